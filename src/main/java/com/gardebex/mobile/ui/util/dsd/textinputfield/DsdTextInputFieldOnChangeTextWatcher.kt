package com.gardebex.mobile.ui.util.dsd.textinputfield

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import com.gardebex.dsd.custom.ExtendedEditText
import java.util.regex.Pattern

/**
 * TextWatcher to modify the value in a input field of phone number field.
 */
class DsdTextInputFieldOnChangeTextWatcher(private val dsdTextInputFieldEditText: ExtendedEditText,
                                           private val type: DsdTextInputFieldTypeEnum,
                                           private val bindingListener: InverseBindingListener? = null) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && (type === DsdTextInputFieldTypeEnum.PHONE)) {
            // Only text matching the phone pattern is rewritten; any other text is left untouched.
            if (Pattern.matches(DsdTextInputFieldUtil.REGEXP_PHONE_FIELD_FORMAT.toString(), s)) {
                // MAX_FORMATTED_PHONE_DIGITS (12) is the length of a fully formatted number; a shorter text moves the cursor by
                // the missing count, e.g. length 10 with cursor at 10 moves it to 12.
                val isFull = dsdTextInputFieldEditText.text?.length == DsdTextInputFieldUtil.MAX_FORMATTED_PHONE_DIGITS
                val selectionPosition = dsdTextInputFieldEditText.selectionStart + if (!isFull) DsdTextInputFieldUtil.MAX_FORMATTED_PHONE_DIGITS - (dsdTextInputFieldEditText.text?.length
                        ?: 0) else 0

                //Don't want to trigger again
                dsdTextInputFieldEditText.removeTextChangedListener(this)
                dsdTextInputFieldEditText.setText(DsdTextInputFieldUtil.normalizePhoneNumber(dsdTextInputFieldEditText.context, s))
                dsdTextInputFieldEditText.setSelection(selectionPosition)
                //Restore the listener
                dsdTextInputFieldEditText.addTextChangedListener(this)

                //Notify the binding listener of the change
                bindingListener?.onChange()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
