/*
 * Pairs a LiveData value with the one it replaced.
 */
package com.gardebex.mobile.ui.util.extensions

data class LiveDataHistory<out X>(val previous: X?, val current: X?)
