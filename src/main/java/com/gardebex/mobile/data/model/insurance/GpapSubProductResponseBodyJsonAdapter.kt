/*
 * Reads and writes GpapSubProductResponseBody as a JSON object with one key. description has no
 * default, so no bitmask or reflective constructor is needed. The value that was read, or null
 * when the key is absent, goes straight to the constructor.
 */
package com.gardebex.mobile.data.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ProtectedInFinal", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class GpapSubProductResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GpapSubProductResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "description")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GpapSubProductResponseBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): GpapSubProductResponseBody {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "description" is repeated, each read overwrites the previous one, so the last value
          // wins.
          description = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader aligned on the next name, even when the
          // unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      return GpapSubProductResponseBody(
        description = description
      )
  }

  public override fun toJson(writer: JsonWriter, value_: GpapSubProductResponseBody?) {
    // A null value_ fails at once. Callers that need null support use the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
