/*
 * Reads and writes Weather as a JSON object with a single integer status key, using Moshi's
 * streaming reader and writer. fromJson walks the object's names, hands the value to an Int
 * adapter from the Moshi instance and skips unknown keys, then builds Weather after the object
 * closes.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeatherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Weather>() {
    /**
     * Index 0 from selectName means the status key; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "status")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Weather").append(')')
        }

    override fun fromJson(reader: JsonReader): Weather {
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status throws here rather than leaving the field
                    // unset.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing status key leaves the local null, so building the object throws
        // missingProperty.
        return Weather(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Weather?) {
        if (value == null) {
            // Null values are rejected; nullSafe() is the way to write nullable ones.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
