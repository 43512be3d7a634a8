/*
 * Converts InteracOrdreAcceptResponse to and from JSON with Moshi, handling its single optional
 * confirmationNo key. fromJson tracks in a one-bit mask whether the key appeared. When it did not,
 * fromJson uses the default-argument constructor, which it looks up once by reflection and caches.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracOrdreAcceptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracOrdreAcceptResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "confirmationNo")

    @Volatile
    private var constructorRef: Constructor<InteracOrdreAcceptResponse>? = null

    /**
     * 48 is the exact label length: 21 for the prefix, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InteracOrdreAcceptResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InteracOrdreAcceptResponse {
        var confirmationNo: String? = null
        reader.beginObject()
        // Bit 0 is cleared when confirmationNo is read, even as JSON null. A present key therefore
        // gives 0xfffffffe (that is, -2), and an absent key leaves -1.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirmationNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Property present: call the primary constructor directly.
        return if (mask == 0xfffffffe.toInt()) {
            InteracOrdreAcceptResponse(confirmationNo)
        } else {
            // Here the mask is -1, so the default-argument constructor applies the declared
            // default to confirmationNo. The trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InteracOrdreAcceptResponse> =
                    this.constructorRef ?:
                            InteracOrdreAcceptResponse::class.java.getDeclaredConstructor(
                            String::class.java, Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    confirmationNo,
                    mask,
                    null
            )
        }
    }

    /**
     * The key is written even when confirmationNo is null, so the output always has exactly one
     * property.
     */
    override fun toJson(writer: JsonWriter, value_: InteracOrdreAcceptResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("confirmationNo")
        nullableStringAdapter.toJson(writer, value_.confirmationNo)
        writer.endObject()
    }
}
