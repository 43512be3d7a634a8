/*
 * Maps AutoTokenResponse to and from a JSON object holding the autotoken string. fromJson reads
 * names until the object ends and parses the autotoken value with Moshi's string adapter. It skips
 * unrecognised entries and rejects a null or missing token. toJson throws for a null response and
 * writes the one field.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutoTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autotoken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "autoToken")

  public override fun fromJson(reader: JsonReader): AutoTokenResponse {
    var autoToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> autoToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoToken",
            "autotoken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never meets autotoken, as with {}, autoToken stays null and missingProperty is
    // thrown.
    return AutoTokenResponse(
        autoToken = autoToken ?: throw Util.missingProperty("autoToken", "autotoken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutoTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autotoken")
    stringAdapter.toJson(writer, value_.autoToken)
    writer.endObject()
  }

  /**
   * 39 equals the length of GeneratedJsonAdapter(AutoTokenResponse): 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutoTokenResponse").append(')') }
}
