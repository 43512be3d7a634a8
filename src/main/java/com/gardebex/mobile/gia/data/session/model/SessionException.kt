/*
 * Base for session errors; takes a message only, with no cause.
 */
package com.gardebex.mobile.gia.data.session.model

open class SessionException(message: String) : Exception(message)
