/*
 * Converts ScheduleTransferRequest to and from a JSON object with the keys scheduleDetails and
 * transactionDetails. It delegates each nested object to the adapter Moshi returns for its type,
 * such as ScheduleDetailsJsonAdapter. Both fields are required, so no mask is kept and the primary
 * constructor always builds the result.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ScheduleTransferRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScheduleTransferRequest>() {
    /**
     * selectName returns 0 for scheduleDetails and 1 for transactionDetails, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "scheduleDetails",
        "transactionDetails",
    )

    private val scheduleDetailsAdapter: JsonAdapter<ScheduleDetails> =
        moshi.adapter(ScheduleDetails::class.java, emptySet(), "scheduleDetails")

    private val transactionDetailsAdapter: JsonAdapter<TransactionDetails> =
        moshi.adapter(TransactionDetails::class.java, emptySet(), "transactionDetails")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScheduleTransferRequest)"
    }

    override fun fromJson(reader: JsonReader): ScheduleTransferRequest? {
        return reader.run {
            // The locals stay null until their key is read. A null left here after the loop means
            // the key was absent.
            var scheduleDetails: ScheduleDetails? = null
            var transactionDetails: TransactionDetails? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys and their values are skipped, whatever their nesting.
                        skipName()
                        skipValue()
                    }

                    // An explicit JSON null for a nested object is rejected at once, naming the
                    // property and the reader path.
                    0 -> scheduleDetails = scheduleDetailsAdapter.fromJson(this) ?: throw unexpectedNull(
                        "scheduleDetails",
                        "scheduleDetails",
                        this
                    )

                    // If a key appears twice, the later value replaces the earlier one.
                    1 -> transactionDetails = transactionDetailsAdapter.fromJson(this) ?: throw unexpectedNull(
                        "transactionDetails",
                        "transactionDetails",
                        this
                    )
                }
            }
            endObject()
            // If either key was absent, missingProperty throws, so no partially filled request is
            // returned.
            ScheduleTransferRequest(
                scheduleDetails = scheduleDetails ?: throw missingProperty(
                    "scheduleDetails",
                    "scheduleDetails",
                    this
                ),
                transactionDetails = transactionDetails ?: throw missingProperty(
                    "transactionDetails",
                    "transactionDetails",
                    this
                ),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleTransferRequest?) {
        writeJson(writer, value_)
    }

    private fun writeJson(writer: JsonWriter, scheduleDetails: ScheduleTransferRequest?) {
        writer.run {
            // A null request cannot be written directly and must be wrapped with nullSafe(). The
            // parameter holds the whole request despite its name.
            if (scheduleDetails == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("scheduleDetails")
            scheduleDetailsAdapter.toJson(writer, scheduleDetails.scheduleDetails)
            name("transactionDetails")
            transactionDetailsAdapter.toJson(writer, scheduleDetails.transactionDetails)
            endObject()
        }
    }
}
