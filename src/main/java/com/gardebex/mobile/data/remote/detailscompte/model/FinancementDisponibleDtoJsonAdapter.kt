/*
 * Converts between JSON objects and FinancementDisponibleDto for Moshi. fromJson matches each name
 * against a fixed set, reads the three strings through a shared String adapter and the nested
 * object through its own adapter, and skips unknown names. A bit mask records which names were
 * read, which decides how the object is built. toJson always writes all four names in a fixed
 * order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinancementDisponibleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FinancementDisponibleDto>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FinancementDisponibleDto").append(')') }

  /**
   * selectName returns 0 to 3 by position in this list, so the order here must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("financementDisponible",
      "montantDisponible", "numeroProduit", "financementCC")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "financementDisponible")

  private val nullableFinancementCCDtoAdapter: JsonAdapter<FinancementCCDto?> =
      moshi.adapter(FinancementCCDto::class.java, emptySet(), "financementCC")

  public override fun fromJson(reader: JsonReader): FinancementDisponibleDto {
    var financementDisponible: String? = null
    var montantDisponible: String? = null
    var numeroProduit: String? = null
    var financementCC: FinancementCCDto? = null
    // Starts as all ones, and each name read clears its bit (bit 0 financementDisponible through
    // bit 3 financementCC). Example: if only montantDisponible and numeroProduit are read, bits 1
    // and 2 are cleared, giving 0xfffffff9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue moves the reader past it.
          reader.skipValue()
        }
        0 -> {
          financementDisponible = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          montantDisponible = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          numeroProduit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          financementCC = nullableFinancementCCDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // This holds only when all four names were read. A name present with a JSON null still clears
    // its bit, so the null is passed on as given.
    if (mask0 == 0xfffffff0.toInt()) {
      // Non-nullable arguments are not in the mask, invoke constructor directly
      return FinancementDisponibleDto(
        financementDisponible,
        montantDisponible,
        numeroProduit,
        financementCC
      )
    } else {
      // Reflectively invoke constructor when there are defaulted parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FinancementDisponibleDto> = this.constructorRef ?:
          FinancementDisponibleDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, FinancementCCDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their default
      // values, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          financementDisponible,
          montantDisponible,
          numeroProduit,
          financementCC,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FinancementDisponibleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("financementDisponible")
    nullableStringAdapter.toJson(writer, value_.financementDisponible)
    writer.name("montantDisponible")
    nullableStringAdapter.toJson(writer, value_.montantDisponible)
    writer.name("numeroProduit")
    nullableStringAdapter.toJson(writer, value_.numeroProduit)
    writer.name("financementCC")
    nullableFinancementCCDtoAdapter.toJson(writer, value_.financementCC)
    writer.endObject()
  }

  /**
   * Caches the reflective constructor across calls. Volatile makes a stored value visible to other
   * threads, and two racing threads at worst each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<FinancementDisponibleDto>? = null
}
