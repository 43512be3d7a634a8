/*
 * Converts TrustedDeviceParameters to and from a JSON object keyed by the twelve names declared on
 * the data class. Reading collects each recognized key into a local variable and records in a bit
 * mask which keys appeared. It then builds the object with the plain constructor when every key
 * was seen, or with a reflective constructor that fills absent keys with the class defaults.
 * Writing emits all twelve keys in a fixed order. The two value adapters are resolved once from
 * the Moshi instance at construction, and the reflective constructor is cached after first use.
 */
package com.gardebex.mobile.data.model.trusteddevice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrustedDeviceParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrustedDeviceParameters>() {
  /**
   * Positions in this list are the indexes that selectName returns in fromJson, so the numbered
   * when-branches must stay aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationJetonClePublique",
      "applicationSmdId", "applicationVariante", "applicationVersion", "description",
      "destinationPushId", "estNotificationPushActive", "fabricant", "modele", "osNom",
      "osVersion", "typeAppareil")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicationPublicKeyToken")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean adapter, so a JSON null can be read
   * into the nullable property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "pushNotificationIsActive")

  /**
   * Holds the defaults-aware constructor after its first reflective lookup, so later incomplete
   * objects skip the lookup; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TrustedDeviceParameters>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TrustedDeviceParameters").append(')')
    }

  override fun fromJson(reader: JsonReader): TrustedDeviceParameters {
    // These locals start as null, and only keys present in the JSON assign them; the mask below
    // records which ones were assigned.
    var applicationPublicKeyToken: String? = null
    var applicationSMDId: String? = null
    var applicationFlavor: String? = null
    var applicationVersion: String? = null
    var description: String? = null
    var pushIdDestination: String? = null
    var pushNotificationIsActive: Boolean? = null
    var manufacturer: String? = null
    var model: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var deviceType: String? = null
    // Starts with all bits set, and each recognized key clears its own bit, bit n for option index
    // n. Reading only description (index 4) leaves 0xffffffef. A repeated key overwrites the
    // earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          applicationPublicKeyToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          applicationSMDId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          applicationFlavor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          applicationVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pushIdDestination = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          pushNotificationIsActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          manufacturer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          osName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          osVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          deviceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffff000 only when all twelve low bits were cleared, that is, when every key
    // appeared at least once, even if some held JSON null.
    return if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrustedDeviceParameters(
          applicationPublicKeyToken = applicationPublicKeyToken,
          applicationSMDId = applicationSMDId,
          applicationFlavor = applicationFlavor,
          applicationVersion = applicationVersion,
          description = description,
          pushIdDestination = pushIdDestination,
          pushNotificationIsActive = pushNotificationIsActive,
          manufacturer = manufacturer,
          model = model,
          osName = osName,
          osVersion = osVersion,
          deviceType = deviceType)
    } else {
      // Reflectively invoke the synthetic defaults constructor accepting a mask and a marker
      val localConstructor: Constructor<TrustedDeviceParameters> = this.constructorRef ?:
          TrustedDeviceParameters::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 make the constructor use the declared default for those parameters
      // instead of the passed null. A missing estNotificationPushActive therefore yields false,
      // while an explicit null in the JSON stays null.
      localConstructor.newInstance(
          applicationPublicKeyToken,
          applicationSMDId,
          applicationFlavor,
          applicationVersion,
          description,
          pushIdDestination,
          pushNotificationIsActive,
          manufacturer,
          model,
          osName,
          osVersion,
          deviceType,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Every property is written, and null
   * ones reach the value adapter as null, so whether their names appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrustedDeviceParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationJetonClePublique")
    nullableStringAdapter.toJson(writer, value_.applicationPublicKeyToken)
    writer.name("applicationSmdId")
    nullableStringAdapter.toJson(writer, value_.applicationSMDId)
    writer.name("applicationVariante")
    nullableStringAdapter.toJson(writer, value_.applicationFlavor)
    writer.name("applicationVersion")
    nullableStringAdapter.toJson(writer, value_.applicationVersion)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("destinationPushId")
    nullableStringAdapter.toJson(writer, value_.pushIdDestination)
    writer.name("estNotificationPushActive")
    nullableBooleanAdapter.toJson(writer, value_.pushNotificationIsActive)
    writer.name("fabricant")
    nullableStringAdapter.toJson(writer, value_.manufacturer)
    writer.name("modele")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("osNom")
    nullableStringAdapter.toJson(writer, value_.osName)
    writer.name("osVersion")
    nullableStringAdapter.toJson(writer, value_.osVersion)
    writer.name("typeAppareil")
    nullableStringAdapter.toJson(writer, value_.deviceType)
    writer.endObject()
  }
}
