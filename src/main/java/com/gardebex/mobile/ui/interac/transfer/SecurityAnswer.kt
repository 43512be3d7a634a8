/*
 * Tile state for the security answer, with an error and an isValid flag that defaults to false.
 */
package com.gardebex.mobile.ui.interac.transfer

data class SecurityAnswer(
    override val tileValue: CharSequence,
    override val tileError: CharSequence? = null,
    val isValid: Boolean = false
) : SelectionTile
