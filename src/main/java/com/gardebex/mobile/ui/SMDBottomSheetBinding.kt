/*
 * Provides an abstract bottom sheet dialog fragment holding a view binding that the subclass hook
 * creates in onCreateView and onDestroyView clears.
 */
package com.gardebex.mobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SMDBottomSheetBinding<VB: ViewBinding>: BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    protected val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = onInflateViewBinding(inflater, container)
        return binding.root
    }

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
