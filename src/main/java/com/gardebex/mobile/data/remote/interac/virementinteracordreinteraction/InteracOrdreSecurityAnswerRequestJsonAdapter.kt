/*
 * Reads and writes InteracOrdreSecurityAnswerRequest as a JSON object with one required string
 * key, "securityAnswer". fromJson rejects both a null value and a missing key with a
 * JsonDataException, so a returned object always holds a non-null answer. Unknown keys are
 * skipped, and if the key repeats, the last value wins.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InteracOrdreSecurityAnswerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracOrdreSecurityAnswerRequest>() {

    private val options = JsonReader.Options.of(
        "securityAnswer"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "securityAnswer"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(InteracOrdreSecurityAnswerRequest)"

    override fun fromJson(reader: JsonReader): InteracOrdreSecurityAnswerRequest {
        var securityAnswer: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is rejected at once rather than left for the missing-key check,
                // which keeps the two error messages distinct.
                0 -> securityAnswer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("securityAnswer", "securityAnswer", reader) as JsonDataException

                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped along with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Still null here only if the key never appeared, since a null value already threw above.
        val requiredSecurityAnswer = securityAnswer
            ?: throw Util.missingProperty("securityAnswer", "securityAnswer", reader) as JsonDataException

        return InteracOrdreSecurityAnswerRequest(requiredSecurityAnswer)
    }

    override fun toJson(writer: JsonWriter, value: InteracOrdreSecurityAnswerRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("securityAnswer")
        stringAdapter.toJson(writer, value.securityAnswer)
        writer.endObject()
    }
}
