/*
 * Gathers an e-transfer's recipient, security details, amount, frequency and message into one data
 * class, so copy() can replace one field and keep the rest.
 */
package com.gardebex.mobile.ui.interac.transfer

import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate

/**
 * Account and coordinate default to null, so both may be omitted.
 */
data class ETransferUiState(
    val recipient: InteracRecipient,
    val securityQuestion: SecurityQuestion,
    val securityAnswer: SecurityAnswer,
    val amount: AmountInputField,
    val account: InteracReceptionAccount? = null,
    val frequency: FrequencyInfo,
    val messageToRecipient: MessageToRecipient,
    val coordinate: RecipientAutoDepositCoordinate? = null
)
