/*
 * Reads and writes PreferencesNotificationsApiModel as a JSON object with the keys email,
 * emailPreference, mobile and mobilePreference. Every constructor parameter has a default, so
 * fromJson records in a bit mask which keys appeared. It uses the plain constructor only when all
 * four were seen, and otherwise calls a defaults constructor found by reflection and cached in
 * constructorRef. Two delegate adapters, both allowing null, serve the two string fields and the
 * two boolean fields.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreferencesNotificationsApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreferencesNotificationsApiModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "emailPreference",
            "mobile",
            "mobilePreference",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "emailPreference",
        )

    @Volatile
    private var constructorRef: Constructor<PreferencesNotificationsApiModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PreferencesNotificationsApiModel)"

    override fun fromJson(reader: JsonReader): PreferencesNotificationsApiModel? {
        reader.beginObject()
        var email: String? = null
        var emailPreference: Boolean? = null
        var mobile: String? = null
        var mobilePreference: Boolean? = null
        // Bits 0x1, 0x2, 0x4 and 0x8 stand for email, emailPreference, mobile and
        // mobilePreference; each is cleared when its key is read, even if the value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    emailPreference = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    mobilePreference = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the four low bits cleared, meaning every key was present; for
        // example {"email":"a"} leaves mask0 at 0xfffffffe and takes the reflective branch.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            PreferencesNotificationsApiModel(
                email = email,
                emailPreference = emailPreference,
                mobile = mobile,
                mobilePreference = mobilePreference,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: PreferencesNotificationsApiModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Set bits in mask0 make the constructor use the default for those fields, and the
            // final null fills the marker parameter. Every default is null, so a missing key and
            // an explicit null give the same object.
            val result =
                localConstructor.newInstance(
                    email,
                    emailPreference,
                    mobile,
                    mobilePreference,
                    mask0,
                    null,
                )
            result
        }
    }

    /**
     * All four keys are always written in a fixed order; null fields go through the nullable
     * adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PreferencesNotificationsApiModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(
            writer,
            value_.email,
        )
        writer.name("emailPreference")
        nullableBooleanAdapter.toJson(
            writer,
            value_.emailPreference,
        )
        writer.name("mobile")
        nullableStringAdapter.toJson(
            writer,
            value_.mobile,
        )
        writer.name("mobilePreference")
        nullableBooleanAdapter.toJson(
            writer,
            value_.mobilePreference,
        )
        writer.endObject()
    }
}
