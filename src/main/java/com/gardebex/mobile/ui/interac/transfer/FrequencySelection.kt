/*
 * Pairs a selected option's view id with its frequency, exposed as a SelectionView.
 */
package com.gardebex.mobile.ui.interac.transfer

import androidx.annotation.IdRes
import com.gardebex.mobile.data.local.interac.ETransferFrequency

data class FrequencySelection(
    @IdRes override val selectedIndex: Int,
    val selectedFrequency: ETransferFrequency
) : SelectionView
