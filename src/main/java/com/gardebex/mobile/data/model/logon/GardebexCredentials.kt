/*
 * Extends Credentials by reading a nested claims object from the ID token and exposing its fields.
 * Construction fails with EmptyFieldCredentialsException when that object, the user id, the GTM
 * user id or the masked number is missing. An unknown business site becomes NOT_APPLICABLE, and
 * the email may stay null.
 */
package com.gardebex.mobile.data.model.logon

import com.gardebex.mobile.gia.data.session.model.Credentials
import com.gardebex.mobile.gia.data.session.model.EmptyFieldCredentialsException
import com.gardebex.mobile.gia.data.session.model.InvalidCredentialsException
import com.gardebex.mobile.gia.data.session.model.JwtInitializationCredentialsException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import timber.log.Timber

class GardebexCredentials @Throws(
    EmptyFieldCredentialsException::class,
    InvalidCredentialsException::class,
    JwtInitializationCredentialsException::class
) constructor(tokenId: String, accessToken: String, expiresIn: Long) :
    Credentials(tokenId, accessToken, expiresIn) {
    val userId: String
    val gtmUserId: String
    val maskedNumber: String
    val businessSite: BusinessSite
    val primaryEmail: String?
    private val gardebexClaims: GardebexClaims

    /**
     * The fields are nullable so that a claim absent from the token comes back as null and init
     * can say which one is missing.
     */
    private data class GardebexClaims(
        @Expose
        @SerializedName("https://desj/idUsager")
        val userId: String?,
        @Expose
        @SerializedName("https://desj/gtmUserId")
        val gtmUserId: String?,
        @Expose
        @SerializedName("https://desj/identifiantUtilisateurMasque")
        val maskedNumber: String?,
        @Expose
        @SerializedName("https://desj/contexteApplicatif")
        val businessSite: String?,
        @Expose
        @SerializedName("https://desj/primaryEmail")
        val primaryEmail: String?
    )

    init {
        gardebexClaims = jwtTokenId.getClaim("https://desj/claims").asObject(GardebexClaims::class.java) ?: throw EmptyFieldCredentialsException("Les champs pour les credentials sont vide.")
        userId = gardebexClaims.userId ?: throw EmptyFieldCredentialsException("Le champ du user id pour les credentials est vide.")
        gtmUserId = gardebexClaims.gtmUserId ?: throw EmptyFieldCredentialsException("Le champ du user id pour les credentials est vide.")
        maskedNumber = gardebexClaims.maskedNumber ?: throw EmptyFieldCredentialsException("Le champ du numéro masqué pour les credentials est vide.")
        businessSite = try {
            // valueOf needs an exact enum constant name, and otherwise its
            // IllegalArgumentException leads to the fallback; a null site throws
            // EmptyFieldCredentialsException, which this catch lets through.
            BusinessSite.valueOf(gardebexClaims.businessSite ?: throw EmptyFieldCredentialsException("Le champ du site métier accesd pour les credentials est vide."))
        } catch (x: IllegalArgumentException) {
            Timber.e(x, "Site metier inconnu")
            BusinessSite.NOT_APPLICABLE
        }
        primaryEmail = gardebexClaims.primaryEmail
    }
}
