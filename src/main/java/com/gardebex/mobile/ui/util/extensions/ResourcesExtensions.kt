/*
 * Formats a string resource and keeps its styling: the styled text is turned into HTML, the
 * arguments are placed with String.format, and the result is parsed back into styled text, so
 * markup inside the arguments is parsed too.
 */
package com.gardebex.mobile.ui.util.extensions

import android.content.res.Resources
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

fun Resources.getTextWithArguments(
    @StringRes id: Int,
    vararg formatArgs: Any
): CharSequence {
    return HtmlCompat.fromHtml(
        String.format(
            HtmlCompat.toHtml(
                SpannedString.valueOf(getText(id)),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            *formatArgs
        ),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}
