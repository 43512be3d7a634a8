/*
 * EditText helpers for IME actions, text-change callbacks, a read-only ellipsized mode and
 * null-tolerant text reading.
 */
package com.gardebex.mobile.ui.util.extensions

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.text.method.TextKeyListener

/**
 * Clears focus only for the chosen action; returning false leaves the action unconsumed so default
 * handling still runs.
 */
fun EditText.onEditorActionClearFocus(actionEditText: Int = EditorInfo.IME_ACTION_DONE) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == actionEditText) {
            v.clearFocus()
        }
        false
    }
}

/**
 * Passes the whole text to cb after every change; the other two callbacks do nothing.
 */
fun EditText.onChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Ellipsizing removes the key listener so typing is blocked; switching back installs a plain
 * listener without auto-capitalization.
 */
fun EditText.setEllipsizeText(isEllipsize: Boolean) {
    if (isEllipsize) {
        ellipsize = TextUtils.TruncateAt.END
        keyListener = null
    } else {
        ellipsize = null
        keyListener = TextKeyListener(TextKeyListener.Capitalize.NONE, false)
    }
}

/**
 * A null receiver gives the string "null", because toString is called on a null text.
 */
fun EditText?.value(): String {
    return this?.text.toString()
}
