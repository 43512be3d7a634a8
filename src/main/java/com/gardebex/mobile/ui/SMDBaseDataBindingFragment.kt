/*
 * Provides an abstract fragment base that inflates a view binding through the subclass hook when
 * the view is created and clears it when the view is destroyed.
 */
package com.gardebex.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class SMDBaseDataBindingFragment<VB : ViewBinding> : SMDBaseFragment() {

    // backing property
    private var _binding: VB? = null

    // getter property
    val binding: VB
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onInflateViewBinding(inflater, container)
        return binding.root
    }

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws IllegalStateException from checkNotNull until the
        // next onCreateView.
        _binding = null
    }
}
