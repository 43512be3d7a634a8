package com.gardebex.mobile.ui.util.bindingadapter

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter

/**
 * Shows the linear layout only when the given text is not empty
 */
@BindingAdapter("layoutVisibility")
fun setLayoutVisibility(layout: LinearLayout, text: String?) {
    // Null and empty text both give GONE, so the layout takes no space.
    layout.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
}
