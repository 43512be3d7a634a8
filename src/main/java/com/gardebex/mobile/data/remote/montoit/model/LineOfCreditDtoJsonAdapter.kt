/*
 * Converts between JSON objects and LineOfCreditDto, treating all five keys as nullable strings.
 * fromJson matches each key against options, reads its value through the one shared string adapter
 * and clears that key's bit in a mask. The mask then picks either the plain constructor or the one
 * that fills in default values. toJson writes the same five keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineOfCreditDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LineOfCreditDto>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractNumber",
            "name", "balance", "amountAvailable", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contractNumber")

    /**
     * Holds the reflective constructor after the first lookup; concurrent first calls may each do
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LineOfCreditDto>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LineOfCreditDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LineOfCreditDto? {
        reader.beginObject()
        var contractNumber: String? = null
        var name: String? = null
        var balance: String? = null
        var amountAvailable: String? = null
        var url: String? = null
        // Bit i stays set until key i of options is read, and a JSON null value still clears it.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contractNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    balance = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    amountAvailable = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // When every key is present, bits 0 to 4 are cleared, leaving 0xffffffe0, so the primary
        // constructor runs. With only name and url present the mask is 0xffffffed. Bits 0, 2 and 3
        // are still set, so the defaults constructor uses the defaults for contractNumber, balance
        // and amountAvailable, and the trailing null fills its marker parameter.
        if (mask == 0xffffffe0.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return LineOfCreditDto(
                    contractNumber,
                    name,
                    balance,
                    amountAvailable,
                    url
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LineOfCreditDto> = this.constructorRef ?:
            LineOfCreditDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    contractNumber,
                    name,
                    balance,
                    amountAvailable,
                    url,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LineOfCreditDto?) {
        if (value_ == null) {
            // A null value is refused; callers must wrap the adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value_.contractNumber)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("balance")
        nullableStringAdapter.toJson(writer, value_.balance)

        writer.name("amountAvailable")
        nullableStringAdapter.toJson(writer, value_.amountAvailable)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }
}
