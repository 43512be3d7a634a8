package com.gardebex.mobile.ui.interac.transfer

/**
 * Both values are nullable, so callers must handle absent content or error.
 */
interface TextArea {
    fun getTextAreaContent(): CharSequence?
    fun getTextAreaError(): CharSequence?
}
