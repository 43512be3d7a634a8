/*
 * Converts between BusinessNameDto and JSON objects keyed marqueDeCommerce and nomEntreprise with
 * Moshi, and both fields share one nullable String adapter. fromJson clears a mask bit for each
 * key it reads and uses the plain constructor only when both keys were found. Otherwise a cached
 * reflective constructor fills the missing fields with their declared defaults.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessNameDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessNameDto>() {

    /**
     * Order fixes the selectName index: 0 is marqueDeCommerce, 1 is nomEntreprise.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("marqueDeCommerce", "nomEntreprise")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tradeMark")

    @Volatile
    private var constructorRef: Constructor<BusinessNameDto>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(BusinessNameDto)"

    override fun fromJson(reader: JsonReader): BusinessNameDto {
        // These nulls are passed along when a key is missing, but the set mask bit makes the
        // constructor ignore them.
        var tradeMark: String? = null
        var companyName: String? = null

        // Starts with all bits set; for example, only nomEntreprise present clears bit 2, giving
        // -3, which takes the default path for tradeMark.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null and still counts as present.
                    tradeMark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every field was read, so no defaults are needed.
        return if (mask == -4) {
            BusinessNameDto(
                tradeMark = tradeMark,
                companyName = companyName
            )
        } else {
            val constructor = constructorRef ?: BusinessNameDto::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            constructor.newInstance(
                tradeMark,
                companyName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BusinessNameDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("marqueDeCommerce")
        // Keys are written in the same order as the options list.
        nullableStringAdapter.toJson(writer, value.tradeMark)
        writer.name("nomEntreprise")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.endObject()
    }
}
