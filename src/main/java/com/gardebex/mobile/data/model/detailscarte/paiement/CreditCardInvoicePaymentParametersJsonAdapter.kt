/*
 * Converts CreditCardInvoicePaymentParameters to and from a JSON object with keys "compteOrigine"
 * and "facture", passing each nested value to the adapter that Moshi resolves for OriginAccount or
 * CreditCardInvoice. Reading tracks the keys it has seen in a two-bit mask. When both keys
 * appeared it builds the object with the primary constructor; otherwise it uses the reflective
 * defaulting constructor, looked up once and cached. Writing always emits both names,
 * compteOrigine first.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardInvoicePaymentParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardInvoicePaymentParameters>() {
    /**
     * The JSON names differ from the Kotlin property names: index 0 maps to originAccount and
     * index 1 to creditCardInvoice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "compteOrigine",
            "facture",
    )

    private val nullableOriginAccountAdapter: JsonAdapter<OriginAccount?> =
            moshi.adapter(OriginAccount::class.java, setOf(), "originAccount")

    /**
     * This is resolved from the same Moshi instance, so the nested invoice is read and written by
     * whatever adapter that instance holds for CreditCardInvoice.
     */
    private val nullableCreditCardInvoiceAdapter: JsonAdapter<CreditCardInvoice?> =
            moshi.adapter(CreditCardInvoice::class.java, setOf(), "creditCardInvoice")

    @Volatile
            private var constructorRef: Constructor<CreditCardInvoicePaymentParameters>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CreditCardInvoicePaymentParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCardInvoicePaymentParameters {
        var originAccount: OriginAccount? = null
        var creditCardInvoice: CreditCardInvoice? = null
        // Bit 0 stands for compteOrigine and bit 1 for facture. If only facture is present, the
        // mask ends as 0xfffffffd, bit 0 stays set, and originAccount takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originAccount = nullableOriginAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins.
                    creditCardInvoice = nullableCreditCardInvoiceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both low bits are cleared, meaning both keys were
        // present, even if a value was null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreditCardInvoicePaymentParameters(
                    originAccount = originAccount,
                    creditCardInvoice = creditCardInvoice
            )
        }
        // There are unset parameters with defaults, invoke the constructor defaulting overload
        val localConstructor: Constructor<CreditCardInvoicePaymentParameters> =
            this.constructorRef ?: CreditCardInvoicePaymentParameters::class.java.getDeclaredConstructor(
        OriginAccount::class.java,
                CreditCardInvoice::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each low bit still set tells the synthetic constructor to use that parameter's default,
        // and the final null fills the marker parameter.
        return localConstructor.newInstance(
            originAccount,
            creditCardInvoice,
            mask0,
            null
        )
    }

    /**
     * A null value throws, so nullable uses need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CreditCardInvoicePaymentParameters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compteOrigine")
        nullableOriginAccountAdapter.toJson(writer, value.originAccount)
        writer.name("facture")
        nullableCreditCardInvoiceAdapter.toJson(writer, value.creditCardInvoice)
        writer.endObject()
    }
}
