/*
 * Converts ListeDisponibiliteFondsDto to and from a JSON object with the keys "dateFondDisponible"
 * and "fondDisponible", each read and written as a nullable string. fromJson records in a bit mask
 * which keys it met. It then builds the object either through the plain constructor or through the
 * Kotlin defaults constructor, which it finds by reflection and caches. toJson writes both keys in
 * a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListeDisponibiliteFondsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListeDisponibiliteFondsDto>() {
  /**
   * Positions here are what selectName returns, so they must stay in step with the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateFondDisponible",
      "fondDisponible")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateFondDisponible")

  @Volatile
  private var constructorRef: Constructor<ListeDisponibiliteFondsDto>? = null

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ListeDisponibiliteFondsDto").append(')') }

  public override fun fromJson(reader: JsonReader): ListeDisponibiliteFondsDto {
    var dateFondDisponible: String? = null
    var fondDisponible: String? = null
    // Starts with every bit set, and each key met clears its bit, so a set bit tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateFondDisponible = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          fondDisponible = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 or (1 shl 1).inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Meeting both keys gives -1 and -2 and -3, which is -4, so every argument is explicit and no
    // reflection is needed.
    if (mask0 == -4) {
      return ListeDisponibiliteFondsDto(
        dateFondDisponible = dateFondDisponible,
        fondDisponible = fondDisponible
      )
    }
    // Two threads may both do the lookup before the volatile field is set, which only repeats
    // work.
    val localConstructor: Constructor<ListeDisponibiliteFondsDto> = this.constructorRef ?:
        ListeDisponibiliteFondsDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      dateFondDisponible,
      fondDisponible,
      mask0,
      null
    )
  }

  /**
   * Null fields are passed to the writer as null, so whether they appear depends on its
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ListeDisponibiliteFondsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateFondDisponible")
    nullableStringAdapter.toJson(writer, value_.dateFondDisponible)
    writer.name("fondDisponible")
    nullableStringAdapter.toJson(writer, value_.fondDisponible)
    writer.endObject()
  }
}
