/*
 * Converts between AutoDepositMobileDto and JSON objects keyed estInscrit and nomLegal with Moshi.
 * fromJson reads the object once, storing each known value and clearing one mask bit per key
 * found. It then calls the plain constructor when both keys appeared, or a cached default-filling
 * constructor otherwise. toJson writes both keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoDepositMobileDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoDepositMobileDto>() {

    /**
     * selectName returns the index in this list, so 0 is estInscrit and 1 is nomLegal in the when
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("estInscrit", "nomLegal")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSubscribed")

    private val nullableLegalNameDtoAdapter: JsonAdapter<LegalNameDto?> =
        moshi.adapter(LegalNameDto::class.java, emptySet(), "legalNameDto")

    /**
     * Looked up on the first object missing a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<AutoDepositMobileDto>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(AutoDepositMobileDto)"

    override fun fromJson(reader: JsonReader): AutoDepositMobileDto {
        // Starts non-null so it can be unboxed into the primitive parameter when estInscrit is
        // absent and the class default applies.
        var isSubscribed: Boolean? = false
        var legalNameDto: LegalNameDto? = null

        // Bit i clears when key i is read, so reading both gives -1 and not 1 and not 2, which is
        // -4.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for estInscrit throws rather than becoming false.
                    isSubscribed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isSubscribed",
                            "estInscrit",
                            reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    legalNameDto = nullableLegalNameDtoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // An unknown name is still unread, so the name and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Every field was read, so no defaults are needed.
        return if (mask == -4) {
            AutoDepositMobileDto(
                isSubscribed = isSubscribed!!,
                legalNameDto = legalNameDto
            )
        } else {
            // Kotlin's synthetic constructor takes the parameters, the mask and a marker, and each
            // set bit makes that parameter use its default.
            val constructor = constructorRef ?: AutoDepositMobileDto::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    LegalNameDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            constructor.newInstance(
                isSubscribed,
                legalNameDto,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AutoDepositMobileDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("estInscrit")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("nomLegal")
        nullableLegalNameDtoAdapter.toJson(writer, value.legalNameDto)
        writer.endObject()
    }
}
