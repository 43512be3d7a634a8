/*
 * Retrofit interface for card cash accounts, card details, prepaid reload info, transaction lists,
 * invoice info, invoice payments and post-dated payment dates. Its paths have no leading slash, so
 * they resolve under the base URL's path. Every method is a suspend call returning a Response
 * wrapper, so HTTP error statuses come back as unsuccessful responses for the caller to check
 * instead of being thrown, while transport failures still throw.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePaymentResponse
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.PostdatePaymentDatesResponse
import com.gardebex.mobile.data.remote.detailscarte.compte.PaymentAccountResponse
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.Transaction
import com.gardebex.mobile.data.remote.detailscarte.transaction_summary.TransactionListResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.CreditCardInvoiceResponse
import com.gardebex.mobile.data.remote.detailscarte.transactions.PrepaidReloadResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreditCardApi {
    /**
     * The filtre=paiement query is fixed in the path itself, so callers cannot change it.
     */
    @GET("api/distribution-libreservice/dossier/app-smd/v1/detentions/comptes/ordonnes?filtre=paiement")
    suspend fun getCreditCardCashAccounts(): Response<List<PaymentAccountResponse>>

    @GET("api/distribution-libreservice/dossier/operations-centralisees/v1/credit/details")
    suspend fun getCreditCardDetails(
        @Query("jwe") jwe: String,
    ): Response<CardDetailsResponse>

    /**
     * The Kotlin parameter is named jwe, but it is sent as the numeroCarte query parameter.
     */
    @GET("api/distribution-libreservice/dossier/operations-centralisees/v1/credit/prepayee")
    suspend fun getPrepaidCardReloadInfo(
        @Query("numeroCarte") jwe: String,
    ): Response<PrepaidReloadResponse>

    /**
     * Uses the same path as getTransactionsAfterLastStatement, but sends only
     * limiteListeTransactionsFacturees, which is false unless the caller passes true.
     */
    @GET("api/distribution-libreservice/dossier-operation/operations/v3/transactions/{cleChiffree}")
    suspend fun getTransactions(
        @Path("cleChiffree") number: String,
        @Query("limiteListeTransactionsFacturees") limiteListeTransactionsFacturees: Boolean = false,
    ): Response<TransactionListResponse>

    /**
     * Returns a single Transaction for the identifier, unlike the list response of
     * getTransactions.
     */
    @GET("api/distribution-libreservice/dossier-operation/operations/v3/transactions/facturees/{identifiant}")
    suspend fun getPostedTransactions(
        @Path("identifiant") number: String,
    ): Response<Transaction>

    @GET("api/distribution-libreservice/dossier-operation/operations/v3/transactions/autorisees/{identifiant}")
    suspend fun getAuthorizedTransactions(
        @Path("identifiant") number: String,
    ): Response<Transaction>

    /**
     * Retrofit writes Boolean query values as the text true or false.
     */
    @GET("api/distribution-libreservice/dossier/operations-centralisees/v1/credit/factures")
    suspend fun getCreditCardPaymentInfo(
        @Query("numeroCarte") numeroCarte: String,
        @Query("isDechiffreAvecCorrelationId") isDechiffreAvecCorrelationId: Boolean,
    ): Response<CreditCardInvoiceResponse>

    @POST("api/distribution-libreservice/paiement/paiement-facture/v1/paiements-factures-credit-mobile")
    suspend fun payCreditCardInvoice(
        @Query("isDechiffreAvecCorrelationId") isDechiffreAvecCorrelationId: Boolean,
        @Body body: CreditCardInvoicePaymentParameters,
    ): Response<CreditCardInvoicePaymentResponse>

    /**
     * Takes a different body type from payCreditCardInvoice but shares its response type.
     */
    @POST("api/distribution-libreservice/paiement/paiement-facture/v1/paiements-factures-credit-postdate-mobile")
    suspend fun payCreditCardPostdateInvoice(
        @Query("isDechiffreAvecCorrelationId") isDechiffreAvecCorrelationId: Boolean,
        @Body body: CreditCardPostdateInvoicePaymentParameters,
    ): Response<CreditCardInvoicePaymentResponse>

    /**
     * The fixed Content-Type header is sent even though this GET has no body.
     */
    @GET("api/distribution-libreservice/paiement/paiement-facture/v1/dates")
    @Headers("Content-Type: application/json")
    suspend fun getPostdatePaymentDates(): Response<PostdatePaymentDatesResponse>

    /**
     * By default it sends vueDepuisDernierReleve=true and limiteListeTransactionsFacturees=false,
     * unless the caller passes other values.
     */
    @GET("api/distribution-libreservice/dossier-operation/operations/v3/transactions/{cleChiffree}")
    suspend fun getTransactionsAfterLastStatement(
        @Path("cleChiffree") number: String,
        @Query("vueDepuisDernierReleve") vueDepuisDernierReleve: Boolean = true,
        @Query("limiteListeTransactionsFacturees") limiteListeTransactionsFacturees: Boolean = false,
    ): Response<TransactionListResponse>
}
