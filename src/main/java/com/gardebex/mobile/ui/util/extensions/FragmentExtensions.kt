/*
 * Fragment helpers for activity checks, lazy string arrays, the shared loader, user language and
 * passing results between Navigation back stack entries.
 */
package com.gardebex.mobile.ui.util.extensions

import androidx.annotation.ArrayRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.ui.SMDBaseActivity
import java.util.Locale

/**
 * False when detached, when there is no activity, or when the activity is not active.
 */
fun Fragment.isActive(): Boolean {
    return this.isAdded && this.activity?.isActive() == true
}

/**
 * The array is read on first access, not when the delegate is created.
 */
fun Fragment.stringArray(@ArrayRes stringArrayRes: Int) = lazy {
    resources.getStringArray(stringArrayRes)
}

/**
 * Does nothing unless the host activity is an SMDBaseActivity.
 */
fun Fragment.showLoader(shouldShow: Boolean) = (activity as? SMDBaseActivity)?.showLoader(shouldShow, false)

fun Fragment.getPreferredUserLang(): String = context?.getLocale()?.language ?: Locale.getDefault().language

fun <T> Fragment.getNavigationResult(key: String): T? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)
}

/**
 * Writes to the previous entry, so the returning screen reads it with getNavigationResult from its
 * current entry.
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun <T> Fragment.clearNavigationResult(key: String): T? {
    return findNavController().previousBackStackEntry?.savedStateHandle?.remove<T>(key)
}
