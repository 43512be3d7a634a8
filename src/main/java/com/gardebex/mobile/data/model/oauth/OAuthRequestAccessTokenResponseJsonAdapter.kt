/*
 * Converts OAuthRequestAccessTokenResponse to and from a JSON object with the keys "access_token"
 * and "expires_in". It uses a String adapter and a primitive Long adapter from Moshi. Both fields
 * are required. fromJson fails at once on an explicit JSON null, and after the object closes it
 * fails on any key that never appeared. Unknown keys are skipped, and toJson writes both keys.
 */
package com.gardebex.mobile.data.model.oauth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthRequestAccessTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthRequestAccessTokenResponse>() {
    /**
     * selectName returns 0 for "access_token", 1 for "expires_in" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "durationLeft")

    override fun toString(): String =
            "GeneratedJsonAdapter(OAuthRequestAccessTokenResponse)"

    override fun fromJson(reader: JsonReader): OAuthRequestAccessTokenResponse {
        // These locals stay null until their key is read, so null after the loop means that key
        // was absent.
        var accessToken: String? = null
        var durationLeft: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    // For example, "access_token": null throws here and names both the property
                    // and the JSON key.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }
                1 -> {
                    durationLeft = longAdapter.fromJson(reader)
                    if (durationLeft == null) {
                        throw Util.unexpectedNull("durationLeft", "expires_in", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed, so it catches keys that never
        // appeared, such as an object that carries only "expires_in".
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (durationLeft == null) {
            throw Util.missingProperty("durationLeft", "expires_in", reader)
        }
        return OAuthRequestAccessTokenResponse(
                accessToken = accessToken,
                durationLeft = durationLeft
        )
    }

    override fun toJson(writer: JsonWriter, value_: OAuthRequestAccessTokenResponse?) {
        // A null value is refused here; nullSafe() gives an adapter that writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.durationLeft)
        writer.endObject()
    }
}
