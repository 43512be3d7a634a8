/*
 * Converts Maj objects to and from JSON objects with the keys titre, message, texte_boutton,
 * action and versionInferieureA. fromJson reads each known key through the two shared adapters and
 * skips unknown keys. It clears one bit of mask0 for each key it sees. When all five keys were
 * seen it calls the Maj constructor directly; otherwise it reflectively calls the defaults
 * constructor, passing the mask. toJson writes all five keys in a fixed order.
 */
package com.gardebex.mobile.data.remote.informationnel.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MajJsonAdapter(moshi: Moshi) : JsonAdapter<Maj>() {

  /**
   * selectName returns a key's position in this list, or -1 for an unknown key, so the order here
   * must match the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("titre", "message", "texte_boutton", "action", "versionInferieureA")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "titre")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "versionInferieureA")

  /**
   * The defaults constructor is looked up once and cached. If two threads race, each may look it
   * up, and they get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Maj>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Maj)"

  override fun fromJson(reader: JsonReader): Maj {
    var titre: Action? = null
    var message: Action? = null
    var texte_boutton: Action? = null
    var action: Action? = null
    var versionInferieureA: String? = null
    // All bits start set. Each key clears one bit: titre clears bit 0, message bit 1,
    // texte_boutton bit 2, action bit 3 and versionInferieureA bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titre = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          texte_boutton = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          versionInferieureA = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Both the name and the value must be skipped, so the reader stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present, even if
    // its value was null. For example, if action is missing, bit 3 stays set, mask0 is 0xffffffe8,
    // and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return Maj(
          titre = titre,
          message = message,
          texte_boutton = texte_boutton,
          action = action,
          versionInferieureA = versionInferieureA
      )
    } else {
      // The set bits of mask0 tell this synthetic constructor which parameters take their declared
      // defaults instead of the nulls passed in.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Maj> = this.constructorRef ?:
          Maj::class.java.getDeclaredConstructor(Action::class.java, Action::class.java,
              Action::class.java, Action::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(titre, message, texte_boutton, action, versionInferieureA,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Maj?) {
    // A null Maj cannot be written directly; wrap the adapter in nullSafe() instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titre")
    nullableActionAdapter.toJson(writer, value.titre)
    writer.name("message")
    nullableActionAdapter.toJson(writer, value.message)
    writer.name("texte_boutton")
    nullableActionAdapter.toJson(writer, value.texte_boutton)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value.action)
    writer.name("versionInferieureA")
    nullableStringAdapter.toJson(writer, value.versionInferieureA)
    writer.endObject()
  }
}
