package com.gardebex.mobile.data.model.conseilpersonalise

import com.squareup.moshi.Json

/**
 * Enum to represent user advice opening states.
 *
 * @param value serialized value of the state (closed/opened).
 */
@Json(name = "etatConseil")
enum class UserAdviceOpeningState(val value: String) {
    /**
     * value holds the serialized form, so compare payloads against it, not the constant name.
     */
    USER_ADVICE_CLOSED("FERME"),
    USER_ADVICE_OPENED("OUVERT");
}
