/*
 * Declares Retrofit suspend endpoints that create, read, update and delete payment profiles of the
 * kinds in PaymentProfileConfigurationType. Most routes share one path template, and its
 * {configurationType} segment is filled from the enum, so one URL serves Interac profile or
 * auto-deposit calls depending on the argument or its default. Each call returns a Retrofit
 * Response, so HTTP error statuses arrive as values the caller must check. Every method except the
 * delete sends the auth-mf-token header.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.gardebex.mobile.data.remote.interac.autodeposit.model.InteracAutoDepositProfileDto
import com.gardebex.mobile.data.remote.interac.autodeposit.model.UpdateAutoDepositRegistrationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentProfileInteracApi {

    @POST(INTERAC_PROFILE_CONFIGURATION)
    suspend fun createProfileVirementInterac(
        @Header("auth-mf-token") headerMFA: String,
        @Path("configurationType") configurationType: PaymentProfileConfigurationType,
        @Body body: PaymentProfileInteracRequest,
    ): Response<Unit>

    /**
     * The header value is nullable here, and Retrofit leaves the header out when it is null.
     */
    @GET(INTERAC_PROFILE_CONFIGURATION)
    suspend fun getProfile(
        @Header("auth-mf-token") headerMFA: String?,
        @Path("configurationType") configurationType: PaymentProfileConfigurationType = PaymentProfileConfigurationType.INTERAC_PROFILE,
    ): Response<PaymentProfileInteracResponse>

    @PUT(INTERAC_PROFILE_CONFIGURATION)
    suspend fun updateProfileVirementInterac(
        @Header("auth-mf-token") headerMFA: String,
        @Path("configurationType") configurationType: PaymentProfileConfigurationType,
        @Body body: PaymentProfileInteracRequest,
    ): Response<Unit>

    /**
     * This fixed path is the shared template with INTERAC_AUTO_DEPOSIT already filled in.
     */
    @POST(ENDPOINT_AUTODEPOSIT)
    suspend fun createAutoDepositProfile(
        @Header("auth-mf-token") headerMFA: String,
        @Body body: ProfileAutoDepositRegistrationRequest,
    ): Response<Unit>

    /**
     * Same URL as getProfile, but the default type makes it return the auto-deposit profile shape.
     */
    @GET(INTERAC_PROFILE_CONFIGURATION)
    suspend fun getAutoDepositProfile(
        @Header("auth-mf-token") headerMFA: String?,
        @Path("configurationType") configurationType: PaymentProfileConfigurationType = PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
    ): Response<InteracAutoDepositProfileDto>

    @PUT(INTERAC_PROFILE_CONFIGURATION)
    suspend fun updateAutoDepositRegistration(
        @Header("auth-mf-token") headerMFA: String,
        @Path("configurationType") configurationType: PaymentProfileConfigurationType = PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
        @Body body: UpdateAutoDepositRegistrationRequest,
    ): Response<Unit>

    /**
     * Builds two segments, for example .../profiles/INTERAC_AUTO_DEPOSIT/{id}, with the id taken
     * from registrationId.
     */
    @DELETE("$INTERAC_PROFILE_DELETE_CONFIGURATION/{id}")
    suspend fun unregisterAutodepositRegistration(
        @Path("deleteConfigurationType") deleteConfigurationType: PaymentProfileConfigurationType = PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
        @Path("id") registrationId: String,
    ): Response<Unit>

    companion object {
        const val ENDPOINT_AUTODEPOSIT = "api/distribution-libreservice/paiement/paiement-profil/v2/profiles/INTERAC_AUTO_DEPOSIT"
        const val INTERAC_PROFILE_CONFIGURATION = "api/distribution-libreservice/paiement/paiement-profil/v2/profiles/{configurationType}"
        // Same base path as the template above, but the placeholder name differs so it matches the
        // delete method's @Path name.
        const val INTERAC_PROFILE_DELETE_CONFIGURATION = "api/distribution-libreservice/paiement/paiement-profil/v2/profiles/{deleteConfigurationType}"
    }
}
