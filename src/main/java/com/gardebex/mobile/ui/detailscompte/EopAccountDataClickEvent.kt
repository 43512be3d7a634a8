package com.gardebex.mobile.ui.detailscompte

/**
 * Represents a click event that occurs when a user interacts with data related to an EOP account.
 *
 * This sealed class is intended to encapsulate various types of click actions that can occur
 * within the context of EOP account data, such as transferring funds, accessing alerts related
 * to funds on hold, and managing card details.
 */
sealed class EopAccountDataClickEvent {
    /**
     * Carries no data, so one shared instance serves every click.
     */
    object TransferFundsClick : EopAccountDataClickEvent()

    object FundsOnHoldAlertClick : EopAccountDataClickEvent()

    /**
     * url may be null; handlers must cope with a missing link.
     */
    data class ManageCardClick(
        val url: String?,
    ) : EopAccountDataClickEvent()
}
