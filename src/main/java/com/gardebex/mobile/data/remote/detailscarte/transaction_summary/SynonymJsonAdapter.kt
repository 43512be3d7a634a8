/*
 * Converts Synonym to and from JSON, mapping the key libelle to label and synonymes to synonyms,
 * while code keeps its name. fromJson clears one mask bit for each key it reads. If all three were
 * read it calls the primary constructor; otherwise it uses a cached reflective default-argument
 * constructor, which sets each missing field to null. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SynonymJsonAdapter(moshi: Moshi) : JsonAdapter<Synonym>() {
    /**
     * Indexes 0 to 2 follow the JSON names, not the property names, and must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "libelle", "synonymes")
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "synonyms"
        )

    @Volatile
    private var constructorRef: Constructor<Synonym>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Synonym)"
    override fun fromJson(reader: JsonReader): Synonym {
        var code: Int? = null
        var label: String? = null
        var synonyms: List<String>? = null
        // Every bit starts set; -8 below means bits 0, 1 and 2 were all cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = this.intAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    synonyms = this.listAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // For example, a body with only code gives mask -2, so label and synonyms are left at
        // their null defaults; an explicit null for code still clears bit 0.
        if (mask == -8) {
            return Synonym(code, label, synonyms)
        } else {
            val constructorLocal: Constructor<Synonym> =
                this.constructorRef ?: Synonym::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.java,
                    String::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The arguments follow the declared constructor: the three fields, then the mask, then
            // null for the marker.
            return constructorLocal.newInstance(code, label, synonyms, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Synonym?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        // Values are written under the JSON names, so the output round-trips through fromJson.
        writer.name("libelle")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("synonymes")
        this.listAdapter.toJson(writer, value_.synonyms)
        writer.endObject()
    }
}
