/*
 * Converts between JSON objects and MortgageDto through six nullable string keys. fromJson walks
 * the object once, sending each recognised value through one shared string adapter and clearing a
 * per-key bit in mask, while it skips unknown keys. After endObject, the mask decides between the
 * primary constructor and the one that fills in defaults. toJson writes all six keys in a fixed
 * order and passes null properties to the same adapter.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MortgageDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MortgageDto>() {
    /**
     * Order matters: index 5 is url, which matches the 5 branch and bit 0x20 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractNumber",
            "name", "balance", "nextPayment", "paymentDue", "url")

    /**
     * All six properties share this adapter, since each is a String? with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contractNumber")

    /**
     * Filled on the first partial object and reused afterwards, which avoids repeated
     * getDeclaredConstructor calls.
     */
    @Volatile
    private var constructorRef: Constructor<MortgageDto>? = null

    /**
     * 33 is the 21-character prefix plus the 11-character name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MortgageDto").append(')')
    }

    /**
     * A JSON null or any non-object input fails at beginObject; every path that gets past it
     * returns a non-null MortgageDto.
     */
    override fun fromJson(reader: JsonReader): MortgageDto? {
        reader.beginObject()
        var contractNumber: String? = null
        var name: String? = null
        var balance: String? = null
        var nextPayment: String? = null
        var paymentDue: String? = null
        var url: String? = null
        // Bit n of mask stays set until key n of options is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
                    nextPayment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    paymentDue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Six cleared bits leave 0xffffffc0. For example, JSON with contractNumber, balance and
        // paymentDue clears bits 0, 2 and 4 and gives 0xffffffea. The defaults constructor then
        // fills name, nextPayment and url from their null defaults.
        if (mask == 0xffffffc0.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return MortgageDto(
                    contractNumber,
                    name,
                    balance,
                    nextPayment,
                    paymentDue,
                    url
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MortgageDto> = this.constructorRef ?:
            MortgageDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the constructor order: the six values, then the mask, then null
            // for the marker parameter.
            return localConstructor.newInstance(
                    contractNumber,
                    name,
                    balance,
                    nextPayment,
                    paymentDue,
                    url,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MortgageDto?) {
        if (value_ == null) {
            // Only non-null values are accepted; wrap the adapter with nullSafe() to allow writing
            // a null MortgageDto.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value_.contractNumber)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("balance")
        nullableStringAdapter.toJson(writer, value_.balance)

        writer.name("nextPayment")
        nullableStringAdapter.toJson(writer, value_.nextPayment)

        writer.name("paymentDue")
        nullableStringAdapter.toJson(writer, value_.paymentDue)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }
}
