/*
 * File-private screen name constants for the credit card payment frequency, date, validation and
 * error screens.
 */
package com.gardebex.mobile.ui.detailscarte.payment

private const val FREQUENCY_SELECTION_SCREEN = "Paiement carte de credit - choisir date frequence"

private const val DATE_SELECTION_SCREEN = "Paiement carte de credit - choisir date"

private const val VALIDATION_SCREEN = "Paiement carte de credit -  validation"

private const val PAYMENT_ERROR_SCREEN = "Paiement carte de credit - erreur"
