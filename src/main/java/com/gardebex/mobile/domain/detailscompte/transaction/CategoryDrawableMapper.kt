/*
 * Resolves drawable resource ids for transaction detail rows: a category id is looked up through
 * TransactionCategoryEnum, while the other three methods return fixed icons without any input.
 */
package com.gardebex.mobile.domain.detailscompte.transaction

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.TransactionCategoryEnum

object CategoryDrawableMapper {

    /**
     * A null id goes straight to TransactionCategoryEnum.mapByCategory, which chooses the matching
     * entry.
     */
    fun mapByCategory(categoryId: Int?): Int {
        return TransactionCategoryEnum.mapByCategory(categoryId).drawableRes
    }

    fun mapByAccountHolder(): Int {
        return R.drawable.dsd_ic_contenus_contour_particuliers
    }

    fun mapByAmount(): Int {
        return R.drawable.dsd_ic_contenus_contour_dollars
    }

    fun mapByNote(): Int {
        return R.drawable.dsd_ic_contenus_rempli_astuces
    }
}
