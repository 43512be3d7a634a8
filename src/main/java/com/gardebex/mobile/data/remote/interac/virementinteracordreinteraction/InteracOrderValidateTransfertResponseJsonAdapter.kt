/*
 * Reads and writes InteracOrderValidateTransfertResponse as JSON with Moshi; both keys are
 * optional and may be null. fromJson records in a bit mask which keys appeared. It then picks
 * between the plain constructor and Kotlin's default-argument constructor, which it finds once by
 * reflection and caches.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteracOrderValidateTransfertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracOrderValidateTransfertResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationNo",
            "informativeMessage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "confirmationNo")

    @Volatile
    private var constructorRef: Constructor<InteracOrderValidateTransfertResponse>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("InteracOrderValidateTransfertResponse").
                append(')')
    }

    override fun fromJson(reader: JsonReader): InteracOrderValidateTransfertResponse {
        var confirmationNo: String? = null
        var informativeMessage: String? = null
        reader.beginObject()
        // Starts with every bit set. Bit 0 stands for confirmationNo and bit 1 for
        // informativeMessage, and a bit is cleared when its key is read, even if the value is JSON
        // null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirmationNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    informativeMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties present: call the primary constructor directly.
        return if (mask == 0xfffffffc.toInt()) {
            InteracOrderValidateTransfertResponse(confirmationNo, informativeMessage)
        } else {
            // The default-argument constructor takes the values, the mask and a marker, and each
            // set bit makes it use the declared default for that parameter. A missing
            // informativeMessage therefore gets null. The reference is stored after the first
            // lookup so that later calls skip getDeclaredConstructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InteracOrderValidateTransfertResponse> =
                    this.constructorRef ?:
                            InteracOrderValidateTransfertResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    confirmationNo,
                    informativeMessage,
                    mask,
                    null
            )
        }
    }

    /**
     * Both keys are written every time, even when a property is null, because each value goes
     * through the nullable String adapter.
     */
    override fun toJson(writer: JsonWriter, value_: InteracOrderValidateTransfertResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("confirmationNo")
        nullableStringAdapter.toJson(writer, value_.confirmationNo)
        writer.name("informativeMessage")
        nullableStringAdapter.toJson(writer, value_.informativeMessage)
        writer.endObject()
    }
}
