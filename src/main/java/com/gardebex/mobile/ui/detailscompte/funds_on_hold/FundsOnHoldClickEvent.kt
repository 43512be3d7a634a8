package com.gardebex.mobile.ui.detailscompte.funds_on_hold

/**
 * Closed set of singleton click events for the funds-on-hold screen, so a when over them can be
 * exhaustive without an else branch.
 */
sealed class FundsOnHoldClickEvent {
  object AuthorizedTransitClick : FundsOnHoldClickEvent()
  object LearnMoreClick : FundsOnHoldClickEvent()
  object DepotDirectMoreClick : FundsOnHoldClickEvent()
  object InteractMoreClick : FundsOnHoldClickEvent()
}
