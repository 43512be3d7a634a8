/*
 * Reified extension helpers that fetch a ViewModel of type T from a ViewModelProvider scoped to a
 * Fragment or FragmentActivity. Each helper uses either the default factory, a supplied
 * ViewModelProvider.Factory, or a lambda wrapped by viewModelFactory. The Lazy variants postpone
 * the lookup until the first read. The provider returns the instance already stored for that owner
 * and class, so a factory runs only on the first request.
 */
package com.gardebex.mobile.locator.presentation.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified T : ViewModel> Fragment.getViewModel(): T =
    ViewModelProvider(this).get(T::class.java)

inline fun <reified T : ViewModel> Fragment.getViewModel(crossinline factory: () -> T): T =
    ViewModelProvider(this, viewModelFactory(factory)).get(T::class.java)

inline fun <reified T : ViewModel> Fragment.getViewModel(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(): T =
    ViewModelProvider(this).get(T::class.java)

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(crossinline factory: () -> T): T =
    ViewModelProvider(this, viewModelFactory(factory)).get(T::class.java)

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(factory: ViewModelProvider.Factory): T =
    ViewModelProvider(this, factory).get(T::class.java)

/**
 * The lambda is used only when the requested class is exactly T. Any other class falls back to
 * NewInstanceFactory, which needs a public no-argument constructor.
 */
inline fun <reified T : ViewModel> viewModelFactory(crossinline factory: () -> T): ViewModelProvider.Factory =
    object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            if (modelClass == T::class.java) factory() as VM else super.create(modelClass)
    }

/**
 * Resolved on first access, so it must not be read before the fragment can supply its
 * ViewModelStore.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(): Lazy<T> = lazy {
    ViewModelProvider(this@viewModel).get(T::class.java)
}

/**
 * Shares the host activity's instance across its fragments. requireActivity throws
 * IllegalStateException if the fragment is not attached when first read.
 */
inline fun <reified T : ViewModel> Fragment.activityViewModel(): Lazy<T> = lazy {
    ViewModelProvider(requireActivity()).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.viewModel(): Lazy<T> = lazy {
    ViewModelProvider(this@viewModel).get(T::class.java)
}
