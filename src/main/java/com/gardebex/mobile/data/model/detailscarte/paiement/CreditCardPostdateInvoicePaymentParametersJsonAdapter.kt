/*
 * Converts CreditCardPostdateInvoicePaymentParameters to and from a JSON object keyed
 * compteOrigine and facture, passing each value to the Moshi adapter for OriginAccount or
 * CreditCardInvoicePostdate. fromJson records in a bitmask which keys appeared. When both are
 * present it calls the two-argument constructor; otherwise it uses a defaults constructor found by
 * reflection and kept in constructorRef. toJson writes the two keys back in the same order.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardPostdateInvoicePaymentParametersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardPostdateInvoicePaymentParameters>() {

    /**
     * The indexes returned by selectName follow this order: 0 for compteOrigine, 1 for facture.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compteOrigine",
        "facture")

    /**
     * The last argument names the property only for error messages raised by the nested adapter.
     */
    private val nullableOriginAccountAdapter: JsonAdapter<OriginAccount?> =
        moshi.adapter(OriginAccount::class.java, emptySet(), "originAccount")

    private val nullableCreditCardInvoicePostdateAdapter: JsonAdapter<CreditCardInvoicePostdate?> = moshi.adapter(CreditCardInvoicePostdate::class.java,
        emptySet(), "creditCardInvoicePostdate")

    @Volatile
    private var constructorRef:
        Constructor<CreditCardPostdateInvoicePaymentParameters>? = null

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("CreditCardPostdateInvoicePaymentParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCardPostdateInvoicePaymentParameters {
        var originAccount: OriginAccount? = null
        var creditCardInvoicePostdate: CreditCardInvoicePostdate? = null

        // Starts with all bits set; reading compteOrigine clears bit 0 and reading facture clears
        // bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originAccount = nullableOriginAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    creditCardInvoicePostdate = nullableCreditCardInvoicePostdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, nested objects included, so the loop stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With both keys present mask0 is 0xfffffffc; an object holding only facture leaves
        // 0xfffffffd, whose set bit 0 makes originAccount take its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CreditCardPostdateInvoicePaymentParameters(
                originAccount,
                creditCardInvoicePostdate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CreditCardPostdateInvoicePaymentParameters> =
                this.constructorRef ?:
                    CreditCardPostdateInvoicePaymentParameters::class.java.getDeclaredConstructor(
                        OriginAccount::class.java,
                        CreditCardInvoicePostdate::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // Every default in this class is null, so a missing key ends up null here just as it
            // would through a direct call with null.
            localConstructor.newInstance(
                originAccount,
                creditCardInvoicePostdate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: CreditCardPostdateInvoicePaymentParameters?) {
        // Null is rejected here, so callers that need null output wrap this adapter with nullSafe.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compteOrigine")
        nullableOriginAccountAdapter.toJson(writer, `value`.originAccount)
        writer.name("facture")
        nullableCreditCardInvoicePostdateAdapter.toJson(writer, `value`.creditCardInvoicePostdate)
        writer.endObject()
    }
}
