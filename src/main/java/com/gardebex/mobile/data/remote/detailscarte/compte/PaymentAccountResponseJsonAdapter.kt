/*
 * Converts between JSON objects and PaymentAccountResponse with Moshi's streaming API. It maps
 * fourteen JSON keys to the class's fourteen nullable String properties through one shared String
 * adapter. fromJson collects the values it finds and keeps a bit mask of which keys appeared. It
 * then builds the object through the primary constructor, or through a reflected default-argument
 * constructor when some keys were absent. toJson writes every property back under its JSON key in
 * a fixed order.
 */
package com.gardebex.mobile.data.remote.detailscarte.compte

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaymentAccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentAccountResponse>() {
  /**
   * The position of each name is the index selectName returns, so it must stay in step with the
   * when branches in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institution", "transit", "serco",
      "serno", "numeroFolio", "soldeCompte", "soldeDisponibleCompte", "soldeDisponibleFolio",
      "nomCompte", "nomCaisse", "numeroCompte", "identifiantCompte", "typeCompte", "codeDevise")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "institutionNo")

  /**
   * Caches the synthetic constructor that takes the fourteen Strings, an int mask and a marker. It
   * is filled on the first partial read and reused after that; being volatile lets other threads
   * see it.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentAccountResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaymentAccountResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PaymentAccountResponse {
    var institutionNo: String? = null
    var transitNo: String? = null
    var serviceCode: String? = null
    var serviceNo: String? = null
    var folioNo: String? = null
    var balance: String? = null
    var availableBalance: String? = null
    var folioAvailableBalance: String? = null
    var accountName: String? = null
    var branchName: String? = null
    var accountNo: String? = null
    var accountId: String? = null
    var accountType: String? = null
    var currencyCode: String? = null
    // Bit n stays set until the key at options index n is read; bits 14 and up are never cleared.
    var mask0 = -1
    reader.beginObject()
    // Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
    // same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here still clears the bit, so the property gets null explicitly rather
            // than its default; with null defaults both give the same result.
            institutionNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            transitNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            serviceCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        3 -> {
            serviceNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
            folioNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
        5 -> {
            balance = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
        6 -> {
            availableBalance = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
        7 -> {
            folioAvailableBalance = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
        8 -> {
            accountName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
        9 -> {
            branchName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
        10 -> {
            accountNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
        11 -> {
            accountId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
        12 -> {
            accountType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
        13 -> {
            currencyCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffc000 has bits 0 to 13 clear, which means every key was seen, so the plain constructor
    // can be called without reflection.
    if (mask0 == 0xffffc000.toInt()) {
      return PaymentAccountResponse(
        institutionNo = institutionNo,
        transitNo = transitNo,
        serviceCode = serviceCode,
        serviceNo = serviceNo,
        folioNo = folioNo,
        balance = balance,
        availableBalance = availableBalance,
        folioAvailableBalance = folioAvailableBalance,
        accountName = accountName,
        branchName = branchName,
        accountNo = accountNo,
        accountId = accountId,
        accountType = accountType,
        currencyCode = currencyCode,
      )
    } else {
      // For example, a body with only institution and soldeCompte clears bits 0 and 5, which
      // leaves mask0 = 0xffffffde. Its remaining set bits tell the synthetic constructor which of
      // the other twelve parameters take their null default.
      val localConstructor: Constructor<PaymentAccountResponse> =
          this.constructorRef ?: PaymentAccountResponse::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot, which exists only to keep the
      // synthetic constructor's signature distinct.
      return localConstructor.newInstance(
        institutionNo,
        transitNo,
        serviceCode,
        serviceNo,
        folioNo,
        balance,
        availableBalance,
        folioAvailableBalance,
        accountName,
        branchName,
        accountNo,
        accountId,
        accountType,
        currencyCode,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentAccountResponse?) {
    // Null input is rejected; callers that want null written must use the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included. Whether a null appears as JSON null or its name
    // is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("institution")
    nullableStringAdapter.toJson(writer, value_.institutionNo)
    writer.name("transit")
    nullableStringAdapter.toJson(writer, value_.transitNo)
    writer.name("serco")
    nullableStringAdapter.toJson(writer, value_.serviceCode)
    writer.name("serno")
    nullableStringAdapter.toJson(writer, value_.serviceNo)
    writer.name("numeroFolio")
    nullableStringAdapter.toJson(writer, value_.folioNo)
    writer.name("soldeCompte")
    nullableStringAdapter.toJson(writer, value_.balance)
    writer.name("soldeDisponibleCompte")
    nullableStringAdapter.toJson(writer, value_.availableBalance)
    writer.name("soldeDisponibleFolio")
    nullableStringAdapter.toJson(writer, value_.folioAvailableBalance)
    writer.name("nomCompte")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("nomCaisse")
    nullableStringAdapter.toJson(writer, value_.branchName)
    writer.name("numeroCompte")
    nullableStringAdapter.toJson(writer, value_.accountNo)
    writer.name("identifiantCompte")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("typeCompte")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.name("codeDevise")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
