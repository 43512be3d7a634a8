/*
 * Generic visibility binding adapters. The same attribute is overloaded for a raw visibility
 * constant or a Boolean, and a text-driven adapter sets GONE for null or empty text.
 */
package com.gardebex.mobile.ui.util.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visibility")
fun visibility(view: View, visibility: Int) {
    view.visibility = visibility
}

@BindingAdapter("visibility")
fun visibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityBaseOnText")
fun setVisibilityBaseOnText(view: View, text: String?) {
    view.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
}
