/*
 * Converts PostdatePaymentDatesResponse to and from a JSON object with one string-or-null field,
 * dateProchainPostdate. fromJson skips unknown names and tracks in mask0 whether the field
 * appeared. It then builds the object directly or through the cached reflective default-argument
 * constructor. toJson always writes the single name.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "Deprecation_error")
class PostdatePaymentDatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostdatePaymentDatesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dateProchainPostdate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "dateProchainPostdate")

    @Volatile
    private var constructorRef: Constructor<PostdatePaymentDatesResponse>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostdatePaymentDatesResponse {
        var dateProchainPostdate: String? = null
        // Bit 0 starts set and is cleared when dateProchainPostdate is read. Any other key leaves
        // the mask at -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateProchainPostdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the field was present, even as an explicit JSON null, so the plain
        // constructor receives it.
        return if (mask0 == 0xfffffffe.toInt()) {
            PostdatePaymentDatesResponse(
                dateProchainPostdate = dateProchainPostdate,
            )
        } else {
            // If the field is absent, mask0 stays -1 with bit 0 set, and the default-argument
            // constructor fills in the null default. The lookup is stored in constructorRef for
            // later calls.
            val localConstructor: Constructor<PostdatePaymentDatesResponse> = this.constructorRef ?:
            PostdatePaymentDatesResponse::class.java.getDeclaredConstructor(String::class.java, 
                Int::class.javaPrimitiveType, 
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                dateProchainPostdate, 
                mask0, 
                 null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostdatePaymentDatesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateProchainPostdate")
        nullableStringAdapter.toJson(writer, value.dateProchainPostdate)
        writer.endObject()
    }

    /**
     * The capacity 50 equals the length of GeneratedJsonAdapter(PostdatePaymentDatesResponse): 21
     * + 28 + 1.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PostdatePaymentDatesResponse").append(')')
    }
}
