/*
 * Converts MarketingAccueilResponse to and from a JSON object with one key, headers, and hands the
 * list to the Moshi adapter for List<Header>. While decoding, a bit mask records whether headers
 * appeared. That choice then selects either the plain constructor or a cached reflective one that
 * fills in the declared default. Encoding writes the headers name on every call.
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
 * Generated JSON adapter for [MarketingAccueilResponse].
 *
 * GeneratedJsonAdapter(MarketingAccueilResponse)
 */
internal class MarketingAccueilResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketingAccueilResponse>() {
  /**
   * selectName returns 0 for headers and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headers")

  private val nullableListOfHeaderAdapter: JsonAdapter<List<Header>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Header::class.java), emptySet(),
      "headers")

  @Volatile
  private var constructorRef: Constructor<MarketingAccueilResponse>? = null

  override fun fromJson(reader: JsonReader): MarketingAccueilResponse {
    var localMaskCount = -1
    var headers: List<Header>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // headers
        0 -> {
          headers = nullableListOfHeaderAdapter.fromJson(reader)
          // Clearing bit 0 marks headers as present even when its JSON value is null, so an
          // explicit null is kept instead of the default.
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
      MarketingAccueilResponse(headers)
    } else {
      // This branch runs only when no headers key was read, leaving the mask at -1, so the
      // mask-and-marker constructor applies the default; it is looked up once and cached in
      // constructorRef.
      val localConstructor: Constructor<MarketingAccueilResponse> = this.constructorRef ?:
          MarketingAccueilResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          headers,
          localMaskCount,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MarketingAccueilResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headers")
    nullableListOfHeaderAdapter.toJson(writer, value_.headers)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MarketingAccueilResponse").append(')') }
}
