/*
 * Maps PaymentProfile to and from a JSON object with four optional string keys: interacAlias,
 * email, mobileNumber and language. One shared String adapter reads and writes all four. During
 * fromJson each key found clears its own bit in mask0. If all four were found, the plain
 * constructor is called; otherwise the mask is passed to a cached reflective constructor so the
 * absent properties take their declared defaults. toJson always writes all four keys in option
 * order.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PaymentProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentProfile>() {
    /**
     * selectName returns these positions: 0 interacAlias, 1 email, 2 mobileNumber and 3 language.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "interacAlias",
            "email",
            "mobileNumber",
            "language",
        )

    /**
     * One adapter serves every field, since all four are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "interacAlias",
        )

    /**
     * Resolved on the first read that misses a key and reused afterwards; volatile so the stored
     * value is seen across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentProfile>? = null

    /**
     * 36 is the exact length: the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("PaymentProfile").append(')') }

    override fun fromJson(reader: JsonReader): PaymentProfile {
        var interacAlias: String? = null
        var email: String? = null
        var mobileNumber: String? = null
        var language: String? = null

        // Each bit cleared marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    interacAlias = nullableStringAdapter.fromJson(reader)
                    // The fields clear bits 1, 2, 4 and 8 in option order; a JSON null still
                    // counts as present and stores null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mobileNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key appeared; for example, a
        // JSON object with only email and language leaves -1 and not 2 and not 8, which is -11, so
        // bits 0 and 2 tell the constructor to default interacAlias and mobileNumber.
        if (mask0 == -16) {
            return PaymentProfile(
                interacAlias = interacAlias,
                email = email,
                mobileNumber = mobileNumber,
                language = language,
            )
        } else {
            // The parameter list is the four Strings, then the Int mask and the marker type,
            // matching the constructor Kotlin generates for default arguments.
            val localConstructor: Constructor<PaymentProfile> =
                this.constructorRef ?: PaymentProfile::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The marker argument is always null; only its type matters, to pick the right
            // constructor.
            return localConstructor.newInstance(
                /* interacAlias = */ interacAlias,
                /* email = */ email,
                /* mobileNumber = */ mobileNumber,
                /* language = */ language,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentProfile?,
    ) {
        // Nullable values must go through nullSafe() before they reach this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is handed to the String adapter even when it is null, so the keys always
        // appear in this order.
        writer.beginObject()
        writer.name("interacAlias")
        nullableStringAdapter.toJson(
            writer,
            value_.interacAlias,
        )
        writer.name("email")
        nullableStringAdapter.toJson(
            writer,
            value_.email,
        )
        writer.name("mobileNumber")
        nullableStringAdapter.toJson(
            writer,
            value_.mobileNumber,
        )
        writer.name("language")
        nullableStringAdapter.toJson(
            writer,
            value_.language,
        )
        writer.endObject()
    }
}
