package com.meltatec.android.commonsdk.logging

/**
 * A single logger that writes to Android's log under one tag at debug, info and error levels;
 * error can attach a throwable.
 */
object Log {
    val logger = Logger("MeltaTec")

    class Logger(private val tag: String) {
        fun debug(message: String) {
            android.util.Log.d(tag, message)
        }

        fun info(message: String) {
            android.util.Log.i(tag, message)
        }

        fun error(message: String, throwable: Throwable? = null) {
            android.util.Log.e(tag, message, throwable)
        }
    }
}
