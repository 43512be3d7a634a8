/*
 * Reads and writes SubProduct as a JSON object with keys description and noProduit, using one
 * nullable string adapter from the given Moshi for both. Neither property has a default, so
 * fromJson calls the constructor directly, and a missing key leaves that property null.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * See [SubProduct] for more information.
 */
class SubProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubProduct>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "noProduit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(SubProduct)") }

  override fun fromJson(reader: JsonReader): SubProduct {
    var description: String? = null
    var productNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, a repeated key keeps its last value, and JSON null is accepted
      // for both fields.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> productNumber = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SubProduct(
        description = description,
        productNumber = productNumber
    )
  }

  /**
   * Both keys are named in a fixed order, and null values are passed to the string adapter as
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: SubProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("noProduit")
    nullableStringAdapter.toJson(writer, value_.productNumber)
    writer.endObject()
  }
}
