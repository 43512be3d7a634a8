/*
 * Closed set of empty-state variants, so a when over them can be exhaustive; only Message carries
 * data.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

sealed class BlockEmptyType {
    object Normal : BlockEmptyType()
    object FullBlock : BlockEmptyType()
    /**
     * All three flags default to false.
     */
    data class Message(val visible: Boolean = false, val roundedLowerEdge: Boolean = false, val bottomLineVisible: Boolean = false) : BlockEmptyType()
}
