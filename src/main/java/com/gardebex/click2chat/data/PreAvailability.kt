/*
 * Turns loosely typed availability fields into a validated chat availability value. The companion
 * factory requires every input to be present and non-blank, the schedule list to hold at most
 * seven entries with parseable opening and closing timestamps, and both status strings to resolve
 * to enum values. Any failed check makes the whole result null rather than a partial object.
 * isUnavailableOrOutage then lets callers branch on the resolved chat status.
 */
package com.gardebex.click2chat.data

import java.text.SimpleDateFormat

import timber.log.Timber

data class PreAvailability(
    val interactionData: InteractionData,
    val destinationSchedules: List<DestinationSchedule>,
    val estimatedWaitTime: String,
    val serviceName: String,
    val chatStatus: ChatStatusType,
    val chatOutageStatus: ChatOutageStatusType,
) {

    /**
     * True only for the INDISPONIBLE and PANNE chat statuses; the outage status field plays no
     * part here.
     */
    fun isUnavailableOrOutage(): Boolean {
        return chatStatus == ChatStatusType.INDISPONIBLE || chatStatus == ChatStatusType.PANNE
    }

    companion object {
        fun createPreAvailability(
            interactionDataResponse: InteractionDataResponse?,
            destinationScheduleResponse: List<DestinationScheduleResponse>?,
            estimatedWaitTime: String?,
            serviceName: String?,
            chatStatus: String?,
            chatOutageStatus: String?,
        ): PreAvailability? {
            // Both nested objects are required, and a missing one ends validation before any
            // parsing happens.
            if (interactionDataResponse == null || destinationScheduleResponse == null) {
                return null
            }

            // The top-level wait time is checked here, separately from the interaction data's own
            // waiting time, which is checked below.
            if (estimatedWaitTime.isNullOrBlank() ||
                serviceName.isNullOrBlank() ||
                chatStatus.isNullOrBlank() ||
                chatOutageStatus.isNullOrBlank()
            ) {
                return null
            }

            val destinationSchedules = validateDestinationSchedule(destinationScheduleResponse)
            val interactionData = validateInteractionData(
                interactionDataResponse.estimatedWaitingTime,
                interactionDataResponse.numberOfAgentAvailable,
            )
            val chatStatusType = ChatStatusType.getChatStatusTypeByName(chatStatus)
            val chatOutageStatusType = ChatOutageStatusType.getChatOutageStatusTypeByName(chatOutageStatus)

            // A null from any helper or enum lookup discards everything, so callers get the same
            // null for every kind of bad input.
            return if (interactionData != null && destinationSchedules != null && chatStatusType != null && chatOutageStatusType != null) {
                PreAvailability(
                    interactionData = interactionData,
                    destinationSchedules = destinationSchedules,
                    estimatedWaitTime = estimatedWaitTime,
                    serviceName = serviceName,
                    chatStatus = chatStatusType,
                    chatOutageStatus = chatOutageStatusType,
                )
            } else {
                null
            }
        }

        private fun validateInteractionData(estimatedWaitingTime: String?, numberOfAgentAvailable: String?): InteractionData? {
            return if (estimatedWaitingTime.isNullOrBlank() || numberOfAgentAvailable.isNullOrBlank()) {
                null
            } else {
                InteractionData(
                    estimatedWaitingTime = estimatedWaitingTime,
                    numberOfAgentAvailable = numberOfAgentAvailable,
                )
            }
        }

        private fun validateDestinationSchedule(destinationScheduleResponse: List<DestinationScheduleResponse>): List<DestinationSchedule>? {
            val destinationSchedules = mutableListOf<DestinationSchedule>()
            // Eight or more entries reject the whole list. Seven entries pass, and an empty list
            // also passes and yields an empty schedule list.
            if (destinationScheduleResponse.size > 7) {
                return null
            }
            for (schedule in destinationScheduleResponse) {
                // One bad entry rejects the whole list, not just that entry. The blank checks run
                // first, so the parser never receives null.
                if (schedule.closing.isNullOrBlank() || schedule.opening.isNullOrBlank() ||
                    !validateDateFormat(schedule.closing) ||
                    !validateDateFormat(schedule.opening)
                ) {
                    return null
                } else {
                    destinationSchedules.add(
                        DestinationSchedule(
                            closing = schedule.closing,
                            opening = schedule.opening,
                        ),
                    )
                }
            }
            return destinationSchedules
        }

        private fun validateDateFormat(date: String?): Boolean {
            return try {
                // A new formatter is built on each call, so no instance is shared across threads.
                // The X pattern accepts an ISO 8601 zone such as Z or an hour offset, and parse
                // only needs a matching prefix of the text.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX").parse(date)
                true
            } catch (e: Exception) {
                // Any parse error is logged and reported as false instead of escaping the factory.
                Timber.e(e)
                false
            }
        }
    }
}
