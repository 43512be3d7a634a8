/*
 * Reads and writes FeaturesResponse as a JSON object with one optional key, content, holding a
 * list of FeaturesContent. Unknown keys are skipped. A one-bit mask decides whether the direct
 * constructor can be used or whether the cached reflective constructor must apply the default.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The list element type comes from a parameterized List type, so Moshi resolves the adapter for
   * FeaturesContent through the same Moshi instance.
   */
  private val nullableListOfFeaturesContentAdapter: JsonAdapter<List<FeaturesContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeaturesContent::class.java),
      emptySet(), "content")

  /**
   * Holds the reflective constructor once it has been looked up, so later calls skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturesResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeaturesResponse").append(')') }

  override fun fromJson(reader: JsonReader): FeaturesResponse {
    var content: List<FeaturesContent>? = null
    // Bit 0 stays set until content is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableListOfFeaturesContentAdapter.fromJson(reader)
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
    // 0xfffffffe means content was present, even if its value was null. In that case the value is
    // passed as read.
    if (mask0 == 0xfffffffe.toInt()) {
      return FeaturesResponse(
        content = content,
      )
    } else {
      // This path is reached only when content was absent. The mask keeps bit 0 set, so the
      // constructor applies the default empty list instead of null.
      val localConstructor: Constructor<FeaturesResponse> = this.constructorRef ?:
          FeaturesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeaturesResponse?) {
    // Null input throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // A null list is handed to the list adapter as it is.
    nullableListOfFeaturesContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
