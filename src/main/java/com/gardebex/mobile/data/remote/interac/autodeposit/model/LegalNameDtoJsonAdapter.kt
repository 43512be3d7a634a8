/*
 * Converts LegalNameDto to and from JSON. fromJson hands each known key to a nested adapter and
 * records the keys it saw in a bit mask. It then calls the plain constructor, or the constructor
 * that fills in defaults when a key was missing. toJson always writes both keys, even for null
 * values.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalNameDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalNameDto>() {

  /**
   * The order sets what selectName returns: 0 for nomAffaire and 1 for nomParticulier.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nomAffaire",
      "nomParticulier")

  private val nullableBusinessNameDtoAdapter: JsonAdapter<BusinessNameDto?> =
      moshi.adapter(BusinessNameDto::class.java, emptySet(), "businessName")

  private val nullableClientNameDtoAdapter: JsonAdapter<ClientNameDto?> =
      moshi.adapter(ClientNameDto::class.java, emptySet(), "clientName")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LegalNameDto").append(')')
  }

  @Volatile
  private var constructorRef: Constructor<LegalNameDto>? = null

  override fun fromJson(reader: JsonReader): LegalNameDto {
    var businessName: BusinessNameDto? = null
    var clientName: ClientNameDto? = null
    // All bits start set, and a cleared bit marks a field that was read: bit 0 is businessName and
    // bit 1 is clientName.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          businessName = nullableBusinessNameDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          clientName = nullableClientNameDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both low bits were cleared, so both keys were present and no default is
    // needed.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      LegalNameDto(
          businessName = businessName,
          clientName = clientName
      )
    } else {
      // The reflective lookup runs once and is then cached; the volatile field makes the cached
      // constructor visible to other threads.
      val localConstructor: Constructor<LegalNameDto> = this.constructorRef ?:
          LegalNameDto::class.java.getDeclaredConstructor(BusinessNameDto::class.java,
          ClientNameDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which parameters get their defaults; for example, if only
      // nomParticulier was seen, the mask is 0xFFFFFFFD and businessName takes its default.
      localConstructor.newInstance(
          businessName,
          clientName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LegalNameDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nomAffaire")
    nullableBusinessNameDtoAdapter.toJson(writer, value_.businessName)
    writer.name("nomParticulier")
    nullableClientNameDtoAdapter.toJson(writer, value_.clientName)
    writer.endObject()
  }
}
