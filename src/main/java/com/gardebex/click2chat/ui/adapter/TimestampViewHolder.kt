/*
 * Renders a message's time as a centered info line, formatted for the message language, with
 * French used when the message has none.
 */
package com.gardebex.click2chat.ui.adapter

import android.view.View
import com.gardebex.click2chat.data.Click2ChatLanguage
import com.gardebex.click2chat.databinding.ItemInfoMessageBinding
import com.gardebex.click2chat.ui.Click2ChatLocalUtils
import com.gardebex.click2chat.ui.DisplayMessage
import java.text.SimpleDateFormat
import java.util.Calendar

internal class TimestampViewHolder(private val binding: ItemInfoMessageBinding) :
    AbstractMessageViewHolder(binding.root) {

    override fun bind(displayMessage: DisplayMessage) {
        val utcTime = displayMessage.message.utcTime
        val language = displayMessage.language ?: Click2ChatLanguage.FR
        // Example: for 14:05 the pattern gives "14 : 05", and replacing the colon turns it into
        // "14 h 05".
        val text = SimpleDateFormat(
            PATTERN_CA,
            Click2ChatLocalUtils.getLocale(language)
        )
            .format(utcTime)
            .replace(":", PATTERN_OVERRIDE)

        binding.messageTv.text = text

        // English overwrites the text set above with a 12-hour time: 14:05 becomes "2:05 PM" and
        // 0:30 becomes "12:30 AM".
        if (language == Click2ChatLanguage.EN) {
            val englishDate = SimpleDateFormat(
                "h:mm",
                Click2ChatLocalUtils.getLocale(language)
            )
                .format(utcTime)

            val calendar = Calendar.getInstance()
            calendar.time = utcTime
            // Hours 12 through 23 count as PM, so noon reads "12:00 PM" while midnight stays AM.
            val suffix = if (calendar[Calendar.HOUR_OF_DAY] > 11) " PM" else " AM"

            binding.messageTv.text = "$englishDate$suffix"
        }

        binding.messageTv.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    private companion object {
        private const val PATTERN_CA = "H : mm"
        private const val PATTERN_OVERRIDE = "h"
    }
}
