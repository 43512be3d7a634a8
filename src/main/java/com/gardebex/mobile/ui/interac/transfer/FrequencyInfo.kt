/*
 * Joins a frequency tile's text and optional error with the selected option id, the frequency, the
 * start-date selector and the end-date state, exposed as SelectionTile and SelectionView.
 */
package com.gardebex.mobile.ui.interac.transfer

import androidx.annotation.IdRes
import com.gardebex.mobile.data.local.interac.ETransferFrequency

data class FrequencyInfo(
    override val tileValue: CharSequence,
    override val tileError: CharSequence? = null,
    @IdRes override val selectedIndex: Int,
    val selectedFrequency: ETransferFrequency,
    val startDate: DateInputSelector,
    val endDate: EndDateInfo,
) : SelectionTile, SelectionView
