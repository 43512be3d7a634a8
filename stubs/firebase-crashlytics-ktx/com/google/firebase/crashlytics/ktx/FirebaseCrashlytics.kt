/*
 * Stand-in for com.google.firebase.crashlytics.ktx (firebase-crashlytics-ktx, which Maven Central does not serve):
 * setCustomKeys and its KeyValueBuilder, each key handed to the served FirebaseCrashlytics.setCustomKey.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {

    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)

    fun key(key: String, value: Int) = crashlytics.setCustomKey(key, value)
}
