/*
 * Reads and writes VirementInteracOrdreTransferDetailsResponse for Moshi as a JSON object with one
 * key, "orders". fromJson walks the object, decodes "orders" through a list adapter taken once
 * from the Moshi instance, skips any other key, and records in a bit mask whether "orders" was
 * seen. It then builds the result either directly or through a reflective constructor cached in
 * constructorRef. toJson writes the same single key through the same list adapter.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirementInteracOrdreTransferDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirementInteracOrdreTransferDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders")

  /**
   * Built once per adapter instance and reused for both reading and writing the orders list.
   */
  private val listOfOrderDetailsAdapter: JsonAdapter<List<OrderDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetails::class.java), emptySet(), "orders")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("VirementInteracOrdreTransferDetailsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): VirementInteracOrdreTransferDetailsResponse? {
    var orders: List<OrderDetails>? = null
    // Bit 0 stands for orders; -1 has every bit set, meaning nothing has been read yet.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "orders" throws here instead of leaving the field unset.
          orders = listOfOrderDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
              "orders", reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so this holds only when "orders" was read, which also
    // means orders is non-null for the !! below.
    if (_mask0 == 0xfffffffe.toInt()) {
      return VirementInteracOrdreTransferDetailsResponse(
        orders = orders!!
      )
    }
    // Reached only when "orders" was absent, so the mask is still -1 and orders is null. The
    // lookup is cached, and a race between threads only repeats it.
    val _constructor = this.constructorRef ?: VirementInteracOrdreTransferDetailsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor fills in defaults for the fields missing from the mask
    return _constructor.newInstance(
      orders,
      _mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VirementInteracOrdreTransferDetailsResponse?) {
    // A null value is rejected, so callers that need nulls must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listOfOrderDetailsAdapter.toJson(writer, value_.orders)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VirementInteracOrdreTransferDetailsResponse>? = null
}
