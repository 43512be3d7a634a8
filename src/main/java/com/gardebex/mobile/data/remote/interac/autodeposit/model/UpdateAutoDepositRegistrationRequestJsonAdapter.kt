/*
 * Converts UpdateAutoDepositRegistrationRequest to and from JSON through Moshi. The options table
 * maps each known key to an index, and fromJson dispatches on that index to one of four delegate
 * adapters, holding values in nullable locals until the request is built. A key present with a
 * null value fails at once, while an absent key either falls back to a data class default or fails
 * when the object ends. toJson writes all six keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileConfigurationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateAutoDepositRegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateAutoDepositRegistrationRequest>() {
    /**
     * Key order here fixes the indices that selectName returns and fromJson matches on: objectType
     * is 0 and notificationPreferenceOverride is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectType", "aliasId",
        "accountKey", "contactInformationType", "contactInformation",
        "notificationPreferenceOverride")

    private val paymentProfileConfigurationTypeAdapter:
            JsonAdapter<PaymentProfileConfigurationType> =
        moshi.adapter(PaymentProfileConfigurationType::class.java, emptySet(), "objectType")

    /**
     * One String adapter serves aliasId, accountKey and contactInformation alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "aliasId")

    private val contactInformationTypeAdapter: JsonAdapter<ContactInformationType> =
        moshi.adapter(ContactInformationType::class.java, emptySet(), "contactInformationType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "notificationPreferenceOverride")

    /**
     * The capacity 58 is the exact length of the result: 21 characters of prefix, 36 of type name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("UpdateAutoDepositRegistrationRequest")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): UpdateAutoDepositRegistrationRequest {
        // Each local stays null until its key is read, which lets the build step tell an absent
        // key from a present one.
        var objectType: PaymentProfileConfigurationType? = null
        var aliasId: String? = null
        var accountKey: String? = null
        var contactInformationType: ContactInformationType? = null
        var contactInformation: String? = null
        var notificationPreferenceOverride: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
                // An explicit JSON null fails here, unlike an absent key, which is filled in after
                // the loop.
                0 -> objectType = paymentProfileConfigurationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("objectType", "objectType", reader)
                1 -> aliasId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aliasId",
                    "aliasId", reader)
                2 -> accountKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountKey",
                    "accountKey", reader)
                3 -> contactInformationType = contactInformationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contactInformationType", "contactInformationType",
                        reader)
                4 -> contactInformation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contactInformation", "contactInformation", reader)
                5 -> notificationPreferenceOverride = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationPreferenceOverride", "notificationPreferenceOverride",
                        reader)
            }
        }
        reader.endObject()
        // Only objectType and notificationPreferenceOverride have fallbacks, matching the
        // constructor defaults; any other missing key throws, so a body lacking accountKey fails
        // even if every other field is present.
        return UpdateAutoDepositRegistrationRequest(
            objectType = objectType ?: PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
            aliasId = aliasId ?: throw Util.missingProperty("aliasId", "aliasId", reader),
            accountKey = accountKey ?: throw Util.missingProperty("accountKey", "accountKey", reader),
            contactInformationType = contactInformationType ?: throw Util.missingProperty("contactInformationType", "contactInformationType", reader),
            contactInformation = contactInformation ?: throw Util.missingProperty("contactInformation", "contactInformation", reader),
            notificationPreferenceOverride = notificationPreferenceOverride ?: false
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateAutoDepositRegistrationRequest?) {
        // A null request cannot be written as an object; nullable callers must use a nullSafe
        // wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written out too, so the output always has all six keys, even when the
        // request was built without them.
        writer.beginObject()
        writer.name("objectType")
        paymentProfileConfigurationTypeAdapter.toJson(writer, value_.objectType)
        writer.name("aliasId")
        stringAdapter.toJson(writer, value_.aliasId)
        writer.name("accountKey")
        stringAdapter.toJson(writer, value_.accountKey)
        writer.name("contactInformationType")
        contactInformationTypeAdapter.toJson(writer, value_.contactInformationType)
        writer.name("contactInformation")
        stringAdapter.toJson(writer, value_.contactInformation)
        writer.name("notificationPreferenceOverride")
        booleanAdapter.toJson(writer,value_.notificationPreferenceOverride)
        writer.endObject()
    }

}
