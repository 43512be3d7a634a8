/*
 * Moshi adapter that converts InsuranceDto to and from a JSON object with four fields. One string
 * adapter serves policyId, name and url, and a separate adapter handles the list of strings.
 * fromJson clears one mask bit for each field it finds. If every bit is cleared, it calls the
 * primary constructor. Otherwise a cached synthetic constructor receives the mask, so that absent
 * fields take their defaults. toJson writes all four names, including null values.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsuranceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceDto>() {
    /**
     * selectName returns the position in this list, 0 to 3, and the when branches in fromJson must
     * match that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policyId", "name", "addresses", "url")
    /**
     * Shared by policyId, name and url, which are all plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "policyId")
    /**
     * Built as a parameterized List<String> type through Types, so the element type is kept
     * despite erasure.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "addresses"
        )

    @Volatile
    private var constructorRef: Constructor<InsuranceDto>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InsuranceDto").append(')')
    }
    override fun fromJson(reader: JsonReader): InsuranceDto {
        var policyId: String? = null
        var addresses: List<String>? = null
        var name: String? = null
        var url: String? = null

        // Each field clears its own bit (1, 2, 4 or 8); when all four are present, -1 ends with
        // its low four bits cleared, which is -16.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    policyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    addresses = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                -1 -> {
                    // Unrecognized keys are skipped together with their values, so parsing
                    // continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -16) {
            InsuranceDto(
                policyId = policyId,
                name = name,
                addresses = addresses,
                url = url
            )
        } else {
            // For example, if only policyId and url arrive, the mask is -1 minus 1 minus 8, which
            // is -10. The bits for name and addresses stay set, so the defaults constructor fills
            // in those two fields.
            val localConstructor = this.constructorRef ?:
            InsuranceDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                policyId,
                name,
                addresses,
                url,
                mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: InsuranceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policyId")
        nullableStringAdapter.toJson(writer, value_.policyId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("addresses")
        nullableListOfStringAdapter.toJson(writer, value_.addresses)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
