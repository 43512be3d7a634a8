/*
 * Holds one payment-relation recipient as Moshi reads it from JSON, with French wire keys mapped
 * to property names by @Json, and turns it into the local InteracRecipient. Only relationId and
 * preferencesNotificationsApiModel lack a default. securityApiModel is nullable but has no
 * default.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate
import com.gardebex.mobile.data.local.interac.map
import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositEmailDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.AutoDepositMobileDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class RecipientApiModel(
    val relationId: String,

    @Json(name = "indicateurFavori")
    val favoriteIndicator: Boolean? = null,

    @Json(name = "nomRelation")
    val relationName: String? = null,

    @Json(name = "langueCorrespondance")
    val language: String? = null,

    @Json(name = "preferencesNotifications")
    val preferencesNotificationsApiModel: PreferencesNotificationsApiModel,

    @Json(name = "security")
    val securityApiModel: SecurityInformationsApiModel?,

    @Json(name = "cellulaireDepotAutomatique")
    val autoDepositMobileDto: AutoDepositMobileDto? = null,

    @Json(name = "courrielDepotAutomatique")
    val autoDepositEmailDto: AutoDepositEmailDto? = null
) {
    /**
     * Converts this API model to the local data model.
     * @return The local InteracRecipient model.
     */
    fun toInteracRecipient(): InteracRecipient {
        return InteracRecipient.CREATOR.let {
            // Arguments are positional, so their order must follow InteracRecipient's constructor.
            // A null favoriteIndicator becomes false and a null relationName becomes an empty
            // string.
            InteracRecipient(
                relationId,
                favoriteIndicator ?: false,
                relationName ?: "",
                when (language) {
                    // Locale.CANADA.language is "en", so only "en" gives Locale.CANADA. For
                    // example "fr", null or "es" all fall through to Locale.CANADA_FRENCH.
                    Locale.CANADA.language -> Locale.CANADA
                    else -> Locale.CANADA_FRENCH
                },
                preferencesNotificationsApiModel.toInteracRecipientPreferencesNotifications(),
                securityApiModel?.toInteracRecipientSecurityInformations(),
                RecipientAutoDepositCoordinate(
                    autoDepositMobileDto.map(),
                    autoDepositEmailDto.map()
                )
            )
        }
    }
}
