/*
 * Describes one date picker: its titles, guidance, chosen date and text, visibility and optional
 * error resource.
 */
package com.gardebex.mobile.ui.interac.transfer

import java.util.Calendar

data class DateInputSelector(
    val title: CharSequence,
    val calendarTitle: CharSequence,
    val guidanceText: CharSequence,
    val dateText: CharSequence,
    val date: Calendar,
    val visibility: Int,
    val errorRes: Int? = null
)
