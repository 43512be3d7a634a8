/*
 * Wraps the Interac recipient endpoints of the payments API in suspend calls that each return a
 * Result of the raw Retrofit Response. Every public call runs its request through
 * handleErrorVirementInteracSi with the repository's dispatcher. Creation is a two-step flow: a
 * private create call, then a fetch by the relationId it returns. MFA tokens are passed as an
 * explicit header argument to create and update, and are optional for a single fetch.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.interac.paymentrelationinteraction.CreateRecipientApiResponse
import com.gardebex.mobile.data.remote.interac.paymentrelationinteraction.GetRecipientsApiResponse
import com.gardebex.mobile.data.remote.interac.paymentrelationinteraction.PaymentRecipientsInteracApiRequests
import com.gardebex.mobile.data.remote.interac.paymentrelationinteraction.RecipientApiModel
import com.gardebex.mobile.domain.Error
import com.gardebex.mobile.domain.Result
import com.gardebex.mobile.domain.Success

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import retrofit2.Response

/**
 * The dispatcher defaults to Dispatchers.IO and is the one handed to handleErrorVirementInteracSi
 * in every wrapped call.
 */
class InteracRecipientsPaasRepository(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    InteracBasePaasRepository {

    /**
     * Both size and page go unchanged to getRecipients; page defaults to 0.
     */
    suspend fun fetchRecipientsList(size: Int, page: Int = 0): Result<Response<GetRecipientsApiResponse>> =
        handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentRecipientsInteracApi.getRecipients(size, page)
        }

    /**
     * Private, so only createAndFetchInteracRecipient reaches it. Unlike the update request, it
     * sends no relationId and no security.
     */
    private suspend fun createInteracRecipient(
        data: InteracRecipient,
        tokenMFA: String,
    ): Result<Response<CreateRecipientApiResponse>> =
        handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentRecipientsInteracApi.createRecipientVirementInterac(
                headerMFA = tokenMFA,
                body = PaymentRecipientsInteracApiRequests(
                    favoriteIndicator = data.favoriteIndicator,
                    relationName = data.relationName,
                    language = data.language.language,
                    preferencesNotifications = data.preferencesNotifications,
                )
            )
        }

    // Creates the recipient, then fetches it back using the relationId returned by the creation call.
    suspend fun createAndFetchInteracRecipient(data: InteracRecipient, tokenMFA: String): Result<Response<RecipientApiModel>> =
        createInteracRecipient(data, tokenMFA)
            .run {
                // A failed creation is returned unchanged as its Error. A Success whose body is
                // null or has a null relationId becomes a new Error. With relationId "42", the
                // result is whatever getRecipient("42") returns.
                when (this) {
                    is Success -> {
                        this.data.body()?.relationId?.let {
                            // No tokenMFA is passed here, so the fetch sends a null MFA header.
                            getRecipient(it)
                        } ?: Error(RuntimeException("relationId of new InteracRecipient is null"))
                    }
                    is Error -> this
                }
            }

    /**
     * security is sent as null when it is null or its question is null or empty.
     * relationId is sent as its toString() form.
     */
    suspend fun updateInteracRecipient(data: InteracRecipient, tokenMFA: String): Result<Response<Unit>> =
        handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentRecipientsInteracApi.updateRecipientVirementInterac(
                headerMFA = tokenMFA,
                body = PaymentRecipientsInteracApiRequests(
                    relationId = data.relationId.toString(),
                    favoriteIndicator = data.favoriteIndicator,
                    relationName = data.relationName,
                    language = data.language.language,
                    preferencesNotifications = data.preferencesNotifications,
                    security = data.security.takeUnless { it?.question.isNullOrEmpty() },
                )
            )
        }

    /**
     * Unlike create and update, deletion takes no MFA token.
     */
    suspend fun deleteInteracRecipient(recipientId: String): Result<Response<Unit>> =
        handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentRecipientsInteracApi.deleteRecipientVirementInterac(recipientId)
        }

    suspend fun getRecipient(
        recipientId: String,
        tokenMFA: String? = null,
    ): Result<Response<RecipientApiModel>> =
        handleErrorVirementInteracSi(dispatcher) {
            // The bare call is wrapped here so its failures come back as a Result.
            getRecipientNoErrorHandling(recipientId, tokenMFA)
        }

    /**
     * The API takes tokenMFA before the id. This returns the raw Response with no Result wrapping,
     * so it should be called only inside handleErrorVirementInteracSi.
     */
    private suspend fun getRecipientNoErrorHandling(recipientId: String, tokenMFA: String? = null) =
        ApiProvider.getInstance().paymentRecipientsInteracApi.getRecipient(tokenMFA, recipientId)

}
