/*
 * Adds TextView extensions that build styled text and put it on the view: URL spans are swapped
 * for click handlers, strings or simple HTML become bulleted or bolded paragraphs, and amounts and
 * dates are formatted. The bullet helpers share one path: a caller builds a SpannableStringBuilder
 * whose paragraphs are split by line breaks, then getTextsAsBulletList covers it with one
 * LeadingMarginSpan that indents every line and draws a dot on each paragraph's first line. The
 * link helpers edit the spans of text that is already Spannable and set LinkMovementMethod so the
 * new spans get clicks. The other functions are independent setters.
 */
package com.gardebex.mobile.ui.util.extensions

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.toSpannable

import com.gardebex.dsd.tools.extensions.setVisibility
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.views.AccountBalanceFormatter
import com.gardebex.mobile.ui.views.CustomClickableSpan
import com.gardebex.mobile.ui.views.SoldeFormatter

import java.math.BigDecimal
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import timber.log.Timber

/**
 * getSpanStart and getSpanEnd return -1 for a span that is not attached to the text.
 */
private const val INVALID_INDEX = -1

/**
 * Replaces each URLSpan in the current text with a CustomClickableSpan covering the same range. A
 * click parses that span's URL, passes it to Navigate.toFureteurInformationnel, then runs the
 * callback.
 */
