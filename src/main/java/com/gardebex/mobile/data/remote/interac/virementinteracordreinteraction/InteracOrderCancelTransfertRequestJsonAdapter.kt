package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Parses and writes InteracOrderCancelTransfertRequest, which has three required string fields.
 */
class InteracOrderCancelTransfertRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InteracOrderCancelTransfertRequest>() {
    /**
     * The index of each name here matches the 0, 1 and 2 branches below. Reordering the names
     * means renumbering those branches.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountKey", "confirmationNo", "message")

    /**
     * This one non-null String adapter is shared by all three fields.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "accountKey",
        )

    override fun toString(): String = "GeneratedJsonAdapter(InteracOrderCancelTransfertRequest)"

    override fun fromJson(reader: JsonReader): InteracOrderCancelTransfertRequest {
        var accountKey: String? = null
        var confirmationNo: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Nulls are checked for each field as it is read, so {"message": null} fails even when
            // the other keys are valid.
            when (reader.selectName(options)) {
                0 -> {
                    accountKey =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "accountKey",
                                "accountKey",
                                reader,
                            )
                }
                1 -> {
                    confirmationNo =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "confirmationNo",
                                "confirmationNo",
                                reader,
                            )
                }
                2 -> {
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )
                }
                -1 -> {
                    // Unrecognized keys are skipped along with their values, so they don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still unset after the loop throws missingProperty. The first one missing, in
        // the order accountKey, confirmationNo, message, is the one reported.
        return InteracOrderCancelTransfertRequest(
            accountKey =
                accountKey
                    ?: throw Util.missingProperty(
                        "accountKey",
                        "accountKey",
                        reader,
                    ),
            confirmationNo =
                confirmationNo
                    ?: throw Util.missingProperty(
                        "confirmationNo",
                        "confirmationNo",
                        reader,
                    ),
            message =
                message
                    ?: throw Util.missingProperty(
                        "message",
                        "message",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InteracOrderCancelTransfertRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order accountKey, confirmationNo, message.
        writer.beginObject()
        writer.name("accountKey")
        stringAdapter.toJson(writer, value_.accountKey)
        writer.name("confirmationNo")
        stringAdapter.toJson(writer, value_.confirmationNo)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
