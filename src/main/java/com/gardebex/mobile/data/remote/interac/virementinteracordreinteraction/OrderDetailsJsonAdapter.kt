/*
 * Converts OrderDetails to and from a JSON object. fromJson matches each key against a fixed name
 * list, decodes its value with the delegate adapter for that property, and records in an int mask
 * which optional properties were present; id is the only key that must appear. The mask then picks
 * either the plain constructor or the reflective default-argument constructor, which is cached
 * after its first lookup. toJson writes all six keys in declaration order.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * ```
 * data class OrderDetails(
 *   val cancellationDetails: InteracCancellationDetails? = null,
 *   val expirationDate: Date? = null,
 *   val id: String,
 *   val orderStatus: String? = null,
 *   val relation: RelationInterac? = null,
 *   val transferDetails: TransferDetails? = null
 * )
 * ```
 */
public class OrderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetails>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderDetails").append(')') }

  /**
   * Positions in this list are the case numbers in fromJson, so reordering it sends values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancellationDetails", "expirationDate", "id", "orderStatus", "relation", "transferDetails")

  private val nullableInteracCancellationDetailsAdapter: JsonAdapter<InteracCancellationDetails?> = moshi.adapter(InteracCancellationDetails::class.java, emptySet(), "cancellationDetails")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "expirationDate")

  /**
   * Non-null String adapter kept apart for id; a JSON null read for id is turned into an error in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderStatus")

  private val nullableRelationInteracAdapter: JsonAdapter<RelationInterac?> = moshi.adapter(RelationInterac::class.java, emptySet(), "relation")

  private val nullableTransferDetailsAdapter: JsonAdapter<TransferDetails?> = moshi.adapter(TransferDetails::class.java, emptySet(), "transferDetails")

  @Volatile
  private var constructorRef: Constructor<OrderDetails>? = null

  public override fun fromJson(reader: JsonReader): OrderDetails {
    var cancellationDetails: InteracCancellationDetails? = null
    var expirationDate: Date? = null
    var id: String? = null
    var orderStatus: String? = null
    var relation: RelationInterac? = null
    var transferDetails: TransferDetails? = null
    // Every bit starts set; reading an optional key clears its bit (cancellationDetails 0,
    // expirationDate 1, orderStatus 3, relation 4, transferDetails 5), and a bit left set means
    // the declared default is used. Bit 2 belongs to id and is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cancellationDetails = nullableInteracCancellationDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expirationDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Unlike the optional fields, an explicit JSON null for id fails at once instead of being
        // stored.
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> {
          orderStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          relation = nullableRelationInteracAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          transferDetails = nullableTransferDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC4 is -1 with bits 0, 1, 3, 4 and 5 cleared, so this branch runs only when all five
    // optional keys appeared, null values included, and no default is needed.
    if (mask0 == 0xFFFFFFC4.toInt()) {
      return OrderDetails(
        cancellationDetails = cancellationDetails,
        expirationDate = expirationDate,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orderStatus = orderStatus,
        relation = relation,
        transferDetails = transferDetails
      )
    }
    // Example: a body with only id and orderStatus leaves mask 0xFFFFFFF7, so bits 0, 1, 4 and 5
    // stay set and those four properties take their defaults; the trailing null fills the marker
    // parameter.
    val localConstructor: Constructor<OrderDetails> = this.constructorRef ?:
        OrderDetails::class.java.getDeclaredConstructor(InteracCancellationDetails::class.java,
        Date::class.java, String::class.java, String::class.java, RelationInterac::class.java,
        TransferDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A missing id key fails here with missingProperty, which is distinct from the unexpectedNull
    // error for an explicit null.
    return localConstructor.newInstance(
      cancellationDetails,
      expirationDate,
      id ?: throw Util.missingProperty("id", "id", reader),
      orderStatus,
      relation,
      transferDetails,
      mask0,
      null
    )
  }

  /**
   * Only a null OrderDetails is rejected; null properties are passed to their delegate adapters,
   * which decide how null is written.
   */
  public override fun toJson(writer: JsonWriter, value_: OrderDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancellationDetails")
    nullableInteracCancellationDetailsAdapter.toJson(writer, value_.cancellationDetails)
    writer.name("expirationDate")
    nullableDateAdapter.toJson(writer, value_.expirationDate)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("orderStatus")
    nullableStringAdapter.toJson(writer, value_.orderStatus)
    writer.name("relation")
    nullableRelationInteracAdapter.toJson(writer, value_.relation)
    writer.name("transferDetails")
    nullableTransferDetailsAdapter.toJson(writer, value_.transferDetails)
    writer.endObject()
  }
}
