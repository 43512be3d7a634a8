/*
 * Reads and writes a Libelle as a JSON object with en and fr string keys, sharing one nullable
 * string adapter for both. fromJson uses a bitmask in which each key seen clears its bit. A mask
 * other than 0xfffffffc, where both bits are cleared, routes construction through the cached
 * default-argument constructor.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LibelleJsonAdapter(moshi: Moshi) : JsonAdapter<Libelle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    @Volatile private var constructorRef: Constructor<Libelle>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Libelle").append(')')
    }

    override fun fromJson(reader: JsonReader): Libelle {
        var en: String? = null
        var fr: String? = null
        // Bit 0 is en and bit 1 is fr, matching their indexes in options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return Libelle(en, fr)
        } else {
            // Example: a body with only fr leaves mask0 at 0xfffffffe, so the constructor fills en
            // with its declared default of null; the final null is the marker argument.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Libelle> =
                constructorRef ?: Libelle::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(en, fr, mask0, null)
        }
    }

    /**
     * Both keys are written in en then fr order; a null Libelle throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: Libelle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.name("fr")
        nullableStringAdapter.toJson(writer, value_.fr)
        writer.endObject()
    }
}
