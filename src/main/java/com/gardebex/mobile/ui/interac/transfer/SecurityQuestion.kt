/*
 * Tile state for the security question, with an error and an isValid flag that defaults to false.
 */
package com.gardebex.mobile.ui.interac.transfer

data class SecurityQuestion(
    override val tileValue: CharSequence,
    override val tileError: CharSequence? = null,
    val isValid: Boolean = false
) : SelectionTile
