/*
 * Converts FeaturesFormBody to and from a JSON object with six optional keys. fromJson reads keys
 * in any order, skips unknown ones and records in mask0 which of the six keys it saw. It then
 * builds the object either through the normal constructor, when all six keys were present, or
 * through a cached reflective constructor that fills the absent ones with their defaults. toJson
 * writes the six keys back in a fixed order.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeaturesFormBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturesFormBody>() {
  /**
   * The position of each name here is the index selectName returns, and it is also the bit that
   * fromJson clears in mask0 for that field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idPrimeur", "faciliteUtilisation",
      "faciliteComprehension", "probabiliteUtilisation", "commentaire", "consentementRecontact")

  /**
   * The four Int fields share this one adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "idPrimeur")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commentaire")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "consentementRecontact")

  /**
   * Caches the default-filling constructor after the first reflective lookup. Concurrent first
   * calls may each do the lookup, and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturesFormBody>? = null

  /**
   * Capacity 38 is the exact length: 21 characters of prefix, 16 of the type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeaturesFormBody").append(')') }

  override fun fromJson(reader: JsonReader): FeaturesFormBody {
    var idPrimeur: Int? = null
    var faciliteUtilisation: Int? = null
    var faciliteComprehension: Int? = null
    var probabiliteUtilisation: Int? = null
    var commentaire: String? = null
    var consentementRecontact: Boolean? = null
    // Every bit starts set. Reading key i clears bit i, so a set bit among the low six means that
    // key was absent. An explicit JSON null still clears the bit, so the field gets null rather
    // than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          idPrimeur = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          faciliteUtilisation = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          faciliteComprehension = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          probabiliteUtilisation = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          commentaire = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          consentementRecontact = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits of -1 leaves 0xffffffc0. Equality therefore means every key was
    // present and no defaults are needed.
    if (mask0 == 0xffffffc0.toInt()) {
      return FeaturesFormBody(
        idPrimeur = idPrimeur,
        faciliteUtilisation = faciliteUtilisation,
        faciliteComprehension = faciliteComprehension,
        probabiliteUtilisation = probabiliteUtilisation,
        commentaire = commentaire,
        consentementRecontact = consentementRecontact,
      )
    } else {
      // Example: if only idPrimeur and commentaire were read, mask0 is 0xffffffee. Bits 1, 2, 3
      // and 5 stay set, so those four parameters take their declared defaults. The trailing null
      // fills the marker parameter.
      val localConstructor: Constructor<FeaturesFormBody> = this.constructorRef ?:
          FeaturesFormBody::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          idPrimeur,
          faciliteUtilisation,
          faciliteComprehension,
          probabiliteUtilisation,
          commentaire,
          consentementRecontact,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeaturesFormBody?) {
    // A null value is rejected here and never written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written even when their values are null. Whether null pairs appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("idPrimeur")
    nullableIntAdapter.toJson(writer, value_.idPrimeur)
    writer.name("faciliteUtilisation")
    nullableIntAdapter.toJson(writer, value_.faciliteUtilisation)
    writer.name("faciliteComprehension")
    nullableIntAdapter.toJson(writer, value_.faciliteComprehension)
    writer.name("probabiliteUtilisation")
    nullableIntAdapter.toJson(writer, value_.probabiliteUtilisation)
    writer.name("commentaire")
    nullableStringAdapter.toJson(writer, value_.commentaire)
    writer.name("consentementRecontact")
    nullableBooleanAdapter.toJson(writer, value_.consentementRecontact)
    writer.endObject()
  }
}
