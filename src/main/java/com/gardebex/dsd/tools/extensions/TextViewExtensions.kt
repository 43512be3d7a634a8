/*
 * Binds TextView text through a property delegate that can hide the view when empty. It also
 * renders several strings as one bulleted list. Both public list builders join their items into a
 * single SpannableStringBuilder and pass it to setDsdTextsAsBulletList. That function attaches one
 * LeadingMarginSpan, which indents every line and draws a colored dot at the start of each
 * paragraph.
 */
package com.gardebex.dsd.tools.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * These sizes are in dp: FLOAT_12 is the indent, FLOAT_6 is the bullet size, and FLOAT_2 halves
 * values to find centers.
 */
private const val FLOAT_12 = 12f
private const val FLOAT_2 = 2f
private const val FLOAT_6 = 6f

/**
 * The returned delegate reads and writes this TextView's text directly; thisRef is ignored.
 */
fun TextView.text(hideIfNullOrEmpty: Boolean = false) = object : ReadWriteProperty<Any, CharSequence?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): CharSequence? {
        return this@text.text
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CharSequence?) {
        this@text.text = value
        if (hideIfNullOrEmpty) {
            // Visibility is only changed when hideIfNullOrEmpty is set; null or "" hides the view
            // with GONE, so it takes no layout space.
            this@text.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

fun TextView.setDsdResourcesAsBulletList(
    @ColorRes colorRes: Int,
    @StringRes vararg texts: Int
) {
    if (texts.isNotEmpty()) {
        val charSequences = Array<CharSequence>(texts.size) { i -> this.context.getString(texts[i]) }
        val sb = SpannableStringBuilder()

        for ((index, charSequence) in charSequences.withIndex()) {
            // Every item except the last gets "\n", so ids for "a", "b" and "c" yield "a\nb\nc",
            // and each item becomes its own paragraph.
            val separator = if (index < texts.size - 1) "\n" else ""
            sb.append(charSequence.toString() + separator)
        }

        setDsdTextsAsBulletList(colorRes, sb, charSequences, false)
    }
}

fun TextView.setDsdResourcesAsBulletListHtml(
    @ColorRes colorRes: Int,
    vararg texts: String
) {
    if (texts.isNotEmpty()) {
        val sb = SpannableStringBuilder()
        val charSequences = Array<CharSequence>(texts.size) { i -> texts[i] }

        for (charSequence in charSequences) {
            // Each string is converted from HTML and appended with no separator added here.
            sb.append(charSequence.toString().toSpanned())
        }

        setDsdTextsAsBulletList(colorRes, sb, charSequences, false)
    }
}

/**
 * texts is only checked for emptiness; the displayed content comes entirely from sb.
 */
fun TextView.setDsdTextsAsBulletList(
    @ColorRes colorRes: Int,
    sb: SpannableStringBuilder = SpannableStringBuilder(),
    texts: Array<CharSequence>,
    noBulletTextParam: Boolean = false,
) {
    if (texts.isNotEmpty()) {
        // When noBulletTextParam is true, sb is shown as-is with no indent or bullets.
        if (!noBulletTextParam) {
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                FLOAT_6,
                resources.displayMetrics
            )

            val spacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                FLOAT_12,
                resources.displayMetrics
            )

            // The span covers the whole text, so every paragraph inside it gets the margin and a
            // bullet.
            sb.setSpan(
                object : LeadingMarginSpan {
                    // Every line, first or wrapped, is indented by the same 12dp, so wrapped lines
                    // align with the text of the first.
                    override fun getLeadingMargin(first: Boolean): Int = spacing.toInt()

                    override fun drawLeadingMargin(
                        c: Canvas,
                        p: Paint,
                        x: Int,
                        dir: Int,
                        top: Int,
                        baseline: Int,
                        bottom: Int,
                        text: CharSequence,
                        start: Int,
                        end: Int,
                        first: Boolean,
                        layout: Layout
                    ) {
                        if (first) {
                            // A paragraph whose first character is '\n' is an empty line, so it
                            // gets no bullet.
                            if (text[start] != '\n') {
                                // Draw the bullet point
                                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                paint.style = Paint.Style.FILL
                                paint.color =
                                    ResourcesCompat.getColor(resources, colorRes, null)
                                // The circle is centered at half of the 6dp size with a 3dp
                                // radius, so it occupies 0–6dp of the 12dp margin and is
                                // vertically centered on the line.
                                c.drawCircle(
                                    radius / FLOAT_2,
                                    (top + bottom) / FLOAT_2,
                                    radius / FLOAT_2,
                                    paint
                                )
                            }
                        }
                    }
                },
                0,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        this.text = sb
    }
}
