/*
 * Failure case of Result, holding the exception that caused the failure.
 */
package com.gardebex.mobile.domain

class Error(val exception: Throwable) : Result<Nothing>()
