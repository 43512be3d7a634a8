/*
 * Base for favorite items; equality and hashing depend only on cleFavori and the runtime class, so
 * two favorites of one class sharing a key are equal.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import androidx.annotation.ColorRes
import java.io.Serializable

abstract class Favorite(val cleFavori: String, val typeFavori: String, @ColorRes val colorResId: Int) : Serializable {
    enum class TypeFavori(val value: String) {
        DAG_ALERTE("DAG_ALERTE"),
        DAG_AJUSTO("DAG_AJUSTO"),
        DAG_RADAR("DAG_RADAR");
    }

    abstract val typeAnalyticsTag: String?

    abstract val detailLink: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different subclasses never match, even with the same key.
        if (other?.javaClass != this.javaClass) return false

        return cleFavori == (other as Favorite).cleFavori
    }

    override fun hashCode(): Int {
        return cleFavori.hashCode()
    }
}
