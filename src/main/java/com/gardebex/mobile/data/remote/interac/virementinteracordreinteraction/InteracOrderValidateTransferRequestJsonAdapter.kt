/*
 * Converts InteracOrderValidateTransferRequest to and from a JSON object with Moshi. The
 * properties transferType and selectedAutoDepositCoordinateType map to the JSON keys typeVirement
 * and choixCoordonneeEnvoi, and the other four keep their own names. Reading matches each key
 * against a fixed option table and hands the value to a per-type adapter built once in the
 * constructor. The request is built only after the object closes. All six properties are required
 * and non-null, and writing emits them in table order through the same adapters.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracAmount
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InteracOrderValidateTransferRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteracOrderValidateTransferRequest>() {
    /**
     * Order matters here: selectName returns an index into this list, so the when branches in
     * fromJson rely on positions 0 to 5 matching these keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountKey", "amount",
            "message", "relationId", "typeVirement", "choixCoordonneeEnvoi")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountKey")

    private val interacAmountAdapter: JsonAdapter<InteracAmount> =
            moshi.adapter(InteracAmount::class.java, emptySet(), "amount")

    private val transferTypeAdapter: JsonAdapter<TransferType> =
            moshi.adapter(TransferType::class.java, emptySet(), "transferType")

    private val contactInformationTypeAdapter: JsonAdapter<ContactInformationType> =
            moshi.adapter(ContactInformationType::class.java, emptySet(),
                    "selectedAutoDepositCoordinateType")

    /**
     * Capacity 57 is the exact length of the label: 21 characters for the prefix with its opening
     * parenthesis, 35 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("InteracOrderValidateTransferRequest").append(')')
    }

    /**
     * Collects each property into a nullable local while scanning keys and checks them all only
     * after endObject. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): InteracOrderValidateTransferRequest {
        var accountKey: String? = null
        var amount: InteracAmount? = null
        var message: String? = null
        var relationId: String? = null
        var transferType: TransferType? = null
        var selectedAutoDepositCoordinateType: ContactInformationType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once through unexpectedNull, which reports
            // both the property name and the JSON key, for example transferType with typeVirement.
            when (reader.selectName(options)) {
                0 -> accountKey = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountKey", "accountKey", reader)
                1 -> amount = interacAmountAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                2 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                3 -> relationId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("relationId", "relationId", reader)
                4 -> transferType = transferTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transferType", "typeVirement",
                reader)
                5 -> selectedAutoDepositCoordinateType =
                        contactInformationTypeAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("selectedAutoDepositCoordinateType",
                                        "choixCoordonneeEnvoi", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName drops the key and skipValue drops its whole
                    // value, nested objects included, so the next hasNext starts at the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the body leaves its local null and throws missingProperty here. The
        // checks run in argument order, so a body lacking both accountKey and amount reports
        // accountKey.
        return InteracOrderValidateTransferRequest(
                accountKey = accountKey ?: throw Util.missingProperty("accountKey", "accountKey",
            reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                relationId = relationId ?: throw Util.missingProperty("relationId", "relationId",
            reader),
                transferType = transferType ?: throw Util.missingProperty("transferType",
                    "typeVirement", reader),
                selectedAutoDepositCoordinateType =
                    selectedAutoDepositCoordinateType ?:
                        throw Util.missingProperty("selectedAutoDepositCoordinateType",
                                "choixCoordonneeEnvoi", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InteracOrderValidateTransferRequest?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in the same order as the option table, using the JSON names
        // typeVirement and choixCoordonneeEnvoi rather than the property names.
        writer.beginObject()
        writer.name("accountKey")
        stringAdapter.toJson(writer, value_.accountKey)
        writer.name("amount")
        interacAmountAdapter.toJson(writer, value_.amount)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("relationId")
        stringAdapter.toJson(writer, value_.relationId)
        writer.name("typeVirement")
        transferTypeAdapter.toJson(writer, value_.transferType)
        writer.name("choixCoordonneeEnvoi")
        contactInformationTypeAdapter.toJson(writer, value_.selectedAutoDepositCoordinateType)
        writer.endObject()
    }
}
