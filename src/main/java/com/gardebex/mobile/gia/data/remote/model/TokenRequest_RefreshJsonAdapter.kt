/*
 * Reads and writes the refresh-token request as a JSON object with client_id, refresh_token, scope
 * and audience, mapped to TokenRequest.Refresh. fromJson collects each key into a nullable local,
 * skips keys it does not know, and constructs the object once the JSON object ends. toJson emits
 * the four keys in the same fixed order. A single String adapter from the given Moshi handles
 * every field, so none of them may be null or absent.
 */
package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenRequest_RefreshJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenRequest.Refresh>() {
    /**
     * Each index position here matches a when branch, from 0 for client_id through 3 for audience.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("client_id", "refresh_token", "scope", "audience")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "clientId")
    override fun fromJson(reader: JsonReader): TokenRequest.Refresh {
        var clientId: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        var audience: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key overwrites the earlier value. A literal null for any of the
            // four fields throws immediately instead of leaving that field unset.
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> scope = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scope", "scope", reader)
                3 -> audience = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("audience", "audience", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If scope or audience never appeared in the input, construction fails here, and the error
        // names the JSON key.
        return TokenRequest.Refresh(
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id",
                reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                "refresh_token", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            audience = audience ?: throw Util.missingProperty("audience", "audience", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenRequest.Refresh?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)

        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)

        writer.name("audience")
        stringAdapter.toJson(writer, value.audience)

        writer.endObject()
    }

    /**
     * A capacity of 42 matches the label: 21 prefix characters, 20 for TokenRequest.Refresh and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TokenRequest.Refresh").append(')')
    }
}
