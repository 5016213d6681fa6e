/*
 * Pairs an optional name with an optional Boolean value, both defaulting to null.
 */
package com.calridex.basecleanarchitecture.utils.widget

data class Item(
    val name: String? = null,
    val value: Boolean? = null
)
