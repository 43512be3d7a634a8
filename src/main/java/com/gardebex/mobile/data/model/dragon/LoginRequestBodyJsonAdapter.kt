/*
 * Converts between JSON objects and LoginRequestBody for Moshi. Reading walks the object's keys,
 * matches each against the nine names in options, and stores the value in a local variable. After
 * the object closes, the collected values build the result. The seven required strings fail on an
 * explicit null or when their key is missing, while "ni" and "bcn" may be null or absent. Writing
 * emits all nine keys in the same order as options.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code JsonAdapter} pour {@link LoginRequestBody}.
 */
class LoginRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestBody>() {
  /**
   * The position of each name here is the index selectName returns, so "ni" at position 5 lands in
   * branch 5 of fromJson; reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnerkey", "appcode",
      "devicetype", "devicename", "signature", "ni", "province", "language", "bcn")

  /**
   * One shared adapter serves all seven required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerKey")

  /**
   * Shared by the two optional fields, "ni" and "bcn".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "numeroIndividu")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginRequestBody").append(')')
    }

  /**
   * Every local starts as null so that, after the loop, a required key that never appeared can be
   * told apart from one that was read; if a key repeats, the later value overwrites the earlier.
   */
  override fun fromJson(reader: JsonReader): LoginRequestBody {
    var partnerKey: String? = null
    var appCode: String? = null
    var deviceType: String? = null
    var deviceName: String? = null
    var signature: String? = null
    var numeroIndividu: String? = null
    var province: String? = null
    var language: String? = null
    var numeroIndividuNext: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field throws at once, naming both the Kotlin
            // property and the JSON key.
            partnerKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerKey",
                "partnerkey", reader)
        }
        1 -> {
            appCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appCode",
                "appcode", reader)
        }
        2 -> {
            deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                "devicetype", reader)
        }
        3 -> {
            deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
                "devicename", reader)
        }
        4 -> {
            signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
                "signature", reader)
        }
        5 -> {
          // A null or missing "ni" simply leaves numeroIndividu null.
          numeroIndividu = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province",
                "province", reader)
        }
        7 -> {
            language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                "language", reader)
        }
        8 -> {
          numeroIndividuNext = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value must be
          // skipped for the loop to advance to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared; for example,
    // {"partnerkey":"a"} gets past partnerKey and then throws missingProperty for appCode.
    return LoginRequestBody(
        partnerKey = partnerKey ?: throw Util.missingProperty("partnerKey", "partnerkey", reader),
        appCode = appCode ?: throw Util.missingProperty("appCode", "appcode", reader),
        deviceType = deviceType ?: throw Util.missingProperty("deviceType", "devicetype", reader),
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "devicename", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
        numeroIndividu = numeroIndividu,
        province = province ?: throw Util.missingProperty("province", "province", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        numeroIndividuNext = numeroIndividuNext
    )
  }

  /**
   * A null body is rejected here; callers that need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LoginRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerkey")
    stringAdapter.toJson(writer, value_.partnerKey)
    writer.name("appcode")
    stringAdapter.toJson(writer, value_.appCode)
    writer.name("devicetype")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("devicename")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("ni")
    // Routed through the nullable adapter so that a null numeroIndividu is handed to the writer as
    // a JSON null rather than failing.
    nullableStringAdapter.toJson(writer, value_.numeroIndividu)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("bcn")
    nullableStringAdapter.toJson(writer, value_.numeroIndividuNext)
    writer.endObject()
  }
}
