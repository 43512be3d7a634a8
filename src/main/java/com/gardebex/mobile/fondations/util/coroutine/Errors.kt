/*
 * One error of a service error body, with code, message and optional user-facing metadata.
 */
package com.gardebex.mobile.fondations.util.coroutine

data class Errors(
    val code: String? = null,
    val message: String? = null,
    val meta: Meta? = null
) {
    data class Meta(
        val messageUtilisateur: String? = null,
        val details: List<ProblemDetail>? = null
    )
}
