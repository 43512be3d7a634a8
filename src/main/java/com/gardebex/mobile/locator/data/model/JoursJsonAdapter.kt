/*
 * Maps Jours to and from a JSON object with keys "jour" and "plages". The ranges are read and
 * written through a Moshi adapter for List<Plages>, which uses whatever adapter Moshi finds for
 * Plages on each element. Properties whose key is missing from the input stay null.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JoursJsonAdapter(moshi: Moshi) : JsonAdapter<Jours>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "jour",
            "plages")

    private val jourAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "jour")

    private val plagesAdapter: JsonAdapter<List<Plages>?> = moshi.adapter<List<Plages>?>(Types.newParameterizedType(List::class.java, Plages::class.java), emptySet(),
            "plages")

    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Jours").append(')') }

    public override fun fromJson(reader: JsonReader): Jours {
        var jour: String? = null
        var plages: List<Plages>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jour = jourAdapter.fromJson(reader)
                1 -> plages = plagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Jours(
                jour = jour,
                plages = plages)
    }

    public override fun toJson(writer: JsonWriter, value_: Jours?) {
        // A null Jours is refused here; callers that need null must wrap this adapter with
        // nullSafe(), which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jour")
        jourAdapter.toJson(writer, value_.jour)
        writer.name("plages")
        plagesAdapter.toJson(writer, value_.plages)
        writer.endObject()
    }
}
