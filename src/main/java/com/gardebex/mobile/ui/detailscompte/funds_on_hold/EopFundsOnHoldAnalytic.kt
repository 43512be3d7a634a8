/*
 * Reports analytics for the funds-on-hold detail screen through AnalyticsHelper, tagging every
 * event with the same screen-name constant. Each public method sends one event: a screen view, two
 * display actions, two link or bubble clicks, and a learn-more click. The learn-more event is
 * built by hand as a Bundle sent under "fireEvent", with an extra attribute naming which linked
 * topic was chosen.
 */
package com.gardebex.mobile.ui.detailscompte.funds_on_hold

import android.os.Bundle
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.ui.detailscompte.utils.EopAnalytic

object EopFundsOnHoldAnalytic : EopAnalytic() {
  private const val FUNDS_ON_HOLD_SCREEN_NAME = "Details EOP - fonds retenus"
  /**
   * The category for this screen is the screen name itself, so both fields carry the same string.
   */
  override val eventCategory = FUNDS_ON_HOLD_SCREEN_NAME
  private const val DISPLAY_EVENT_LABEL = "fonds retenus - page informative"
  private const val INFORMATION_BUBBLE = "fonds retenus - bulle informationnelle"
  private const val LEARN_MORE_LINK = "fonds retenus - en savoir plus"
  private const val MANUAL_FUNDS_ON_HOLD_AMOUNT = "calcul du fond retenue manuelle"
  private const val MANUAL_FUNDS_ON_HOLD_AMOUNT_CLICKED = "calcul du fond retenue manuelle - communiquez"

  /**
   * Only the value strings reach analytics, as extra_attribut; renaming an entry leaves reported
   * data unchanged, while editing a value changes it.
   */
  enum class LEARN_MORE_SCREENS(val value: String) {
    FONDS_RETENUS("fonds retenus"),
    VIREMENT_INTERAC("virement interac"),
    DEPOT_DIRECT("depot direct"),
  }

  fun pageViewed() {
    AnalyticsHelper.sendScreenEvent(FUNDS_ON_HOLD_SCREEN_NAME)
  }

  /**
   * displayEventAction is inherited from EopAnalytic; only the label separates this event from the
   * manual-amount alert below.
   */
  fun pageDispalyed() {
    AnalyticsHelper.sendActionEvent(
      FUNDS_ON_HOLD_SCREEN_NAME,
      eventCategory,
      displayEventAction,
      DISPLAY_EVENT_LABEL,
    )
  }

  fun authorisedTransitInformationBubbleClicked() {
    AnalyticsHelper.sendClickEvent(
      FUNDS_ON_HOLD_SCREEN_NAME,
      eventCategory,
      INFORMATION_BUBBLE,
    )
  }

  fun learnMoreLinkClicked(type: LEARN_MORE_SCREENS) {
    AnalyticsHelper.sendEventWithParams(
      "fireEvent",
      Bundle().apply {
        putString("screenName", FUNDS_ON_HOLD_SCREEN_NAME)
        // super.eventCategory reads the value defined in EopAnalytic, not the override declared in
        // this object.
        putString("eventCategory", super.eventCategory)
        putString("eventLabel", LEARN_MORE_LINK)
        putString("extra_attribut", type.value)
      },
    )
  }

  /**
   * Same action as the page display event, told apart only by its label.
   */
  fun manualFundsOnHoldAlertDisplayed() {
    AnalyticsHelper.sendActionEvent(
      FUNDS_ON_HOLD_SCREEN_NAME,
      eventCategory,
      displayEventAction,
      MANUAL_FUNDS_ON_HOLD_AMOUNT,
    )
  }

  fun manuelFundsOnHoldAlertLinkClicked() {
    AnalyticsHelper.sendClickEvent(
      FUNDS_ON_HOLD_SCREEN_NAME,
      eventCategory,
      MANUAL_FUNDS_ON_HOLD_AMOUNT_CLICKED,
    )
  }
}
