/*
 * Converts PrepaidReloadResponse to and from a JSON object with three nested objects, each handled
 * by its own adapter obtained from the Moshi instance. fromJson tracks only the two defaulted
 * fields in a bit mask. If both appeared, it uses the primary constructor; if either is missing,
 * it uses the reflected default-argument constructor cached in a volatile field. toJson writes all
 * three keys in a fixed order and needs a non-null value.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrepaidReloadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrepaidReloadResponse>() {
    /**
     * Indexes 0 to 2 follow this order; only indexes 1 and 2 have mask bits, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("infoCreditVariable", "infoCarte", "infoPaiement")

    private val nullableCreditCardAccountInfoCreditAdapter: JsonAdapter<CreditCardAccountInfoCredit?> =
        moshi.adapter<CreditCardAccountInfoCredit?>(CreditCardAccountInfoCredit::class.java,
            emptySet(), "infoCreditVariable")

    private val nullableCreditCardInfoAdapter: JsonAdapter<CreditCardInfo?> =
        moshi.adapter<CreditCardInfo?>(CreditCardInfo::class.java, emptySet(), "infoCarte")

    private val nullableCreditCardAccountInfoPaymentAdapter: JsonAdapter<CreditCardAccountInfoPayment?> =
        moshi.adapter<CreditCardAccountInfoPayment?>(CreditCardAccountInfoPayment::class.java,
            emptySet(), "infoPaiement")

    /**
     * Looked up on the first object missing infoCarte or infoPaiement and reused afterwards; a
     * racing thread would store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PrepaidReloadResponse>? = null

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("PrepaidReloadResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PrepaidReloadResponse {
        var localInfoCreditVariable: CreditCardAccountInfoCredit? = null
        var localInfoCarte: CreditCardInfo? = null
        var localInfoPaiement: CreditCardAccountInfoPayment? = null
        // Starts with every bit set, meaning every defaulted field is still unseen.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded, and a repeated key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No bit is cleared because this parameter has no default; an absent key
                    // simply passes null.
                    localInfoCreditVariable = this.nullableCreditCardAccountInfoCreditAdapter.fromJson(reader)
                }
                1 -> {
                    localInfoCarte = this.nullableCreditCardInfoAdapter.fromJson(reader)
                    // -3 is ~2, clearing the infoCarte bit.
                    mask0 = mask0 and -3
                }
                2 -> {
                    localInfoPaiement = this.nullableCreditCardAccountInfoPaymentAdapter.fromJson(reader)
                    // -5 is ~4, clearing the infoPaiement bit.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // Both defaulted fields were present: the primary constructor can be used directly
        if (mask0 == -7) {
            return PrepaidReloadResponse(
                infoCreditVariable = localInfoCreditVariable,
                infoCarte = localInfoCarte,
                infoPaiement = localInfoPaiement
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = PrepaidReloadResponse::class.java.getDeclaredConstructor(CreditCardAccountInfoCredit::class.java,
                    CreditCardInfo::class.java,
                    CreditCardAccountInfoPayment::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Example: if only infoCarte arrives, the mask is -1 & -3 = -3; bit 4 stays set, so
            // infoPaiement takes its null default. The trailing null fills the
            // DefaultConstructorMarker slot.
            return constructorRef!!.newInstance(
                localInfoCreditVariable,
                localInfoCarte,
                localInfoPaiement,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrepaidReloadResponse?) {
        // Nullable values need a nullSafe wrapper around this adapter, which rejects null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys written here match the names fromJson selects, so output read back by fromJson
        // takes the primary-constructor path.
        writer.beginObject()
        writer.name("infoCreditVariable")
        this.nullableCreditCardAccountInfoCreditAdapter.toJson(writer, value_.infoCreditVariable)
        writer.name("infoCarte")
        this.nullableCreditCardInfoAdapter.toJson(writer, value_.infoCarte)
        writer.name("infoPaiement")
        this.nullableCreditCardAccountInfoPaymentAdapter.toJson(writer, value_.infoPaiement)
        writer.endObject()
    }
}
