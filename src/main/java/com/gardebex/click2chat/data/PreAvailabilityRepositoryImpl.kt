/*
 * Posts a request built from the session and user info, then sorts the reply into one Network
 * result. The result is a success with the mapped value, a mapping error, an HTTP error code, or a
 * generic error for an empty body or a thrown exception. Every failure path is also sent to the
 * optional analytics as a "disponibilite - code | message" string. So is a successful reply whose
 * status is unavailable or outage. A null analytics instance silences this reporting without
 * changing the result.
 */
package com.gardebex.click2chat.data

import com.gardebex.click2chat.data.models.ClickToChatSessionInfo
import com.gardebex.click2chat.ui.viewmodels.UserInfo

import java.util.Date

import timber.log.Timber

class PreAvailabilityRepositoryImpl constructor(
    private val api: PreAvailabilityAPI,
    private val sessionInfo: ClickToChatSessionInfo,
    private val analytics: AnalyticsDefault?,
) : PreAvailabilityRepository {

    override suspend fun demandeInfoClavardage(userInfo: UserInfo): Network {
        // currentTime comes from Date.toString, which is the JVM's fixed English form in the
        // default time zone, not an ISO timestamp.
        val body = PreAvailabilityRequest(
            interactionContext = ContexteInteraction(
                destination = sessionInfo.destination,
                language = userInfo.language.value,
                origin = "Mobile",
                specificOrigin = "Clavardage",
                Operationalstructure = sessionInfo.operationalStructure,
            ),
            currentTime = Date().toString(),
            businessStructure = sessionInfo.businessStructure,
        )
        return try {
            val response = api.getPreAvailability(body)
            if (response.isSuccessful) {
                val responseBody = response.body()
                // A successful response without a body is reported as a generic error without a cause
                if (responseBody == null) {
                    Network.Failure.GenericError(null)
                } else {
                    // A new mapper is created on each call. A null result means validation
                    // rejected some field, not that the transport failed.
                    val mapped = PreAvailabilityMapper().map(responseBody)
                    if (mapped == null) {
                        val errorMessage = "Failed to map the preavailability, some parameters might have been null"
                        analytics?.showClick2ChatHomeScreenError(
                            String.format(
                                "%s - %s | %s",
                                "disponibilite",
                                "000",
                                errorMessage,
                            ),
                        )
                        Network.Failure.MappingError(errorMessage)
                    } else {
                        // This path still returns Success. The outage status value is only
                        // reported to analytics, so callers decide how to present it.
                        if (mapped.isUnavailableOrOutage()) {
                            analytics?.showClick2ChatHomeScreenError(
                                String.format(
                                    "%s - %s | %s",
                                    "disponibilite",
                                    mapped.chatOutageStatus.value,
                                    "The chat is unavailable or there's an outage",
                                ),
                            )
                        }
                        Network.Success(mapped)
                    }
                }
            } else {
                // Any non-2xx status lands here, and its HTTP code goes into both the analytics
                // string and the NetworkError.
                val errorCode = response.code()
                analytics?.showClick2ChatHomeScreenError(
                    String.format(
                        "%s - %s | %s",
                        "disponibilite",
                        response.code().toString(),
                        response.message(),
                    ),
                )
                Network.Failure.NetworkError(errorCode)
            }
        } catch (e: Exception) {
            // Exceptions thrown while sending the request or decoding the reply, such as I/O
            // failures, are logged here. They are reported with the code "000" and their message,
            // which may be null.
            Timber.e(e)
            analytics?.showClick2ChatHomeScreenError(
                String.format(
                    "%s - %s | %s",
                    "disponibilite",
                    "000",
                    e.message,
                ),
            )
            Network.Failure.GenericError(e)
        }
    }
}
