/*
 * Converts PaymentProfileInteracResponse to and from a JSON object with the keys objectType and
 * paymentProfile. fromJson reads the keys in any order and rejects a missing or null objectType.
 * It marks in mask0 whether paymentProfile was present, then calls the ordinary constructor or the
 * cached reflective one that applies the paymentProfile = null default. toJson emits objectType
 * first and then paymentProfile.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PaymentProfileInteracResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentProfileInteracResponse>() {
    /**
     * Position in this list is the index selectName returns: objectType is 0 and paymentProfile is
     * 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "objectType",
            "paymentProfile",
        )

    private val paymentProfileConfigurationTypeAdapter: JsonAdapter<PaymentProfileConfigurationType> =
        moshi.adapter(
            PaymentProfileConfigurationType::class.java,
            emptySet(),
            "objectType",
        )

    private val nullablePaymentProfileAdapter: JsonAdapter<PaymentProfile?> =
        moshi.adapter(
            PaymentProfile::class.java,
            emptySet(),
            "paymentProfile",
        )

    /**
     * Filled lazily the first time a response arrives without paymentProfile and shared by later
     * reads.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentProfileInteracResponse>? = null

    /**
     * 51 is the exact length: the 21-character prefix, the 29-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("PaymentProfileInteracResponse").append(')') }

    override fun fromJson(reader: JsonReader): PaymentProfileInteracResponse {
        var objectType: PaymentProfileConfigurationType? = null
        var paymentProfile: PaymentProfile? = null

        // Each bit cleared marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options returns -1; skipping its name and value lets unknown keys pass
            // without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for objectType fails immediately, because that property has no
                // default and is not nullable.
                0 -> objectType =
                    paymentProfileConfigurationTypeAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                            "objectType",
                            "objectType",
                            reader,
                        )
                1 -> {
                    paymentProfile = nullablePaymentProfileAdapter.fromJson(reader)
                    // Only bit 1, for paymentProfile, is tracked: -1 and not 2 gives -3.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // With paymentProfile present the direct constructor runs; if it was absent, mask0 is
        // still -1 and the reflective path lets the declared default of null apply.
        if (mask0 == -3) {
            return PaymentProfileInteracResponse(
                objectType = objectType ?: throw Util.missingProperty("objectType", "objectType", reader),
                paymentProfile = paymentProfile,
            )
        } else {
            // The constructor takes the two properties, the Int mask and the default-argument
            // marker, in that order.
            val localConstructor: Constructor<PaymentProfileInteracResponse> =
                this.constructorRef ?: PaymentProfileInteracResponse::class.java.getDeclaredConstructor(
                    PaymentProfileConfigurationType::class.java,
                    PaymentProfile::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                /* objectType = */ objectType ?: throw Util.missingProperty("objectType", "objectType", reader),
                /* paymentProfile = */ paymentProfile,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentProfileInteracResponse?,
    ) {
        // Callers writing nullable values need the nullSafe() wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectType")
        paymentProfileConfigurationTypeAdapter.toJson(
            writer,
            value_.objectType,
        )
        writer.name("paymentProfile")
        nullablePaymentProfileAdapter.toJson(
            writer,
            value_.paymentProfile,
        )
        writer.endObject()
    }
}
