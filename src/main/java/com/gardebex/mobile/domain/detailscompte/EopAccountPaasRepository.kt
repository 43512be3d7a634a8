/*
 * Wraps the account-detail, transaction, statement and PDF web calls of a remote account API and
 * converts each wire response into a domain model inside an Outcome. Every method gets the API
 * through ApiProvider.getInstance(), runs the call through safeApiCall or
 * safeApiCallWithPiseErrorHandling, then maps Success data into a model and passes or rebuilds the
 * Error. The two PDF methods collect a file name from response headers through an onResponse
 * callback and write the body to filePath plus that name. The object keeps no state of its own
 * between calls, so methods can be called in any order.
 */
package com.gardebex.mobile.domain.detailscompte

import com.gardebex.mobile.data.local.detailscompte.model.EopAccountData
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountPlan
import com.gardebex.mobile.data.local.detailscompte.model.EopAccountStatement
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransactionList
import com.gardebex.mobile.data.local.detailscompte.model.StatementIds
import com.gardebex.mobile.data.local.detailscompte.model.TransactionList
import com.gardebex.mobile.data.local.detailscompte.model.toDto
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopTransactionDetail
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.NoteTransaction
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.detailscompte.model.InteracTransactionDetailDto
import com.gardebex.mobile.domain.exceptions.EopTooManyTransactionException
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.safeApiCall
import com.gardebex.mobile.fondations.network.safeApiCallWithPiseErrorHandling
import com.gardebex.mobile.ui.util.FileUtil

object EopAccountPaasRepository: IEopAccountPaasRepository {

    override suspend fun getEopAccountDetails(cleChiffree: String?): Outcome<EopAccountData>{

       // A null key is sent as an empty string through orEmpty() rather than skipping the call.
       val outcome = safeApiCall {
            ApiProvider.getInstance().eopAccountApi.getEOPBankAccountDetailInteraction(cleChiffree.orEmpty())
        }
        return when (outcome) {
            is Outcome.Success -> {
                // Only the payload is wrapped into EopAccountData; an Error passes through
                // unchanged with its original code.
                Outcome.Success(EopAccountData(outcome.data))
            }
            is Outcome.Error -> {
                outcome
            }
        }
    }

    /**
     * Not part of the interface, so callers need the concrete object to reach it.
     */
    suspend fun getEopSpecimenCheckPdfPath(
        specimenCheckRequest: SpecimenCheckRequest,
        filePath: String,
    ): Outcome<String> {

        // Filled in from inside the onResponse lambda, so it must be a var captured by the
        // closure; it stays empty if no Content-Disposition header arrives.
        var fileName = ""
        val outcome = safeApiCall(
            call = {
                ApiProvider.getInstance().eopAccountApi.getEopSpecimenCheckPdfData(specimenCheckRequest)
            },
            onResponse = { headers ->
                headers["Content-Disposition"]?.let { contentDisposition ->
                    fileName = FileUtil.extractFileNameFromContentDisposition(contentDisposition)
                }
            },
        )
        return when (outcome) {
            is Outcome.Success -> {
                // A successful body with no usable name is turned into an Error, so no file is
                // written under the bare directory path.
                if (fileName.isEmpty()) {
                    return Outcome.Error(Exception("Empty file name from Content-Disposition"), HttpStatusCode.Unknown.code)
                }

                // No separator is inserted, so filePath must already end with one: "/cache/" plus
                // "spec.pdf" gives "/cache/spec.pdf". The returned value is the path of the saved
                // file.
                Outcome.Success(FileUtil.saveFile(outcome.data, filePath + fileName).path)
            }

            is Outcome.Error -> outcome
        }
    }

    override suspend fun updateEopTransactionNote(
        transactionId: String?,
        textNote: String?,
    ): Outcome<NoteTransaction>  {

        // The parameters object is built inside the lambda, so a failure while building it happens
        // inside the wrapped call.
        val outcome = safeApiCallWithPiseErrorHandling {
            val parameters = NoteTransactionModificationParameters(transactionId, textNote)
            ApiProvider.getInstance().eopAccountApi.updateEopTransactionNote(parameters)
        }
        return when (outcome) {
            is Outcome.Success -> {
                Outcome.Success(NoteTransaction(outcome.data))
            }
            is Outcome.Error -> {
                outcome
            }
        }
    }


