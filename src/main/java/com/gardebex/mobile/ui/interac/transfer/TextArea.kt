/*
 * Exposes nullable text content and a nullable error text for a text area.
 */
package com.gardebex.mobile.ui.interac.transfer

interface TextArea {
    val textAreaContent: CharSequence?
    val textAreaError: CharSequence?
}
