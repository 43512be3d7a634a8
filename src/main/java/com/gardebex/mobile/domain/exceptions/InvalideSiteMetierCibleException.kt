/*
 * Exception whose constructor passes the detail text as the message.
 */
package com.gardebex.mobile.domain.exceptions

class InvalideSiteMetierCibleException(detail: String): Exception(detail)
