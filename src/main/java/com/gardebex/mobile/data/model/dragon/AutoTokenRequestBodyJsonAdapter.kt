/*
 * Serializes AutoTokenRequestBody as a single-field JSON object keyed devicekey and parses it
 * back. Parsing loops over the names and reads a match through the Moshi string adapter. It
 * discards unknown names together with their values, and throws if devicekey is null or never
 * seen. Writing throws on a null body.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutoTokenRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoTokenRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("devicekey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceKey")

  public override fun fromJson(reader: JsonReader): AutoTokenRequestBody {
    var deviceKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceKey",
            "devicekey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value after its name keeps the reader aligned, so the next hasNext and
          // selectName see a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoTokenRequestBody(
        deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "devicekey", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutoTokenRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("devicekey")
    stringAdapter.toJson(writer, value_.deviceKey)
    writer.endObject()
  }

  /**
   * 42 matches the length of GeneratedJsonAdapter(AutoTokenRequestBody): 21 + 20 + 1 characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AutoTokenRequestBody").append(')') }
}
