/*
 * Groups string helpers for HTML-to-span conversion, parsing and formatting amounts, styled or
 * locale-tagged spans, URI and URL handling, and small text edits. Several parsers turn bad input
 * into a fallback such as ZERO, 0, null or an empty string instead of throwing.
 * getBigDecimalFromStringAmount, removeYear and toUri still throw on bad input.
 */
package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LocaleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import com.gardebex.mobile.ui.util.findWord
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLEncoder
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * A function that takes a string of HTML and uses Html.fromHtml to format it.
 */
fun String.toSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Fills the format placeholders before HTML parsing, so any markup inside arg0 or arg1 is parsed
 * as well.
 */
fun String.toSpannedWithArgs(arg0: String, arg1: String): Spanned {
    return Html.fromHtml(String.format(this, arg0, arg1), Html.FROM_HTML_MODE_LEGACY)
}

fun String?.isValidBigDecimal(): Boolean =
    if (null == this || this.isEmpty()) false
    else {
        try {
            // U+2212 MINUS SIGN is swapped for an ASCII hyphen so BigDecimal accepts a typographic
            // minus, e.g. "−5" validates as -5.
            BigDecimal(this.replace("\u2212", "-"))
            true
        } catch (e: Exception) {
            false
        }
    }

fun String?.toBigDecimalSafe(): BigDecimal {
    return this?.takeIf { it.isNotEmpty() }?.let {
        try {
            // Null, empty or unparsable input all yield ZERO, so a real zero cannot be told apart
            // from a failure.
            BigDecimal(it)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    } ?: BigDecimal.ZERO
}

fun String?.getCurrencyBounds(
    locale: Locale
): IntRange? {
    // French amounts match digits with any space separators, a comma, two decimals, then a space
    // and $ (e.g. "1 234,56 $"). Other locales match $, digits with plain spaces, a dot and two
    // decimals (e.g. "$1 234.56").
    val currencyPattern: Regex =
        if (locale.language == "fr") Regex("(\\d[\\d\\p{Zs}]*,\\d{2}\\p{Zs}\\$)")
        else Regex("(\\$\\d[\\d ]*\\.\\d{2})")

    // A null receiver is searched as empty text and gives null; only the first match's range is
    // returned.
    return currencyPattern.find(this ?: "", 0)?.range
}

fun String.getBigDecimalFromStringAmount(isLangueFr: Boolean):BigDecimal =
    when(isLangueFr ) {
        // The comma becomes the decimal point and all space separators, non-breaking ones
        // included, are dropped, e.g. "1 234,56" gives 1234.56.
        true -> { BigDecimal(this.replace(",",".").replace(Regex("\\p{Zs}"),"")) }
        // Only commas are dropped, e.g. "1,234.56" gives 1234.56; any other stray character makes
        // BigDecimal throw.
        false -> { BigDecimal(this.replace(",","")) }
    }
/**
 * A function that finds an occurence ([textSection]) of a chain of
 * characters ([this])
 */
fun String.toChangeStyle(textSection: String, style: Int, context: Context): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)
    // findWord supplies the start indices of textSection; a null result leaves the text unstyled.
    val indices: List<Int>? = findWord(this, textSection)
    indices?.let {
        for (i in it) {
            // Each occurrence gets its own TextAppearanceSpan; the inclusive flags let text
            // inserted at either edge take on the style.
            spannableString.setSpan(
                    TextAppearanceSpan(context, style),
                    i, i + textSection.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    return spannableString
}

@Deprecated("Do not use inside Kotlin classes", ReplaceWith("!this.isNullOrEmpty()"))
fun String?.isNotEmpty(): Boolean = !this.isNullOrEmpty()
/**
 * Treats null the same as an empty string.
 */
fun String?.isEmpty(): Boolean = this.isNullOrEmpty()

/**
 * String => Uri
 * @throws NullPointerException when string emtpy, invalid, etc..
 *
 * Note: use **tryParseUriOrNull()** instead which avoids crash.
 */
@Deprecated(message = "May throw Exception. Please use tryParseUriOrNull instead.",
    replaceWith = ReplaceWith("tryParseUriOrNull"))
fun String?.toUri(): Uri = Uri.parse(this)

/**
 * String => Uri
 */
fun String?.tryParseUriOrNull(): Uri? {
    // Any exception from parsing becomes null and is not propagated.
    return try {
        @Suppress("MalformedUrl")
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun String.announceForAccessibilityfromLocale(context: Context, view: View): SpannableString {
    val s = SpannableString(this)

    // Tags the whole text with the locale from context.getLocale() so accessibility can read it in
    // that language; the same spanned text is also returned.
    s.setSpan(
            LocaleSpan(context.getLocale()), 0, s.length, 0
    )
    view.announceForAccessibility(s)
    return s
}

@Throws(UnsupportedEncodingException::class)
fun String.toEncodedUrl(): String {
    // Uses form encoding, so a space becomes + and not %20.
    return URLEncoder.encode(this, "UTF-8")
}

fun String.applyFilters(filters: List<String>): Boolean {
    // Exact, case-sensitive match against the list; an empty list always gives false.
    return filters.contains(this)
}

fun String.formatNumberByLocale(locale: Locale): String {
    return try {
        // Formats with the locale's grouping and decimal marks, e.g. "1234.5" under US English
        // gives "1,234.5"; unparsable text gives an empty string.
        NumberFormat.getInstance(locale).format(this.toBigDecimal())
    } catch (e: Exception) {
        ""
    }
}

/**
 * Keeps the text before the first space, e.g. "ab cd" gives "ab"; with no space, indexOf returns
 * -1 and substring throws.
 */
fun String.removeYear() =
    this.substring(0, this.indexOf(' '))

/**
 * Replaces normal spaces with non-breaking ones.
 *
 * EX: "950 000" becomes "950 000"
 */
fun String.nbsp() =
    this.replace(' ', '\u00A0')

/**
 * Translates HTML non-breaking space into char ones.
 *
 * EX: "950&nbsp;000" becomes "950 000"
 */
fun String.translateNbsp(): String =
    this.replace("&nbsp;", "\u00A0")

/**
 * NFD splits accented letters into a base letter plus combining marks, which the regex then
 * removes, e.g. "é" becomes "e".
 */
@Suppress("RegExpRedundantEscape")
fun String.stripAccents() = Normalizer.normalize(this, Normalizer.Form.NFD)
    .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")

fun String.roundAmountToInt(): String {
    return try {
        // Goes through Double and roundToInt, which rounds ties toward positive infinity: "2.5"
        // gives "3" and "-2.5" gives "-2". Bad input is logged and gives an empty string.
        this.toDouble().roundToInt().toString()
    } catch (e: Exception) {
        Timber.e(e, "Invalid number roundAmountToInt : $this")
        ""
    }
}

/** Counts the total occurences of given char. */
fun String.count(c: Char) = count { it == c }

/** Capitalize only the first letter of the string. */
fun String.capitalize(): String {
    // Title-cases the first char with the default locale, so the result can depend on the device
    // setting; an empty string comes back unchanged.
    return if (this.isNotEmpty()) StringBuilder()
        .append(if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString())
        .append(this.substring(1))
        .toString()
    else this
}

/** Exception-safe string to int. */
fun String?.safeToInt(): Int {
    return try {
        // Null gives 0 through the elvis; non-numeric or out-of-range text gives 0 through the
        // catch.
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

/**
 * Only null yields empty; an empty string still gets the leading space and becomes " ".
 */
fun String?.prependSpaceIfNotEmpy(): String =
    if (this != null) " $this" else EMPTY_STRING

const val EMPTY_STRING = ""
