/*
 * Reads and writes VirementInteracOrdreTransfersListResponse for Moshi as a JSON object with one
 * key, "orders". fromJson decodes that key through a list adapter taken once from the Moshi
 * instance, skips unknown keys, and notes in a bit mask whether "orders" appeared. With the key
 * present it calls the constructor directly; without it, it goes through a reflective constructor
 * cached in constructorRef so the declared empty-list default applies. toJson writes the single
 * key back.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirementInteracOrdreTransfersListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirementInteracOrdreTransfersListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders")

  private val listOfOrderDetailsAdapter: JsonAdapter<List<OrderDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderDetails::class.java), emptySet(), "orders")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("VirementInteracOrdreTransfersListResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): VirementInteracOrdreTransfersListResponse? {
    var orders: List<OrderDetails>? = null
    // Bit 0 tracks orders; starting at -1 means every parameter counts as missing.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "orders" throws rather than falling back to the empty-list default.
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
    // Equals -1 with bit 0 cleared, true only once "orders" was read.
    if (_mask0 == 0xfffffffe.toInt()) {
      return VirementInteracOrdreTransfersListResponse(
        orders = orders!!
      )
    }
    // With "orders" absent, bit 0 stays set and orders is null, so {} decodes to an empty orders
    // list. Concurrent callers may each do the lookup once before it is cached.
    val _constructor = this.constructorRef ?: VirementInteracOrdreTransfersListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor fills in defaults for the fields missing from the mask
    return _constructor.newInstance(
      orders,
      _mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VirementInteracOrdreTransfersListResponse?) {
    // Null values are rejected; wrap with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listOfOrderDetailsAdapter.toJson(writer, value_.orders)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VirementInteracOrdreTransfersListResponse>? = null
}
