/*
 * Converts Option to and from JSON using the keys nom, url and indicateurNif. Reading fills local
 * variables from a nullable string adapter and a primitive boolean adapter. When indicateurNif was
 * present, it calls the plain constructor. Otherwise it uses a cached reflective constructor that
 * applies the default of false. Writing always emits all three keys in that order.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nom", "url", "indicateurNif")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "nifIndicator")

    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option? {
        var name: String? = null
        var url: String? = null
        var nifIndicator: Boolean? = false
        // Only bit 2, for indicateurNif, is ever cleared. name and url have no defaults, so a
        // missing or null value passes through as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> {
                    nifIndicator = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nifIndicator", "indicateurNif", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only if indicateurNif was read. If the key is absent, the
        // mask stays -1 and the flag falls back to false.
        return if (mask0 == 0xfffffffb.toInt()) {
            Option(name, url, nifIndicator!!)
        } else {
            // Looked up once and kept in the volatile field. A concurrent first use at worst
            // repeats the lookup.
            val localConstructor: Constructor<Option> = this.constructorRef ?:
            Option::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(name, url, nifIndicator, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nom")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("indicateurNif")
        booleanAdapter.toJson(writer, value_.nifIndicator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Option)"
}
