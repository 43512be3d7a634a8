/*
 * Reads and writes SectionCaisseMessageDto as a JSON object with one optional "code" key through
 * Moshi. fromJson records in a one-bit mask whether that key appeared, and uses it to choose
 * between the plain constructor and a cached reflective call to Kotlin's default-argument
 * constructor; toJson writes the key back.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionCaisseMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionCaisseMessageDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SectionCaisseMessageDto)"

    @Volatile
    private var constructorRef: Constructor<SectionCaisseMessageDto>? = null

    override fun fromJson(reader: JsonReader): SectionCaisseMessageDto {
        reader.beginObject()

        var constructorMask: Int = -1
        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks code as supplied, so even an explicit JSON null is kept
                    // as null rather than replaced by the default.
                    constructorMask = constructorMask and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped along with its value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        when (constructorMask) {
            // Mask 0xFFFFFFFE means "code" was read, so the plain constructor suffices.
            0xFFFFFFFE.toInt() -> {
                return SectionCaisseMessageDto(
                    code = code,
                )
            }

            else -> {
                // Reached only when "code" was absent: bit 0 still set tells the default-argument
                // constructor to use the default for code. The lookup happens once and is kept in
                // constructorRef.
                val localConstructor =
                    constructorRef
                        ?: ( SectionCaisseMessageDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it })

                return localConstructor.newInstance(
                    code,
                    constructorMask,
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SectionCaisseMessageDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.endObject()
    }
}
