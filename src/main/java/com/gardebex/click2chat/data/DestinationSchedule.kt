package com.gardebex.click2chat.data

/**
 * A data class for a destination schedule.
 * @constructor Constructs a DestinationSchedule.
 */
data class DestinationSchedule(
    val closing: String,
    val opening: String
)
