/*
 * Converts between JSON objects and LinkDto, reading and writing all four keys as nullable
 * strings. fromJson accepts the keys in any order and clears one mask bit per recognised key. If
 * all four keys were seen, it builds the object through the primary constructor; otherwise it uses
 * the defaults constructor. toJson always emits the four keys in property order.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LinkDto>() {
    /**
     * Positions here are the indices that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("urlFr",
            "urlEn", "description", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "urlFr")

    @Volatile
    private var constructorRef: Constructor<LinkDto>? = null

    /**
     * 29 is the exact length: the 21-character prefix, the 7-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("LinkDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LinkDto? {
        reader.beginObject()
        var urlFr: String? = null
        var urlEn: String? = null
        var description: String? = null
        var type: String? = null
        // Starts at -1, with all bits set. A repeated key clears the same bit again, and its later
        // value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    urlFr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    urlEn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. If only urlEn and type came in, the mask
        // is 0xfffffff5, and the else branch passes it on so that urlFr and description get their
        // null defaults.
        if (mask == 0xfffffff0.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return LinkDto(
                    urlFr,
                    urlEn,
                    description,
                    type
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LinkDto> = this.constructorRef ?:
            LinkDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The final null is the marker argument that the defaults constructor signature
            // requires.
            return localConstructor.newInstance(
                    urlFr,
                    urlEn,
                    description,
                    type,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinkDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("urlFr")
        nullableStringAdapter.toJson(writer, value_.urlFr)

        writer.name("urlEn")
        nullableStringAdapter.toJson(writer, value_.urlEn)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
