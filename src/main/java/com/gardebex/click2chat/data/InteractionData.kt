/*
 * Interaction statistics kept as non-null strings: estimated wait time and agent count.
 */
package com.gardebex.click2chat.data

data class InteractionData(
    val estimatedWaitingTime: String,
    val numberOfAgentAvailable: String
)
