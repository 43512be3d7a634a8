/*
 * Underlines the button text while a touch is in progress and clears it when the touch ends or is
 * cancelled. A MaterialButton subclass does this through its own touch listener, so no caller
 * setup is needed.
 */
package com.gardebex.dsd.buttons

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.button.MaterialButton

@Deprecated(
    " Ce composante est maintenant déprécié. Vous devez utiliser la nouvelle version des bouttons tertaires.",
    ReplaceWith(
        expression = "DsdTertiaryBrandButton",
        imports = ["com.gardebex.dsd.buttons.tertiary.v2.DsdTertiaryNeutralButton"]
    ),
    DeprecationLevel.WARNING
)
class DsdTertiaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialButton(context, attrs) {

    init {
        setOnTouchListener { _, event ->
            when (event.action) {
                // Assigning 0 clears every paint flag, not only the underline, so any other paint
                // flag set on this button is lost here.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> paintFlags = 0
                else -> {
                    setUnderlineText()
                }
            }
            // Returning false leaves the event unconsumed, so the button's normal press and click
            // handling still runs.
            false
        }
    }

    private fun setUnderlineText() {
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

}
