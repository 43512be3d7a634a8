/*
 * Converts EopTransactionDetailDto to and from JSON, passing its two parts to nested Moshi
 * adapters fetched at construction. fromJson tracks in a bit mask which of the two keys appeared
 * and uses the plain constructor only when both did. Otherwise it calls a cached reflective
 * constructor so that absent fields keep their defaults. Apart from that cached constructor, the
 * adapter holds no changing state.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EopTransactionDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EopTransactionDetailDto>() {
    @Volatile
    private var constructorRef: Constructor<EopTransactionDetailDto>? = null

    /**
     * Positions 0 and 1 match the when branches and the mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "detailTransactionCaisse", "listeSwitch"
    )

    private val nullableEopTransactionDetailInfoDtoAdapter: JsonAdapter<EopTransactionDetailInfoDto?> =
        moshi.adapter(
            EopTransactionDetailInfoDto::class.java, emptySet(), "eopTransactionDetailInfo"
        )

    private val nullableListeSwitchDtoAdapter: JsonAdapter<ListeSwitchDto?> =
        moshi.adapter(ListeSwitchDto::class.java, emptySet(), "switchList")

    /**
     * Throws on a null top-level value, and always writes both keys in this order.
     */
    override fun toJson(writer: JsonWriter, value_: EopTransactionDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailTransactionCaisse")
        nullableEopTransactionDetailInfoDtoAdapter.toJson(writer, value_.eopTransactionDetailInfo)
        writer.name("listeSwitch")
        nullableListeSwitchDtoAdapter.toJson(writer, value_.switchList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EopTransactionDetailDto {
        reader.beginObject()
        var transactionDetailInfo: EopTransactionDetailInfoDto? = null
        var switchList: ListeSwitchDto? = null
        // Starts with every bit set; reading a key clears its bit.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactionDetailInfo = nullableEopTransactionDetailInfoDtoAdapter.fromJson(
                        reader
                    )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    switchList = nullableListeSwitchDtoAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // An unrecognised key is dropped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When both keys were read, exactly the low two bits are cleared, which gives 0xFFFFFFFC.
        if (mask == 0xFFFFFFFC.toInt()) {
            return EopTransactionDetailDto(
                eopTransactionDetailInfo = transactionDetailInfo,
                switchList = switchList
            )
        }

        // Fallback with mask for defaults
        val localConstructor: Constructor<EopTransactionDetailDto> = this.constructorRef
            ?: EopTransactionDetailDto::class.java.getDeclaredConstructor(
                EopTransactionDetailInfoDto::class.java, ListeSwitchDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, if only "listeSwitch" is present the mask is 0xFFFFFFFE. Bit 0 then makes
        // the first parameter take its default, while switchList is passed through as read.
        return localConstructor.newInstance(transactionDetailInfo, switchList, mask, null)
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EopTransactionDetailDto)".let { "$it" }
    }
}
