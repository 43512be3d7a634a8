/*
 * Converts CreditCardInfo to and from JSON with Moshi. fromJson matches each key by its position
 * in options, reads the value through a shared Boolean or nullable String adapter and clears that
 * parameter's bit in mask0. When all four keys were read, it calls the constructor directly.
 * Otherwise it passes mask0 to the Kotlin defaults constructor, found once by reflection and
 * cached in constructorRef, so any unread parameter gets its declared default. toJson writes all
 * four keys in declaration order.
 */
package com.gardebex.mobile.data.remote.detailscarte.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "indAncienneCarteEnTransfert", "descriptionLongue", "numeroCarteMasquee",
      "indicateurPlanFinancementActif")

  /**
   * Serves both flag keys. A JSON null for either flag is never stored, because fromJson rejects
   * it with Util.unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "indAncienneCarteEnTransfert")

  /**
   * Shared by descriptionLongue and numeroCarteMasquee, so an explicit JSON null simply stays
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "descriptionLongue")

  @Volatile
  private var constructorRef: Constructor<CreditCardInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreditCardInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): CreditCardInfo {
    // Starts as false rather than null so the value can be passed unboxed to the defaults
    // constructor. Its bit stays set in that call, so this placeholder is ignored.
    var indAncienneCarteEnTransfert: Boolean? = false
    var descriptionLongue: String? = null
    var numeroCarteMasquee: String? = null
    var indicateurPlanFinancementActif: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // indAncienneCarteEnTransfert
          indAncienneCarteEnTransfert = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("indAncienneCarteEnTransfert", "indAncienneCarteEnTransfert",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // descriptionLongue
          descriptionLongue = nullableStringAdapter.fromJson(reader)
          // Each key clears its own bit: 0xfffffffd clears bit 1, 0xfffffffb clears bit 2 and
          // 0xfffffff7 clears bit 3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // numeroCarteMasquee
          numeroCarteMasquee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // indicateurPlanFinancementActif
          indicateurPlanFinancementActif = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("indicateurPlanFinancementActif",
              "indicateurPlanFinancementActif", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared, that is, every key appeared at least once. A
    // duplicate key just clears the same bit again, and the last value wins.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters default value are present: invoke the constructor.
      return CreditCardInfo(
          indAncienneCarteEnTransfert = indAncienneCarteEnTransfert!!,
          descriptionLongue = descriptionLongue,
          numeroCarteMasquee = numeroCarteMasquee,
          indicateurPlanFinancementActif = indicateurPlanFinancementActif!!
      )
    }
    // For example, {"descriptionLongue":"x"} leaves mask0 at 0xfffffffd. The constructor then
    // keeps "x" and applies the defaults false, null and false to the other three parameters.
    val localConstructor: Constructor<CreditCardInfo> =
        this.constructorRef ?: CreditCardInfo::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        indAncienneCarteEnTransfert,
        /*descriptionLongue*/descriptionLongue,
        /*numeroCarteMasquee*/numeroCarteMasquee,
        /*indicateurPlanFinancementActif*/indicateurPlanFinancementActif,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditCardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("indAncienneCarteEnTransfert")
    booleanAdapter.toJson(writer, value_.indAncienneCarteEnTransfert)
    writer.name("descriptionLongue")
    nullableStringAdapter.toJson(writer, value_.descriptionLongue)
    writer.name("numeroCarteMasquee")
    nullableStringAdapter.toJson(writer, value_.numeroCarteMasquee)
    writer.name("indicateurPlanFinancementActif")
    booleanAdapter.toJson(writer, value_.indicateurPlanFinancementActif)
    writer.endObject()
  }
}
