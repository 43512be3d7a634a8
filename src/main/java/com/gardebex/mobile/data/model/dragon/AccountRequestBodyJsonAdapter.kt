/*
 * Converts AccountRequestBody to and from a JSON object with one devicekey string. fromJson walks
 * the object's names and hands the devicekey value to the string adapter from Moshi. It skips
 * every other name and value, and throws on a null or absent devicekey. toJson refuses a null body
 * and writes only that field.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccountRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("devicekey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceKey")

  public override fun fromJson(reader: JsonReader): AccountRequestBody {
    var deviceKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for devicekey and -1 for any other name; a repeated devicekey
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> deviceKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceKey",
            "devicekey", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountRequestBody(
        deviceKey = deviceKey ?: throw Util.missingProperty("deviceKey", "devicekey", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("devicekey")
    stringAdapter.toJson(writer, value_.deviceKey)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(AccountRequestBody): 21 + 18 + 1
   * characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountRequestBody").append(')') }
}
