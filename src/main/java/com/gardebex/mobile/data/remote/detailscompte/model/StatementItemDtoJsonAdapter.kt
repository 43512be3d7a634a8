/*
 * Converts between JSON objects and StatementItemDto in both directions. fromJson matches each
 * name against options and decodes its value through a shared nullable String or Boolean adapter.
 * It records which names appeared in a bit mask, and that mask then chooses the plain constructor
 * or a cached reflective one that fills in defaults. toJson writes the same four names in a fixed
 * order.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatementItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatementItemDto>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "indicateurFusionCaisse",
      "date", "nomReleve")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "indicateurFusionCaisse")

  @Volatile
  private var constructorRef: Constructor<StatementItemDto>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StatementItemDto").append(')') }

  override fun fromJson(reader: JsonReader): StatementItemDto {
    // All 32 bits start set, and each field read clears its own bit, so a bit still set marks an
    // absent name. A key holding JSON null still clears its bit, so null is passed instead of the
    // default. A repeated key overwrites the earlier value.
    var mask0 = -1
    var id: String? = null
    var indicateurFusionCaisse: Boolean? = null
    var date: String? = null
    var nomReleve: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          indicateurFusionCaisse = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          date = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          nomReleve = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // Example: when only id and date are present the mask is 0xfffffffa, which fails this test.
    // The bits still set, 1 and 3, make the defaults constructor fill in indicateurFusionCaisse
    // and nomReleve.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults were set, we can call the constructor directly.
      return StatementItemDto(id, indicateurFusionCaisse, date, nomReleve)
    }
    // Reflectively invoke the synthetic defaults constructor, which applies the default values.
    var localConstructor: Constructor<StatementItemDto>? = this.constructorRef
    // Concurrent first calls may each look the constructor up; the volatile field only caches the
    // result for later calls.
    if (localConstructor == null) {
      localConstructor = StatementItemDto::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        id,
        indicateurFusionCaisse,
        date,
        nomReleve,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StatementItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value.id)
    writer.name("indicateurFusionCaisse")
    this.nullableBooleanAdapter.toJson(writer, value.indicateurFusionCaisse)
    writer.name("date")
    this.nullableStringAdapter.toJson(writer, value.date)
    writer.name("nomReleve")
    this.nullableStringAdapter.toJson(writer, value.nomReleve)
    writer.endObject()
  }
}
