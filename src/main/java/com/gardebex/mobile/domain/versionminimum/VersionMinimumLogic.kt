package com.gardebex.mobile.domain.versionminimum

import android.os.Build

/**
 * VersionMinimumLogic
 * Détermine les actions à afficher selon la version du device.
 */
object VersionMinimumLogic {

    enum class SupportStatus {
        Unsupported,             // inférieur à la version supportée par l'application
        MayRequireOSUpgrade,     // supportée mais est inférieur à une version optimale pour l'application
        Supported                // supportée par l'appareil et par l'application
    }

    //region FUNCTIONS

    /** Valide la version actuelle de l'appareil mobile **/
    fun detectDeviceAndOSVersionSupportStatus(deviceOSVersion: Int = Build.VERSION.SDK_INT): SupportStatus {
        // The checks must stay lowest-first. Below 24 is Unsupported, 24 to 25 is
        // MayRequireOSUpgrade, and 26 and up is Supported.
        if (deviceOSVersion < Build.VERSION_CODES.N) {

            // La version de l'OS est inférieure à l'OS supportée par l'application (Nougat 7)
            return SupportStatus.Unsupported
        }
        if (deviceOSVersion < Build.VERSION_CODES.O) {

            // L'application est supportée en Nougat (API 24) mais fonctionne MIEUX à partir d'Oreo (API 26).
            // On affiche donc un warning à l'utilisateur, pour lui donner un niveau d'urgence.
            return SupportStatus.MayRequireOSUpgrade
        }


        // Aucun problème de support de version
        return SupportStatus.Supported
    }

    //endregion

    fun mayRequireOSUpgrade(): Boolean = detectDeviceAndOSVersionSupportStatus() == SupportStatus.MayRequireOSUpgrade
}
