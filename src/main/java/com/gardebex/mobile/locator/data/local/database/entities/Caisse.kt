/*
 * Room row for the Caisses table, keyed by id, with a helper that tests a query string against its
 * text fields.
 */
package com.gardebex.mobile.locator.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Caisses")
data class Caisse constructor(
    @PrimaryKey val id: String,
    var institution: String,
    var transit: String,
    var nom: String,
    var codePostal: String,
    var ville: String,
    var province: String,
    var telephone: String,
    var type: String,
    var adresse: String,
    var nomCaisse: String,
    var longitude: Double,
    var latitude: Double,
    var isOuvertSamedi: Boolean,
    var recherche: String
) {
    /**
     * Substring test that ignores case over recherche, transit, codePostal and ville: "h2x"
     * matches codePostal "H2X 1Y4", and an empty string matches every Caisse.
     */
    fun isCaisseMatching(string: String) = recherche.contains(
        string, ignoreCase = true
    ) || transit.contains(string, ignoreCase = true) || codePostal.contains(
        string,
        ignoreCase = true
    ) || ville.contains(string, ignoreCase = true)
}
