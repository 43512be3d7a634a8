/*
 * Holds the optional inputs for a user-advice request, all nullable and defaulting to null, plus
 * two values computed on every read: the device's UTC offset and the host from the app
 * configuration.
 */
package com.gardebex.mobile.domain.conseilpersonalise.interactor.useradvice

import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import java.util.Calendar
import java.util.Locale

data class GetUserAdviceParams(
    val serviceId: String? = null,
    val language: String? = null,
    val sessionId: String? = null,
    val exagensDeviceToken: String? = null,
    val exagensCookie: String? = null,
    val additionalUserData: String? = null,
    val exagensInteractionId: String? = null,
    val userResponseId: String? = null,
    val hookButtonId: String? = null,
    val scenarioId: String? = null,
    val userSelectedChoiceId: String? = null,
    val userAdviceOpeningState: String? = null,
) {

    /**
     * A fresh Calendar on each read keeps the offset current. For example, at UTC-5 with DST on,
     * -18000000 plus 3600000 ms gives -14400000 ms, so the offset is 240.
     */
    private val calendar: Calendar get() = Calendar.getInstance(Locale.ROOT)

    // Time zone offset from UTC in minutes, sign inverted
    val offset: Int
        get() = run {
            -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / (60 * 1000)
        }

    /**
     * Falls back to an empty string when the configured host is null.
     */
    val adpmUrl: String
        get() = AppConfigurationProvider.getInstance().source.ACCESD_PARTICULIER_HOST ?: ""
}
