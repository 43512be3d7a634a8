/*
 * Converts VirementInteracPermissionsRemoteResponse between its JSON object form and the Kotlin
 * object. Its single property is read and written through a Moshi adapter for
 * FeaturePermissionsRemote, created once in the constructor. While reading, a bitmask records
 * whether the property was present. When it was absent, the object is built through the class's
 * default-argument constructor, which is looked up by reflection once and then cached in
 * constructorRef.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracpermissions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VirementInteracPermissionsRemoteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VirementInteracPermissionsRemoteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("featurePermissions")

  private val nullableFeaturePermissionsRemoteAdapter: JsonAdapter<FeaturePermissionsRemote?> =
      moshi.adapter(FeaturePermissionsRemote::class.java, emptySet(), "featurePermissions")

  @Volatile
  private var constructorRef: Constructor<VirementInteracPermissionsRemoteResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VirementInteracPermissionsRemoteResponse)"

  override fun fromJson(reader: JsonReader): VirementInteracPermissionsRemoteResponse {
    var featurePermissions: FeaturePermissionsRemote? = null
    // Every bit set means every parameter takes its default; bit 0 is cleared once
    // featurePermissions is read, even when its JSON value is null, so an explicit null is passed
    // rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          featurePermissions = nullableFeaturePermissionsRemoteAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present, mask0 is -1 and ~1 = 0xfffffffe, so the plain constructor is called;
    // for {} it stays -1, and the synthetic constructor applies the default for
    // featurePermissions.
    if (mask0 == 0xfffffffe.toInt()) {
      return VirementInteracPermissionsRemoteResponse(
          featurePermissions = featurePermissions
      )
    } else {
      val localConstructor: Constructor<VirementInteracPermissionsRemoteResponse> =
          this.constructorRef ?:
          VirementInteracPermissionsRemoteResponse::class.java.getDeclaredConstructor(FeaturePermissionsRemote::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          featurePermissions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VirementInteracPermissionsRemoteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featurePermissions")
    nullableFeaturePermissionsRemoteAdapter.toJson(writer, value_.featurePermissions)
    writer.endObject()
  }
}
