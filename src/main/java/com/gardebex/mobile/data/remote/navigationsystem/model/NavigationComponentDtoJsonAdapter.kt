/*
 * Converts the JSON object that holds the "hubacq-mobile" section into a NavigationComponentDto
 * and back, passing the nested object to the NavigationAcquisitionHubSectionDto adapter. fromJson
 * tracks in one mask bit whether that key appeared. If it did, the normal constructor is used; if
 * not, a reflectively found constructor is cached and used to apply the property's default. toJson
 * writes the single key and throws on a null value.
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationComponentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationComponentDto>() {
  /**
   * The JSON key is "hubacq-mobile" while the property is acquisitionHub, so this name and the one
   * in toJson must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hubacq-mobile")

  private val nullableNavigationAcquisitionHubSectionDtoAdapter:
      JsonAdapter<NavigationAcquisitionHubSectionDto?> =
      moshi.adapter(NavigationAcquisitionHubSectionDto::class.java, emptySet(), "acquisitionHub")

  @Volatile
  private var constructorRef: Constructor<NavigationComponentDto>? = null

  /**
   * 44 equals 21 characters of prefix, 22 of the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NavigationComponentDto").append(')') }

  override fun fromJson(reader: JsonReader): NavigationComponentDto {
    var acquisitionHub: NavigationAcquisitionHubSectionDto? = null
    // There is one parameter, so only bit 0 is used; the other 31 bits stay set whatever the
    // input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // acquisitionHub
          acquisitionHub = nullableNavigationAcquisitionHubSectionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key is present the mask is exactly 0xfffffffe. An empty object leaves it at -1 and
    // takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present, we can use the no-reflection constructor
      return NavigationComponentDto(
          acquisitionHub = acquisitionHub
      )
    } else {
      // Reflectively invoke the synthetic constructor defaulting the absent parameters
      val localConstructor: Constructor<NavigationComponentDto> = this.constructorRef ?:
          NavigationComponentDto::class.java.getDeclaredConstructor(NavigationAcquisitionHubSectionDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // A still-set bit 0 makes the constructor use the declared default for acquisitionHub
      // instead of the null that is passed.
      return localConstructor.newInstance(
          acquisitionHub,
          mask0,
          null
      )
    }
  }

  /**
   * The nested section is written through its own adapter, which throws if handed null unless that
   * adapter was made null-safe.
   */
  override fun toJson(writer: JsonWriter, value_: NavigationComponentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hubacq-mobile")
    nullableNavigationAcquisitionHubSectionDtoAdapter.toJson(writer, value_.acquisitionHub)
    writer.endObject()
  }
}
