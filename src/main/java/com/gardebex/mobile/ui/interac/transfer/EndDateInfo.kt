/*
 * Holds the end-date UI state: the chosen option's view id, the end choice (endless by default),
 * its visibility (hidden by default), occurrence count and optional date.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.view.View
import androidx.annotation.IdRes
import com.gardebex.mobile.data.local.interac.ETransferEndDateChoice
import java.util.Calendar

data class EndDateInfo(
    @IdRes val selectedIndex: Int = 0,
    val selectedEndDate: ETransferEndDateChoice = ETransferEndDateChoice.ENDLESS,
    val visibility: Int = View.GONE,
    val numberOfOccurrences: EndDateNumberOfOccurrence,
    val date: Calendar? = null,
)
