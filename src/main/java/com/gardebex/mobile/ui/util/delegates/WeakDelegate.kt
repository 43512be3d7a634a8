package com.gardebex.mobile.ui.util.delegates

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Read-only property delegate holding its value through a weak reference, so the owner never
 * keeps it alive. Once the value has been collected, reads give null.
 */
class WeakDelegate<T>(value: T) {

    private val reference = WeakReference(value)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.get() as T
}