    override suspend fun fetchEopTransactions(cleChiffree: String?): Outcome<TransactionList>  {
        return try {
            when (
                val outcome = safeApiCallWithPiseErrorHandling {
                    ApiProvider.getInstance().eopAccountApi.getEopTransactions(cleChiffree = cleChiffree.orEmpty())
                }
            ) {
                is Outcome.Success -> {
                    Outcome.Success(TransactionList(outcome.data))
                }

                is Outcome.Error -> {
                    // Keeps the exception but replaces the status code the error carried with
                    // HttpStatusCode.Unknown, so callers cannot branch on the server code here.
                    return Outcome.Error(outcome.exception, HttpStatusCode.Unknown.code)
                }
            }
        } catch (e: Exception) {
            // Catches anything thrown outside the wrapper, such as a failure while the
            // TransactionList constructor maps the data.
            return Outcome.Error(e, HttpStatusCode.Unknown.code)
        }
    }

    /**
     * Builds a new TransactionList with default arguments on every call; nothing is read from a
     * cache.
     */
    override fun getCachedEopTransactions(): TransactionList {
        return TransactionList()
    }

    /**
     * Uses sommaireV3Api instead of eopAccountApi and logs failures to AppMonitoring under the
     * "TransactionEop" tag.
     */
    override suspend fun getTransactionsPreAutoriseeList(
        noCompte: String?
    ):Outcome<PreAuthTransactionList> {
        return try {
            when (
                val outcome = safeApiCall {
                    ApiProvider.getInstance().sommaireV3Api.getTransactionsPreAutorisees(noCompte.orEmpty())
                }
            ) {
                is Outcome.Error -> {
                    AppMonitoring.recordException("TransactionEop", outcome.exception)
                    outcome
                }
                is Outcome.Success -> {
                    val response = outcome.data
                    // A null transactions field becomes an empty list, so the result never carries
                    // a null list.
                    val preAuthTransactionList = response.transactions?.map { transaction ->
                        PreAuthTransaction(transaction)
                    } ?: emptyList()
                    // Missing fields get defaults: enErreur null gives onError false, and a null
                    // erreur or numero gives errorCode "". A response with enErreur true still
                    // comes back as Success, with the flag set.
                    Outcome.Success(
                        PreAuthTransactionList(
                            onError = response.enErreur ?: false,
                            errorCode = response.erreur?.numero ?: "",
                            preAuthTransactions = preAuthTransactionList
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            // Same tag as the Error branch, so thrown and returned failures are logged together.
            AppMonitoring.recordException("TransactionEop", exception)
            return Outcome.Error(exception, HttpStatusCode.Unknown.code)
        }
    }

    /**
     * Takes a non-null key, so no orEmpty() conversion is needed; only the nested accountPlanDto
     * reaches the model.
     */
    suspend fun getAccountPlanInfo(cleChiffree: String): Outcome<EopAccountPlan> {
        return when (val outcome = safeApiCall { ApiProvider.getInstance().eopAccountApi.getAccountPlanInfo(cleChiffree) }) {
            is Outcome.Success -> {
                Outcome.Success(EopAccountPlan(outcome.data.accountPlanDto))
            }
            is Outcome.Error -> {
                outcome
            }
        }
    }


    /**
     * nombreMois defaults to null and is forwarded to the API as is.
     */
    suspend fun getAccountStatement(cleChiffree: String, nombreMois: String? = null): Outcome<EopAccountStatement> {
        return when (val outcome = safeApiCall { ApiProvider.getInstance().eopAccountApi.getAccountStatement(cleChiffree, nombreMois) }) {
            is Outcome.Success -> {
                Outcome.Success(EopAccountStatement(outcome.data))
            }
            is Outcome.Error -> {
                outcome
            }
        }
    }

    suspend fun downloadStatementPdf(
        statementIds: StatementIds,
        filePath: String,
    ): Outcome<String> {

        var fileName = ""  // Keep empty initially

        // Same header-to-file flow as the specimen cheque download; statementIds is converted with
        // toDto() before sending.
        return when (
            val outcome = safeApiCall(
                call = {
                    ApiProvider.getInstance().eopAccountApi.downloadStatementPdf(statementIds.toDto())
                },
                onResponse = { headers ->
                    headers["Content-Disposition"]?.let { contentDisposition ->
                        fileName = FileUtil.extractFileNameFromContentDisposition(contentDisposition)
                    }
                }
            )
        ) {
            is Outcome.Success -> {
                // An empty name is again reported as an Error, here with HttpStatusCode.Unknown.
                if (fileName.isEmpty()) {
                    return Outcome.Error(Exception("Empty file name from Content-Disposition"), HttpStatusCode.Unknown.code)
                }
                Outcome.Success(FileUtil.saveFile(outcome.data, filePath + fileName).path)
            }
            is Outcome.Error -> outcome
        }
    }

    /**
     * Returns the remote DTO type directly, copying five fields of the response into a new
     * InteracTransactionDetailDto rather than a domain model.
     */
    override suspend fun fetchEopInteracTransactionDetail(
        accountNumber: String?,
        id: String?,
        transactionDate: String?,
    ): Outcome<InteracTransactionDetailDto> {
        return try {
            when (
                val outcome = safeApiCallWithPiseErrorHandling {
                    // All three arguments fall back to empty strings when null.
                    ApiProvider.getInstance().eopAccountApi.getEopInteracTransactionDetail(accountNumber.orEmpty(), id.orEmpty(), transactionDate.orEmpty())
                }
            ) {
                is Outcome.Success -> Outcome.Success(
                    outcome.data.run {
                        InteracTransactionDetailDto(
                            detailTransactionCaisse,
                            nomPartieDebiteur,
                            texteDocument,
                            indicateurInfosEnrichies,
                            listeSwitch
                        )
                    }
                )
                is Outcome.Error -> outcome
            }
        } catch (e: Exception) {
            return Outcome.Error(e, HttpStatusCode.Unknown.code)
        }
    }

    /**
     * Unlike the Interac variant, it uses plain safeApiCall and has no try/catch, so an exception
     * thrown by the EopTransactionDetail constructor leaves this method.
     */
    override suspend fun fetchEopTransactionDetail(
        accountNumber: String?,
        id: String?,
        transactionDate: String?,
    ): Outcome<EopTransactionDetail>{
        return when (
            val outcome = safeApiCall {
                ApiProvider.getInstance().eopAccountApi.getDetailEopTransaction(accountNumber.orEmpty(), id.orEmpty(), transactionDate.orEmpty())
            }
        ) {
            is Outcome.Success -> Outcome.Success(EopTransactionDetail(outcome.data))
            is Outcome.Error -> outcome
        }
    }

    /**
     * Calls the same endpoint as fetchEopTransactions but adds eopSearchMoreParameter, which is
     * passed on even when null.
     */
    override suspend fun searchMoreTransactions(cleChiffree: String?, eopSearchMoreParameter: String?): Outcome<TransactionList>{
        return try {
            when (
                val outcome = safeApiCallWithPiseErrorHandling {
                    ApiProvider.getInstance().eopAccountApi.getEopTransactions(cleChiffree.orEmpty(), eopSearchMoreParameter)
                }
            ) {
                is Outcome.Success -> {
                    val transactionCaisse = outcome.data
                    // Only the first message of sectionCaisse is inspected; a null section, a null
                    // list or an empty list gives a null code and falls through to Success.
                    val code = transactionCaisse.sectionCaisse?.messages?.firstOrNull()?.code
                    when (code) {
                        "SITRAN.011025" -> {
                            // A matching code turns a successful HTTP response into an Error
                            // carrying EopTooManyTransactionException and code -1, so callers can
                            // tell it apart from network failures, which carry
                            // HttpStatusCode.Unknown.
                            Outcome.Error(EopTooManyTransactionException(), -1)
                        }
                        else -> {
                            Outcome.Success(TransactionList(transactionCaisse))
                        }
                    }
                }

                is Outcome.Error -> {
                    // As in fetchEopTransactions, the original status code is replaced with
                    // HttpStatusCode.Unknown.
                    return Outcome.Error(outcome.exception, HttpStatusCode.Unknown.code)
                }
            }
        } catch (e: Exception) {
            return Outcome.Error(e, HttpStatusCode.Unknown.code)
        }
    }

    /**
     * Returns nothing: the summary response is discarded, and any exception is recorded under the
     * "DetailEop" tag instead of being thrown.
     */
    override suspend fun hitADPSummary() {
        try {
            // Passes null to getSommaire and runs the call with execute(), which returns only when
            // the request completes or fails.
            ApiProvider.getInstance().sommaireParticulierApi.getSommaire(null).execute()
        } catch (e: Exception) {
            AppMonitoring.recordException("DetailEop", e)
        }
    }
}
