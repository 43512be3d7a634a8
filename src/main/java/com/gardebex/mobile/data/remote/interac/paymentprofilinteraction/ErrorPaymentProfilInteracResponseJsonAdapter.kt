/*
 * Converts ErrorPaymentProfilInteracResponse to and from a JSON object with errorCode and message
 * string fields. fromJson matches each key against options and keeps a bit mask of which fields
 * the JSON supplied. If both were present, it calls the constructor directly. If either was
 * missing, it calls a defaults-aware constructor, found by reflection and cached in
 * constructorRef. toJson always writes both names, even when their values are null.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ErrorPaymentProfilInteracResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorPaymentProfilInteracResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is errorCode and 1 is
   * message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  /**
   * If two threads race on an empty cache, each may look the constructor up, but both get the same
   * constructor, so either write is fine.
   */
  @Volatile
  private var constructorRef:
      Constructor<ErrorPaymentProfilInteracResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ErrorPaymentProfilInteracResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorPaymentProfilInteracResponse {
    var errorCode: String? = null
    var message: String? = null
    // All bits start set. Clearing bit 0 records that errorCode was read, and clearing bit 1
    // records that message was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // errorCode
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with its two low bits cleared, meaning both fields were read. If only
    // errorCode is present, the mask stays -2, and the reflective path gives message its ""
    // default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ErrorPaymentProfilInteracResponse(
          errorCode = errorCode,
          message = message
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ErrorPaymentProfilInteracResponse> =
          this.constructorRef ?:
          ErrorPaymentProfilInteracResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which parameters to default, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          errorCode,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorPaymentProfilInteracResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
