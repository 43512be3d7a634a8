package com.gardebex.dsd.tools.extensions

import android.text.Html
import android.text.Spanned

// Requires at least API level 24 (Android 7.0)
fun String.toSpanned(): Spanned {
    // Legacy mode separates block-level elements with two newlines.
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
