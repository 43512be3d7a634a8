package com.meltatec.android.commonsdk.core.context

/**
 * Gives the id of the current context (screen), which each collected event carries.
 */
interface IContextIDCache {
    fun get(): Int
}
