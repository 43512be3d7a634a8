/*
 * Reads and writes NavigationIndicatorDto as a JSON object with one key,
 * "eligibilite_hubacq_mobile", which holds a nullable Boolean. Unknown keys are skipped. fromJson
 * records in a bit mask whether that key appeared. If it did, the plain constructor is used. If
 * not, the DTO is built through a cached reflective default-argument constructor.
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationIndicatorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationIndicatorDto>() {
  private val options: JsonReader.Options = JsonReader.Options
      .of("eligibilite_hubacq_mobile")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hubAcquisitionEligibility")

  @Volatile
  private var constructorRef: Constructor<NavigationIndicatorDto>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NavigationIndicatorDto").append(')') }

  override fun fromJson(reader: JsonReader): NavigationIndicatorDto {
    var hubAcquisitionEligibility: Boolean? = null
    // Bit 0 set means the key was not seen. Reading the key clears the bit, even when its value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hubAcquisitionEligibility = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so skipName must consume it before
          // skipValue drops its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, meaning only bit 0 is cleared and the key was present.
    if (mask0 == 0xfffffffe.toInt()) {
      return NavigationIndicatorDto(
        hubAcquisitionEligibility = hubAcquisitionEligibility
      )
    } else {
      // The trailing Int receives mask0, whose set bits tell Kotlin which parameters take their
      // declared defaults. The constructor is looked up once and then cached.
      val localConstructor = this.constructorRef ?:
          NavigationIndicatorDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      return localConstructor.newInstance(
        hubAcquisitionEligibility,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NavigationIndicatorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligibilite_hubacq_mobile")
    nullableBooleanAdapter.toJson(writer, value_.hubAcquisitionEligibility)
    writer.endObject()
  }
}
