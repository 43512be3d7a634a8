/*
 * Holds one payment account read from JSON, with each French JSON key mapped by @Json to an
 * English property name.
 */
package com.gardebex.mobile.data.remote.detailscarte.compte

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable String that defaults to null, so an absent key and a JSON null both
 * give null. Balances stay as unparsed text.
 */
@JsonClass(generateAdapter = true)
public class PaymentAccountResponse(
  @Json(name = "institution") public val institutionNo: String? = null,
  @Json(name = "transit") public val transitNo: String? = null,
  @Json(name = "serco") public val serviceCode: String? = null,
  @Json(name = "serno") public val serviceNo: String? = null,
  @Json(name = "numeroFolio") public val folioNo: String? = null,
  @Json(name = "soldeCompte") public val balance: String? = null,
  @Json(name = "soldeDisponibleCompte") public val availableBalance: String? = null,
  @Json(name = "soldeDisponibleFolio") public val folioAvailableBalance: String? = null,
  @Json(name = "nomCompte") public val accountName: String? = null,
  @Json(name = "nomCaisse") public val branchName: String? = null,
  @Json(name = "numeroCompte") public val accountNo: String? = null,
  @Json(name = "identifiantCompte") public val accountId: String? = null,
  @Json(name = "typeCompte") public val accountType: String? = null,
  @Json(name = "codeDevise") public val currencyCode: String? = null,
)
