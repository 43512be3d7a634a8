/*
 * Converts AutoDepositEmailDto to and from a JSON object with the keys estInscrit and nomLegal.
 * fromJson reads each key it finds, skips unknown keys, and clears one bit of mask0 per key seen.
 * If both keys were present it uses the normal constructor; otherwise it uses the cached defaults
 * constructor, so missing fields get their declared defaults. toJson always writes both keys.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoDepositEmailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AutoDepositEmailDto>() {

  /**
   * The key order must match the branches in fromJson. An unknown key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("estInscrit", "nomLegal")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSubscribed")

  private val nullableLegalNameDtoAdapter: JsonAdapter<LegalNameDto?> =
      moshi.adapter(LegalNameDto::class.java, emptySet(), "legalNameDto")

  @Volatile
  private var constructorRef: Constructor<AutoDepositEmailDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${AutoDepositEmailDto::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): AutoDepositEmailDto {
    // The variable is nullable, but it is never null when used: an explicit JSON null throws, and
    // a missing key leaves it false.
    var isSubscribed: Boolean? = false
    var legalNameDto: LegalNameDto? = null
    // estInscrit clears bit 0 and nomLegal clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for estInscrit is rejected, because isSubscribed is a non-null
          // Boolean.
          isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribed",
              "estInscrit", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          legalNameDto = nullableLegalNameDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. If only nomLegal appeared, mask0 is 0xfffffffe, and
    // the defaults constructor gives isSubscribed its default of false.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AutoDepositEmailDto(
          isSubscribed = isSubscribed!!,
          legalNameDto = legalNameDto
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AutoDepositEmailDto> = this.constructorRef ?:
          AutoDepositEmailDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          LegalNameDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null is passed for the constructor's marker parameter.
      return localConstructor.newInstance(isSubscribed, legalNameDto, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AutoDepositEmailDto?) {
    // A null value throws; wrap the adapter in nullSafe() to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estInscrit")
    booleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("nomLegal")
    nullableLegalNameDtoAdapter.toJson(writer, value.legalNameDto)
    writer.endObject()
  }
}
