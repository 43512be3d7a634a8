/*
 * One numbered detail of a service error body; both fields are optional.
 */
package com.gardebex.mobile.fondations.util.coroutine

data class ProblemDetail(
    val numero: String? = null,
    val message: String? = null
)
