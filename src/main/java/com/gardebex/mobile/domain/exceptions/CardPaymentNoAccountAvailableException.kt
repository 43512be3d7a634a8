/*
 * Exception subclass built from a message; no cause can be attached.
 */
package com.gardebex.mobile.domain.exceptions

class CardPaymentNoAccountAvailableException : Exception {

    constructor(message: String) : super(message)
}
