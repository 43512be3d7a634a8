/*
 * Converts TransactionCaisseDto to and from JSON by handing the sectionCaisse and listeSwitch
 * objects to the nested adapters Moshi supplies for those types. fromJson skips unknown names and
 * marks which of the two names appeared in a bit mask. It then chooses the direct constructor or
 * the cached reflective one that applies defaults. toJson writes both names.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionCaisseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionCaisseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectionCaisse", "listeSwitch")

  private val nullableSectionCaisseDtoAdapter: JsonAdapter<SectionCaisseDto?> =
      moshi.adapter(SectionCaisseDto::class.java, emptySet(), "sectionCaisse")

  private val nullableListeSwitchDtoAdapter: JsonAdapter<ListeSwitchDto?> =
      moshi.adapter(ListeSwitchDto::class.java, emptySet(), "listeSwitch")

  @Volatile
  private var constructorRef: Constructor<TransactionCaisseDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TransactionCaisseDto").append(')') }

  override fun fromJson(reader: JsonReader): TransactionCaisseDto {
    var mask0 = -1
    var sectionCaisse: SectionCaisseDto? = null
    var listeSwitch: ListeSwitchDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped together with their whole value, including nested objects or
      // arrays, so extra fields do not break parsing.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sectionCaisse = this.nullableSectionCaisseDtoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          listeSwitch = this.nullableListeSwitchDtoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both bits cleared leaves 0xfffffffc. If only sectionCaisse is present the mask is
    // 0xfffffffe, and bit 1 asks for the default listeSwitch.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were set, we can call the constructor directly.
      return TransactionCaisseDto(sectionCaisse, listeSwitch)
    }
    // Reflectively invoke the synthetic defaults constructor, which applies the default values.
    var localConstructor: Constructor<TransactionCaisseDto>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter types must match the constructor exactly: the two properties, then the Int
      // mask, then the marker type. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      localConstructor = TransactionCaisseDto::class.java.getDeclaredConstructor(
          SectionCaisseDto::class.java, ListeSwitchDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        sectionCaisse,
        listeSwitch,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionCaisseDto?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() lets a null be written
    // as JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectionCaisse")
    this.nullableSectionCaisseDtoAdapter.toJson(writer, value.sectionCaisse)
    writer.name("listeSwitch")
    this.nullableListeSwitchDtoAdapter.toJson(writer, value.listeSwitch)
    writer.endObject()
  }
}
