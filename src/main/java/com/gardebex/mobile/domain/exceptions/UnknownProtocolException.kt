/*
 * UnhandledUriException subtype that forwards its detail text as the message.
 */
package com.gardebex.mobile.domain.exceptions

class UnknownProtocolException(detail: String): UnhandledUriException(detail)
