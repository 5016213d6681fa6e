package com.calridex.basecleanarchitecture.base.data.model

/**
 * A row shown under a header in a sectioned list.
 */
interface ListItem {
    val headerString: String?
}
