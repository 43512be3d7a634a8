/*
 * Gson wrapper holding the interaction context under the JSON key ContexteInteraction.
 */
package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

data class UserDataContext(
    @SerializedName("ContexteInteraction")
    val contextInteraction: ContexteInteraction
)
