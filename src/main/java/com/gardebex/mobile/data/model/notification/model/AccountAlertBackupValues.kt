package com.gardebex.mobile.data.model.notification.model

/**
 * C'est la backup des valeurs de mémoire tampon du compte
 */
data class AccountAlertBackupValues(
        var isIndActif: Boolean = false,
        var montant: String? = null,
        var frequenceCode: String? = null
)
