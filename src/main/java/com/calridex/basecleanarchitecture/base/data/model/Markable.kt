package com.calridex.basecleanarchitecture.base.data.model

/**
 * Wraps an item of a selectable list with its selection state.
 */
class Markable<T>(val data: T) {
    var isSelected: Boolean = false
    var selectable: Boolean = true
}
