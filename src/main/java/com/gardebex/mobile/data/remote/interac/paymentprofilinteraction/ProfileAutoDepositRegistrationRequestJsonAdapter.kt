/*
 * Converts ProfileAutoDepositRegistrationRequest to and from JSON through Moshi, handing each
 * property to an adapter for its type that is built once when this adapter is constructed. Reading
 * matches key names against a fixed options table and collects values in nullable locals. It also
 * records in a bit mask which of the two defaulted properties were present. When both appeared,
 * the data class constructor is called directly. Otherwise a Kotlin default-arguments constructor
 * is found by reflection, cached, and called with the mask so the missing defaults are filled in.
 * Writing emits all five keys in declaration order.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileAutoDepositRegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileAutoDepositRegistrationRequest>() {
    /**
     * Key order here fixes the indices that selectName returns, and the when branches in fromJson
     * rely on them: 0 is objectType and 4 is notificationPreferenceOverride.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectType", "accountKey",
        "contactInformationType", "contactInformation", "notificationPreferenceOverride")

    private val paymentProfileConfigurationTypeAdapter:
            JsonAdapter<PaymentProfileConfigurationType> =
        moshi.adapter(PaymentProfileConfigurationType::class.java, emptySet(), "objectType")

    /**
     * Shared by both String properties, accountKey and contactInformation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountKey")

    private val contactInformationTypeAdapter: JsonAdapter<ContactInformationType> =
        moshi.adapter(ContactInformationType::class.java, emptySet(), "contactInformationType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "notificationPreferenceOverride")

    @Volatile
    private var constructorRef: Constructor<ProfileAutoDepositRegistrationRequest>? = null

    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ProfileAutoDepositRegistrationRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProfileAutoDepositRegistrationRequest {
        var objectType0: PaymentProfileConfigurationType? = null
        var accountKey0: String? = null
        var contactInformationType0: ContactInformationType? = null
        var contactInformation0: String? = null
        // Starts as false rather than null, so it is non-null when passed to the primitive boolean
        // parameter of the default-arguments constructor if the key is absent.
        var notificationPreferenceOverride0: Boolean? = false
        // All bits set means every parameter takes its default. Reading objectType clears bit 0
        // and reading notificationPreferenceOverride clears bit 4, matching their parameter
        // positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, while an explicit JSON null
                    // throws instead of falling back to a default.
                    objectType0 = paymentProfileConfigurationTypeAdapter.fromJson(reader)
                    if (objectType0 == null) {
                        throw Util.unexpectedNull("objectType", "objectType", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    accountKey0 = stringAdapter.fromJson(reader)
                    if (accountKey0 == null) {
                        throw Util.unexpectedNull("accountKey", "accountKey", reader)
                    }
                }
                2 -> {
                    contactInformationType0 = contactInformationTypeAdapter.fromJson(reader)
                    if (contactInformationType0 == null) {
                        throw Util.unexpectedNull("contactInformationType",
                                "contactInformationType", reader)
                    }
                }
                3 -> {
                    contactInformation0 = stringAdapter.fromJson(reader)
                    if (contactInformation0 == null) {
                        throw Util.unexpectedNull("contactInformation", "contactInformation",
                            reader)
                    }
                }
                4 -> {
                    notificationPreferenceOverride0 = booleanAdapter.fromJson(reader)
                    if (notificationPreferenceOverride0 == null) {
                        throw Util.unexpectedNull("notificationPreferenceOverride",
                                "notificationPreferenceOverride", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -18 is -1 with bits 0 and 4 cleared, so both defaulted keys were read. For example, JSON
        // lacking objectType leaves the mask at -17 and takes the else branch.
        if (mask0 == -18) {
            // Required keys that are still missing throw missingProperty here, after the whole
            // object has been consumed.
            return ProfileAutoDepositRegistrationRequest(
                objectType = objectType0!!,
                accountKey = accountKey0 ?: throw Util.missingProperty("accountKey", "accountKey",
                        reader),
                contactInformationType = contactInformationType0 ?: throw
                Util.missingProperty("contactInformationType",
                "contactInformationType", reader),
                contactInformation = contactInformation0 ?: throw
                Util.missingProperty("contactInformation", "contactInformation",
                reader),
                notificationPreferenceOverride = notificationPreferenceOverride0!!
            )
        } else {
            // The signature is the five property types plus an Int mask and the marker, which is
            // the shape of the synthetic constructor Kotlin generates for default parameters.
            val localConstructorRef = this.constructorRef
                    ?: ProfileAutoDepositRegistrationRequest::class.java.getDeclaredConstructor(PaymentProfileConfigurationType::class.java, String::class.java, ContactInformationType::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A null objectType0 is ignored here because its mask bit is still set, so the
            // constructor substitutes INTERAC_AUTO_DEPOSIT.
            return localConstructorRef.newInstance(objectType0,
                    accountKey0 ?: throw Util.missingProperty("accountKey", "accountKey", reader),
                    contactInformationType0 ?: throw
                    Util.missingProperty("contactInformationType",
                    "contactInformationType", reader),
                contactInformation0 ?: throw Util.missingProperty("contactInformation",
                "contactInformation", reader),
                notificationPreferenceOverride0, mask0, null)
        }
    }

    /**
     * Default values are written like any other value, so a non-null request always produces all
     * five keys.
     */
    public override fun toJson(writer: JsonWriter, value_: ProfileAutoDepositRegistrationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("objectType")
        paymentProfileConfigurationTypeAdapter.toJson(writer, value_.objectType)
        writer.name("accountKey")
        stringAdapter.toJson(writer, value_.accountKey)
        writer.name("contactInformationType")
        contactInformationTypeAdapter.toJson(writer, value_.contactInformationType)
        writer.name("contactInformation")
        stringAdapter.toJson(writer, value_.contactInformation)
        writer.name("notificationPreferenceOverride")
        booleanAdapter.toJson(writer, value_.notificationPreferenceOverride)
        writer.endObject()
    }
}
