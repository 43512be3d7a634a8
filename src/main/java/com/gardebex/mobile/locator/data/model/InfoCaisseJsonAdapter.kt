/*
 * Reads and writes InfoCaisse as a JSON object with keys "langs" and "mail", mapped to
 * languesParlees and mail. Adapters for List<String> and String are fetched from Moshi once, when
 * the adapter is built, and reused on every call. fromJson collects values in local variables
 * while walking the object and builds the data class after endObject; toJson writes both keys in a
 * fixed order.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InfoCaisseJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCaisse>() {
    /**
     * The order of these names fixes the index selectName returns: 0 for "langs" and 1 for "mail",
     * so the branches of the when below must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "langs",
            "mail")

    private val languesParleesAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "languesParlees")

    private val mailAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "mail")

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("InfoCaisse").append(')') }

    public override fun fromJson(reader: JsonReader): InfoCaisse {
        var languesParlees: List<String>? = null
        var mail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> languesParlees = languesParleesAdapter.fromJson(reader)
                1 -> mail = mailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their property null; a repeated key keeps the last
        // value read.
        return InfoCaisse(
                languesParlees = languesParlees,
                mail = mail)
    }

    public override fun toJson(writer: JsonWriter, value_: InfoCaisse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("langs")
        languesParleesAdapter.toJson(writer, value_.languesParlees)
        writer.name("mail")
        mailAdapter.toJson(writer, value_.mail)
        writer.endObject()
    }
}
