/*
 * Text area state holding the recipient message with an optional error.
 */
package com.gardebex.mobile.ui.interac.transfer

data class MessageToRecipient(
    override val textAreaContent: String,
    override val textAreaError: String? = null
) : TextArea
