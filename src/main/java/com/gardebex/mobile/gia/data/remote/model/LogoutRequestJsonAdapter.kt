/*
 * Converts LogoutRequest to and from a JSON object with the keys client_id and returnTo, reading
 * and writing both through one Moshi String adapter. fromJson gathers each key into a nullable
 * local while scanning, then builds the request only if both were found; toJson writes the two
 * keys in a fixed order.
 */
package com.gardebex.mobile.gia.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("client_id", "returnTo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LogoutRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): LogoutRequest {
        var clientId: String? = null
        var returnTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for client_id, 1 for returnTo, and -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, before the missing-property check.
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "client_id", reader)
                1 -> returnTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnTo", "returnTo", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null and throws; a repeated key keeps the last value
        // read.
        return LogoutRequest(
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
            returnTo = returnTo ?: throw Util.missingProperty("returnTo", "returnTo", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LogoutRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("returnTo")
        stringAdapter.toJson(writer, value_.returnTo)
        writer.endObject()
    }
}
