/*
 * Declares analytics callbacks for the advice banner and bottom sheet; each carries a screen name
 * and scenario id, and both button callbacks also carry a user request id.
 */
package com.gardebex.mobile.domain.conseilpersonalise.analytics

internal interface IUserAdviceAnalyticsTracker {

    fun onBannerDisplayed(screenName: String, scenarioId: String)

    fun onBannerCloseBtnClicked(screenName: String, scenarioId: String)

    fun onBottomSheetCloseBtnClicked(screenName: String, scenarioId: String)

    fun onShowMoreClicked(screenName: String, scenarioId: String)

    fun onPrimaryBtnClicked(screenName: String, userRequestId: String, scenarioId: String, isActionLink: Boolean)

    fun onSecondaryBtnClicked(screenName: String, userRequestId: String, scenarioId: String)
}
