package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Parses and writes InteracOrderAcceptRequest. accountKey must be present and non-null.
 */
class InteracOrderAcceptRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InteracOrderAcceptRequest>() {
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options = JsonReader.Options.of("accountKey")

    @OptIn(ExperimentalStdlibApi::class)
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "accountKey",
        )

    override fun toString(): String = "GeneratedJsonAdapter(InteracOrderAcceptRequest)"

    override fun fromJson(reader: JsonReader): InteracOrderAcceptRequest {
        var accountKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for accountKey throws here, before the object is
                    // closed. If the key repeats, the last value read wins.
                    accountKey =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accountKey",
                                "accountKey",
                                reader,
                            )
                }
                -1 -> {
                    // Other keys are skipped with their values, so the reader stays on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends with accountKey never set, missingProperty is thrown.
        return InteracOrderAcceptRequest(
            accountKey =
                accountKey
                    ?: throw Util.missingProperty(
                        "accountKey",
                        "accountKey",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InteracOrderAcceptRequest?,
    ) {
        // Null requests are not written. Wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountKey")
        stringAdapter.toJson(writer, value_.accountKey)
        writer.endObject()
    }
}
