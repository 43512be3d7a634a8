package com.gardebex.mobile.fondations.util.coroutine

/**
 * Error body of the PISE services: errors with a code, or details with a number.
 */
data class CallbackServiceProblem(
    val errors: List<Errors> = emptyList(),
    val details: List<ProblemDetail>? = null
)
