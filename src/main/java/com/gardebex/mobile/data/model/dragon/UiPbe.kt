/*
 * Serializable model pairing an id, a Mode and an expiration Date, and able to report the time
 * left until that date.
 */
package com.gardebex.mobile.data.model.dragon

import java.io.Serializable
import java.util.Date

data class UiPbe(var pbeId: String?, var mode: Mode, var expirationDate: Date): Serializable {
    enum class Mode(val value: String) {
        READY("ready"),
        STARTED("started"),
        EXPIRED("expired")
    }

    fun getMillisLeft(): Long {
        val diff = expirationDate.time - Date().time
        // Clamped so an expiration already in the past yields 0, never a negative count.
        return if (diff < 0) 0 else diff
    }
}
