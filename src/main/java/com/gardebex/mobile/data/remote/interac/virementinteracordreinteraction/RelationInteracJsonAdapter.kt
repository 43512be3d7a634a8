/*
 * Reads and writes RelationInterac as a JSON object with optional name, email and mobile keys, all
 * decoded and encoded through one shared nullable String adapter. fromJson clears a mask bit for
 * each key present and uses the plain constructor only when all three appeared; otherwise it calls
 * the cached default-argument constructor with the mask.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class RelationInterac(
 *   val name: String? = null,
 *   val email: String? = null,
 *   val mobile: String? = null
 * )
 * ```
 */
public class RelationInteracJsonAdapter(moshi: Moshi) : JsonAdapter<RelationInterac>() {
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RelationInterac").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "mobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<RelationInterac>? = null

  public override fun fromJson(reader: JsonReader): RelationInterac {
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    // Bits 0, 1 and 2 stand for name, email and mobile, and a bit still set makes the constructor
    // use that property's default. Example: a body with only email ends with mask 0xFFFFFFFD, so
    // name and mobile take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, meaning every key was present, even if its value
    // was null.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return RelationInterac(
        name = name,
        email = email,
        mobile = mobile
      )
    }
    // The constructor is looked up once and kept in constructorRef; the final null argument fills
    // the marker parameter.
    val localConstructor: Constructor<RelationInterac> = this.constructorRef ?:
        RelationInterac::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      name,
      email,
      mobile,
      mask0,
      null
    )
  }

  /**
   * Only a null RelationInterac is rejected; null fields still go through the shared String
   * adapter, which decides how null is written.
   */
  public override fun toJson(writer: JsonWriter, value_: RelationInterac?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
