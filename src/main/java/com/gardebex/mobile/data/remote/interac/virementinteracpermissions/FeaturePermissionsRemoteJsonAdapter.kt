/*
 * Reads and writes FeaturePermissionsRemote for Moshi as a JSON object with three optional Boolean
 * keys. fromJson matches each key by index against options, decodes it through one shared nullable
 * Boolean adapter, clears that key's bit in a mask and skips unknown keys. When all three keys
 * were present it calls the constructor directly; otherwise it passes the mask to a reflective
 * constructor cached in constructorRef. toJson always names all three keys.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracpermissions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturePermissionsRemoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturePermissionsRemote>() {
  /**
   * The index of each name here selects the branch in fromJson, so order matters: 0 schedule, 1
   * autodepositReceipt, 2 autodepositSend.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schedule", "autodepositReceipt",
      "autodepositSend")

  /**
   * One nullable adapter serves all three fields, since each is a Boolean?.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "schedule")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeaturePermissionsRemote").append(')')
    }

  override fun fromJson(reader: JsonReader): FeaturePermissionsRemote? {
    var schedule: Boolean? = null
    var autodepositReceipt: Boolean? = null
    var autodepositSend: Boolean? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is accepted and still clears the bit; the field ends up null either
          // way, because its default is also null.
          schedule = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          autodepositReceipt = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          autodepositSend = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys were seen. Example:
    // sending only "schedule" leaves 0xfffffffe, so this test fails.
    if (_mask0 == 0xfffffff8.toInt()) {
      return FeaturePermissionsRemote(
        schedule = schedule,
        autodepositReceipt = autodepositReceipt,
        autodepositSend = autodepositSend
      )
    }
    // In that example bits 1 and 2 stay set, so autodepositReceipt and autodepositSend come out
    // null while schedule keeps its read value.
    val _constructor = this.constructorRef ?: FeaturePermissionsRemote::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor fills in defaults for the fields missing from the mask
    return _constructor.newInstance(
      schedule,
      autodepositReceipt,
      autodepositSend,
      _mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturePermissionsRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null flags still go to the adapter; whether they appear as JSON null depends on the writer's
    // serializeNulls setting.
    writer.name("schedule")
    nullableBooleanAdapter.toJson(writer, value_.schedule)
    writer.name("autodepositReceipt")
    nullableBooleanAdapter.toJson(writer, value_.autodepositReceipt)
    writer.name("autodepositSend")
    nullableBooleanAdapter.toJson(writer, value_.autodepositSend)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<FeaturePermissionsRemote>? = null
}
