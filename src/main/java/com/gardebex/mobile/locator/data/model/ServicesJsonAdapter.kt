/*
 * Converts Services to and from a JSON object with the keys nom, text_note1, text_note2 and jours.
 * Reading walks the object one key at a time and matches each name against a fixed option table.
 * It hands each value to a nested adapter taken from the Moshi instance and builds the Services
 * once the object closes. Writing emits all four keys in that same order.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServicesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Services>() {

    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options = JsonReader.Options.of("nom",
        "text_note1",
        "text_note2",
        "jours")

    /**
     * One string adapter is shared by nom, note1 and note2.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nom")

    private val nullableListOfJoursAdapter =
        moshi.adapter<List<Jours?>?>(Types.newParameterizedType(List::class.java, Jours::class.java),
            emptySet(), "jours")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Services")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Services? {
        reader.beginObject()
        var nom: String? = null
        var note1: String? = null
        var note2: String? = null
        var jours: List<Jours?>? = null
        // A key missing from the input leaves its field null, and a repeated key keeps the last
        // value read.
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nom = nullableStringAdapter.fromJson(reader)
                1 -> note1 = nullableStringAdapter.fromJson(reader)
                2 -> note2 = nullableStringAdapter.fromJson(reader)
                3 -> jours = nullableListOfJoursAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Services(nom, note1, note2, jours)
    }

    override fun toJson(writer: JsonWriter, value_: Services?): Unit {
        // A null value is refused at once; wrapping this adapter with nullSafe makes it write a
        // JSON null instead.
        if(value_==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time, in the order of options, with null fields passed
        // to the nested adapters unchanged.
        writer.beginObject()
        writer.name("nom")
        nullableStringAdapter.toJson(writer, value_.nom)
        writer.name("text_note1")
        nullableStringAdapter.toJson(writer, value_.note1)
        writer.name("text_note2")
        nullableStringAdapter.toJson(writer, value_.note2)
        writer.name("jours")
        nullableListOfJoursAdapter.toJson(writer, value_.jours)
        writer.endObject()
    }
}
