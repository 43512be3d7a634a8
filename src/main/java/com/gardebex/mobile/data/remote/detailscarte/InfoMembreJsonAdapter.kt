/*
 * Converts between JSON objects and InfoMembre for Moshi, reading and writing the single
 * isNonMembre boolean. If the name is missing, its mask bit stays set, so the class default
 * applies through a reflected constructor that is cached after first use. A JSON null for the name
 * raises an error instead.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoMembreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InfoMembre>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isNonMembre")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isNonMembre",
        )

    @Volatile
    private var constructorRef: Constructor<InfoMembre>? = null

    override fun fromJson(reader: JsonReader): InfoMembre {
        // This initial false only reaches the constructor when the key is absent, and then the
        // mask makes the constructor use its own default instead.
        var isNonMembre: Boolean? = false

        reader.beginObject()
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> run {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here, naming both the property and the JSON key, because
                    // the property is a non-null Boolean.
                    isNonMembre =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isNonMembre",
                            "isNonMembre",
                            reader,
                        )
                    mask = mask and (-2)
                }
            }
        }
        reader.endObject()

        // -2 means bit 0 was cleared, so the value was read; otherwise mask stays -1 and the
        // synthetic constructor applies the declared default.
        return if (mask == -2) {
            InfoMembre(isNonMembre!!)
        } else {
            val localConstructor = this.constructorRef ?:
                InfoMembre::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(isNonMembre, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InfoMembre?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isNonMembre")
        booleanAdapter.toJson(writer, value_.isNonMembre)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("InfoMembre").append(')')
        }
}
