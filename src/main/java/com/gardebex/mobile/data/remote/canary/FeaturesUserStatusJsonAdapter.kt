/*
 * Maps FeaturesUserStatus to and from a JSON object with the optional string keys
 * identifiantUnique and statut. fromJson skips unrecognised keys and tracks the keys it found in a
 * two-bit mask. With both keys present it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that receives the mask. toJson always writes both keys in the same
 * order.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturesUserStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesUserStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifiantUnique", "statut")

  /**
   * Both fields read and write through this single String adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identifiantUnique")

  /**
   * Filled on the first call that lacks a key and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturesUserStatus>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeaturesUserStatus").append(')') }

  override fun fromJson(reader: JsonReader): FeaturesUserStatus {
    var identifiantUnique: String? = null
    var statut: String? = null
    // Bit 0 tracks identifiantUnique and bit 1 tracks statut. Each bit is cleared when its key is
    // read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifiantUnique = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          statut = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits are cleared, so both keys were present. Example: if only
    // statut was read, mask0 is 0xfffffffe, and the reflective branch below runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return FeaturesUserStatus(
        identifiantUnique = identifiantUnique,
        statut = statut,
      )
    } else {
      // The constructor takes the two strings, then the mask, then the marker. A set bit makes
      // that parameter use its default, and for both fields the default is null.
      val localConstructor: Constructor<FeaturesUserStatus> = this.constructorRef ?:
          FeaturesUserStatus::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          identifiantUnique,
          statut,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeaturesUserStatus?) {
    // Null values are refused, so callers that need a JSON null must use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key order here is fixed, regardless of the order in which keys were read.
    writer.name("identifiantUnique")
    nullableStringAdapter.toJson(writer, value_.identifiantUnique)
    writer.name("statut")
    nullableStringAdapter.toJson(writer, value_.statut)
    writer.endObject()
  }
}
