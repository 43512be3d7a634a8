/*
 * Minimal presenter contract with a single start method and no arguments.
 */
package com.gardebex.mobile.fondations

interface BasePresenter {
    fun start()
}
