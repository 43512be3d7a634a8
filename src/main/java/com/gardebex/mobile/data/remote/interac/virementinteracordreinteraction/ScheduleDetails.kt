/*
 * Gives a schedule's frequency and start date as required fields and an optional occurrence count
 * that defaults to null.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleDetails(val frequency: ETransferFrequency,
                                      val occurrence: Int? = null,
                                      val startDate: String)
