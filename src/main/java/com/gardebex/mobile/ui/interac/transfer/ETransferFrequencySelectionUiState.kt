/*
 * Groups a transfer's frequency choice, start date, end date and interval text.
 */
package com.gardebex.mobile.ui.interac.transfer

data class ETransferFrequencySelectionUiState(
    val frequency: FrequencySelection,
    val startDate: DateInputSelector,
    val endDate: EndDateInfo,
    val dateIntervalInText: CharSequence
)
