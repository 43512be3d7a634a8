/*
 * A mutable holder for two on/off flags, one paired with an amount and one with a day count.
 */
package com.gardebex.mobile.data.model.notification.model

data class CreditCardAlertBackupValues(
    var isProximiteLimiteIndActif: Boolean = false,
    var montant: String? = null,
    var isEcheancePaiementIndActif: Boolean = false,
    var nbJours: String? = null
)
