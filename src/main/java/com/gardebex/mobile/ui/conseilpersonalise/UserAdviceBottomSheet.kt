package com.gardebex.mobile.ui.conseilpersonalise

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat

/**
 * For each item in the input [List], returns the same string, preceded by an HTML paragraph opening tag (<p>),
 * and separated from the next one by a closing paragraph tag and a line break (</p><br>)<br/>
 *
 * Also replaces some opening and closing HTML tags
 */
internal fun List<String>.arrayToSpan(): String {
    // Example: ["a", "b"] gives "<p>a</p><br><p>b"; the last item gets no closing tag. trim only
    // strips trailing whitespace, since "<p>" is already prepended.
    return joinToString(separator = "</p><br>") {
        ("<p>$it")
            .replace("<ul>", "<unordered>")
            .replace("</ul>", "</unordered>")
            .replace("<ol>", "<ordered>")
            .replace("</ol>", "</ordered>")
            .replace("<li>", "<listitem>")
            .replace("</li>", "</listitem>")
            .replace("<sup>", "<supitem>")
            .replace("</sup>", "</supitem>")
            .replace("<a", "<aitem")
            .replace("</a>", "</aitem>")
            .trim()
    }
}


fun View.paneTitleForAccessibility(title: String) {
    // The platform property exists from API 28; older versions go through ViewCompat.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        accessibilityPaneTitle = title
    } else {
        ViewCompat.setAccessibilityPaneTitle(this, title)
    }
}
