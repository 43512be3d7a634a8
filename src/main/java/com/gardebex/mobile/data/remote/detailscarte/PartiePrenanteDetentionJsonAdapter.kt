/*
 * Converts PartiePrenanteDetention to and from JSON, reading both keys through one nullable string
 * adapter. fromJson tracks which keys appear in a two-bit mask. When both appear it calls the
 * plain constructor; otherwise it calls the defaults constructor, found once by reflection and
 * cached.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartiePrenanteDetentionJsonAdapter(moshi: Moshi) :
        JsonAdapter<PartiePrenanteDetention>() {

    private val options = JsonReader.Options.of("codeRelation", "descriptionRelation")
    private val nullableStringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(), "codeRelation"
    )

    override fun toString(): String {
        // 45 is the exact length of GeneratedJsonAdapter(PartiePrenanteDetention): 21 + 23 + 1
        // characters.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PartiePrenanteDetention").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<PartiePrenanteDetention>? = null

    override fun fromJson(reader: JsonReader): PartiePrenanteDetention {
        var codeRelation: String? = null
        var descriptionRelation: String? = null
        // Bit 0 stands for codeRelation and bit 1 for descriptionRelation. Each bit is cleared
        // when its key is read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    codeRelation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    descriptionRelation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Unknown keys are ignored; the name is skipped first because selectName did
                    // not consume it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff_fffc means both bits were cleared. With only codeRelation present, mask0 is
        // 0xffff_fffe, so the reflective path passes it and descriptionRelation takes its declared
        // default.
        if (mask0 == 0xffff_fffc.toInt()) {
            return PartiePrenanteDetention(codeRelation, descriptionRelation)
        }
        else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PartiePrenanteDetention> =
                    this.constructorRef ?:
                    PartiePrenanteDetention::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    codeRelation,
                    descriptionRelation,
                    mask0,
                    null
            )
        }
    }

    /**
     * Always writes both keys in options order; null values pass through the nullable string
     * adapter, and the writer decides whether they are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: PartiePrenanteDetention?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("codeRelation")
        nullableStringAdapter.toJson(writer, value_.codeRelation)
        writer.name("descriptionRelation")
        nullableStringAdapter.toJson(writer, value_.descriptionRelation)
        writer.endObject()
    }
}
