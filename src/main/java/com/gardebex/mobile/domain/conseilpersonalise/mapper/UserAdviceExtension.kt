/*
 * Extension helpers that read a UserAdvice's controls, title, text and hook. The is* predicates
 * classify the advice, and the other helpers build domain button and choice models from it. Most
 * helpers select a control with filterIsInstance plus singleOrNull, so a control type that appears
 * more than once counts as missing. Missing strings collapse to "". The predicates depend on
 * primaryBtn, so any change to how the primary button is chosen also changes the classification.
 */
package com.gardebex.mobile.domain.conseilpersonalise.mapper

import com.gardebex.mobile.data.model.conseilpersonalise.AdviceActionLink
import com.gardebex.mobile.data.model.conseilpersonalise.CloseAdviceButton
import com.gardebex.mobile.data.model.conseilpersonalise.FixedSizeAdviceChoicesControl
import com.gardebex.mobile.data.model.conseilpersonalise.MultiAdviceChoicesControl
import com.gardebex.mobile.data.model.conseilpersonalise.PrimaryAdviceButton
import com.gardebex.mobile.data.model.conseilpersonalise.SecondaryAdviceButton
import com.gardebex.mobile.data.model.conseilpersonalise.UserAdvice
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceChoice
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceChoices
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceCloseBtn
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdvicePrimaryBtn
import com.gardebex.mobile.domain.conseilpersonalise.model.UserAdviceSecondaryBtn

/**
 * True only when a multi or fixed-size choices control exists and primaryBtn returns non-null,
 * which a lone AdviceActionLink is enough to satisfy.
 */
internal fun UserAdvice.isMultiChoicesAdvice(): Boolean {
    val control = controls?.firstOrNull { it is MultiAdviceChoicesControl || it is FixedSizeAdviceChoicesControl }
    return control != null && primaryBtn() != null
}

/**
 * Requires no controls at all, null or empty, together with a non-empty redirectLink.
 */
internal fun UserAdvice.isRedirectionLinK(): Boolean {
    return ((controls == null || controls!!.isEmpty()) && redirectLink.isNullOrEmpty().not())
}

/**
 * Only the first control is checked. A null or empty list gives true, and [PrimaryAdviceButton,
 * CloseAdviceButton] gives false.
 */
internal fun UserAdvice.isLastUserAdvice(): Boolean {
    return when (controls?.firstOrNull()) {
        null -> true
        is CloseAdviceButton -> true
        else -> false
    }
}

/**
 * description() counts as present when its list is non-empty, even if every line in it is blank.
 */
internal fun UserAdvice.isMessageAdvice(): Boolean {
    return isMultiChoicesAdvice().not() && (title().isNotEmpty() || description().isNotEmpty())
            && primaryBtn() == null && secondaryBtn() == null
}

/**
 * A multi-choice advice always has a primary button, so the negation here keeps this predicate
 * exclusive of isMultiChoicesAdvice.
 */
internal fun UserAdvice.isInteractiveMessageAdvice(): Boolean {
    return isMultiChoicesAdvice().not() && primaryBtn() != null
}

/**
 * A hook whose button text is null or empty shows no banner.
 */
internal fun UserAdvice.shouldShowBanner(): Boolean {
    return this.text?.hook != null && this.hookBtnText().isNotEmpty()
}

internal fun UserAdvice.hookBtnAccessibilityText(): String {
    return this.text?.hook?.hookButton?.hookBtnAccessibilityText ?: ""
}

internal fun UserAdvice.hookBtnText(): String {
    return this.text?.hook?.hookButton?.hookBtnText ?: ""
}

internal fun UserAdvice.hookBtnId(): String {
    return this.text?.hook?.hookButton?.hookButtonId ?: ""
}

internal fun UserAdvice.title(): String {
    return this.title?.text ?: ""
}

internal fun UserAdvice.titleAccessibility(): String {
    return this.title?.accessibilityText ?: ""
}

internal fun UserAdvice.description(): List<String> {
    return this.text?.textList ?: listOf()
}

