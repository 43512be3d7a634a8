/*
 * Favoris row that points at a Caisse by caisseId, and id 0 lets Room generate the key on insert.
 */
package com.gardebex.mobile.locator.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Favoris")
data class Favori(var caisseId: String) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
