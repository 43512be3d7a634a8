/*
 * Declares the Retrofit endpoints for account details, cash-register transactions, statements,
 * transaction details, plan information, specimen cheques and transaction notes. Each call is a
 * suspend function returning a Retrofit Response, so HTTP error statuses come back as unsuccessful
 * responses instead of exceptions, and callers must check the status before reading the body.
 * Account-level lookups take the cleChiffree key, while the detail lookups take an account number,
 * identifier and date together.
 */
package com.gardebex.mobile.data.remote.detailscompte

import com.gardebex.mobile.data.remote.detailscompte.model.AccountPlanResponseDto
import com.gardebex.mobile.data.remote.detailscompte.model.AccountStatementDto
import com.gardebex.mobile.data.remote.detailscompte.model.EopAccountResponseDto
import com.gardebex.mobile.data.remote.detailscompte.model.EopTransactionDetailDto
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto
import com.gardebex.mobile.data.remote.detailscompte.model.NoteTransactionDto
import com.gardebex.mobile.data.remote.detailscompte.model.StatementIdsDto
import com.gardebex.mobile.data.remote.detailscompte.model.TransactionCaisseDto
import com.gardebex.mobile.domain.detailscompte.NoteTransactionModificationParameters
import com.gardebex.mobile.domain.detailscompte.SpecimenCheckRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface EopAccountApi {
    /**
     * The leading slash makes Retrofit resolve each path from the host root of the base URL, so
     * any path segment in the base URL is dropped.
     */
    @GET("/api/distribution-libreservice/dossier/detail-compte-bancaire/v1/detail-compte")
    suspend fun getEOPBankAccountDetailInteraction(
        @Query("cleChiffree") cleChiffree: String,
    ): Response<EopAccountResponseDto>

    @GET("/api/distribution-libreservice/dossier-operation/operations/v3/transactions-caisse")
    suspend fun getEopTransactions(
        @Query("cleChiffree") cleChiffree: String,
        @Query("parametresRecherche") eopSearchParameter: String? = null,
    ): Response<TransactionCaisseDto>

    /**
     * A null nombreMois leaves that parameter out of the request.
     */
    @GET("/api/distribution-libreservice/releveetdocument/releve-bancaire/v1/releves")
    suspend fun getAccountStatement(
        @Query("compte") compte: String,
        @Query("nombreMois") nombreMois: String? = null,
    ): Response<AccountStatementDto>

    @POST("/api/distribution-libreservice/releveetdocument/releve-bancaire/v1/releves/pdf")
    @Streaming
    suspend fun downloadStatementPdf(
        @Body statementIdsDto: StatementIdsDto
    ): Response<ResponseBody>

    /**
     * This and the Interac endpoint below take the same three query values and differ only in path
     * and response model.
     */
    @GET("/api/distribution-libreservice/dossier-operation/detail-transaction-bancaire/v1/generique")
    suspend fun getDetailEopTransaction(
        @Query("numeroCompte") accountNumber: String,
        @Query("identifiant") id: String,
        @Query("dateTransaction") transactionDate: String,
    ): Response<EopTransactionDetailDto>

    @GET("/api/distribution-libreservice/dossier-operation/detail-transaction-bancaire/v1/virement-interac")
    suspend fun getEopInteracTransactionDetail(
        @Query("numeroCompte") accountNumber: String,
        @Query("identifiant") id: String,
        @Query("dateTransaction") transactionDate: String,
    ): Response<InteracTransactionDetailDto>

    @GET("/api/distribution-libreservice/dossier-particulier/information-forfait/v1/forfait")
    suspend fun getAccountPlanInfo(
        @Query("cleChiffree") cleChiffree: String,
    ): Response<AccountPlanResponseDto>

    /**
     * The request object is sent as the body through the Retrofit converter, and the streamed PDF
     * must be consumed and closed like the statement download.
     */
    @POST("/api/distribution-libreservice/compte-courant/specimen-cheque/v1/specimen-cheque")
    @Streaming
    suspend fun getEopSpecimenCheckPdfData(@Body specimenCheckRequest: SpecimenCheckRequest): Response<ResponseBody>

    @POST("/api/distribution-libreservice/dossier-operation/detail-transaction-bancaire/v1/notes/transactions-caisse")
    suspend fun updateEopTransactionNote(@Body body: NoteTransactionModificationParameters): Response<NoteTransactionDto>
}
