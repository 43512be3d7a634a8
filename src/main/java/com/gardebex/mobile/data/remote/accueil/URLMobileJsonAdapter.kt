/*
 * Converts URLMobile to and from a JSON object with optional "en" and "fr" strings via Moshi's
 * streaming reader and writer. fromJson reads the keys in any order and records the ones it sees
 * in a bit mask. That mask decides whether URLMobile's null defaults are applied through a
 * reflective constructor cached in constructorRef.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "FunctionName")
class URLMobileJsonAdapter(moshi: Moshi) : JsonAdapter<URLMobile>() {
    /**
     * The order here sets the indexes: "en" is 0 and clears bit 0, and "fr" is 1 and clears bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "fr")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "en")

    @Volatile
    private var constructorRef: Constructor<URLMobile>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("URLMobile").append(')')
    }

    override fun fromJson(reader: JsonReader): URLMobile {
        var en: String? = null
        var fr: String? = null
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
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only "en" is present, -1 and 0xfffffffe leaves 0xfffffffe rather than 0xfffffffc, so
        // the else branch runs and fr takes its null default.
        if (mask0 == 0xfffffffc.toInt()) {
            return URLMobile(en, fr)
        } else {
            // The constructor is looked up once and stored; parallel first calls may each look it
            // up, and either result is kept.
            val localConstructor: Constructor<URLMobile> = this.constructorRef ?: URLMobile::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(en, fr, mask0, null)
        }
    }

    /**
     * A null value throws rather than writing JSON null; wrapping the adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: URLMobile?) {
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
