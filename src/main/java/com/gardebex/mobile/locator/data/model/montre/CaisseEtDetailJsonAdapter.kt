/*
 * Reads and writes CaisseEtDetail as a JSON object with the keys caisse and caisseDetails. Each
 * value goes to an adapter for the matching presentation type, obtained from Moshi. fromJson
 * collects the two fields in whatever order the input gives them and builds the object at the end.
 * toJson writes both keys, caisse first.
 */
package com.gardebex.mobile.locator.data.model.montre

import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaisseEtDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaisseEtDetail>() {

    /**
     * Index 0 maps to caisse and index 1 to caisseDetails in the when below; reordering this list
     * without the branches would swap the fields.
     */
    private val options = JsonReader.Options.of("caisse",
        "caisseDetails")

    private val nullableCaissePresentationAdapter: JsonAdapter<CaissePresentation?> =
        moshi.adapter<CaissePresentation?>(CaissePresentation::class.java, emptySet(), "caisse")

    private val nullableCaisseDetailPresentationAdapter: JsonAdapter<CaisseDetailPresentation?> =
        moshi.adapter<CaisseDetailPresentation?>(CaisseDetailPresentation::class.java,
            emptySet(), "caisseDetails")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("CaisseEtDetail")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CaisseEtDetail? {
        reader.beginObject()
        var caisse: CaissePresentation? = null
        var caisseDetails: CaisseDetailPresentation? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // For input {"caisse":{...},"extra":1}, extra is skipped here and
                    // caisseDetails stays null, giving CaisseEtDetail(caisse, null).
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> caisse = nullableCaissePresentationAdapter.fromJson(reader)
                1 -> caisseDetails = nullableCaisseDetailPresentationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CaisseEtDetail(caisse, caisseDetails)
    }

    override fun toJson(writer: JsonWriter, value_: CaisseEtDetail?): Unit {
        // A null value is refused here rather than written as JSON null.
        if(value_==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caisse")
        nullableCaissePresentationAdapter.toJson(writer, value_.caisse)
        writer.name("caisseDetails")
        nullableCaisseDetailPresentationAdapter.toJson(writer, value_.caisseDetails)
        writer.endObject()
    }
}
