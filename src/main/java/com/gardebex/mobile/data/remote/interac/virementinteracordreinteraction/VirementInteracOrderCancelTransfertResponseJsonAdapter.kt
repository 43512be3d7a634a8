/*
 * Reads and writes the response as a JSON object with two nullable string fields. fromJson stores
 * each known value and clears one bit of a mask for each name it sees. The mask then decides
 * whether the plain constructor or Kotlin's defaults constructor builds the result. toJson writes
 * both fields back in a fixed order, and the reflected constructor is cached between calls.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VirementInteracOrderCancelTransfertResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<VirementInteracOrderCancelTransfertResponse>() {
    /**
     * selectName returns the position of a name in this list, so branches 0 and 1 in fromJson mean
     * confirmationNo and status; reordering the list changes that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationNo", "status")

    /**
     * One string adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "confirmationNo")

    @Volatile
    private var constructorRef: Constructor<VirementInteracOrderCancelTransfertResponse>? = null

    /**
     * Rejects a null response. Both names are always written, and a null field goes to the
     * nullable adapter, so its output depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: VirementInteracOrderCancelTransfertResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmationNo")
        nullableStringAdapter.toJson(writer, value_.confirmationNo)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VirementInteracOrderCancelTransfertResponse {
        var result: VirementInteracOrderCancelTransfertResponse
        reader.beginObject()
        var confirmationNo: String? = null
        var status: String? = null

        // Starts with every bit set. Reading a field clears its bit even when the JSON value is
        // null, so the mask records presence, not non-nullness.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    confirmationNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both names appeared. Example: if only status is
        // present, the mask is 0xfffffffd and the else branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val confirmationNo_ = confirmationNo
            val status_ = status
            result = VirementInteracOrderCancelTransfertResponse(
                    confirmationNo = confirmationNo_,
                    status = status_
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, omitting arguments for absent values
            val localConstructor: Constructor<VirementInteracOrderCancelTransfertResponse> = this.constructorRef ?: VirementInteracOrderCancelTransfertResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Set bits in mask0 make the defaults constructor use the declared default for those
            // parameters, and the trailing null fills the marker parameter. Both defaults are
            // null, so a missing field ends up null either way.
            val localResult = localConstructor.newInstance(confirmationNo, status, mask0, null)
            result = localResult
        }
        return result
    }

    /**
     * Capacity 65 equals the length of the appended text.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(VirementInteracOrderCancelTransfertResponse)")
    }
}
