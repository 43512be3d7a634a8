/*
 * Builds a TrustedDeviceParameters snapshot of this device from stored preferences, a system
 * setting, Build fields, the push channel and the current notification setting. buildDevice calls
 * each private getter at call time, so two calls can differ if a setting changed in between. The
 * injected context must be resolvable through Koin before the first call. hashGenerator builds
 * with a null public key and hashes that result.
 */
package com.gardebex.mobile.data.trusteddevice

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceParameters
import com.urbanairship.UAirship

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent is what lets this object use inject() for its context.
 */
object TrustedDeviceBuilder : KoinComponent {

    private const val NAME_OS = "ANDROID"
    private const val DEVICE_TYPE_TABLET = "TABLETTE"
    private const val DEVICE_TYPE_PHONE = "CELLULAIRE"
    /**
     * Key read from Settings.Global; when it is not set, the description is null.
     */
    private const val DEVICE_DESCRIPTION_PARAM = "device_name"

    /**
     * Lazy: resolved from Koin on first use, not when the object loads.
     */
    private val context: Context by inject()

    /**
     * Builds the parameters describing this device. The result is not persisted and is rebuilt on each call.
     */
    fun buildDevice(publicKey: String?) =
        TrustedDeviceParameters(
            applicationPublicKeyToken = publicKey,
            applicationSMDId = PrefsManager.getDeviceId(context),
            applicationFlavor = getPlatform(),
            applicationVersion = PrefsManager.getVersionApplication(),
            description = getDeviceName(),
            pushIdDestination = getPushToken(),
            pushNotificationIsActive = getPushActivationFlag(),
            manufacturer = getDeviceBrand(),
            model = getDeviceModel(),
            osName = NAME_OS,
            osVersion = PrefsManager.getVersionOS(),
            deviceType = getDeviceType()
        )

    /**
     * Kotlin's uppercase() ignores the device locale, so this is always "GARDEBEX".
     */
    private fun getPlatform(): String = "gardebex".uppercase()

    private fun getDeviceName(): String? =
        Settings.Global.getString(context.contentResolver, DEVICE_DESCRIPTION_PARAM)

    /**
     * The channel id is nullable and is sent as is.
     */
    private fun getPushToken(): String? = UAirship.shared().channel.id

    /**
     * Reflects whether the user currently allows notifications for the app.
     */
    private fun getPushActivationFlag(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    private fun getDeviceBrand(): String = Build.MANUFACTURER

    private fun getDeviceModel(): String = Build.MODEL

    /**
     * Any false from PrefsManager.isTablet gives the phone label.
     */
    private fun getDeviceType(): String =
        if (PrefsManager.isTablet(context)) DEVICE_TYPE_TABLET else DEVICE_TYPE_PHONE

    // Returns a simple hash of the built device
    fun hashGenerator(): String = buildDevice(null).hashCode().toString()
}
