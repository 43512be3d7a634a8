/*
 * A single constant naming the HTTP success status, 200.
 */
package com.gardebex.mobile.fondations.util.coroutine

enum class StatusCode(val code: Int) {
    OK(200)
}
