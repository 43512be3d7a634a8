/*
 * Converts a JSON object with the keys type, status and url into a ServiceDto and back, reading
 * and writing every value through one shared nullable string adapter. fromJson records in a
 * bitmask which keys appeared. If all three did, it calls the normal constructor; otherwise it
 * calls the constructor that fills in defaults, found by reflection once and kept in
 * constructorRef. toJson writes the three names in a fixed order and throws on a null value.
 */
package com.gardebex.mobile.data.remote.montoit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceDto>() {
  /**
   * selectName returns 0, 1 or 2 for a key's position in this list, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "status", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ServiceDto>? = null

  /**
   * The capacity of 32 fits the result exactly: 21 characters for the prefix, 10 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ServiceDto").append(')') }

  override fun fromJson(reader: JsonReader): ServiceDto {
    var type: String? = null
    var status: String? = null
    var url: String? = null
    // All bits start set, and each key that is read clears its own bit, so a bit still set means
    // that key never appeared; a JSON null clears the bit too, so it overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // url
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only type and url are present the mask ends as 0xfffffffa, and the set bit 1
    // sends status down the default path below.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present, we can use the no-reflection constructor
      return ServiceDto(
          type = type,
          status = status,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic constructor defaulting the absent parameters
      val localConstructor: Constructor<ServiceDto> = this.constructorRef ?:
          ServiceDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Kotlin's default-argument constructor uses the declared default for each parameter whose
      // bit is still set in mask0; the final null fills the marker parameter.
      return localConstructor.newInstance(
          type,
          status,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
