/*
 * Wraps a domain Filter as a UI chip whose checked state is stored on the filter itself, and
 * resolves the chip's label from a string resource or the filter's own name.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.filters

import android.content.Context

import com.gardebex.mobile.data.local.detailscompte.model.Filter
import com.gardebex.mobile.data.local.detailscompte.model.ResFilter
import com.gardebex.mobile.data.local.detailscompte.model.StringFilter

data class FilterChip(
    val filter: Filter
) {
    var chipId: Int? = null
    var isChecked: Boolean
        get() = filter.isSelected
        set(value) {
            // Writes through to the wrapped filter, so checking a chip changes the Filter that
            // applyAndReturnFilter later returns.
            filter.isSelected = value
        }

    /**
     * A StringFilter with a null name, or any other Filter type, gives an empty label.
     */
    fun getFilterName(context: Context): String =
        when (filter) {
            is ResFilter -> context.getString(filter.nameRes)
            is StringFilter -> filter.name ?: ""
            else -> {
                ""
            }
        }
}
