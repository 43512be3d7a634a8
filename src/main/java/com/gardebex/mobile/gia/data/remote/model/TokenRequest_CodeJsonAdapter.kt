/*
 * Converts the authorization-code token request between JSON and TokenRequest.Code. fromJson reads
 * the four snake_case keys into local holders and builds the object only after the closing brace.
 * toJson writes the same four keys in a fixed order. One String adapter from the supplied Moshi
 * serves every field, and both directions require all four values to be non-null.
 */
package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenRequest_CodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenRequest.Code>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson, so reordering
     * these names means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("client_id", "code_verifier", "code", "redirect_uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "clientId")
    override fun fromJson(reader: JsonReader): TokenRequest.Code {
        var clientId: String? = null
        var codeVerifier: String? = null
        var code: String? = null
        var redirectUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and an explicit JSON null throws at
            // once. Keys not in options come back as -1 and are skipped together with their
            // values.
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                1 -> codeVerifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("codeVerifier", "code_verifier", reader)
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> redirectUri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("redirectUri", "redirect_uri", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after the whole object is consumed, so a body without
        // code fails here rather than partway through reading.
        return TokenRequest.Code(
                clientId = clientId ?: throw Util.missingProperty("clientId", "client_id",
            reader),
                codeVerifier = codeVerifier ?: throw Util.missingProperty("codeVerifier",
            "code_verifier", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri",
            "redirect_uri", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenRequest.Code?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("code_verifier")
        stringAdapter.toJson(writer, value.codeVerifier)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("redirect_uri")
        stringAdapter.toJson(writer, value.redirectUri)

        writer.endObject()
    }

    /**
     * A capacity of 39 is the exact label length: 21 characters for the prefix, 17 for
     * TokenRequest.Code and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenRequest.Code").append(')')
    }
}
