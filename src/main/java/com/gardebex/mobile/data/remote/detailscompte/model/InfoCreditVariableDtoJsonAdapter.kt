/*
 * Reads and writes the single property of InfoCreditVariableDto as a JSON object, using the same
 * bit-mask scheme with only one bit. Unknown keys are skipped. When the key is missing, fromJson
 * builds the object through a default-argument constructor that it finds once by reflection and
 * caches.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class InfoCreditVariableDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InfoCreditVariableDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("montantSoldeTotalCreditVariable")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "montantSoldeTotalCreditVariable")

    @Volatile
    private var constructorRef: Constructor<InfoCreditVariableDto>? = null

    /**
     * 43 is the length of "GeneratedJsonAdapter(InfoCreditVariableDto)": 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InfoCreditVariableDto").append(')')
    }

    override fun fromJson(reader: JsonReader): InfoCreditVariableDto {
        // Bit 0 stays set until the key is read; reading a JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        var montantSoldeTotalCreditVariable: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    montantSoldeTotalCreditVariable = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was present, so its value, possibly null, goes straight to the
        // constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return InfoCreditVariableDto(
                montantSoldeTotalCreditVariable
            )
        } else {
            // When the key is absent, the constructor taking a String, an Int mask and the marker
            // is looked up once and cached. With mask0 still -1, bit 0 is set and the property
            // takes its declared default, which is null.
            val localConstructor: Constructor<InfoCreditVariableDto> =
                this.constructorRef ?: InfoCreditVariableDto::class.java.getDeclaredConstructor(
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                montantSoldeTotalCreditVariable,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InfoCreditVariableDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("montantSoldeTotalCreditVariable")
        nullableStringAdapter.toJson(writer, value_.montantSoldeTotalCreditVariable)
        writer.endObject()
    }
}
