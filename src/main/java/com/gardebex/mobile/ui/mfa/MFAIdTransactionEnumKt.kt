@file:JvmName("MFAIdTransactionEnumKt")

package com.gardebex.mobile.ui.mfa

internal const val MODIFICATION_PROFIL_ID_TRANSACTION = "57603a62-386a-4b5c-983f-59d131aac06d"

internal const val MODIFICATION_BENEFICIAIRE_ID_TRANSACTION = "27211811-6461-43b7-9808-05b341fd5a38"

internal const val INSCRIPTION_DEPOT_AUTOMATIQUE_ID_TRANSACTION = "deb97a27-b9e1-432c-a310-73e999f23eab"

internal const val AJOUTER_PROFIL_ID_TRANSACTION = "7a4ca542-a62c-42ac-84bc-ed5c52f73a02"
