/*
 * Exception whose primary constructor passes the given message to Exception.
 */
package com.gardebex.mobile.domain.exceptions

class CardTransactionsException (message: String) : Exception(message)
