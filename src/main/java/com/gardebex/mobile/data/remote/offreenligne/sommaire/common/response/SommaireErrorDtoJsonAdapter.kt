/*
 * Converts SommaireErrorDto to and from a JSON object keyed type, numero and message, using one
 * nullable String adapter for every value. Reading tracks which keys were seen in a bitmask and
 * uses the plain constructor only when all three appear; otherwise a default-parameter
 * constructor, found by reflection and cached, fills in the rest.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SommaireErrorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SommaireErrorDto>() {
  /**
   * Index order here (0 type, 1 numero, 2 message) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "numero", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SommaireErrorDto>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SommaireErrorDto").append(')') }

  public override fun fromJson(reader: JsonReader): SommaireErrorDto? {
    var type: String? = null
    var numero: String? = null
    var message: String? = null
    // Starts with every bit set; each key read clears its own bit, so a bit still set marks a
    // parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          numero = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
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
    // Reading all three keys leaves 0xfffffff8; if only type was present, the mask stays
    // 0xfffffffe and the constructor path below runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return SommaireErrorDto(
        type = type,
        numero = numero,
        message = message
      )
    }
    // The mask passed last tells this constructor to apply the default, here null, for each bit
    // still set.
    val localConstructor: Constructor<SommaireErrorDto> = this.constructorRef ?:
        SommaireErrorDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      type,
      numero,
      message,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SommaireErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("numero")
    nullableStringAdapter.toJson(writer, value_.numero)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
