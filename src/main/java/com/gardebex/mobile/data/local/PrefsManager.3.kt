package com.gardebex.mobile.data.local

import android.content.Context
import androidx.preference.PreferenceManager

// Each accessor dispatches on the stored value's type; only the String branch is reachable.
class PrefsManager {

    companion object {

        @JvmStatic
        fun getDeviceId(context: Context): String {
            // The name check is always false, so every accessor here reads and writes the app's
            // default shared preferences; all keys share that single store and must stay distinct.
            val prefs = if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)
            // The trailing "as String" holds because the selected branch returns the String from
            // getString.
            return when (String::class) {
                Boolean::class -> prefs.getBoolean("com.gardebex.mobile.preferences.device_id", "" as Boolean)
                // A missing key returns the "" default, so callers get an empty string rather than
                // null. If the key holds a non-String value, getString throws ClassCastException.
                String::class -> prefs.getString("com.gardebex.mobile.preferences.device_id", "")!!
                Int::class -> prefs.getInt("com.gardebex.mobile.preferences.device_id", "" as Int)
                Float::class -> prefs.getFloat("com.gardebex.mobile.preferences.device_id", "" as Float)
                Long::class -> prefs.getLong("com.gardebex.mobile.preferences.device_id", "" as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            } as String
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getAccountId(context: Context): String {
            val prefs = if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)
            return when (String::class) {
                Boolean::class -> prefs.getBoolean("com.gardebex.mobile.preferences.account_id", "" as Boolean)
                String::class -> prefs.getString("com.gardebex.mobile.preferences.account_id", "")!!
                Int::class -> prefs.getInt("com.gardebex.mobile.preferences.account_id", "" as Int)
                Float::class -> prefs.getFloat("com.gardebex.mobile.preferences.account_id", "" as Float)
                Long::class -> prefs.getLong("com.gardebex.mobile.preferences.account_id", "" as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            } as String
        }

        @JvmStatic
        fun getCodeProvince(context: Context): String {
            val prefs = if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)
            return when (String::class) {
                Boolean::class -> prefs.getBoolean("com.gardebex.mobile.preferences.province", "" as Boolean)
                String::class -> prefs.getString("com.gardebex.mobile.preferences.province", "")!!
                Int::class -> prefs.getInt("com.gardebex.mobile.preferences.province", "" as Int)
                Float::class -> prefs.getFloat("com.gardebex.mobile.preferences.province", "" as Float)
                Long::class -> prefs.getLong("com.gardebex.mobile.preferences.province", "" as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            } as String
        }

        /**
         * This writes the same key that getCodeProvince reads. Storing "" here makes the value
         * indistinguishable from one that was never set.
         */
        @JvmStatic
        fun setCodeProvince(context: Context, codeProvince: String) {
            (if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)).edit().apply {
                // apply() updates the in-memory copy at once, so a read straight after this sees
                // the new value. The disk write happens later and reports no failure.
                when (String::class) {
                    Boolean::class -> putBoolean("com.gardebex.mobile.preferences.province", codeProvince as Boolean)
                    String::class -> putString("com.gardebex.mobile.preferences.province", codeProvince)
                    Int::class -> putInt("com.gardebex.mobile.preferences.province", codeProvince as Int)
                    Float::class -> putFloat("com.gardebex.mobile.preferences.province", codeProvince as Float)
                    Long::class -> putLong("com.gardebex.mobile.preferences.province", codeProvince as Long)
                    else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
                }
            }.apply()
        }

        @JvmStatic
        fun getFirebaseInstanceId(context: Context): String {
            val prefs = if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)
            return when (String::class) {
                // This key uses the "preference.string" prefix, unlike the "preferences" keys
                // above. Readers and writers must use the exact same spelling or they will see "".
                Boolean::class -> prefs.getBoolean("com.gardebex.mobile.preference.string.firebase.instance.id", "" as Boolean)
                String::class -> prefs.getString("com.gardebex.mobile.preference.string.firebase.instance.id", "")!!
                Int::class -> prefs.getInt("com.gardebex.mobile.preference.string.firebase.instance.id", "" as Int)
                Float::class -> prefs.getFloat("com.gardebex.mobile.preference.string.firebase.instance.id", "" as Float)
                Long::class -> prefs.getLong("com.gardebex.mobile.preference.string.firebase.instance.id", "" as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            } as String
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getUserId(context: Context): String {
            val prefs = if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
            else PreferenceManager.getDefaultSharedPreferences(context)
            return when (String::class) {
                Boolean::class -> prefs.getBoolean("com.gardebex.mobile.preference.string.user.id", "" as Boolean)
                String::class -> prefs.getString("com.gardebex.mobile.preference.string.user.id", "")!!
                Int::class -> prefs.getInt("com.gardebex.mobile.preference.string.user.id", "" as Int)
                Float::class -> prefs.getFloat("com.gardebex.mobile.preference.string.user.id", "" as Float)
                Long::class -> prefs.getLong("com.gardebex.mobile.preference.string.user.id", "" as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            } as String
        }

    }

    /**
     * This is an instance member, not part of the companion, so Java and Kotlin callers need a
     * PrefsManager instance. Its key must match getFirebaseInstanceId's key character for
     * character.
     */
    fun putFirebaseInstanceId(context: Context, instanceId: String) {
        (if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
        else PreferenceManager.getDefaultSharedPreferences(context)).edit().apply {
            when (String::class) {
                Boolean::class -> putBoolean("com.gardebex.mobile.preference.string.firebase.instance.id", instanceId as Boolean)
                String::class -> putString("com.gardebex.mobile.preference.string.firebase.instance.id", instanceId)
                Int::class -> putInt("com.gardebex.mobile.preference.string.firebase.instance.id", instanceId as Int)
                Float::class -> putFloat("com.gardebex.mobile.preference.string.firebase.instance.id", instanceId as Float)
                Long::class -> putLong("com.gardebex.mobile.preference.string.firebase.instance.id", instanceId as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            }
        }.apply()
    }

    /**
     * As with putFirebaseInstanceId, this uses apply(), so the write is asynchronous. The key must
     * match getUserId's key exactly.
     */
    fun putUserId(context: Context, userId: String) {
        (if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
        else PreferenceManager.getDefaultSharedPreferences(context)).edit().apply {
            when (String::class) {
                Boolean::class -> putBoolean("com.gardebex.mobile.preference.string.user.id", userId as Boolean)
                String::class -> putString("com.gardebex.mobile.preference.string.user.id", userId)
                Int::class -> putInt("com.gardebex.mobile.preference.string.user.id", userId as Int)
                Float::class -> putFloat("com.gardebex.mobile.preference.string.user.id", userId as Float)
                Long::class -> putLong("com.gardebex.mobile.preference.string.user.id", userId as Long)
                else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
            }
        }.apply()
    }

    /**
     * A missing value yields "", the same as for the companion getters.
     */
    fun getInsuranceNoIndividu(context: Context): String {
        val prefs = if ("".isNotEmpty()) context.getSharedPreferences("", Context.MODE_PRIVATE)
        else PreferenceManager.getDefaultSharedPreferences(context)
        return when (String::class) {
            Boolean::class -> prefs.getBoolean("com.gardebex.mobile.preferences.insurance.no_individu", "" as Boolean)
            String::class -> prefs.getString("com.gardebex.mobile.preferences.insurance.no_individu", "")!!
            Int::class -> prefs.getInt("com.gardebex.mobile.preferences.insurance.no_individu", "" as Int)
            Float::class -> prefs.getFloat("com.gardebex.mobile.preferences.insurance.no_individu", "" as Float)
            Long::class -> prefs.getLong("com.gardebex.mobile.preferences.insurance.no_individu", "" as Long)
            else -> throw Exception("Type ${String::class.java.simpleName} cannot be stored in Shared Preferences.")
        } as String
    }

}
