/*
 * Reads and writes Body as a JSON object with keys "fr" and "en", both handled by one shared
 * nullable String adapter from Moshi. fromJson skips unknown keys and clears one mask bit per
 * known key found. When both keys appeared it calls the Body constructor directly; otherwise it
 * passes the mask to the Kotlin default-argument constructor, found by reflection on first need
 * and kept in constructorRef. toJson writes both keys on every call, fr then en.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Client moshi, généré pour transformer le contenu JSON en
 * [com.gardebex.mobile.data.remote.accueil.Body].
 */
class BodyJsonAdapter(moshi: Moshi) : JsonAdapter<Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fr", "en")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fr")

  @Volatile
  private var constructorRef: Constructor<Body>? = null

  /**
   * Capacity 26 is exactly the length of "GeneratedJsonAdapter(Body)": 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Body").append(')')
  }

  override fun fromJson(reader: JsonReader): Body? {
    var localFr: String? = null

    var localEn: String? = null
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Données inconnus, on ignore.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localFr = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1.inv())
        }
        1 -> {
          localEn = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (2.inv())
        }
      }
    }
    reader.endObject()
    // Example: the object {"fr": "x"} leaves mask1 at -2, so the else branch runs and en falls
    // back to its default of null.
    return if (mask1 == 0xfffffffc.toInt()) {
      Body(
        fr = localFr,
        en = localEn
      )
    } else {
      val localConstructorRef = this.constructorRef
      val localConstructor: Constructor<Body>
      if (localConstructorRef == null) {
        localConstructor = Body::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      } else {
        localConstructor = localConstructorRef
      }
      localConstructor.newInstance(localFr,
          localEn,
          mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fr")
    nullableStringAdapter.toJson(writer, value_.fr)
    writer.name("en")
    nullableStringAdapter.toJson(writer, value_.en)
    writer.endObject()
  }
}
