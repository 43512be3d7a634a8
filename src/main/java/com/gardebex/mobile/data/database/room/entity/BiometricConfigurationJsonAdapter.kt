/*
 * Reads and writes BiometricConfiguration as a JSON object with the string keys masked_number,
 * description and business_site. Reading matches each key to its index in options, skips unknown
 * keys and rejects explicit nulls at once. Missing keys are checked only after the object closes.
 * Writing always emits all three keys, in that order.
 */
package com.gardebex.mobile.data.database.room.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class BiometricConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<BiometricConfiguration>() {
    /**
     * The index order here fixes the branches in fromJson: 0 for masked_number, 1 for description,
     * 2 for business_site.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("masked_number", "description", "business_site")
    /**
     * One String adapter serves all three fields. The final argument is only a field name for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "maskedNumber")

    override fun toString(): String =
            StringBuilder(44).apply {
                append("GeneratedJsonAdapter(").append("BiometricConfiguration").append(')')
            }.toString()

    override fun fromJson(reader: JsonReader): BiometricConfiguration {
        reader.beginObject()
        var maskedNumber: String? = null
        var description: String? = null
        var businessSite: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                // A JSON null such as "masked_number": null fails here, and the error reports both
                // the Kotlin and JSON names.
                0 -> maskedNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maskedNumber", "masked_number", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                2 -> businessSite = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "businessSite", "business_site", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If a key appears twice, the later value has already overwritten the earlier one by this
        // point.
        reader.endObject()
        // Missing keys are detected only here. For example,
        // {"masked_number":"x","description":"y"} is read fully and then throws for businessSite.
        return BiometricConfiguration(
                maskedNumber = maskedNumber ?: throw Util.missingProperty("maskedNumber",
                        "masked_number", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description",
                        reader),
                businessSite = businessSite ?: throw Util.missingProperty("businessSite",
                        "business_site", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BiometricConfiguration?) {
        // Null can't be written directly. Callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("masked_number")
        stringAdapter.toJson(writer, value_.maskedNumber)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("business_site")
        stringAdapter.toJson(writer, value_.businessSite)
        writer.endObject()
    }
}
