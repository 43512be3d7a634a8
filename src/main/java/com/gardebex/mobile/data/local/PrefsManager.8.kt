package com.gardebex.mobile.data.local

import android.content.Context
import androidx.preference.PreferenceManager

object PrefsManager {

    object OnBoarding {
        // OnBoarding info: per-user flags stored in the "pref_on_boarding" preferences
        private const val PREF_ON_BOARDING = "pref_on_boarding"
        /**
         * Each suffix stands for one onboarding screen. A setter and its reader must use the same
         * suffix, or the flag is written and never found.
         */
        private const val TDB_SECURITY_SUFFIX = "_tdb_security"
        private const val VIREMENT_INTERAC_SUFFIX = "_virementinterac"
        private const val PAY_MY_CARD_SUFFIX = "_pay_my_card"
        private const val MY_VOTE_SUFFIX = "_my_vote"
        private const val CARD_DETAIL_SUFFIX = "_card_detail"

        @JvmStatic
        fun setOnBoardingSecurityValueForCurrentUser(context: Context, value: Boolean) {
            // The key is the user id followed by a suffix, so each user keeps separate flags in
            // one file. For an id of "42" this gives "42_tdb_security". Renaming a suffix leaves
            // flags already saved under the old key unread.
            val key = getUserId(context) + TDB_SECURITY_SUFFIX
            // MODE_PRIVATE limits the file to this app, or to apps running under the same Linux
            // user id.
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A read right after sees the new value before it reaches disk, but a
            // process kill before the write can lose it.
            editor.apply()
        }

        /**
         * Method to know if user has viewed the on boarding for "security"
         */
        @JvmStatic
        fun onBoardingSecurityHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + TDB_SECURITY_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            // A key that was never written reads as false, so a user who was never flagged is
            // treated as not having seen this onboarding.
            return sharedPreferences.getBoolean(key, false)
        }

        @JvmStatic
        fun setOnBoardingPayMyCardValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + PAY_MY_CARD_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * Method to know if user has viewed the on boarding for "pay my card"
         */
        @JvmStatic
        fun onBoardingPayMyCardHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + PAY_MY_CARD_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            return sharedPreferences.getBoolean(key, false)
        }

        /**
         * For Java callers this declares a checked Exception, so they must catch or declare it
         * even though the body throws nothing explicitly.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun setOnBoardingMyVoteValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + MY_VOTE_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * Method to know if user has viewed the on boarding for "my vote"
         */
        @JvmStatic
        @Throws(Exception::class)
        fun onBoardingMyVoteHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + MY_VOTE_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            return sharedPreferences.getBoolean(key, false)
        }

        // card detail
        @JvmStatic
        fun setOnBoardingCardDetailValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + CARD_DETAIL_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * Method to know if user has viewed the on boarding for "Card detail"
         */
        @JvmStatic
        fun onBoardingCardDetailHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            val key = getUserId(context) + CARD_DETAIL_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            return sharedPreferences.getBoolean(key, false)
        }

        // Virement Interac
        @JvmStatic
        fun onBoardingInteracHasBeenDisplayedForCurrentUser(context: Context): Boolean {
            // Reads the flag written by setOnBoardingInteracValueForCurrentUser. Both must keep
            // using VIREMENT_INTERAC_SUFFIX.
            val key = getUserId(context) + VIREMENT_INTERAC_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            return sharedPreferences.getBoolean(key, false)
        }

        @JvmStatic
        fun setOnBoardingInteracValueForCurrentUser(context: Context, value: Boolean) {
            val key = getUserId(context) + VIREMENT_INTERAC_SUFFIX
            val sharedPreferences = if (PREF_ON_BOARDING.isNotEmpty()) {
                context.getSharedPreferences(PREF_ON_BOARDING, Context.MODE_PRIVATE)
            } else {
                PreferenceManager.getDefaultSharedPreferences(context)
            }
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

    }
}
