/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds in French or colon
 * style.
 */
package com.gardebex.mobile.ui.util

import java.util.concurrent.TimeUnit

object TimeUtil {

    private const val PATTERN_1_FR = "%02d h %02d min %02d s"
    private const val PATTERN_1_EN = "%02d:%02d:%02d"

    fun getMsToTime(millis: Long, isFr: Boolean): String {
        val format = if (isFr) PATTERN_1_FR else PATTERN_1_EN
        // Hours are not wrapped, e.g. 3,723,000 ms gives 01:02:03 or "01 h 02 min 03 s".
        return String.format(
            format,
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        )
    }
}
