/*
 * Holds one emitted value together with the value emitted before it.
 */
package com.gardebex.mobile.locator.presentation.util

data class LiveDataHistory<out X>(val previous: X?, val current: X?)
