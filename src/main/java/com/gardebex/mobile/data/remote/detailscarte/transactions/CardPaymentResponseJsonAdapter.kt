/*
 * Maps CardPaymentResponse to and from a JSON object whose four keys match its four properties,
 * using one Moshi adapter per nested section. fromJson reads keys in any order and tracks the ones
 * seen in a bit mask. If all four appeared it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor, caching that constructor after its first reflective
 * lookup. toJson writes the four keys in declaration order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardPaymentResponse>() {

    /**
     * The index order 0 to 3 ties each key to its branch in fromJson and to mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "infoCreditVariable",
        "infoCarte",
        "infoPaiement",
        "infoPaiementPostDate"
    )

    private val nullableCreditCardAccountInfoCreditAdapter: JsonAdapter<CreditCardAccountInfoCredit?> =
        moshi.adapter(
            CreditCardAccountInfoCredit::class.java,
            emptySet(),
            "infoCreditVariable"
        )

    private val nullableCreditCardInfoAdapter: JsonAdapter<CreditCardInfo?> =
        moshi.adapter(
            CreditCardInfo::class.java,
            emptySet(),
            "infoCarte"
        )

    private val nullableCreditCardAccountInfoPaymentAdapter: JsonAdapter<CreditCardAccountInfoPayment?> =
        moshi.adapter(
            CreditCardAccountInfoPayment::class.java,
            emptySet(),
            "infoPaiement"
        )

    private val nullableCreditCardAccountInfoPaymentPostDateAdapter: JsonAdapter<CreditCardAccountInfoPaymentPostDate?> =
        moshi.adapter(
            CreditCardAccountInfoPaymentPostDate::class.java,
            emptySet(),
            "infoPaiementPostDate"
        )

    /**
     * Null until a response arrives with some key missing; later calls reuse it instead of
     * repeating getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<CardPaymentResponse>? = null

    /**
     * 41 is 21 characters of GeneratedJsonAdapter( plus 19 of CardPaymentResponse plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CardPaymentResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CardPaymentResponse {

        var infoCreditVariable: CreditCardAccountInfoCredit? = null
        var infoCarte: CreditCardInfo? = null
        var infoPaiement: CreditCardAccountInfoPayment? = null
        var infoPaiementPostDate: CreditCardAccountInfoPaymentPostDate? = null
        // Each key found clears one bit; starting at -1 means every parameter begins marked as
        // needing its default.
        var constructorMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are consumed whole, so parsing continues with the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here still clears bit 0. Since the declared default is also
                    // null, the object ends up the same either way.
                    infoCreditVariable = nullableCreditCardAccountInfoCreditAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    infoCarte = nullableCreditCardInfoAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    infoPaiement = nullableCreditCardAccountInfoPaymentAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    infoPaiementPostDate = nullableCreditCardAccountInfoPaymentPostDateAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF0 is -1 with the low four bits cleared, which means all four keys were read.
        if (constructorMask == 0xfffffff0.toInt()) {
            return CardPaymentResponse(
                infoCreditVariable = infoCreditVariable,
                infoCarte = infoCarte,
                infoPaiement = infoPaiement,
                infoPaiementPostDate = infoPaiementPostDate
            )
        }

        // The parameter list matches the synthetic constructor: the four properties, an Int mask
        // and Kotlin's DefaultConstructorMarker.
        val localConstructor = constructorRef
            ?: CardPaymentResponse::class.java.getDeclaredConstructor(
                CreditCardAccountInfoCredit::class.java,
                CreditCardInfo::class.java,
                CreditCardAccountInfoPayment::class.java,
                CreditCardAccountInfoPaymentPostDate::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: if only infoCarte is present, the mask is 0xFFFFFFFD. Bits 0, 2 and 3 stay set,
        // so the other three properties take their null defaults; the final null fills the marker
        // slot.
        return localConstructor.newInstance(
            infoCreditVariable,
            infoCarte,
            infoPaiement,
            infoPaiementPostDate,
            constructorMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardPaymentResponse?) {
        // Only a null top-level value throws; null sections are passed on to their own adapters.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("infoCreditVariable")
        nullableCreditCardAccountInfoCreditAdapter.toJson(writer, value_.infoCreditVariable)
        writer.name("infoCarte")
        nullableCreditCardInfoAdapter.toJson(writer, value_.infoCarte)
        writer.name("infoPaiement")
        nullableCreditCardAccountInfoPaymentAdapter.toJson(writer, value_.infoPaiement)
        writer.name("infoPaiementPostDate")
        nullableCreditCardAccountInfoPaymentPostDateAdapter.toJson(writer, value_.infoPaiementPostDate)
        writer.endObject()
    }
}
