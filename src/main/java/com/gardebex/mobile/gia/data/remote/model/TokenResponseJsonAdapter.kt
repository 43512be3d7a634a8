/*
 * Converts token endpoint JSON to and from TokenResponse. fromJson walks the object once, storing
 * each recognised key by its index in options, then checks the required fields after endObject.
 * toJson writes all five keys in declaration order. Three adapters come from the supplied Moshi: a
 * strict String one shared by id_token, access_token and token_type, a nullable String one for
 * refresh_token, and a Long one for expires_in.
 */
package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id_token", "access_token",
            "refresh_token", "token_type", "expires_in")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tokenId")

    /**
     * Only refresh_token uses this adapter, so that key may be absent or JSON null without raising
     * an error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "refreshToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): TokenResponse {
        var tokenId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var expiresIn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped, and a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                0 -> tokenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenId", "id_token", reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                3 -> tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                // expires_in must be an integer that fits in a Long. A null here throws in the
                // same way as for the required strings.
                4 -> expiresIn = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {'id_token':'a','access_token':'b','token_type':'Bearer','expires_in':3600}
        // yields a TokenResponse with refreshToken null, while leaving out expires_in makes this
        // call throw a missing-property error.
        return TokenResponse(
                tokenId = tokenId ?: throw Util.missingProperty("tokenId", "id_token", reader),
                accessToken = accessToken ?: throw Util.missingProperty("accessToken",
            "access_token", reader), refreshToken = refreshToken, tokenType = tokenType ?:
                    throw Util.missingProperty("tokenType", "token_type", reader),
                expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in",
            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        stringAdapter.toJson(writer, value.tokenId)

        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)

        // A null refreshToken goes through the nullable adapter, so it is written as null or the
        // pair is dropped, depending on the writer's serializeNulls setting.
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)

        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)

        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)

        writer.endObject()
    }

    /**
     * A capacity of 35 equals 21 prefix characters, 13 for TokenResponse and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
