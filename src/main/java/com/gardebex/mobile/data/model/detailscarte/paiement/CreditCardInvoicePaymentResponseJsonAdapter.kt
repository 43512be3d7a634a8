/*
 * Reads and writes CreditCardInvoicePaymentResponse as a JSON object with the keys confirmationId
 * and isAjoutFournisseur. fromJson matches each key against options and hands its value to the
 * nullable String or Boolean adapter. It clears one mask bit for each key it sees, and the mask
 * then picks either the plain constructor or a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes both keys back in a fixed order through the same adapters.
 */
package com.gardebex.mobile.data.model.detailscarte.paiement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardInvoicePaymentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardInvoicePaymentResponse>() {
    /**
     * The order of these keys fixes the indexes that selectName returns: 0 is confirmationId and 1
     * is isAjoutFournisseur.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationId",
        "isAjoutFournisseur")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "confirmationId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAjoutFournisseur")

    @Volatile
    private var constructorRef: Constructor<CreditCardInvoicePaymentResponse>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreditCardInvoicePaymentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CreditCardInvoicePaymentResponse {
        var confirmationId: String? = null
        var isAjoutFournisseur: Boolean? = null

        // Every bit starts set, and a set bit tells the defaults constructor to use that
        // parameter's default: bit 0 is confirmationId, bit 1 is isAjoutFournisseur.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirmationId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field is built as null
                    // rather than with its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isAjoutFournisseur = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Seeing both keys clears bits 0 and 1, leaving 0xfffffffc; if only isAjoutFournisseur
        // arrived, mask0 is 0xfffffffd and the else branch runs with bit 0 still set.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CreditCardInvoicePaymentResponse(
                confirmationId,
                isAjoutFournisseur
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CreditCardInvoicePaymentResponse> =
                this.constructorRef ?:
                    CreditCardInvoicePaymentResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        java.lang.Boolean::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

        // The trailing null fills the marker parameter that only distinguishes this constructor's
        // signature.
        localConstructor.newInstance(
                confirmationId,
                isAjoutFournisseur,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: CreditCardInvoicePaymentResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmationId")
        nullableStringAdapter.toJson(writer, `value`.confirmationId)
        writer.name("isAjoutFournisseur")
        nullableBooleanAdapter.toJson(writer, `value`.isAjoutFournisseur)
        writer.endObject()
    }
}
