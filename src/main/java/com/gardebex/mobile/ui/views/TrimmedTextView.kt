package com.gardebex.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that drops the blank characters around its text, such as the trailing line breaks
 * Html.fromHtml leaves after a paragraph, so they take no room.
 */
class TrimmedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text?.trim(), type)
    }
}
