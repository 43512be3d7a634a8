/*
 * Converts between JSON objects and Pbe for Moshi. Reading matches keys against options and skips
 * unknown ones. Because every field uses a nullable adapter, a missing key and an explicit null
 * both leave that property null, so this reader never throws missingProperty. Writing emits the
 * three keys in the same order as options.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

/**
 * {@code JsonAdapter} pour {@link Pbe}.
 */
class PbeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pbe>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pbeid", "mode",
      "date_expiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pbeid")

  /**
   * The date format comes from whatever Date adapter the supplied Moshi instance has registered.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expirationDate")

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Pbe").append(')')
    }

  /**
   * For example, {"mode":"x"} yields a Pbe with mode "x" and null pbeid and expirationDate.
   */
  override fun fromJson(reader: JsonReader): Pbe {
    var pbeid: String? = null
    var mode: String? = null
    var expirationDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pbeid = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          mode = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          expirationDate = nullableDateAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pbe(
        pbeid = pbeid,
        mode = mode,
        expirationDate = expirationDate
    )
  }

  /**
   * A null Pbe throws; wrap the adapter with nullSafe() to handle null.
   */
  override fun toJson(writer: JsonWriter, value_: Pbe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pbeid")
    nullableStringAdapter.toJson(writer, value_.pbeid)
    writer.name("mode")
    nullableStringAdapter.toJson(writer, value_.mode)
    writer.name("date_expiration")
    nullableDateAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }
}
