/*
 * Plain Exception subclass whose single constructor takes only a message.
 */
package com.gardebex.mobile.domain.exceptions

class CancellationFailedException : Exception {

    constructor(message: String) : super(message)
}
