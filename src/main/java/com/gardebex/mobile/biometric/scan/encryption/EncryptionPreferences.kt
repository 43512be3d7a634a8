/*
 * Keeps, per alias, an encrypted value and its IV as strings in one private SharedPreferences
 * file, with keys made by formatting the alias into a fixed pattern.
 */
package com.gardebex.mobile.biometric.scan.encryption

import android.content.Context
import android.content.SharedPreferences

class EncryptionPreferences(context: Context, private val alias: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences("Biometric.EncryptionPreferences", Context.MODE_PRIVATE)

    fun setIV(iv: String) {
        preferences.edit()
                .putString(
                        String.format(IV_PREF, alias),
                        iv
                ).apply()
    }

    /**
     * Returns null when nothing is stored for this alias.
     */
    fun getIV(): String? = preferences.getString(String.format(IV_PREF, alias), null)

    fun setEncryptedValue(encryptedValue: String) {
        preferences.edit()
                .putString(
                        String.format(ENCRYPTED_VALUE_PREF, alias),
                        encryptedValue
                ).apply()
    }

    fun getEncryptedValue(): String? = preferences.getString(String.format(ENCRYPTED_VALUE_PREF, alias), null)

    /**
     * Removes both entries in a single edit; apply writes to disk asynchronously.
     */
    fun clear() {
        preferences
                .edit()
                .remove(String.format(ENCRYPTED_VALUE_PREF, alias))
                .remove(String.format(IV_PREF, alias))
                .apply()
    }

    companion object {
        /**
         * Alias "pin" gives the keys "pin_IV" and "pin_KEY".
         */
        private const val IV_PREF = "%s_IV"
        private const val ENCRYPTED_VALUE_PREF = "%s_KEY"
    }
}
