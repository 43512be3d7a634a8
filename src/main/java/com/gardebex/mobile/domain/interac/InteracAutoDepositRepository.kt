/*
 * Wraps the Interac reception-account and auto-deposit endpoints and turns every network call into
 * an Outcome. Read calls go through safeApiCall, map a successful payload into a local model and
 * hand errors back unchanged. Write calls go through runServiceBlockWithoutResponse and turn any
 * thrown exception into an Outcome.Error. The API is looked up from ApiProvider.getInstance() on
 * each call, and the class keeps no state between calls.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.autodeposit.InteracAutoDepositProfile
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.interac.autodeposit.model.UpdateAutoDepositRegistrationRequest
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.ProfileAutoDepositRegistrationRequest
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.InteracOrderType
import com.gardebex.mobile.fondations.network.model.HttpStatusCode
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.network.safeApiCall
import com.gardebex.mobile.fondations.util.coroutine.ServiceException
import com.gardebex.mobile.util.runServiceBlockWithoutResponse

class InteracAutoDepositRepository {

    suspend fun fetchReceptionAccounts(): Outcome<List<InteracReceptionAccount>> {
        val result = safeApiCall {
            ApiProvider.getInstance().virementInteracOrdreApi
                .getOrderAccounts(InteracOrderType.RECEIPT)
        }
        return when (result) {
            is Outcome.Success -> {
                // A null accounts list becomes an empty list, so callers get Success with no
                // accounts rather than an error.
                Outcome.Success(
                    result.data.accounts?.map { it.toReceptionAccount() } ?: emptyList()
                )
            }
            is Outcome.Error -> result
        }
    }

    /**
     * headerMFA is passed straight through to the profile request; the default is null.
     */
    suspend fun getInteracProfile(headerMFA: String? = null): Outcome<InteracProfile> {
        val result = safeApiCall {
            ApiProvider.getInstance().paymentProfileInteracApi.getProfile(headerMFA = headerMFA)
        }

        return when (result) {
            is Outcome.Success -> Outcome.Success(result.data.toInteracProfile())
            is Outcome.Error -> result
        }
    }

    suspend fun getAutoDepositProfile(headerMFA: String? = null): Outcome<InteracAutoDepositProfile> {
        val result = safeApiCall {
            ApiProvider.getInstance().paymentProfileInteracApi.getAutoDepositProfile(headerMFA = headerMFA)
        }

        return when (result) {
            is Outcome.Success -> Outcome.Success(InteracAutoDepositProfile(result.data))
            is Outcome.Error -> result
        }
    }

    suspend fun postAutoDepositProfile(headerMFA: String, request: ProfileAutoDepositRegistrationRequest): Outcome<Unit> {
        return try {
            runServiceBlockWithoutResponse {
                ApiProvider.getInstance().paymentProfileInteracApi.createAutoDepositProfile(headerMFA, request)
            }
            // Success is reached only when the block returns without throwing.
            Outcome.Success(Unit)
        } catch (exception: Exception) {
            Outcome.Error(
                exception = exception.cause as? Exception
                    ?: ServiceException("An error occurred with the service call."),
                code = HttpStatusCode.Unknown.code
            )
        }
    }

    /**
     * Uses the same error mapping as postAutoDepositProfile, and headerMFA is required here,
     * unlike in the read calls.
     */
    suspend fun updateAutoDepositRegistration(headerMFA: String, request: UpdateAutoDepositRegistrationRequest): Outcome<Unit> {
        return try {
            runServiceBlockWithoutResponse {
                ApiProvider.getInstance().paymentProfileInteracApi
                    .updateAutoDepositRegistration(headerMFA = headerMFA, body = request)
            }
            Outcome.Success(Unit)
        } catch (exception: Exception) {
            Outcome.Error(
                exception = exception.cause as? Exception
                    ?: ServiceException("An error occurred with the service call."),
                code = HttpStatusCode.Unknown.code
            )
        }
    }

    /**
     * Sends only registrationId and no MFA header; failures are mapped the same way as in the
     * other write calls.
     */
    suspend fun deleteAutodepositRegistration(registrationId: String): Outcome<Unit> {
        return try {
            runServiceBlockWithoutResponse {
                ApiProvider.getInstance().paymentProfileInteracApi
                    .unregisterAutodepositRegistration(registrationId = registrationId)
            }
            Outcome.Success(Unit)
        } catch (exception: Exception) {
            Outcome.Error(
                exception = exception.cause as? Exception
                    ?: ServiceException("An error occurred with the service call."),
                code = HttpStatusCode.Unknown.code
            )
        }
    }
}
