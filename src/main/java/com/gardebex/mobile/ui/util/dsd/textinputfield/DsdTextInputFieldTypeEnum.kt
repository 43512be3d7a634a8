/*
 * Kinds of text input field; the phone text watcher reformats only PHONE fields.
 */
package com.gardebex.mobile.ui.util.dsd.textinputfield

enum class DsdTextInputFieldTypeEnum {
    PHONE,
    EMAIL
}
