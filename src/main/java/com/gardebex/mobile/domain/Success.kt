/*
 * Success case of Result, holding non-null data that onResult passes to onSuccess.
 */
package com.gardebex.mobile.domain

class Success<out T : Any>(val data: T) : Result<T>()
