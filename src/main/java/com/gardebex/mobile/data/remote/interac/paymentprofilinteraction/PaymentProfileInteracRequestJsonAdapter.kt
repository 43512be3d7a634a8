/*
 * Reads and writes PaymentProfileInteracRequest as a JSON object with the keys objectType and
 * paymentProfile, handing each value to an adapter taken from the Moshi instance passed in.
 * fromJson accepts the keys in any order, skips unknown ones and records in a bit mask whether
 * paymentProfile appeared. It then builds the object either through the plain constructor or
 * through the reflective default-argument constructor, which is cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PaymentProfileInteracRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentProfileInteracRequest>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so 0 means objectType
     * and 1 means paymentProfile.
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
     * Found by reflection on the first read that lacks paymentProfile and reused afterwards;
     * volatile so a constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentProfileInteracRequest>? = null

    /**
     * Capacity 50 matches the output exactly: 21 characters of prefix, 28 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("PaymentProfileInteracRequest").append(')') }

    override fun fromJson(reader: JsonReader): PaymentProfileInteracRequest {
        var objectType: PaymentProfileConfigurationType? = null
        var paymentProfile: PaymentProfile? = null

        // Each bit cleared marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1, and both the name and its value are skipped so extra
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for objectType fails here, while a missing objectType key
                // fails only after the loop through missingProperty.
                0 -> objectType =
                    paymentProfileConfigurationTypeAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                            "objectType",
                            "objectType",
                            reader,
                        )
                1 -> {
                    paymentProfile = nullablePaymentProfileAdapter.fromJson(reader)
                    // No bit is ever cleared for objectType, so when paymentProfile is present the
                    // mask goes from -1 to -1 and not 2, which is -3.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means paymentProfile appeared, even as null, so the plain constructor takes the value
        // read; otherwise the mask stays -1 and the synthetic constructor supplies the class's
        // default for paymentProfile.
        if (mask0 == -3) {
            return PaymentProfileInteracRequest(
                objectType = objectType ?: throw Util.missingProperty("objectType", "objectType", reader),
                paymentProfile = paymentProfile,
            )
        } else {
            // These parameter types match the constructor Kotlin generates for default arguments:
            // the declared parameters, then an Int mask and the marker type.
            val localConstructor: Constructor<PaymentProfileInteracRequest> =
                this.constructorRef ?: PaymentProfileInteracRequest::class.java.getDeclaredConstructor(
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
        value_: PaymentProfileInteracRequest?,
    ) {
        // Nullable values must be wrapped with nullSafe(), which handles null before this method
        // runs.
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
