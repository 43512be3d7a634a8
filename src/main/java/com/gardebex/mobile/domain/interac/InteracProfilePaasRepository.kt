/*
 * Reads, creates and updates the Interac payment profile through the remote payment-profile API.
 * Each call runs inside handleErrorVirementInteracSi with the constructor dispatcher, which is
 * Dispatchers.IO by default, and returns that wrapper's Result around the raw Retrofit Response.
 * Every request carries the INTERAC_PROFILE configuration type, and the create and update calls
 * also use it as the body's objectType.
 */
package com.gardebex.mobile.domain.interac

import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.remote.ApiProvider
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileConfigurationType
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileInteracRequest
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileInteracResponse
import com.gardebex.mobile.domain.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class InteracProfilePaasRepository(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : InteracBasePaasRepository {

    override suspend fun <T> handleErrorVirementInteracSi(
        dispatcher: CoroutineDispatcher,
        function: suspend () -> Response<T>
    ): Result<Response<T>> {
        // Delegates unchanged to the InteracBasePaasRepository default; the dispatcher argument
        // shadows the constructor field.
        return super.handleErrorVirementInteracSi(dispatcher, function)
    }

    /**
     * headerMFA defaults to null and is forwarded as is, so callers may fetch without an MFA
     * token.
     */
    suspend fun fetchProfile(headerMFA: String? = null): Result<Response<PaymentProfileInteracResponse>> {
        return handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentProfileInteracApi
                .getProfile(
                    headerMFA = headerMFA,
                    configurationType = PaymentProfileConfigurationType.INTERAC_PROFILE
                )
        }
    }

    /**
     * Unlike fetchProfile, this call requires an MFA token. toPaymentProfile runs inside the
     * lambda, so the conversion happens when the wrapper invokes the lambda, not before.
     */
    suspend fun createInteracProfile(tokenMFA: String, data: InteracProfile): Result<Response<Unit>> {
        return handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentProfileInteracApi
                .createProfileVirementInterac(
                    headerMFA = tokenMFA,
                    configurationType = PaymentProfileConfigurationType.INTERAC_PROFILE,
                    body = PaymentProfileInteracRequest(
                        objectType = PaymentProfileConfigurationType.INTERAC_PROFILE,
                        paymentProfile = data.toPaymentProfile()
                    )
                )
        }
    }

    /**
     * Builds the same request body as createInteracProfile; only the target API method differs.
     */
    suspend fun updateInteracProfile(headerMFA: String, data: InteracProfile): Result<Response<Unit>> {
        return handleErrorVirementInteracSi(dispatcher) {
            ApiProvider.getInstance().paymentProfileInteracApi.updateProfileVirementInterac(
                headerMFA = headerMFA,
                configurationType = PaymentProfileConfigurationType.INTERAC_PROFILE,
                body = PaymentProfileInteracRequest(
                    objectType = PaymentProfileConfigurationType.INTERAC_PROFILE,
                    paymentProfile = data.toPaymentProfile()
                )
            )
        }
    }
}
