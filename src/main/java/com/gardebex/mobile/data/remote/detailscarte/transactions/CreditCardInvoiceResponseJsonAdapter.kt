/*
 * Converts CreditCardInvoiceResponse to and from JSON with Moshi, handing each of the five
 * properties to an adapter for its type, including a List adapter for the CreditCardInvoice
 * entries. fromJson reads names into locals and records in an int mask which defaulted parameters
 * were seen. infoCreditVariable has no default, so it never changes the mask. If all four
 * defaulted fields were present, it calls the constructor directly; otherwise it reflectively
 * calls the Kotlin defaults constructor, cached in constructorRef. toJson writes all five names in
 * a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardInvoiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardInvoiceResponse>() {
    /**
     * selectName returns the index into this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("infoCreditVariable", "infoCarte",
            "infoPaiement", "infoPaiementPostDate", "factureCredit")

    private val nullableCreditCardAccountInfoCreditAdapter:
            JsonAdapter<CreditCardAccountInfoCredit?> = moshi.adapter(CreditCardAccountInfoCredit::
            class.java, emptySet(), "infoCreditVariable")

    private val nullableCreditCardInfoAdapter: JsonAdapter<CreditCardInfo?> = moshi.adapter(
            CreditCardInfo::class.java, emptySet(), "infoCarte")

    private val nullableCreditCardAccountInfoPaymentAdapter:
            JsonAdapter<CreditCardAccountInfoPayment?> = moshi.adapter(CreditCardAccountInfoPayment::
            class.java, emptySet(), "infoPaiement")

    private val nullableCreditCardAccountInfoPaymentPostDateAdapter:
            JsonAdapter<CreditCardAccountInfoPaymentPostDate?> =
            moshi.adapter(CreditCardAccountInfoPaymentPostDate::class.java, emptySet(),
            "infoPaiementPostDate")

    /**
     * Types.newParameterizedType builds List<CreditCardInvoice>, so Moshi returns a list adapter
     * that decodes each element as CreditCardInvoice rather than as a raw map.
     */
    private val nullableListOfCreditCardInvoiceAdapter:
            JsonAdapter<List<CreditCardInvoice>?> = moshi.adapter(Types.newParameterizedType(List::
            class.java, CreditCardInvoice::class.java), emptySet(), "factureCredit")

    /**
     * Looked up on the first decode that misses a defaulted field. It is volatile so later calls
     * on any thread reuse it, and concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<CreditCardInvoiceResponse>? = null

    /**
     * 47 is 21 characters of prefix, 25 of class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreditCardInvoiceResponse").append(')') }

    override fun fromJson(reader: JsonReader): CreditCardInvoiceResponse {
        var infoCreditVariable: CreditCardAccountInfoCredit? = null
        var infoCarte: CreditCardInfo? = null
        var infoPaiement: CreditCardAccountInfoPayment? = null
        var infoPaiementPostDate: CreditCardAccountInfoPaymentPostDate? = null
        var factureCredit: List<CreditCardInvoice>? = null
        // Bit 0 stays set because infoCreditVariable is a required parameter. Bits 1 to 4 track
        // infoCarte through factureCredit and are cleared on read, even for an explicit null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No mask bit changes here: a missing infoCreditVariable stays null and is
                    // passed as null on both paths.
                    infoCreditVariable = nullableCreditCardAccountInfoCreditAdapter.fromJson(reader)
                    }
                1 -> {
                    infoCarte = nullableCreditCardInfoAdapter.fromJson(reader)
                    mask = mask and (2u.inv().toInt())
                }
                2 -> {
                    infoPaiement = nullableCreditCardAccountInfoPaymentAdapter.fromJson(reader)
                    mask = mask and (4u.inv().toInt())
                }
                3 -> {
                    infoPaiementPostDate = nullableCreditCardAccountInfoPaymentPostDateAdapter.
                            fromJson(reader)
                    mask = mask and (8u.inv().toInt())
                }
                4 -> {
                    factureCredit = nullableListOfCreditCardInvoiceAdapter.fromJson(reader)
                    mask = mask and (16u.inv().toInt())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 means bits 1 to 4 are cleared. For example, JSON with only infoCreditVariable
        // and factureCredit gives 0xffffffef, so the reflective path runs and infoCarte,
        // infoPaiement and infoPaiementPostDate get their null defaults.
        return if (mask == 0xffffffe1.toInt()) {
            CreditCardInvoiceResponse(
                infoCreditVariable = infoCreditVariable,
                infoCarte = infoCarte,
                infoPaiement = infoPaiement,
                infoPaiementPostDate = infoPaiementPostDate,
                factureCredit = factureCredit
            )
        } else {
            // The types must match the declared constructor exactly: List as the erased raw type,
            // then the int mask and the marker. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException on first use.
            val localConstructor: Constructor<CreditCardInvoiceResponse> = this.constructorRef ?:
                    CreditCardInvoiceResponse::class.java.getDeclaredConstructor(
                    CreditCardAccountInfoCredit::class.java,
                    CreditCardInfo::class.java, CreditCardAccountInfoPayment::class.java,
                    CreditCardAccountInfoPaymentPostDate::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                infoCreditVariable,
                infoCarte,
                infoPaiement,
                infoPaiementPostDate,
                factureCredit,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardInvoiceResponse?) {
        // This adapter cannot write a null object; callers must wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("infoCreditVariable")
        nullableCreditCardAccountInfoCreditAdapter.toJson(writer, value_.infoCreditVariable)
        writer.name("infoCarte")
        nullableCreditCardInfoAdapter.toJson(writer, value_.infoCarte)
        writer.name("infoPaiement")
        nullableCreditCardAccountInfoPaymentAdapter.toJson(writer, value_.infoPaiement)
        writer.name("infoPaiementPostDate")
        nullableCreditCardAccountInfoPaymentPostDateAdapter.toJson(writer, value_.
                infoPaiementPostDate)
        writer.name("factureCredit")
        nullableListOfCreditCardInvoiceAdapter.toJson(writer, value_.factureCredit)
        writer.endObject()
    }
}
