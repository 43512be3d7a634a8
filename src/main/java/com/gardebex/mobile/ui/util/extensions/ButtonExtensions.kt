/*
 * Button helpers: one turns off both the enabled and the clickable state, and the other sets the
 * background drawable, text and text color from resource IDs through the given context.
 */
package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import android.widget.Button
import androidx.core.content.ContextCompat

fun Button.disableButton() {
    isEnabled = false
    isClickable = false
}

fun Button.changeButtonVisual(context: Context, buttonBackground: Int, textId: Int, color: Int){
    background = ContextCompat.getDrawable(
            context,
            buttonBackground
    )
    text = resources.getString(textId)
    setTextColor(ContextCompat.getColor(context, color ))
}
