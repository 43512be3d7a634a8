/*
 * Maps Cta to and from a JSON object with keys "title" and "url", each value a nested object
 * decoded by the adapter Moshi returns for Title2 or Url. Keys found clear mask bits 0 and 1, and
 * unknown keys are skipped together with their values. A final mask other than -4 sends
 * construction through the cached reflective default-argument constructor.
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
 * [com.gardebex.mobile.data.remote.accueil.Cta].
 */
class CtaJsonAdapter(moshi: Moshi) : JsonAdapter<Cta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val nullableTitle2Adapter: JsonAdapter<Title2?> = moshi.adapter(Title2::class.java,
      emptySet(), "title")

  private val nullableUrlAdapter: JsonAdapter<Url?> = moshi.adapter(Url::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Cta>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Cta").append(')')
  }

  override fun fromJson(reader: JsonReader): Cta? {
    var localTitle: Title2? = null

    var localUrl: Url? = null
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
          localTitle = nullableTitle2Adapter.fromJson(reader)
          mask1 = mask1 and (1.inv())
        }
        1 -> {
          localUrl = nullableUrlAdapter.fromJson(reader)
          mask1 = mask1 and (2.inv())
        }
      }
    }
    reader.endObject()
    return if (mask1 == 0xfffffffc.toInt()) {
      Cta(
        title = localTitle,
        url = localUrl
      )
    } else {
      val localConstructorRef = this.constructorRef
      val localConstructor: Constructor<Cta>
      if (localConstructorRef == null) {
        localConstructor = Cta::class.java.getDeclaredConstructor(Title2::class.java,
            Url::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      } else {
        localConstructor = localConstructorRef
      }
      // The last two arguments are the mask, whose set bits mark parameters that take their
      // declared defaults, and null for the DefaultConstructorMarker parameter.
      localConstructor.newInstance(localTitle,
          localUrl,
          mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableTitle2Adapter.toJson(writer, value_.title)
    writer.name("url")
    nullableUrlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
