/*
 * Reads and writes MenuAccueilResponse as a JSON object whose only known key, menu, goes to the
 * Moshi adapter for Menu. fromJson tracks in a bit mask whether menu was present. If it was, the
 * direct constructor is used. Otherwise a cached reflective constructor applies the default.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [MenuAccueilResponse].
 *
 * GeneratedJsonAdapter(MenuAccueilResponse)
 */
internal class MenuAccueilResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuAccueilResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu")

  private val nullableMenuAdapter: JsonAdapter<Menu?> = moshi.adapter(Menu::class.java, emptySet(),
      "menu")

  @Volatile
  private var constructorRef: Constructor<MenuAccueilResponse>? = null

  override fun fromJson(reader: JsonReader): MenuAccueilResponse {
    var localMaskCount = -1
    var menu: Menu? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // menu
        0 -> {
          menu = nullableMenuAdapter.fromJson(reader)
          // Clearing bit 0 records that menu was present; a JSON null still counts and yields menu
          // = null rather than the default.
          localMaskCount = localMaskCount and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (localMaskCount == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MenuAccueilResponse(menu)
    } else {
      // This is reached only when no menu key was read, with the mask still -1; the Menu, Int,
      // marker constructor is looked up once and kept in constructorRef for later decodes.
      val localConstructor: Constructor<MenuAccueilResponse> = this.constructorRef ?:
          MenuAccueilResponse::class.java.getDeclaredConstructor(Menu::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          menu,
          localMaskCount,
          null
      )
    }
  }

  /**
   * The menu name is written on every call, and the Menu adapter produces its value.
   */
  override fun toJson(writer: JsonWriter, value_: MenuAccueilResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    nullableMenuAdapter.toJson(writer, value_.menu)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MenuAccueilResponse").append(')') }
}
