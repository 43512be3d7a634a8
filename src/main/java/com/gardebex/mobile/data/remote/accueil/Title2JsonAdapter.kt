/*
 * Reads and writes Title2 as a JSON object with optional "fr" and "en" strings through Moshi's
 * streaming API. fromJson accepts the keys in any order and tracks which ones appeared in a bit
 * mask. It then builds Title2 directly, or through a reflective constructor cached in
 * constructorRef. toJson writes both keys.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "FunctionName")
class Title2JsonAdapter(moshi: Moshi) : JsonAdapter<Title2>() {
    /**
     * selectName returns 0 for "fr" and 1 for "en", which matches the bits that fromJson clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fr", "en")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fr")

    @Volatile
    private var constructorRef: Constructor<Title2>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Title2").append(')')
    }

    override fun fromJson(reader: JsonReader): Title2 {
        var fr: String? = null
        var en: String? = null
        // All bits start set, and a key that never appears keeps its bit set; for example, reading
        // only "fr" leaves 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fr = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides a default while a missing key does not.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return Title2(fr, en)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Title2> = this.constructorRef ?:
                    Title2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // In Kotlin's default-argument constructor, a set mask bit makes that parameter take
            // its declared default; the trailing null fills the marker slot.
            return localConstructor.newInstance(fr, en, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Title2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fr")
        nullableStringAdapter.toJson(writer, value_.fr)
        writer.name("en")
        nullableStringAdapter.toJson(writer, value_.en)
        writer.endObject()
    }
}
