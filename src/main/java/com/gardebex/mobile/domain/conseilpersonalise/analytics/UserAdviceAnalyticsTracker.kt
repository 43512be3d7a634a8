/*
 * Turns each banner and bottom sheet interaction into one analytics event sent through
 * AnalyticsHelper. Every public callback picks an action (show or click) and a base label,
 * buildEventLabel appends the cleaned request and scenario ids, and sendEvent packs category,
 * lowercased screen name, action and label into a bundle for the "fireEvent" event. The class
 * keeps no state, so callbacks may be called in any order.
 */
package com.gardebex.mobile.domain.conseilpersonalise.analytics

import androidx.core.os.bundleOf
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper

internal class UserAdviceAnalyticsTracker : IUserAdviceAnalyticsTracker {

    override fun onBannerDisplayed(screenName: String, scenarioId: String) {
        sendEvent(
            screenName = screenName,
            actionName = UserAdviceAnalyticsTags.EVENT_ACTION_SHOW,
            eventLabel = buildEventLabel(
                eventLabel = UserAdviceAnalyticsTags.EVENT_ACTION_SHOW_BANNER,
                scenarioId = scenarioId
            )
        )
    }

    override fun onBannerCloseBtnClicked(screenName: String, scenarioId: String) {
        sendEvent(
            screenName = screenName,
            actionName = UserAdviceAnalyticsTags.EVENT_ACTION_CLICK,
            eventLabel = buildEventLabel(
                eventLabel = UserAdviceAnalyticsTags.EVENT_LABEL_BANNER_CLOSE_BUTTON_CLICKED,
                scenarioId = scenarioId
            )
        )
    }

    override fun onBottomSheetCloseBtnClicked(screenName: String, scenarioId: String) {
        sendEvent(
            screenName = screenName,
            actionName = UserAdviceAnalyticsTags.EVENT_ACTION_CLICK,
            eventLabel = buildEventLabel(
                eventLabel = UserAdviceAnalyticsTags.EVENT_LABEL_BOTTOMSHEET_CLOSE_BUTTON_CLICKED,
                scenarioId = scenarioId
            )
        )
    }

    override fun onShowMoreClicked(screenName: String, scenarioId: String) {
        sendEvent(
            screenName = screenName,
            actionName = UserAdviceAnalyticsTags.EVENT_ACTION_CLICK,
            eventLabel = buildEventLabel(
                eventLabel = UserAdviceAnalyticsTags.EVENT_LABEL_SHOW,
                scenarioId = scenarioId
            )
        )
    }

    /**
     * Link-style primary buttons report the lienAction label instead of the primary label; both
     * include the request id, unlike the show and close events.
     */
    override fun onPrimaryBtnClicked(screenName: String, userRequestId: String, scenarioId: String, isActionLink: Boolean) {
        sendEvent(
            screenName = screenName,
            actionName = UserAdviceAnalyticsTags.EVENT_ACTION_CLICK,
            eventLabel = buildEventLabel(
                eventLabel = if (isActionLink) UserAdviceAnalyticsTags.EVENT_LABEL_LINK_BUTTON_CLICKED else UserAdviceAnalyticsTags.EVENT_LABEL_PRIMARY_BUTTON_CLICKED,
                userRequestId = userRequestId,
                scenarioId = scenarioId
            )
        )
    }

    override fun onSecondaryBtnClicked(screenName: String, userRequestId: String, scenarioId: String) {
        sendEvent(
            screenName = screenName,
            actionName = UserAdviceAnalyticsTags.EVENT_ACTION_CLICK,
            eventLabel = buildEventLabel(
                eventLabel = UserAdviceAnalyticsTags.EVENT_LABEL_SECONDARY_BUTTON_CLICKED,
                userRequestId = userRequestId,
                scenarioId = scenarioId
            )
        )
    }

    /**
     * Example: base "assistant accesd - btn primaire", request id "Req 42" and scenario "Sc 1"
     * give "assistant accesd - btn primaire req42 - sc1"; with the default empty request id only "
     * - sc1" is added.
     */
    private fun buildEventLabel(
        eventLabel: String,
        userRequestId: String = "",
        scenarioId: String
    ) = StringBuilder(eventLabel)
        .appendItemWithSeparator(userRequestId, separator = " ")
        .appendItemWithSeparator(scenarioId).toString()

    private fun StringBuilder.appendItemWithSeparator(item: String, separator: String = " - ") =
        apply {
            // Emptiness is checked before whitespace is stripped, so an empty item adds nothing
            // while a blank item like " " still adds the separator with nothing after it.
            item.takeIf { it.isNotEmpty() }?.let {
                append(separator)
                append(item.replace("\\s".toRegex(), "").lowercase().trim())
            }
        }

    private fun sendEvent(
        screenName: String,
        actionName: String,
        eventLabel: String,
    ) {
        // Category is always the fixed "Conseils" value; only the screen name is lowercased here,
        // since the ids inside the label were already stripped and lowercased by buildEventLabel.
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            bundleOf(
                "eventCategory" to UserAdviceAnalyticsTags.EVENT_CATEGORY_USER_ADVICE,
                "screenName" to screenName.lowercase(),
                "eventAction" to actionName,
                "eventLabel" to eventLabel
            )
        )
    }
}
