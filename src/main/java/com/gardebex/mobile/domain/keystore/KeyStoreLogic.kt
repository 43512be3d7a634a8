/*
 * Saves and reads string values by key through KeychainPref, creating a new instance on each call
 * and running every call inside tryOrNullLogged.
 */
package com.gardebex.mobile.domain.keystore

import android.content.Context
import com.gardebex.mobile.util.tryOrNullLogged
import mobile.gardebex.com.keychain.KeychainPref

fun storeKeyInSP(context: Context, key: String, value: String) =
    tryOrNullLogged {
        KeychainPref(context).saveStringValue(
                key,
                value)
    }

fun getKeyFromSP(context: Context, key: String) =
     tryOrNullLogged {
            KeychainPref(context).getStringValue(key)
        }
