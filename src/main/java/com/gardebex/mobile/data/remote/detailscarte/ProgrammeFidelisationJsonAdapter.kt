/*
 * Converts between JSON objects and ProgrammeFidelisation with Moshi's streaming reader and
 * writer, using one nullable String adapter for all three fields. fromJson notes in a bit mask
 * which keys appeared. It then calls the constructor directly, or calls a reflected
 * default-argument constructor that fills in the absent fields. toJson writes the fields back
 * under the same keys.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProgrammeFidelisationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgrammeFidelisation>() {
  /**
   * Each name's index is the value selectName returns, so this order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idProduitProgrammeFidelisation",
      "nomProgramme", "pointProgramme")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idProduitProgrammeFidelisation")

  @Volatile
  private var constructorRef: Constructor<ProgrammeFidelisation>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProgrammeFidelisation").append(')')
    }

  override fun fromJson(reader: JsonReader): ProgrammeFidelisation {
    var idProduitProgrammeFidelisation: String? = null
    var nomProgramme: String? = null
    var pointProgramme: String? = null
    // Each key read clears its bit: bit 0 for idProduitProgrammeFidelisation, bit 1 for
    // nomProgramme and bit 2 for pointProgramme. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            idProduitProgrammeFidelisation = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            nomProgramme = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            pointProgramme = nullableStringAdapter.fromJson(reader)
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
    // If only nomProgramme was read, the mask is 0xfffffffd rather than 0xfffffff8. The reflected
    // path then runs, and the set bits 0 and 2 make those two parameters take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return ProgrammeFidelisation(
        idProduitProgrammeFidelisation = idProduitProgrammeFidelisation,
        nomProgramme = nomProgramme,
        pointProgramme = pointProgramme,
      )
    } else {
      // Looked up on the first read that lacks a key, then cached in the volatile field for later
      // calls.
      val localConstructor: Constructor<ProgrammeFidelisation> =
          this.constructorRef ?: ProgrammeFidelisation::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
        idProduitProgrammeFidelisation,
        nomProgramme,
        pointProgramme,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgrammeFidelisation?) {
    // A null value throws here; wrap the adapter with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idProduitProgrammeFidelisation")
    nullableStringAdapter.toJson(writer, value_.idProduitProgrammeFidelisation)
    writer.name("nomProgramme")
    nullableStringAdapter.toJson(writer, value_.nomProgramme)
    writer.name("pointProgramme")
    nullableStringAdapter.toJson(writer, value_.pointProgramme)
    writer.endObject()
  }
}
