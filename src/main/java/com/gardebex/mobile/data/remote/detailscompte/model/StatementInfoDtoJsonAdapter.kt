/*
 * Reads and writes StatementInfoDto, mapping the JSON key indicateurOngletReleve to the
 * isStatementTabVisible property. fromJson tracks with one mask bit whether the key appeared. If
 * it did, the constructor gets the value read, even a null. If not, the Kotlin defaults
 * constructor, looked up once by reflection and cached, supplies the declared default of false.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatementInfoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementInfoDto>() {
    @Volatile
    private var constructorRef: Constructor<StatementInfoDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("indicateurOngletReleve")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isStatementTabVisible",
        )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StatementInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StatementInfoDto {
        var isStatementTabVisible: Boolean? = null
        // Bit 0 stays set while the key is absent, which asks the defaults constructor to use
        // false.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isStatementTabVisible = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Property present; otherwise use the synthetic defaults constructor
        return if (mask0 == 0xfffffffe.toInt()) {
            StatementInfoDto(
                isStatementTabVisible = isStatementTabVisible,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StatementInfoDto> =
                this.constructorRef ?: StatementInfoDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 can only be -1 here, so bit 0 is set and the null passed is replaced by the
            // default.
            localConstructor.newInstance(
                isStatementTabVisible,
                mask0,
                null,
            )
        }
    }

    /**
     * Always writes the key, passing a null property to the Boolean adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: StatementInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indicateurOngletReleve")
        this.nullableBooleanAdapter.toJson(writer, value_.isStatementTabVisible)
        writer.endObject()
    }
}
