/*
 * Converts Action to and from a JSON object with the keys fr and en. fromJson walks the object and
 * reads each known key through one shared nullable String adapter. It clears that key's bit in
 * mask0 and skips any other key. The final mask picks either the plain constructor or a defaults
 * constructor found by reflection, which is cached in constructorRef after its first lookup.
 * toJson writes both keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(
   moshi:
   Moshi
) : JsonAdapter<Action>() {
  	private val options: JsonReader.Options = JsonReader.Options.of("fr",
       "en")

  	private val nullableStringAdapter: JsonAdapter<String?> =
       moshi.adapter(String::class.java, emptySet(), "fr")


  	@Volatile
  	private var constructorRef: Constructor<Action>? = null

  	override fun toString(): String = buildString(28) {
       append("GeneratedJsonAdapter(").append("Action").append(')')
    }

  	override fun fromJson(reader: JsonReader): Action {
    var fr: String? = null
    var en: String? = null
    // All bits start set. Bit 0 stands for fr and bit 1 for en, and a bit still set at the end
    // means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext())
    {
      when (reader.selectName(this.options)) {
        0 -> {
          // fr
          fr = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // en
          en = this.nullableStringAdapter.fromJson(reader)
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
    // -4 is -1 with bits 0 and 1 cleared, so both keys were read. For example, only fr present
    // leaves -2, and the other branch lets en take its default.
    return if (mask0 == -4)
    {
      Action(
          fr = fr,
          en = en
      )
    }
    else
    {
      val localConstructor: Constructor<Action> = this.constructorRef ?:
          Action::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it } 
      localConstructor.newInstance(
          fr,
          en,
          mask0,
       null)
    }
  }

  	override fun toJson(writer: JsonWriter, value_: Action?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fr")
    this.nullableStringAdapter.toJson(writer, value_.fr)
    writer.name("en")
    this.nullableStringAdapter.toJson(writer, value_.en)
    writer.endObject()
  }
}
