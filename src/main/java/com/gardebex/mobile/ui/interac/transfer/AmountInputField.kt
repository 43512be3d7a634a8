/*
 * Holds an amount entry's text, optional error and validity flag.
 */
package com.gardebex.mobile.ui.interac.transfer

data class AmountInputField(
    override val tileValue: CharSequence,
    override val tileError: CharSequence? = null,
    val isValid: Boolean = false
) : SelectionTile
