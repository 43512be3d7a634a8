/*
 * UnhandledUriException subtype, so it is also an IllegalArgumentException carrying the detail.
 */
package com.gardebex.mobile.domain.exceptions

class MissingArgumentProtocolException(detail: String): UnhandledUriException(detail)
