/*
 * Converts GetRecipientsApiResponse to and from JSON with two optional fields, count and
 * paymentRelations. fromJson records in a bitmask which fields appeared. When both appear, it
 * calls the constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection and caches that lookup in lastConstructor so later parses skip it. toJson writes both
 * fields.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetRecipientsApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRecipientsApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "paymentRelations")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableListOfRecipientApiModelAdapter: JsonAdapter<List<RecipientApiModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipientApiModel::class.java),
      emptySet(), "paymentRelations")

  /**
   * Cached across calls and marked volatile, so a constructor found on one thread is visible to
   * others.
   */
  @Volatile
  private var lastConstructor: Constructor<GetRecipientsApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetRecipientsApiResponse)"

  override fun fromJson(reader: JsonReader): GetRecipientsApiResponse {
    var count: Int? = null
    var paymentRelations: List<RecipientApiModel>? = null
    // Each field owns one bit: bit 0 for count and bit 1 for paymentRelations. A set bit means the
    // field was absent and must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so count stays null rather than defaulting
          // to 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paymentRelations = nullableListOfRecipientApiModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. With only count present, mask0 is 0xfffffffe, so
    // bit 1 stays set and paymentRelations falls back to emptyList().
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      GetRecipientsApiResponse(
          count = count,
          paymentRelations = paymentRelations
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetRecipientsApiResponse> = this.lastConstructor ?:
          GetRecipientsApiResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.lastConstructor = it }
      localConstructor.newInstance(
          count,
          paymentRelations,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetRecipientsApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("paymentRelations")
    nullableListOfRecipientApiModelAdapter.toJson(writer, value.paymentRelations)
    writer.endObject()
  }
}
