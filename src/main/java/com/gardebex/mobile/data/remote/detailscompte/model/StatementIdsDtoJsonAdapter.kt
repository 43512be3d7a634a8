/*
 * Reads and writes StatementIdsDto as a JSON object whose only key, listeId, holds an array of
 * strings handled by a list adapter from Moshi. The key is required: fromJson throws if it is
 * missing or null, and any other key is skipped.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatementIdsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementIdsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listeId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "listeId",
        )

    /**
     * The capacity of 37 fits the 21-character prefix, the 15-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StatementIdsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StatementIdsDto {
        var listeId: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here at once; a repeated key replaces the earlier
                    // list.
                    listeId = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listeId", "listeId", reader)
                }
            }
        }
        reader.endObject()
        return StatementIdsDto(
            listeId = listeId ?: throw Util.missingProperty("listeId", "listeId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementIdsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listeId")
        this.listOfStringAdapter.toJson(writer, value_.listeId)
        writer.endObject()
    }
}