/**
 * Returns null when there is no CloseAdviceButton or there are several of them.
 */
internal fun UserAdvice.closeBtn(): UserAdviceCloseBtn? {
    return controls?.filterIsInstance<CloseAdviceButton>()?.singleOrNull()
        ?.let { UserAdviceCloseBtn(it.text ?: "", it.accessibilityText ?: "", it.userResponseId ?: "") }
}

/**
 * Two PrimaryAdviceButtons make primaryBtn null here, and the same holds for two action links.
 */
internal fun UserAdvice.primaryBtn(): UserAdvicePrimaryBtn? {
    val primaryBtn = controls?.filterIsInstance<PrimaryAdviceButton>()?.singleOrNull()
    val actionLink = controls?.filterIsInstance<AdviceActionLink>()?.singleOrNull()

    return if (primaryBtn == null && actionLink == null) {
        null
    } else {
        // Each field falls back on its own. If the primary button's text is null and the link's
        // text is "Go", the text becomes "Go" while the other fields may still come from the
        // primary button.
        val text = primaryBtn?.text ?: actionLink?.text ?: ""
        val accessibilityText = primaryBtn?.accessibilityText ?: actionLink?.accessibilityText ?: ""
        val userResponseId = primaryBtn?.userResponseId ?: actionLink?.userResponseId ?: ""
        // The flag is true whenever a single action link exists, even when a primary button is
        // also present.
        UserAdvicePrimaryBtn(text, accessibilityText, userResponseId, actionLink != null)
    }
}

/**
 * Built the same way as closeBtn: null unless exactly one SecondaryAdviceButton exists.
 */
internal fun UserAdvice.secondaryBtn(): UserAdviceSecondaryBtn? {
    return controls?.filterIsInstance<SecondaryAdviceButton>()?.singleOrNull()
        ?.let { UserAdviceSecondaryBtn(it.text ?: "", it.accessibilityText ?: "", it.userResponseId ?: "") }
}

/**
 * Returns null when neither choices control appears exactly once.
 */
internal fun UserAdvice.choicesAdvice(): UserAdviceChoices? {
    val fixedSizeAdviceChoicesControl = controls?.filterIsInstance<FixedSizeAdviceChoicesControl>()?.singleOrNull()
    val multiAdviceChoicesControl = controls?.filterIsInstance<MultiAdviceChoicesControl>()?.singleOrNull()

    // A fixed-size control wins when both kinds are present. It has no default text, so optionDefaultText
    // is always "".
    return if (fixedSizeAdviceChoicesControl != null) {
        val adviceChoices =
            fixedSizeAdviceChoicesControl.adviceChoiceButtons.map { adviceChoice ->
                UserAdviceChoice(
                    adviceChoice.text ?: "",
                    adviceChoice.accessibilityText ?: "",
                    adviceChoice.userSelectedChoiceId ?: ""
                )
            }

        UserAdviceChoices(
            choiceList = adviceChoices,
            caption = fixedSizeAdviceChoicesControl.caption ?: "",
            optionDefaultText = "",
            accessibilityText = fixedSizeAdviceChoicesControl.accessibilityText ?: "",
            error = fixedSizeAdviceChoicesControl.error ?: ""
        )
    } else {
        multiAdviceChoicesControl?.let {
            val adviceChoices = it.options.map { adviceChoice ->
                UserAdviceChoice(
                    adviceChoice.text ?: "",
                    adviceChoice.accessibilityText ?: "",
                    adviceChoice.userSelectedChoiceId ?: ""
                )
            }

            UserAdviceChoices(
                choiceList = adviceChoices,
                caption = it.caption ?: "",
                optionDefaultText = it.optionDefaultText ?: "",
                accessibilityText = it.accessibilityText ?: "",
                error = it.error ?: ""
            )
        }
    }
}

/**
 * Returns the only control of type T, or null when there are none or several.
 */
internal inline fun <reified T> UserAdvice.firstInstanceOrNull(): T? {
    return controls?.filterIsInstance<T>()?.singleOrNull()
}
