package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes InteracDeclineOrderRequest. Its only known key is "message", and that value may
 * be null.
 */
class InteracDeclineOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InteracDeclineOrderRequest>() {
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    @OptIn(ExperimentalStdlibApi::class)
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "message",
        )

    override fun toString(): String = "GeneratedJsonAdapter(InteracDeclineOrderRequest)"

    override fun fromJson(reader: JsonReader): InteracDeclineOrderRequest {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A null or absent message stays null, so nothing in this method throws for
                    // it.
                    message = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InteracDeclineOrderRequest(
            message = message,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InteracDeclineOrderRequest?,
    ) {
        // A null request is rejected. Callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
