/*
 * Gson body model: JSON nom fills lastName and prenom fills firstName, either possibly null.
 */
package com.gardebex.click2chat.data

import com.google.gson.annotations.SerializedName

data class InitializeChatResponse(
    @SerializedName("nom")
    val lastName: String?,
    @SerializedName("prenom")
    val firstName: String?
)