fun TextView.makeUrlLinksRedirectToInformationalBrowser(
    afterNavigatingToFureteurInformationnel: () -> Unit = {}
) {
    freezesText = false
    // Without LinkMovementMethod, touches on the text are not routed to clickable spans, so the
    // new spans would never fire.
    movementMethod = LinkMovementMethod.getInstance()

    // If the text is not Spannable, only the movement method changes and every URLSpan stays as it
    // was.
    if (text is Spannable) {
        val s = text as Spannable

        // getSpans returns an array, so removing and adding spans inside the loop does not change
        // what is iterated.
        val subscriptionSpans = s.getSpans(0, s.length, URLSpan::class.java)

        for (subscriptionSpan in subscriptionSpans) {
            val start = s.getSpanStart(subscriptionSpan)
            val end = s.getSpanEnd(subscriptionSpan)

            val nonNotifyingSpan = CustomClickableSpan {
                val context = it.context
                // The URL is read from the span captured in this iteration, so each link keeps its
                // own target after its URLSpan is removed.
                val uri = Uri.parse(subscriptionSpan.url)

                Navigate.toFureteurInformationnel(context, uri)

                afterNavigatingToFureteurInformationnel()
            }

            // The URLSpan is removed first; if both spans stayed on the range, both would be
            // clickable.
            s.removeSpan(subscriptionSpan)
            s.setSpan(nonNotifyingSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
/**
 * Same swap as above, but every link runs the same onUrlClick, and the URL of the replaced span is
 * not passed on.
 */
fun TextView.overrideClickableURLSpan(onUrlClick: () -> Unit) {
    freezesText = false
    movementMethod = LinkMovementMethod.getInstance()

    if (text is Spannable) {
        val s = text as Spannable

        val urlSpans = s.getSpans(0, s.length, URLSpan::class.java)

        for (urlSpan in urlSpans) {
            val start = s.getSpanStart(urlSpan)
            val end = s.getSpanEnd(urlSpan)

            // Validate that positions are valid and non default before using them
            if (start != INVALID_INDEX && end != INVALID_INDEX) {

                val customSpan = CustomClickableSpan {
                    onUrlClick()
                }

                s.removeSpan(urlSpan)
                s.setSpan(customSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}

/**
 * Resolves each string resource, joins them with one "\n" between entries (none after the last),
 * and sets them as a bulleted list. For example, resources reading "A" and "B" give "A\nB", two
 * paragraphs, each with its own dot. An empty vararg leaves the view unchanged.
 */
fun TextView.setTextResourcesAsBulletList(@ColorRes colorRes: Int, @StringRes vararg texts: Int) {
    if (texts.isNotEmpty()) {
        val sequences: Array<CharSequence?> = texts.mapIndexed { _, i -> context.getString(i) }.toTypedArray<CharSequence?>()
        val textToSetText =
            sequences
                .foldIndexed(SpannableStringBuilder()) { index, sb, text ->
                    sb.append(
                        text.toString() +
                            if (index < texts.size - 1) {
                                "\n"
                            } else {
                                ""
                            },
                    )
                }
        setTextsAsBulletList(colorRes, textToSetText, sequences)
    }
}

/**
 * Reads texts[0], splits it into paragraphs on "\n\n", bolds the first case-insensitive match of
 * textToBold in each paragraph that contains it, and rejoins with "\n\n". The blank line inside
 * each gap gets no dot.
 */
fun TextView.setResourcesAsBulletListAndBold(
    @ColorRes colorRes: Int,
    textToBold: String,
    @StringRes texts: IntArray,
    noBulletTextParam: Boolean = false,
) {
    if (texts.isNotEmpty()) {
        val sequences: Array<CharSequence?> = arrayOfNulls(texts.size)
        val text: String = context.getString(texts[0])

        val ss: Array<String?> = text.split("\n\n").toTypedArray()

        if (ss.isEmpty()) {
            return // Exit out of the function
        }

        // Bold the occurrence of textToBold in each paragraph that contains it
        val sbs: SpannableStringBuilder =
            ss.foldIndexed(SpannableStringBuilder()) { index, builder, value ->
                val find = value.orEmpty().lowercase().contains(textToBold.lowercase())
                if (find) {
                    Timber.d("Set span on text: $value")
                    val spannable: Spannable = value.orEmpty().toSpannable()
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannable.indexOf(textToBold, ignoreCase = true),
                        spannable.indexOf(textToBold, ignoreCase = true) + textToBold.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    // do validation in case we need to add or not break after string
                    // we check if this value is the last one from the string table
                    builder.append(spannable).append(if (index < ss.size - 1) "\n\n" else "")
                } else {
                    // do validation in case we need to add or not break after string
                    // we check if this value is the last one from the string table
                    builder.append(
                        value.orEmpty() + if (index < ss.size - 1) "\n\n" else "",
                    )
                }
            }

        // Only sequences[0] is filled; the array is passed to the bullet helper, which checks only
        // that it is not empty.
        sequences[0] = sbs
        setTextsAsBulletList(colorRes, sbs, sequences, noBulletTextParam)
    }
}

/**
 * Adds one leading-margin span over all of sb and returns the same builder. texts is only checked
 * for emptiness; its contents are never read. With noBulletTextParam true, or empty texts, sb
 * comes back unchanged.
 */
private fun TextView.getTextsAsBulletList(
    @ColorRes colorRes: Int,
    sb: SpannableStringBuilder = SpannableStringBuilder(),
    texts: Array<CharSequence?>,
    noBulletTextParam: Boolean = false,
): SpannableStringBuilder {
    if (texts.isNotEmpty() && !noBulletTextParam) {
        // The dot is 6dp across and the margin is 12dp. The dot is drawn from 0 to 6dp, so a gap
        // remains before the text.
        val circleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
        val circleMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()

        val leadingMarginSpan =
            object : LeadingMarginSpan {
                // The same margin is returned for first and later lines, so wrapped lines align
                // with the text of the paragraph's first line.
                override fun getLeadingMargin(first: Boolean): Int = circleMargin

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
                    layout: Layout,
                ) {
                    // A circle is drawn only on the first line of a paragraph. The empty line
                    // inside a "\n\n" gap starts with a newline and gets none.
                    if (first &&
                        text[start] != '\n'
                    ) {
                        // Dot color is taken from colorRes when the margin is drawn, not when the
                        // span is built.
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        paint.style = Paint.Style.FILL
                        paint.color = ResourcesCompat.getColor(resources, colorRes, null)

                        // The dot is centered vertically between the line's top and bottom, and
                        // horizontally at its own radius, without using x or dir.
                        c.drawCircle(circleSize / 2, (top + bottom) / 2.toFloat(), circleSize / 2, paint)
                    }
                }
            }
        // Android applies a leading margin span to each paragraph it covers, so this single span
        // gives every paragraph in sb its own dot.
        sb.setSpan(leadingMarginSpan, 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return sb
}

/**
 * Builds the bulleted text with getTextsAsBulletList and sets it. Nothing happens when texts is
 * empty.
 */
fun TextView.setTextsAsBulletList(
    @ColorRes colorRes: Int,
    sb: SpannableStringBuilder = SpannableStringBuilder(),
    texts: Array<CharSequence?>,
    noBulletTextParam: Boolean = false,
) {
    if (texts.isNotEmpty()) {
        val textToSet = getTextsAsBulletList(colorRes, sb, texts, noBulletTextParam)
        text = textToSet
    }
}

/**
 * Parses a small HTML subset. Rows are split on "<br><br>" and rejoined with "\n\n". A row holding
 * "<li>" becomes bulleted items joined with "\n". Other rows have their first <b>…</b> content
 * bolded. For example, "<ul><li>A <b>B</b></li><li>C</li></ul>" gives the items "A <b>B</b>" and
 * "C". The first becomes "A B" with B bold, the second stays "C", and the row reads "A B\nC" with
 * two dots.
 */
fun TextView.setTextsAsBulletListAndBold(
    @ColorRes colorRes: Int,
    textToSpan: String,
    noBulletTextParam: Boolean = false,
) {
    if (textToSpan.isNotBlank()) {
        val rows: Array<String?> = textToSpan.split("<br><br>").toTypedArray()

        val rowsSBs =
            rows.foldIndexed(SpannableStringBuilder()) { index, sbs, row ->
                if (row.orEmpty().contains("<li>", false)) {
                    val cleanListTag = cleanListTag(row.orEmpty())

                    // cleanListTag removes the outer ul/li tags and joins items with "</li><li>",
                    // so this split yields one string per list item.
                    val items = cleanListTag.split("</li><li>").toTypedArray()
                    if (items.isNotEmpty()) {
                        val itemsSBs =
                            items.foldIndexed(SpannableStringBuilder()) { itemIndex, sb, itemText ->
                                val rowTextToBold = extractBoldContent(itemText)

                                // An empty result means the item has no <b>, so the raw item text
                                // is appended instead.
                                val spannableRowText = boldHtmlToSpannable(itemText, rowTextToBold)
                                if (spannableRowText.isNotBlank()) {
                                    sb.append(spannableRowText)
                                } else {
                                    sb.append(itemText)
                                }

                                // add a single break after the item unless it is the last one
                                sb.addSingleBreakLine(items.isLastItem(itemIndex))
                                sb
                            }

                        val texts: Array<CharSequence?> = arrayOfNulls(items.size)
                        // Only texts[0] is set; getTextsAsBulletList needs a non-empty array and
                        // does not read its elements.
                        texts[0] = itemsSBs

                        // do validation in case we need to add or not break after string
                        // we check if this value is the last one from the string table
                        sbs.append(getTextsAsBulletList(colorRes, itemsSBs, texts, noBulletTextParam))
                            .addBreakLine(rows.isLastItem(index))
                    }
                    return@foldIndexed sbs
                }

                // If the row has no <b>, substringAfter returns the whole row, but
                // boldHtmlToSpannable then returns empty and the raw row is appended.
                val rowTextToBold = extractBoldContent(row.orEmpty())
                val spannableText = boldHtmlToSpannable(row.orEmpty(), rowTextToBold)
                if (spannableText.isNotBlank()) {
                    sbs.append(spannableText)
                } else {
                    sbs.append(row.orEmpty())
                }

                // do validation in case we need to add or not break after string
                // we check if this value is the last one from the string table
                sbs.addBreakLine(rows.isLastItem(index))
                sbs
            }

        text = rowsSBs
    }
}

/**
 * Besides stripping the outer list tags, this also turns "</li> <li>" into "</li><li>", so items
 * split by a single space are still separated.
 */
private fun cleanListTag(row: String): String =
    row
        .replace("<ul><li>", "")
        .replace("</li></ul>", "")
        .replace("</li> </ul>", "")
        .replace("<ul> <li>", "")
        .replace("</li> <li>", "</li><li>")

/**
 * Takes the text between the first "<b>" and the next "</b>". A later <b> pair is not used.
 */
private fun extractBoldContent(row: String): String = row.substringAfter("<b>").substringBefore("</b>")

/**
 * Removes every <b> and </b> tag, then bolds the first case-sensitive match of textToBold in the
 * stripped text. For "A <b>B</b>" with textToBold "B", the stripped text is "A B" and the span
 * covers indexes 2 to 3. It returns an empty builder when there is no <b> tag or no match, and
 * callers treat that as "append the raw text".
 */
private fun boldHtmlToSpannable(
    element: String,
    textToBold: String,
): CharSequence {
    val html = StringBuilder()

    if (!element.contains("<b>")) {
    } else {
        // In case of <b> tag in text that we want to replace to span bold
        val find = element.lowercase().contains(textToBold.lowercase())
        if (find) {
            html.append(element.replace("<b>", "").replace("</b>", ""))
            Timber.d("Set span on text: $html")

            val spannable = html.toSpannable()
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                spannable.indexOf(textToBold),
                spannable.indexOf(textToBold) + textToBold.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            return spannable
        }
    }

    // If there is nothing to bold we return an empty text
    return html
}

/**
 * Puts a blank line between rows. The last row gets nothing, so no trailing gap is added.
 */
private fun SpannableStringBuilder.addBreakLine(isLastItem: Boolean) {
    this.append(
        if (isLastItem) {
            ""
        } else {
            "\n\n"
        },
    )
}

/**
 * Puts a single line break between list items. The last item gets nothing, so no trailing break is
 * added.
 */
private fun SpannableStringBuilder.addSingleBreakLine(isLastItem: Boolean) {
    this.append(
        if (isLastItem) {
            ""
        } else {
            "\n"
        },
    )
}

private fun <T> Array<T>.isLastItem(index: Int): Boolean = index == this.size - 1

/**
 * Fades the view to transparent after delay, swaps the text only when that fade ends so the change
 * is not visible, then fades it back in.
 */
fun TextView.setTextWithFading(
    @StringRes textResourceId: Int,
    duration: Long = 200,
    delay: Long = 0,
) {
    this
        .animate()
        .setStartDelay(delay)
        .setDuration(duration)
        .alpha(0f)
        .withEndAction {
            setText(textResourceId)
            this.animate().alpha(1f).start()
        }.start()
}

/**
 * A null amount, or one for which isEmpty is true, throws EmptyBalanceException instead of
 * reaching the formatter. A NumberFormatException shows invalidString instead of a formatted
 * value.
 */
fun TextView.setSolde(
    montant: Montant?,
    invalidString: String,
    locale: Locale,
): Boolean {
    val formattedText: CharSequence =
        try {
            if (montant == null || isEmpty(montant.montant)) {
                throw EmptyBalanceException()
            }
            SoldeFormatter().formatMontant(montant, locale)
        } catch (ex: NumberFormatException) {
            invalidString
        }

    text = formattedText

    return false
}

/**
 * Same flow as setSolde, but the text comes from AccountBalanceFormatter.formatAccountBalance.
 */
fun TextView.setBalanceAccounts(
    montant: Montant?,
    invalidString: String,
    locale: Locale,
): Boolean {
    val formattedAccountBalance: CharSequence =
        try {
            if (montant == null || isEmpty(montant.montant)) {
                throw EmptyBalanceException()
            }
            AccountBalanceFormatter().formatAccountBalance(montant, locale)
        } catch (ex: NumberFormatException) {
            invalidString
        }

    text = formattedAccountBalance

    return false
}

/**
 * Same flow as setBalanceAccounts, with businessSite passed to formatTotalMontantAccounts.
 */
fun TextView.setTotalAccounts(
    montant: Montant?,
    invalidString: String,
    locale: Locale,
    businessSite: BusinessSite
): Boolean {
    val formattedAccountBalance: CharSequence =
        try {
            if (montant == null || isEmpty(montant.montant)) {
                throw EmptyBalanceException()
            }
            AccountBalanceFormatter().formatTotalMontantAccounts(montant, locale,businessSite)
        } catch (ex: NumberFormatException) {
            invalidString
        }

    text = formattedAccountBalance

    return false
}

fun TextView.setHtml(html: String) {
    // Compact mode puts one line break, not a blank line, between block elements such as
    // paragraphs.
    this.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
}

/**
 * Applies setBullet to each string and joins the results with "\n", with no break after the last
 * one. An empty list leaves the view unchanged.
 */
fun TextView.setBulletStringList(list: List<SpannableString>) {
    if (list.isNotEmpty()) {
        text =
            list
                .foldIndexed(SpannableStringBuilder()) { index, acc, text ->
                    acc.append(text.setBullet()).append("\n".takeIf { index < list.size - 1 }.orEmpty())
                }
    }
}

/**
 * Numbers items from 1, so index 0 shows as 1. setNumber gets 100 instead of 70 when
 * AccessibilityUtil reports the accessible layout.
 */
fun TextView.setNumberedStringList(list: List<SpannableString>) {
    if (list.isNotEmpty()) {
        text =
            list
                .foldIndexed(SpannableStringBuilder()) { index, acc, text ->
                    acc
                        .append(
                            text.setNumber(if (AccessibilityUtil.showAccessibleLayout(resources)) 100 else 70, index + 1),
                        ).append("\n".takeIf { index < list.size - 1 }.orEmpty())
                }
    }
}

/**
 * For CP cards a positive amount gets dsd_confirmation_4. For any other kind, the sign is
 * reversed, so -5 gets dsd_confirmation_4. Zero gets dsd_system_T for every kind.
 */
fun TextView.setCardTransactionAmountColor(
    amount: BigDecimal,
    cardKind: CardKind,
) {
    val positiveAmountColor = R.color.dsd_confirmation_4
    val negativeAmountColor = R.color.dsd_system_T

    val colorResId =
        when (cardKind) {
            CardKind.CP -> if ((amount > BigDecimal.ZERO)) positiveAmountColor else negativeAmountColor
            else -> if ((amount < BigDecimal.ZERO)) positiveAmountColor else negativeAmountColor
        }
    this.setTextColor(ContextCompat.getColor(this.context, colorResId))
}

/**
 * Returns a property delegate tied to this view: reads return the current text, and writes set it.
 * When hideIfNullOrEmpty is true, a write also passes whether the value is non-empty to
 * setVisibility.
 */
fun TextView.text(hideIfNullOrEmpty: Boolean = false): ReadWriteProperty<Any, CharSequence?> =
    object : ReadWriteProperty<Any, CharSequence?> {
        override fun getValue(
            thisRef: Any,
            property: KProperty<*>,
        ): CharSequence = this@text.getText()

        override fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: CharSequence?,
        ) {
            this@text.setText(value)
            if (hideIfNullOrEmpty) {
                this@text.setVisibility(!(value == null || value.isEmpty()))
            }
            // invalidate and requestLayout run after every write, whether or not visibility
            // changed.
            this@text.invalidate()
            this@text.requestLayout()
        }
    }

/**
 * A null date shows the non_disponible string. Otherwise, the locale follows the language in
 * PrefsManager, and the short month names come from monthStringArrayRes, so MMM in formatPattern
 * prints those names. The first letter of the result is capitalized.
 */
fun TextView.formatDate(
    date: Date?,
    formatPattern: String,
    @ArrayRes monthStringArrayRes: Int = R.array.months_format,
) {
    text =
        if (date == null) {
            context.getString(R.string.non_disponible)
        } else {
            val locale =
                if (PrefsManager.isLangueFrancais(context)) {
                    Locale.CANADA_FRENCH
                } else {
                    Locale.CANADA
                }
            val dateFormatSymbols =
                DateFormatSymbols(locale)
            val monthsArray = context.resources.getStringArray(monthStringArrayRes)
            // The array replaces the locale's own short month names, so it is expected to list the
            // months in calendar order.
            dateFormatSymbols.shortMonths = monthsArray
            val formattedDate = SimpleDateFormat(formatPattern, dateFormatSymbols).format(date)
            formattedDate?.capitalize() ?: context.getString(R.string.non_disponible)
        }
}

/**
 * Builds the same date text as formatDate, but puts it in contentDescription and leaves the first
 * letter's case as formatted.
 */
fun TextView.formatDateToContentDescription(
    date: Date?,
    formatPattern: String,
    @ArrayRes monthStringArrayRes: Int = R.array.months_format,
) {
    contentDescription =
        if (date == null) {
            context.getString(R.string.non_disponible)
        } else {
            val locale =
                if (PrefsManager.isLangueFrancais(context)) {
                    Locale.CANADA_FRENCH
                } else {
                    Locale.CANADA
                }
            val dateFormatSymbols =
                DateFormatSymbols(locale)
            val monthsArray = context.resources.getStringArray(monthStringArrayRes)
            dateFormatSymbols.shortMonths = monthsArray
            val formattedDate = SimpleDateFormat(formatPattern, dateFormatSymbols).format(date)
            formattedDate ?: context.getString(R.string.non_disponible)
        }
}

/**
 * Null or empty input shows the interac_transaction_no_apply string instead.
 */
fun TextView.setTextOrNotApplyIfItIsNull(newText: String?) {
    text =
        if (newText.isNullOrEmpty()) {
            context?.resources?.getString(com.gardebex.mobile.R.string.interac_transaction_no_apply)
        } else {
            newText
        }
}

fun TextView.setClickable() {
    isClickable = true
    // A transparent highlight hides the selection color that LinkMovementMethod shows when a span
    // is pressed.
    highlightColor = Color.TRANSPARENT
}
