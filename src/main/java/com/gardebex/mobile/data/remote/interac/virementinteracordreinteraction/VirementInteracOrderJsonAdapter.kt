/*
 * Converts VirementInteracOrder to and from a JSON object of six nullable fields, delegating
 * strings, dates and nested objects to adapters taken from the Moshi instance at construction.
 * fromJson records which names appeared in a bit mask. When all six appeared, it calls the
 * constructor directly; otherwise it calls the defaults constructor by reflection and caches it in
 * constructorRef. toJson writes the six names in the same order as the options list.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class VirementInteracOrderJsonAdapter(moshi: Moshi) : JsonAdapter<VirementInteracOrder>() {
    /**
     * Each name's index here is its branch number in fromJson. Adding or reordering names must be
     * matched there and in the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderStatus", "expirationDate",
            "relation", "transferDetails", "cancellationDetails")

    /**
     * Shared by id and orderStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(),
            "expirationDate")

    /**
     * Nested objects are read and written by whatever adapters the Moshi instance supplies for
     * these types, so their JSON shape is defined there.
     */
    private val nullableRelationInteracAdapter: JsonAdapter<RelationInterac?> =
            moshi.adapter<RelationInterac?>(RelationInterac::class.java, emptySet(), "relation")

    private val nullableTransferDetailsAdapter: JsonAdapter<TransferDetails?> =
            moshi.adapter<TransferDetails?>(TransferDetails::class.java, emptySet(), "transferDetails")

    private val nullableInteracCancellationDetailsAdapter: JsonAdapter<InteracCancellationDetails?> =
            moshi.adapter<InteracCancellationDetails?>(InteracCancellationDetails::class.java, emptySet(),
                    "cancellationDetails")

    @Volatile
    private var constructorRef: Constructor<VirementInteracOrder>? = null

    /**
     * Throws on a null order instead of writing JSON null. Each field is written under its name,
     * and null fields are handed to their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: VirementInteracOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("orderStatus")
        nullableStringAdapter.toJson(writer, value_.orderStatus)

        writer.name("expirationDate")
        nullableDateAdapter.toJson(writer, value_.expirationDate)

        writer.name("relation")
        nullableRelationInteracAdapter.toJson(writer, value_.relation)

        writer.name("transferDetails")
        nullableTransferDetailsAdapter.toJson(writer, value_.transferDetails)

        writer.name("cancellationDetails")
        nullableInteracCancellationDetailsAdapter.toJson(writer, value_.cancellationDetails)

        writer.endObject()
    }

    /**
     * Unknown names are skipped together with their values, so extra fields do not fail the read.
     * A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VirementInteracOrder {
        var result: VirementInteracOrder
        reader.beginObject()
        var id: String? = null
        var orderStatus: String? = null
        var expirationDate: Date? = null
        var relation: RelationInterac? = null
        var transferDetails: TransferDetails? = null
        var cancellationDetails: InteracCancellationDetails? = null

        // Bit n stands for the field at options index n, and a set bit means that field has not
        // been seen yet. Reading a field clears its bit even when its value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expirationDate = nullableDateAdapter.fromJson(reader)
                    // Example: if only id and expirationDate appear, mask0 is -1 with bits 0 and 2
                    // cleared, which is 0xfffffffa.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    relation = nullableRelationInteracAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    transferDetails = nullableTransferDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    cancellationDetails = nullableInteracCancellationDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits cleared, so this holds only when every field appeared.
        // The 0xfffffffa example above goes to the else branch.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val id_ = id
            val orderStatus_ = orderStatus
            val expirationDate_ = expirationDate
            val relation_ = relation
            val transferDetails_ = transferDetails
            val cancellationDetails_ = cancellationDetails
            result = VirementInteracOrder(
                    id = id_,
                    orderStatus = orderStatus_,
                    expirationDate = expirationDate_,
                    relation = relation_,
                    transferDetails = transferDetails_,
                    cancellationDetails = cancellationDetails_
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, omitting arguments for absent values
            val localConstructor: Constructor<VirementInteracOrder> = this.constructorRef ?:
            VirementInteracOrder::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    java.util.Date::class.java, RelationInterac::class.java, TransferDetails::class.java,
                    InteracCancellationDetails::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) .also { this.constructorRef = it }
            // The remaining set bits make the constructor use the declared default, null, for each
            // missing field. mask0 and the null marker fill the two trailing parameters named in
            // the getDeclaredConstructor call.
            val localResult = localConstructor.newInstance(
                    id,
                    orderStatus,
                    expirationDate,
                    relation,
                    transferDetails,
                    cancellationDetails,
                    mask0,
                    null
            )
            result = localResult
        }
        return result
    }

    /**
     * Capacity 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(VirementInteracOrder)")
    }
}
