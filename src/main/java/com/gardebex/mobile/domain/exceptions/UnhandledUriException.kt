/*
 * Open IllegalArgumentException subclass; catching it also catches the protocol exceptions that
 * extend it.
 */
package com.gardebex.mobile.domain.exceptions

open class UnhandledUriException(detail: String): IllegalArgumentException(detail)
