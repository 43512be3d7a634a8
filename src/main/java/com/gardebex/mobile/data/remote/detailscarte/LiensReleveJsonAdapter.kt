/*
 * Converts LiensReleve to and from a JSON object with a single "inscription" key through Moshi.
 * Reading records in a bit mask whether the key appeared, so an absent key falls back to the
 * constructor's default. Writing always emits the key, even when its value is null.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiensReleveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiensReleve>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inscription")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "inscription")

  @Volatile
  private var constructorRef: Constructor<LiensReleve>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(LiensReleve)"

  public override fun fromJson(reader: JsonReader): LiensReleve {
    var inscription: String? = null
    // Every bit starts set; a cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          inscription = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, so a key that is present, even with a null value, is
          // passed through as given.
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed along with their values so the loop can move on to the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return LiensReleve(inscription)
    } else {
      // If the key was absent, the mask stays -1. The extra constructor taking the mask and a
      // marker then applies the declared default, and it is looked up once and cached.
      val localConstructor: Constructor<LiensReleve> = this.constructorRef ?:
          LiensReleve::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(inscription, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LiensReleve?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inscription")
    nullableStringAdapter.toJson(writer, value_.inscription)
    writer.endObject()
  }
}
