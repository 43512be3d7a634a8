/*
 * Converts EopSearchMoreParameter to and from a JSON object with the keys champRecherche and
 * rechercheTextuelle, both required non-null strings. Reading matches each key against the options
 * table, keeps the last value seen for each key, skips unknown keys and builds the object only
 * after the closing brace. Writing emits both keys in a fixed order through the one shared String
 * adapter.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EopSearchMoreParameterJsonAdapter(moshi: Moshi) : JsonAdapter<EopSearchMoreParameter>() {
    /**
     * selectName returns the index into this list, so 0 is champRecherche and 1 is
     * rechercheTextuelle; reordering these strings without changing the when branches would swap
     * the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("champRecherche",
            "rechercheTextuelle")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "searchField")

    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("EopSearchMoreParameter").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): EopSearchMoreParameter {
        reader.beginObject()
        var searchField: String? = null
        var searchText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, but an absent key is only reported after
                // endObject as missing, and a repeated key overwrites the earlier value.
                0 -> searchField = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("searchField", "champRecherche", reader)
                1 -> searchText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("searchText", "rechercheTextuelle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required, so {"champRecherche":"x"} alone throws missingProperty for
        // searchText.
        return EopSearchMoreParameter(
                searchField = searchField ?: throw Util.missingProperty("searchField",
                        "champRecherche", reader),
                searchText = searchText ?: throw Util.missingProperty("searchText",
                        "rechercheTextuelle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EopSearchMoreParameter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("champRecherche")
        stringAdapter.toJson(writer, value_.searchField)
        writer.name("rechercheTextuelle")
        stringAdapter.toJson(writer, value_.searchText)
        writer.endObject()
    }
}
