/*
 * Room DAO for the Caisses and Favoris tables. LiveData queries feed observers, while the plain
 * queries and writes return their results directly.
 */
package com.gardebex.mobile.locator.data.local.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardebex.mobile.locator.data.local.database.entities.Caisse
import com.gardebex.mobile.locator.data.local.database.entities.Favori

@Dao
interface LocatorDao {

    @Query("SELECT * FROM Caisses")
    fun getCaissesLiveData(): LiveData<List<Caisse>>

    @Insert
    fun insert(favori: Favori)

    /**
     * Joins on caisseId, so a Favori whose Caisse is gone is hidden, and a caisseId stored twice
     * returns its Caisse twice.
     */
    @Query("SELECT Caisses.* FROM Caisses, Favoris WHERE Caisses.id IS Favoris.caisseId ORDER BY Caisses.id")
    fun getFavoris(): LiveData<List<Caisse>>

    /**
     * Removes every Favori row for that id, duplicates included.
     */
    @Query("DELETE FROM Favoris WHERE Favoris.caisseId IS :caisseId")
    fun deleteFavori(caisseId: String)

    @Query("SELECT * FROM Caisses")
    fun getCaisses(): List<Caisse>

    @Query("SELECT * FROM Caisses WHERE Caisses.id IS :id LIMIT 1")
    fun getCaisse(id: String): Caisse

    @Query("SELECT EXISTS(SELECT * FROM Favoris WHERE Favoris.caisseId IS :id LIMIT 1)")
    fun isFavori(id: String): Boolean

    /**
     * The transaction makes delete-then-insert atomic: if insertAll fails, the old Caisses remain,
     * and Favoris are untouched either way.
     */
    @Transaction
    fun updateData(caisses: List<Caisse>) {
        deleteAllCaisses()
        insertAll(caisses)
    }

    @Insert
    fun insertAll(caisses: List<Caisse>)

    @Update
    fun updateCaisse(caisse: Caisse)

    @Update
    fun updateCaisses(vararg caisses: Caisse)

    @Query("DELETE FROM Caisses")
    fun deleteAllCaisses()
}
