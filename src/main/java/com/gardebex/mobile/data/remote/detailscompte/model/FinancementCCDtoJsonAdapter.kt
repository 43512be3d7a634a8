/*
 * Reads and writes FinancementCCDto as a JSON object. Two string fields share one adapter, and
 * infoCreditVariable goes through the adapter Moshi supplies for InfoCreditVariableDto. Keys found
 * while reading are tracked in a bit mask. That mask decides between a direct constructor call and
 * a reflective defaults constructor cached in constructorRef.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FinancementCCDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FinancementCCDto>() {
  /**
   * The position of each name is both the selectName result and the mask bit cleared for it, so
   * reordering means changing the when branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("numeroCompte", "cleChiffreeCarteCreditPDV", "infoCreditVariable")

  /**
   * One adapter serves both numeroCompte and cleChiffreeCarteCreditPDV, and it returns null for a
   * JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "numeroCompte")

  private val nullableInfoCreditVariableDtoAdapter: JsonAdapter<InfoCreditVariableDto?> =
      moshi.adapter(InfoCreditVariableDto::class.java, emptySet(), "infoCreditVariable")

  @Volatile
  private var constructorRef: Constructor<FinancementCCDto>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FinancementCCDto").append(')') }

  override fun fromJson(reader: JsonReader): FinancementCCDto {
    var numeroCompte: String? = null
    var cleChiffreeCarteCreditPDV: String? = null
    var infoCreditVariable: InfoCreditVariableDto? = null
    // Every bit starts set, and clearing 1, 2 and 4 for the three keys gives -8. If numeroCompte
    // and infoCreditVariable arrive but cleChiffreeCarteCreditPDV does not, the mask is -1 with 1
    // and 4 cleared, which is -6, so only bit 2 marks a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          numeroCompte = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          cleChiffreeCarteCreditPDV = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // A duplicate key overwrites the earlier value, and its bit stays cleared.
          infoCreditVariable = this.nullableInfoCreditVariableDtoAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      // Every property was present, so the primary constructor can be called directly
      return FinancementCCDto(numeroCompte, cleChiffreeCarteCreditPDV, infoCreditVariable)
    }
    // The constructor is found on the first object with a key missing and kept for later calls.
    // Concurrent first calls may each look it up.
    val localConstructor: Constructor<FinancementCCDto> = this.constructorRef ?:
        FinancementCCDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        InfoCreditVariableDto::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      numeroCompte,
      cleChiffreeCarteCreditPDV,
      infoCreditVariable,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FinancementCCDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, whatever was present when the object was read.
    writer.beginObject()
    writer.name("numeroCompte")
    this.nullableStringAdapter.toJson(writer, value_.numeroCompte)
    writer.name("cleChiffreeCarteCreditPDV")
    this.nullableStringAdapter.toJson(writer, value_.cleChiffreeCarteCreditPDV)
    writer.name("infoCreditVariable")
    this.nullableInfoCreditVariableDtoAdapter.toJson(writer, value_.infoCreditVariable)
    writer.endObject()
  }
}
