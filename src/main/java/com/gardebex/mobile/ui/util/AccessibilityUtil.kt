package com.gardebex.mobile.ui.util

import android.text.SpannableStringBuilder
import android.text.style.LocaleSpan

import java.util.Locale

/**
 * Method use to put the correct text accent according to the accessibility of sentence
 * text: the specified sentence
 * locale: the current locale
 * Returns the modified sentence with the variable text.
 */
fun choosenLocaleForAccessibility(text: String, locale: Locale): SpannableStringBuilder {
    // The span runs over the whole text with the locale parameter, so a screen reader reads the
    // entire sentence in that language.
    return SpannableStringBuilder(text).apply {
        setSpan(
            LocaleSpan(locale),
            0,
            text.length,
            0
        )
    }
}

/**
 * Finds a specific word in the given text.
 * ignoreCase true if case should be ignored, false if case should be matched exactly
 * Returns a List of integer which is the index of word in the sentence
 */
fun findWord(text: String, word: String, ignoreCase: Boolean = false): List<Int> {
    var occurs: Int = 0
    val indexOccurs = mutableListOf<Int>()
    while (occurs != -1) {
        occurs = text.indexOf(word, occurs, ignoreCase)
        if (occurs != -1) {
            indexOccurs.add(occurs)
            // Moves one character past the match start, not past the word, so overlapping matches
            // are all listed: "aaa" with "aa" gives [0, 1].
            occurs++
        }
    }
    return indexOccurs
}

/**
 * Method use to put the correct text accent according to the accessibility of sentence
 * text: the specified sentence
 * locale: the current locale
 * word: look for the specific word on the sentence into its attribution will be made
 * Returns the modified sentence with the variable text.
 */
fun choosenLocaleForAccessibilityMultipleTimes(text: String, locale: Locale, word: String): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(text)
    // Uses the default ignoreCase = false, so only exact-case matches get a span.
    val occurs = findWord(text, word)
    occurs.forEach {
        spannableString.setSpan(LocaleSpan(locale), it, it + word.length, 0)

    }
    return spannableString
}
