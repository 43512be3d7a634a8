package com.gardebex.mobile.data.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

import com.gardebex.mobile.data.local.util.getPackageInfoCompat
import com.gardebex.mobile.data.local.util.queryIntentActivitiesCompat

import java.security.MessageDigest

import timber.log.Timber

/**
 * Util class for the applications installed on  the device.
 */
class PackageUtil {
    companion object {

        /**
         * Indicates if the application is installed on the device.
         */
        fun isAppInstalled(context: Context, packageName: String): Boolean {
            // Stays false for an empty name, a missing package, a disabled app or any lookup
            // error.
            var isEnabled = false
            // Only look the package up when a name is given
            if (packageName.isNotEmpty()) {
                try {
                    val packageManager = context.packageManager
                    val packageInfo = packageManager.getPackageInfoCompat(packageName, 0)
                    val applicationInfo = packageInfo.applicationInfo
                    isEnabled = applicationInfo?.enabled ?: false
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.i("Application not found, redirecting to the Google Play.")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            return isEnabled
        }

        /**
         * Method validating whether the action related to the Intent could be executed.
         *
         * @return Boolean value indicating whether an activity used for the specific Intent exists within the device.
         */
        fun isIntentSafe(context: Context, intent: Intent, packageName: String): Boolean {
            val packageManager: PackageManager = context.packageManager
            val activities: List<ResolveInfo> = packageManager.queryIntentActivitiesCompat(intent, 0)
            val isIntentSafe = activities.isNotEmpty()
            // Needs both a resolving activity and an enabled packageName. An intent that only
            // another app resolves still gives false.
            return isIntentSafe && isPackageActivated(context, packageName)
        }

        /**
         * Try to find the package informations to identify if it is enabled or not.
         *
         * @return Boolean value indicating if the package is installed and enabled
         */
        fun isPackageActivated(context: Context, packageName: String?): Boolean {
            // A null or empty name and any lookup failure give false.
            var isEnabled = false
            try {
                if (!packageName.isNullOrEmpty()) {
                    val packageManager = context.packageManager
                    val packageInfo = packageManager.getPackageInfoCompat(packageName, 0)
                    val applicationInfo = packageInfo.applicationInfo
                    isEnabled = applicationInfo?.enabled ?: false
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            return isEnabled
        }

        /**
         * Method to validate if the signature of application corresponding to provided package name is in list
         * containing the valid signatures.
         *
         * @return Boolean value indicating whether the signature of application linked to package name exists in list of valid signatures.
         */
        fun validateAppSignature(context: Context, packageName: String, validSignatures: List<String>): Boolean {
            // An empty list, from a missing package or a failed lookup, returns false without the
            // log below.
            val signatures = getApplicationSignature(context, packageName)
            if (signatures.isNotEmpty()) {
                for (signature in signatures) {
                    val rawSignatureDigest = signature.toByteArray()
                    val signatureString = bytesToHex(rawSignatureDigest)
                    for (validSignature in validSignatures) {
                        if (signatureString == validSignature) {
                            return true
                        }
                    }
                }
                // Reached only when signatures were found but none matched.
                Timber.i("Tentative de simuler l'app de DGAG pour intercepter les params")
            }
            return false
        }

        /**
         * Get all signatures related to an application installed on the device
         *
         * @return A List corresponding to signatures of an application
         */
        fun getApplicationSignature(context: Context, packageName: String): List<String> {
            return try {
                // From Android 9, signingInfo replaces the deprecated signatures field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val packageManager = context.packageManager
                    val packageInfo = packageManager.getPackageInfoCompat(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    val signingInfo = packageInfo?.signingInfo
                    if (signingInfo != null) {
                        // With several signers, every current signer is listed. With one signer,
                        // the rotation history is used, so earlier certificates also appear.
                        if (signingInfo.hasMultipleSigners()) {
                            signingInfo.apkContentsSigners.map {
                                // "SHA" selects SHA-1, so each entry is 40 uppercase hex
                                // characters.
                                bytesToHex(MessageDigest.getInstance("SHA").apply { update(it.toByteArray()) }.digest())
                            }
                        } else {
                            signingInfo.signingCertificateHistory.map {
                                bytesToHex(MessageDigest.getInstance("SHA").apply { update(it.toByteArray()) }.digest())
                            }
                        }
                    } else emptyList()
                } else {
                    val packageManager = context.packageManager
                    @Suppress("DEPRECATION")
                    val packageInfo = packageManager.getPackageInfoCompat(packageName, PackageManager.GET_SIGNATURES)
                    @Suppress("DEPRECATION")
                    val packageSignatures = packageInfo?.signatures
                    if (packageSignatures != null) {
                        packageSignatures.map {
                            bytesToHex(MessageDigest.getInstance("SHA").apply { update(it.toByteArray()) }.digest())
                        }
                    } else emptyList()
                }
            } catch (e: Exception) {
                // Any failure yields an empty list rather than an exception.
                Timber.e(e)
                emptyList()
            }
        }

        private fun bytesToHex(bytes: ByteArray): String {
            val hexArray = "0123456789ABCDEF"
            val hexChars = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                // Masking with 0xFF drops the sign, so byte -1 becomes 255 and maps to "FF".
                val v = bytes[i].toInt() and 0xFF
                // High nibble first: 0x3C gives '3' then 'C'.
                hexChars[i * 2] = hexArray[v ushr 4]
                hexChars[i * 2 + 1] = hexArray[v and 0x0F]
            }
            return String(hexChars)
        }
    }
}
