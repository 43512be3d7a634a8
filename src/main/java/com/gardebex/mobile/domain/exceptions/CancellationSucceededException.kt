/*
 * Exception whose primary constructor forwards the given message, with no cause.
 */
package com.gardebex.mobile.domain.exceptions

class CancellationSucceededException(message: String) : Exception(message)
