/*
 * Provides an open fragment base that builds its view binding from an inflate function given to
 * the constructor. It runs an overridable initialize hook on the binding and drops it when the
 * view is destroyed.
 */
package com.gardebex.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

open class SMDBaseViewBindingFragment<T : ViewBinding>(
    private val inflateMethod: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> T
) : SMDBaseFragment() {

    // backing property
    private var _binding: T? = null

    // getter property
    val binding: T
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflateMethod.invoke(inflater, container, false)
        binding.initialize()
        return binding.root
    }

    open fun T.initialize() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
