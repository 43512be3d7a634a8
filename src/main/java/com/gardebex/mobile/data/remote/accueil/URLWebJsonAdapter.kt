/*
 * Reads and writes URLWeb as a JSON object with optional "en" and "fr" strings through Moshi's
 * streaming API. Each fromJson call tracks the keys it saw in a bit mask. When a key is missing,
 * the default-filling constructor supplies its null default; that constructor is found
 * reflectively once and cached in constructorRef.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "FunctionName")
class URLWebJsonAdapter(moshi: Moshi) : JsonAdapter<URLWeb>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")

    /**
     * One String adapter serves both keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    @Volatile
    private var constructorRef: Constructor<URLWeb>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("URLWeb").append(')')
    }

    override fun fromJson(reader: JsonReader): URLWeb {
        var en: String? = null
        var fr: String? = null
        // The mask starts at -1 with all bits set; reading "en" clears bit 0 and reading "fr"
        // clears bit 1, whatever the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fr = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null and
                    // an absent key go through different constructors, though both give null here.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Keys outside options are discarded along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return URLWeb(en, fr)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<URLWeb> = this.constructorRef ?:
                    URLWeb::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // By Kotlin's default-argument convention, a set bit means the parameter uses its
            // default; the null fills the marker slot.
            return localConstructor.newInstance(en, fr, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: URLWeb?) {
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
