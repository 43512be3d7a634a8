/*
 * Holds a view binding supplied by the subclass for the lifetime of the fragment's view. The
 * binding is inflated in onCreateView and dropped in onDestroyView.
 */
package com.gardebex.mobile.locator.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<out T : ViewBinding> : BaseFragment() {
    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window throws
     * NullPointerException.
     */
    val binding: T get() = _binding!!

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) : T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = onInflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so clearing the reference stops it from keeping a
        // destroyed view hierarchy.
        _binding = null
    }
}
