/*
 * Converts GuichetDetail to and from a JSON object whose only recognised key is entrees. The value
 * is delegated to a Moshi adapter built for List<EntreeDetail>. Both the key and its value are
 * optional.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Fichier pour le type GuichetDetail cree generalement par Moshi
 */
class GuichetDetailJsonAdapter(moshi: Moshi): JsonAdapter<GuichetDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entrees")

    /**
     * The parameterized List type lets Moshi resolve the element adapter for EntreeDetail; because
     * the adapter is nullable, a JSON null becomes a null list.
     */
    private val nullableListOfEntreeDetailAdapter: JsonAdapter<List<EntreeDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        EntreeDetail::class.java), emptySet(), "entrees")

    override fun toString(): String {
        return "GeneratedJsonAdapter(GuichetDetail)"
    }

    /**
     * Unknown keys are skipped, a missing entrees key yields GuichetDetail(null), and if the key
     * repeats, the last list wins.
     */
    override fun fromJson(reader: JsonReader): GuichetDetail {
        reader.beginObject()
        var entrees: List<EntreeDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> entrees = nullableListOfEntreeDetailAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GuichetDetail(entrees)
    }

    /**
     * Rejects a null GuichetDetail; otherwise writes a one-key object and hands the list, even
     * when null, to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: GuichetDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entrees")
        nullableListOfEntreeDetailAdapter.toJson(writer, value.entrees)
        writer.endObject()
    }

}
