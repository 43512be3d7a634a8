/*
 * Reserves the same margin width on every line of the span's text and paints a list number into
 * it. The number goes only beside the first line of the paragraph where the span starts, on the
 * left or the right as the text direction requires.
 */
package com.gardebex.mobile.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents a paragraph by [marginWidth] pixels and draws [number] (e.g. "3.") in that margin, on
 * the paragraph's first line.
 */
class NumberedListSpan(private val marginWidth: Int, private val number: String) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = marginWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // A span can cover several paragraphs, and first is true for each of them, so matching the
        // span start keeps the number to one line. Text that is not Spanned draws no number.
        if (first && (text as? Spanned)?.getSpanStart(this) == start) {
            // In right-to-left text x is the margin's right edge, so the number's width is
            // subtracted: with x = 300 and a 20 px wide "3.", drawing starts at 280.
            val textX = if (dir > 0) x.toFloat() else x - paint.measureText(number)
            canvas.drawText(number, textX, baseline.toFloat(), paint)
        }
    }
}
