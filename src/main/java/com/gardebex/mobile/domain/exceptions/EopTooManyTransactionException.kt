/*
 * Exception with no message or cause; its constructor takes no arguments.
 */
package com.gardebex.mobile.domain.exceptions

class EopTooManyTransactionException() : Exception() {
}
