/*
 * Reads and writes DragonConfigurationData as a JSON object with one lastSeenPbeStatus key,
 * delegating the value to Moshi's UiPbe adapter. While reading, a bit mask records which
 * parameters were found. If the key was present, the primary constructor is called. If it was
 * missing, a cached defaults constructor is called through reflection so the Kotlin default
 * applies.
 */
package com.gardebex.mobile.data.database.room.entity

import com.gardebex.mobile.data.model.dragon.UiPbe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DragonConfigurationDataJsonAdapter(moshi: Moshi) : JsonAdapter<DragonConfigurationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastSeenPbeStatus")

  private val nullableUiPbeAdapter: JsonAdapter<UiPbe?> =
      moshi.adapter<UiPbe?>(UiPbe::class.java, emptySet(), "lastSeenPbeStatus")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DragonConfigurationData").append(')')
    }

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DragonConfigurationData>? = null

  override fun fromJson(reader: JsonReader): DragonConfigurationData {
    // Bit 0 stays set until lastSeenPbeStatus is read; -1 means every parameter is still missing.
    var mask0 = -1
    var lastSeenPbeStatus: UiPbe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastSeenPbeStatus = nullableUiPbeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if the key was seen, -1 and 1.inv() gives 1.inv(), so the plain constructor runs;
    // if the key was absent, the mask stays -1.
    if (mask0 == 1.inv()) {
      return DragonConfigurationData(
        lastSeenPbeStatus
      )
    } else {
      val localConstructor = this.constructorRef ?: DragonConfigurationData::class.java.getDeclaredConstructor(
        UiPbe::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      return localConstructor.newInstance(
        lastSeenPbeStatus,
        mask0,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DragonConfigurationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastSeenPbeStatus")
    nullableUiPbeAdapter.toJson(writer, value_.lastSeenPbeStatus)
    writer.endObject()
  }
}
