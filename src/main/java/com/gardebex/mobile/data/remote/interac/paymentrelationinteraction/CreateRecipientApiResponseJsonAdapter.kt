/*
 * Converts CreateRecipientApiResponse to and from a JSON object with one required string field,
 * relationId. fromJson matches each name against a prebuilt options table, keeps relationId, skips
 * any other name together with its value, and throws if relationId is null or never appears.
 * toJson writes that single field back with the same string adapter.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRecipientApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateRecipientApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "relationId")

  override fun toString(): String = "GeneratedJsonAdapter(CreateRecipientApiResponse)"

  override fun fromJson(reader: JsonReader): CreateRecipientApiResponse {
    var relationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options: 0 for relationId, or -1 for any unknown name.
      when (reader.selectName(options)) {
        0 -> relationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relationId", "relationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here, while an explicit null already failed above, so both cases throw.
    return CreateRecipientApiResponse(
        relationId = relationId ?: throw Util.missingProperty("relationId", "relationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateRecipientApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationId")
    stringAdapter.toJson(writer, value.relationId)
    writer.endObject()
  }
}
