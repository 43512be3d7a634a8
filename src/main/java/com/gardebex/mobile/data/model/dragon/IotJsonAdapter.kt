/*
 * Reads and writes Iot as a JSON object with one status key. fromJson records in mask0 which
 * constructor parameters it read. When all were read, it calls the constructor directly. Otherwise
 * it calls, through reflection, Kotlin's defaults-aware constructor, which takes the values, the
 * mask and a marker and fills in the declared default. That constructor is cached in
 * constructorRef.
 */
package com.gardebex.mobile.data.model.dragon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class IotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Iot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * Volatile so that a constructor found on one thread is seen by others, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Iot>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Iot").append(')') }

  override fun fromJson(reader: JsonReader): Iot {
    var status: Int? = 0
    // Starts with all bits set, and a bit still set means that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          // For {"status":3} the mask becomes 0xfffffffe and the direct path runs, but for {} it
          // stays -1 and the reflective path runs.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      Iot(
          status = status as Int
      )
    } else {
      val localConstructorRef = constructorRef
          ?: Iot::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef =
          it }
      // status is still its initial 0 here, and the constructor replaces it with the declared
      // default because bit 0 is set.
      localConstructorRef.newInstance(status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Iot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
