/*
 * Converts a TransactionDetails to and from a JSON object whose six keys are all required and may
 * not hold null. fromJson accepts the keys in any order: it matches each name against options by
 * index, hands the value to the adapter for that type and skips unknown keys. Once the object
 * closes, every field must have been seen. toJson writes the six keys in a fixed order and reuses
 * the same per-type adapters, which the constructor builds once from the given Moshi.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracAmount
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionDetails>() {
    /**
     * Each name's position in this list is the case number that selectName returns in fromJson, so
     * reordering the strings breaks the mapping unless the when branches are moved to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountKey", "amount", "message", "relationId", "transferType",
            "contactInformationType")

    /**
     * One String adapter serves accountKey, message and relationId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountKey")
    private val interacAmountAdapter: JsonAdapter<InteracAmount> =
        moshi.adapter(InteracAmount::class.java, emptySet(), "amount")
    private val transferTypeAdapter: JsonAdapter<TransferType> =
        moshi.adapter(TransferType::class.java, emptySet(), "transferType")
    private val contactInformationTypeAdapter: JsonAdapter<ContactInformationType> =
        moshi.adapter(ContactInformationType::class.java, emptySet(),
            "selectedAutoDepositCoordinateType")


    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TransactionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionDetails {

        // Each local starts as null, so after the loop a null means the key never appeared; the
        // checks after endObject turn that into a missing-property error.
        var accountKey: String? = null
        var amount: InteracAmount? = null
        var message: String? = null
        var relationId: String? = null
        var transferType: TransferType? = null
        var contactInformationType: ContactInformationType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountKey = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here at once, which differs
                    // from an absent key: that one fails only after the whole object has been
                    // read.
                    if (accountKey == null) {
                        throw Util.unexpectedNull("accountKey", "accountKey", reader)
                    }
                }
                1 -> {
                    amount = interacAmountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                3 -> {
                    relationId = stringAdapter.fromJson(reader)
                    if (relationId == null) {
                        throw Util.unexpectedNull("relationId", "relationId", reader)
                    }
                }
                4 -> {
                    transferType = transferTypeAdapter.fromJson(reader)
                    if (transferType == null) {
                        throw Util.unexpectedNull("transferType", "transferType", reader)
                    }
                }
                5 -> {
                    contactInformationType = contactInformationTypeAdapter.fromJson(reader)
                    if (contactInformationType == null) {
                        // The first argument here is the property label and the second is the JSON
                        // key, matching the order used in the other branches.
                        throw Util.unexpectedNull("selectedAutoDepositCoordinateType", "contactInformationType", reader)
                    }
                }
                -1 -> {
                    // A result of -1 means the name matched no option; both the name and its value
                    // must be consumed, or the reader would be out of step at the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so when several keys are missing the error names the
        // first one on this list; for example, with amount and message both absent it reports
        // amount.
        if (accountKey == null) {
            throw Util.missingProperty("accountKey", "accountKey", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (relationId == null) {
            throw Util.missingProperty("relationId", "relationId", reader)
        }
        if (transferType == null) {
            throw Util.missingProperty("transferType", "transferType", reader)
        }
        if (contactInformationType == null) {
            throw Util.missingProperty("selectedAutoDepositCoordinateType", "contactInformationType", reader)
        }
        // Every local has passed its null check, so each one is smart-cast to non-null for the
        // constructor.
        return TransactionDetails(accountKey, amount, message, relationId, transferType,
            contactInformationType)
    }

    override fun toJson(writer: JsonWriter, value_: TransactionDetails?) {
        // This adapter never writes JSON null itself; a caller that may pass null has to use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountKey")
        stringAdapter.toJson(writer, value_.accountKey)
        writer.name("amount")
        interacAmountAdapter.toJson(writer, value_.amount)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("relationId")
        stringAdapter.toJson(writer, value_.relationId)
        writer.name("transferType")
        transferTypeAdapter.toJson(writer, value_.transferType)
        writer.name("contactInformationType")
        // The value comes from selectedAutoDepositCoordinateType but is written under
        // contactInformationType, the same key that fromJson reads at index 5.
        contactInformationTypeAdapter.toJson(writer, value_.selectedAutoDepositCoordinateType)
        writer.endObject()
    }
}
