/*
 * Names a few HTTP statuses; mapOrUnknown returns the matching constant, or Unknown for unlisted
 * codes such as 404.
 */
package com.gardebex.mobile.fondations.network.model

enum class HttpStatusCode(val code: Int) {
    Unknown(0),
    OK(200),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    InternalServerError(500),
    ConnectionTimeOut(599);

    companion object {
        fun mapOrUnknown(code: Int): HttpStatusCode = values().firstOrNull { it.code == code } ?: Unknown
    }
}
