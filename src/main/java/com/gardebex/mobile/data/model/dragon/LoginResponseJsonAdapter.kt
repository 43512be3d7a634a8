/*
 * Converts between JSON objects and LoginResponse for Moshi. Reading scans the object for
 * "devicekey" and skips every other key. The value must be a non-null string, and the key must be
 * present before the object closes. Writing emits that single key.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code JsonAdapter} pour {@link LoginResponse}.
 */
class LoginResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("devicekey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceKey")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var deviceKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws immediately, before the loop continues.
            deviceKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceKey",
                "devicekey", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without having seen "devicekey" throws missingProperty, so for example
    // {} fails.
    return LoginResponse(
        deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "devicekey", reader)
    )
  }

  /**
   * Null input throws; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("devicekey")
    stringAdapter.toJson(writer, value_.deviceKey)
    writer.endObject()
  }
}
