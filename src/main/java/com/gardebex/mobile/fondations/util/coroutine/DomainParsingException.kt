package com.gardebex.mobile.fondations.util.coroutine

/**
 * A service answer lacks a field that the domain model requires.
 */
class DomainParsingException(override val message: String) : Exception(message), SMDException
