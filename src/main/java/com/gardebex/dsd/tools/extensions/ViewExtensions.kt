/*
 * Provides small View helpers. They show the soft keyboard once focus is obtained, map a boolean
 * to VISIBLE or GONE, and switch a ConstraintLayout child to match-constraint width.
 */
package com.gardebex.dsd.tools.extensions

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

fun View.showKeyboard() {
    // The keyboard is requested only if focus was granted; if the service lookup returns null,
    // nothing happens.
    if (requestFocus()) {
        ContextCompat.getSystemService(this.context, InputMethodManager::class.java)
            ?.showSoftInput(this, 0)
    }
}

fun View.setVisibility(value: Boolean) {
    this.visibility = if (value) View.VISIBLE else View.GONE
}

fun View.setWidthAsMatchConstraint(height: Int = this.layoutParams.height) {
    // Views whose params are not ConstraintLayout.LayoutParams are left unchanged.
    if (this.layoutParams is ConstraintLayout.LayoutParams) {
        // Copying the current params keeps existing constraints; a width of 0 means match
        // constraint.
        val constraintLayoutParams = ConstraintLayout.LayoutParams(this.layoutParams as ConstraintLayout.LayoutParams)
        constraintLayoutParams.width = 0
        constraintLayoutParams.height = height
        this.layoutParams = constraintLayoutParams
    }
}
