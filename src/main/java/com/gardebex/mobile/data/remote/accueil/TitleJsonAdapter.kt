/*
 * Maps Title to and from a JSON object holding optional "fr" and "en" strings with Moshi's
 * streaming reader and writer. The keys may come in any order, and a bit mask records which ones
 * were read. That mask decides between the direct constructor and a reflective default-filling one
 * kept in constructorRef.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "FunctionName")
class TitleJsonAdapter(moshi: Moshi) : JsonAdapter<Title>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fr", "en")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fr")

    /**
     * The constructor is found on first need and reused; if first calls run concurrently, each may
     * look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Title>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Title").append(')')
    }

    override fun fromJson(reader: JsonReader): Title {
        var fr: String? = null
        var en: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // This returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    fr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    en = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unlisted keys and their values are dropped instead of failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only if both keys were read: -1 and 0xfffffffe and 0xfffffffd gives
        // 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            return Title(fr, en)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Title> = this.constructorRef ?:
                    Title::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(fr, en, mask0, null)
        }
    }

    /**
     * Both keys are written each time; null values are kept or left out according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Title?) {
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
