/*
 * Converts HeuresOuverture to and from a JSON object whose only recognised key is "services". The
 * constructor asks Moshi once for a List<Services> adapter, and both fromJson and toJson hand the
 * list to it, while this class handles the object braces, key matching and skipping of other keys.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HeuresOuvertureJsonAdapter(moshi: Moshi) : JsonAdapter<HeuresOuverture>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "services")

    /**
     * The parameterized List<Services> type lets Moshi choose an adapter for the element type
     * instead of treating the list as raw.
     */
    private val servicesAdapter: JsonAdapter<List<Services>?> =
            moshi.adapter<List<Services>?>(Types.newParameterizedType(List::class.java, Services::class.java),
            emptySet(), "services")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("HeuresOuverture").append(')') }

    public override fun fromJson(reader: JsonReader): HeuresOuverture {
        var services: List<Services>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> services = servicesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "services" never appears in the input, the list stays null; if it appears twice, the
        // last value read wins.
        return HeuresOuverture(
                services = services)
    }

    public override fun toJson(writer: JsonWriter, value_: HeuresOuverture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.endObject()
    }
}
