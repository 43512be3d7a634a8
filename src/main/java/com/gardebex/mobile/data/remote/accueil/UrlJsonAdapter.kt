/*
 * Reads and writes Url as a JSON object with optional "fr" and "en" strings, using a bit mask to
 * record which keys appeared. When both keys appear, Url is built directly. Otherwise a cached
 * reflective constructor receives the mask, so the missing fields take their constructor defaults.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UrlJsonAdapter(moshi: Moshi) : JsonAdapter<Url>() {
  /**
   * The order here fixes the branch numbers in fromJson: 0 is "fr" and 1 is "en".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fr", "en")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "fr")

  /**
   * Cached after the first lookup; two threads racing only repeat that lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Url>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Url").append(')')
  }

  override fun fromJson(reader: JsonReader): Url {
    var fr: String? = null
    var en: String? = null
    // Starts with every bit set; reading "fr" clears bit 0 and reading "en" clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          en = nullableStringAdapter.fromJson(reader)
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
    // Example: if only "fr" is present the mask is 0xfffffffe, so bit 1 stays set and the
    // reflective path lets "en" take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Url(
        fr = fr,
        en = en
      )
    } else {
      val localConstructor: Constructor<Url> = this.constructorRef ?:
          Url::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing null fills the default-constructor marker parameter.
      return localConstructor.newInstance(
        fr,
        en,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Url?) {
    if (value_ == null) {
      // A null Url is rejected here, so callers must wrap this adapter with nullSafe to accept
      // one.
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
