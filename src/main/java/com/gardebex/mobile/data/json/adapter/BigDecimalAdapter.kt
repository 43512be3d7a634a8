/*
 * Maps BigDecimal to and from a JSON string; null maps to null, and a malformed string throws
 * NumberFormatException.
 */
package com.gardebex.mobile.data.json.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter {
    @FromJson
    fun bigDecimalFromJson(amount: String?): BigDecimal? = amount?.let { BigDecimal(amount) }

    @ToJson
    fun bigDecimalToJson(amount: BigDecimal?): String? = amount?.toString()
}
