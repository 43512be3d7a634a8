package com.gardebex.mobile.ui.interac.autodeposit.coordinateview

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

/**
 * Tells the two-way binding that the coordinate text changed, so the bound value follows the field.
 */
class CoordinateTextWatcher(private val bindingListener: InverseBindingListener) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        bindingListener.onChange()
    }
}
