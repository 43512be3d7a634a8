@file:JvmName("DsdTextInputFieldUtilKt")

package com.gardebex.mobile.ui.util.dsd.textinputfield

import com.gardebex.dsd.textfield.DsdTextInputField

/**
 * Extension method for DsdTextInputField to return [value] as String type.
 *
 * @return value of the DSD Text Input Field.
 */
fun DsdTextInputField.value(): String {
    // The text is returned as a String, so later edits to the field do not change it.
    return editText.text.toString()
}
