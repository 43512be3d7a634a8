/*
 * Converts a JSON object with the keys id and items into a NavigationAcquisitionHubSectionDto and
 * back. It delegates id to a nullable string adapter and items to an adapter for a list of
 * NavigationItemDto. As in the other adapters, fromJson clears one mask bit per key it reads. When
 * both bits are clear it uses the normal constructor; otherwise it uses a cached reflective
 * constructor that applies the declared defaults. toJson always writes id and then items, and
 * throws on a null value.
 */
package com.gardebex.mobile.data.remote.navigationsystem.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavigationAcquisitionHubSectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationAcquisitionHubSectionDto>() {
  /**
   * The index of each name here decides which branch of the when in fromJson handles that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Built from a parameterized List type so that Moshi parses each element with the
   * NavigationItemDto adapter instead of seeing a raw list.
   */
  private val nullableListOfNavigationItemDtoAdapter:
      JsonAdapter<List<NavigationItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavigationItemDto::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<NavigationAcquisitionHubSectionDto>? = null

  /**
   * 56 is the exact length of the result: 21 characters of prefix, 34 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NavigationAcquisitionHubSectionDto").append(')') }

  override fun fromJson(reader: JsonReader): NavigationAcquisitionHubSectionDto {
    var id: String? = null
    var items: List<NavigationItemDto>? = null
    // Bit 0 stands for id and bit 1 for items; a key that appears twice keeps its last value and
    // leaves its bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // items
          items = nullableListOfNavigationItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared. If only id arrived, the mask is 0xfffffffd, so items
    // falls back to its default through the constructor below.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present, we can use the no-reflection constructor
      return NavigationAcquisitionHubSectionDto(
          id = id,
          items = items
      )
    } else {
      // Reflectively invoke the synthetic constructor defaulting the absent parameters
      val localConstructor: Constructor<NavigationAcquisitionHubSectionDto> =
          this.constructorRef ?: NavigationAcquisitionHubSectionDto::class.java.getDeclaredConstructor(
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with defaults, and
      // the trailing null satisfies its marker parameter.
      return localConstructor.newInstance(
          id,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * The section is written as an object nested inside whatever the caller is writing; the items
   * adapter writes the list itself.
   */
  override fun toJson(writer: JsonWriter, value_: NavigationAcquisitionHubSectionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("items")
    nullableListOfNavigationItemDtoAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
