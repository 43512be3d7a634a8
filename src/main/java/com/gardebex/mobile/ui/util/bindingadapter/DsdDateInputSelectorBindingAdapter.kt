/*
 * Data binding adapters for the date input selector. One copies the title, calendar title and
 * guidance text from a DateInputSelector model and leaves the date text untouched. The other
 * forwards an optional error string resource id to setResError.
 */
package com.gardebex.mobile.ui.util.bindingadapter

import androidx.databinding.BindingAdapter
import com.gardebex.dsd.dateselector.DsdDateInputSelector
import com.gardebex.mobile.ui.interac.transfer.DateInputSelector
import com.gardebex.mobile.ui.util.extensions.setResError

@BindingAdapter("dsdDateInputSelectorContentWithoutDateText")
fun setDsdDateInputSelectorContentWithoutDateText(dateInputSelector: DsdDateInputSelector, content: DateInputSelector) {
    dateInputSelector.title = content.title
    dateInputSelector.calendarTitle = content.calendarTitle
    dateInputSelector.guidanceText = content.guidanceText
}

@BindingAdapter("errorDateMessage")
fun setErrorDateMessage(view: DsdDateInputSelector, resErrorId: Int?) {
    view.setResError(resErrorId)
}
