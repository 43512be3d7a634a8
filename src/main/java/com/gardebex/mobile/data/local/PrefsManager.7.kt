package com.gardebex.mobile.data.local

import android.content.Context

class PrefsManager {

    // Holds the SCMPA and ADP/ADA configuration checks and the related flags and token keys.
    object InfoSolde {
        
        /**
         * Held only in memory and shared process-wide; reads false after a process restart until
         * setmIsEntreprise runs.
         */
        private var mIsEntreprise: Boolean = false
        private var preferenceTokenOperationADPKey: String = ""
        private var preferenceTokenOperationADAKey: String = ""
        
        @JvmStatic
        fun ismSCMPAEntreprise(): Boolean = mIsEntreprise
        
        @JvmStatic
        fun setmIsEntreprise(mIsEntreprise: Boolean) {
            this.mIsEntreprise = mIsEntreprise
        }
        
        /**
         * Both the device token and the operation token must be present; a null or empty operation
         * token means not configured.
         */
        @JvmStatic
        fun isConfigSCMPA(context: Context): Boolean {
            return getPreferenceTokenAppareilKey(context).isNotEmpty() &&
                   !getPreferenceTokenOperationKey().isNullOrEmpty()
        }
        
        @JvmStatic
        fun isConfigSCMPAADP(context: Context): Boolean {
            return getPreferenceTokenAppareilKey(context).isNotEmpty() &&
                   !preferenceTokenOperationADPKey.isNullOrEmpty()
        }
        
        @JvmStatic
        fun isConfigSCMPAADA(context: Context): Boolean {
            return getPreferenceTokenAppareilKey(context).isNotEmpty() &&
                   !preferenceTokenOperationADAKey.isNullOrEmpty()
        }
    }
}
