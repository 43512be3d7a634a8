/*
 * A named, selectable filter with an optional category id.
 */
package com.gardebex.mobile.data.local.detailscompte.model

data class StringFilter(val name: String?,
                        val idCategory: Int?,
                        override var isSelected: Boolean = false
):Filter {
    /**
     * New instance with the same values, including the current selection.
     */
    override fun copy(): Filter {
        return StringFilter(this.name,
            this.idCategory,
            this.isSelected)
    }
}
