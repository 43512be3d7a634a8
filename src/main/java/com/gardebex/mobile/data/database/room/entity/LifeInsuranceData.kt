/*
 * Pairs a JSON string with a pdo value that defaults to empty.
 */
package com.gardebex.mobile.data.database.room.entity

data class LifeInsuranceData(
    val pdo : String = "",
    val json: String
)
