/*
 * Adapts the raw response to the domain model by passing each field straight to
 * PreAvailability.createPreAvailability, so a null result means some field failed validation
 * there.
 */
package com.gardebex.click2chat.data

class PreAvailabilityMapper : Mapper<PreAvailabilityResponse, PreAvailability?> {

    override fun map(input: PreAvailabilityResponse): PreAvailability? {
        return PreAvailability.createPreAvailability(
            interactionDataResponse = input.interactionData,
            destinationScheduleResponse = input.destinationSchedules,
            estimatedWaitTime = input.estimatedWaitTime,
            serviceName = input.serviceName,
            chatStatus = input.chatStatus,
            chatOutageStatus = input.chatOutageStatus,
        )
    }
}
