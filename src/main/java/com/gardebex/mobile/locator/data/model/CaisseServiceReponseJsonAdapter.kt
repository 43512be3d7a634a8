/*
 * Converts between a JSON object and CaisseServiceReponse using Moshi. fromJson streams the
 * object's fields, passes the "entrees" array to a delegate list adapter and then builds the
 * response. toJson writes that single field back through the same delegate. The options and the
 * list adapter are built once for each adapter instance and reused on every call.
 */
package com.gardebex.mobile.locator.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CaisseServiceReponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaisseServiceReponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entrees")

    private val listOfEntreesAdapter: JsonAdapter<List<Entrees>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Entrees::class.java),
            emptySet(), "caisses")

    override fun toString(): String = "GeneratedJsonAdapter(CaisseServiceReponse)"

    override fun fromJson(reader: JsonReader): CaisseServiceReponse {
        var caisses: List<Entrees>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "entrees" and -1 for any other name, and the value of an
            // unknown name is skipped.
            when (reader.selectName(options)) {
                0 -> caisses = listOfEntreesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("caisses",
                        "entrees", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "entrees" fails with missingProperty here. An explicit null fails
        // earlier with unexpectedNull. An empty array gives an empty list.
        return CaisseServiceReponse(
                caisses = caisses ?: throw Util.missingProperty("caisses", "entrees", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaisseServiceReponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entrees")
        listOfEntreesAdapter.toJson(writer, value_.caisses)
        writer.endObject()
    }
}
