/*
 * Converts PDOTokenizerResponse to and from JSON through Moshi, reading only the valeurTokenise
 * key and skipping all other names. fromJson records in a bit mask whether the key appeared. It
 * then calls either the primary constructor or the reflective defaults constructor cached in
 * constructorRef.
 */
package com.gardebex.mobile.data.remote.pdotokenizer.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PDOTokenizerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PDOTokenizerResponse>() {
  /**
   * Option index 0 matches valeurTokenise; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valeurTokenise")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valeurTokenise")

  @Volatile
  private var constructorRef: Constructor<PDOTokenizerResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PDOTokenizerResponse").append(')') }

  override fun fromJson(reader: JsonReader): PDOTokenizerResponse {
    var valeurTokenise: String? = null
    // Bit 0 set means valeurTokenise was not seen; starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valeurTokenise = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, because an explicit null still counts
          // as present.
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    // Example: {"valeurTokenise":"a"} leaves mask0 at -2, which equals 0xfffffffe, so the plain
    // constructor runs; {} leaves -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return PDOTokenizerResponse(
          valeurTokenise = valeurTokenise
      )
    } else {
      // Bit 0 still set makes the synthetic constructor apply the declared default; the
      // constructor is stored after lookup so later reads reuse it.
      val localConstructor: Constructor<PDOTokenizerResponse> = this.constructorRef ?:
          PDOTokenizerResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          valeurTokenise,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PDOTokenizerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valeurTokenise")
    nullableStringAdapter.toJson(writer, value.valeurTokenise)
    writer.endObject()
  }
}
