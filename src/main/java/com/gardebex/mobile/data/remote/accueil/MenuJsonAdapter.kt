/*
 * Maps Menu to and from a JSON object with keys id, typeNoeud and noeuds. One nullable String
 * adapter serves both string fields, and a List<Noeuds> adapter handles the children. Each key
 * read clears its own bit in a mask. When all three keys appear, the Menu constructor is called
 * directly. Otherwise a cached reflective constructor receives the mask, so missing fields take
 * their declared defaults.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [Menu].
 *
 * GeneratedJsonAdapter(Menu)
 */
internal class MenuJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Menu>() {
  /**
   * selectName maps id, typeNoeud and noeuds to indexes 0, 1 and 2, and unknown keys to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "typeNoeud", "noeuds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfNoeudsAdapter: JsonAdapter<List<Noeuds>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Noeuds::class.java), emptySet(),
      "noeuds")

  @Volatile
  private var constructorRef: Constructor<Menu>? = null

  override fun fromJson(reader: JsonReader): Menu {
    var localMaskCount = -1
    var id: String? = null
    var typeNoeud: String? = null
    var noeuds: List<Noeuds>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and 0xfffffffe.toInt()
        }
        // typeNoeud
        1 -> {
          typeNoeud = nullableStringAdapter.fromJson(reader)
          localMaskCount = localMaskCount and 0xfffffffd.toInt()
        }
        // noeuds
        2 -> {
          noeuds = nullableListOfNoeudsAdapter.fromJson(reader)
          localMaskCount = localMaskCount and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 2 cleared means all three keys were seen; for example, reading only id and noeuds
    // gives -1 & 0xfffffffe & 0xfffffffb = 0xfffffffa, so typeNoeud takes the default path.
    return if (localMaskCount == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Menu(
          id = id,
          typeNoeud = typeNoeud,
          noeuds = noeuds
      )
    } else {
      // On this path a missing noeuds key yields the default listOf(), whereas an explicit JSON
      // null yields null.
      val localConstructor: Constructor<Menu> = this.constructorRef ?:
          Menu::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          id,
          typeNoeud,
          noeuds,
          localMaskCount,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Menu?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("typeNoeud")
    nullableStringAdapter.toJson(writer, value_.typeNoeud)
    writer.name("noeuds")
    nullableListOfNoeudsAdapter.toJson(writer, value_.noeuds)
    writer.endObject()
  }

  /**
   * 26 is the exact length: 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Menu").append(')') }
}
