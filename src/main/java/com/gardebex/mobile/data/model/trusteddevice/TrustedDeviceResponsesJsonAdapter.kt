/*
 * Converts TrustedDeviceResponses to and from a JSON object whose keys "id" and "prochaineSynchro"
 * feed deviceId and syncExpiration. fromJson records in a bitmask which keys appeared. It calls
 * the constructor directly when both did, or the default-argument constructor, looked up by
 * reflection once and cached, when either is missing. toJson writes both keys on every call.
 */
package com.gardebex.mobile.data.model.trusteddevice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Client moshi, généré pour transformer le contenu JSON en
 * [com.gardebex.mobile.data.model.trusteddevice.TrustedDeviceResponses].
 */
class TrustedDeviceResponsesJsonAdapter(moshi: Moshi) : JsonAdapter<TrustedDeviceResponses>() {
  /**
   * selectName returns the index of the key in this list, so the when branches in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "prochaineSynchro")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceId")

  /**
   * The Date format is whatever adapter the given Moshi instance returns for Date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "syncExpiration")

  @Volatile
  private var constructorRef: Constructor<TrustedDeviceResponses>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TrustedDeviceResponses").append(')')
  }

  override fun fromJson(reader: JsonReader): TrustedDeviceResponses? {
    var localDeviceId: String? = null

    var localSyncExpiration: Date? = null
    // Bits still set mark parameters left to their defaults; reading a key clears its bit even
    // when its value is JSON null.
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
          localDeviceId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1.inv())
        }
        1 -> {
          localSyncExpiration = nullableDateAdapter.fromJson(reader)
          mask1 = mask1 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -1 and ~1 and ~2 = -4 (0xfffffffc), so both keys were read; with only "id" present the mask
    // stays -2 and syncExpiration takes its default.
    return if (mask1 == 0xfffffffc.toInt()) {
      TrustedDeviceResponses(
        deviceId = localDeviceId,
        syncExpiration = localSyncExpiration
      )
    } else {
      val localConstructorRef = this.constructorRef
      val localConstructor: Constructor<TrustedDeviceResponses>
      if (localConstructorRef == null) {
        localConstructor = TrustedDeviceResponses::class.java.getDeclaredConstructor(String::class.java,
            Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      } else {
        localConstructor = localConstructorRef
      }
      localConstructor.newInstance(localDeviceId,
          localSyncExpiration,
          mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrustedDeviceResponses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("prochaineSynchro")
    nullableDateAdapter.toJson(writer, value_.syncExpiration)
    writer.endObject()
  }
}
