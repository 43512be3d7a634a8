/*
 * Shows an onboarding error dialog with its own window background and a close button that
 * dismisses it. Inflation goes through the onInflateViewBinding hook of SMDDialogBindingFragment,
 * and binding refers to the result that base class provides.
 */
package com.gardebex.mobile.ui.sommaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentOnboardingErrorDialogBinding
import com.gardebex.mobile.ui.SMDDialogBindingFragment

class ModalOnboardingErrorFragment : SMDDialogBindingFragment<FragmentOnboardingErrorDialogBinding>() {

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingErrorDialogBinding {
        return FragmentOnboardingErrorDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after the base onViewCreated; when the fragment is not shown as a dialog, dialog is
        // null and the call is skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.onboarding_modal_error_background)
        binding.onboardingErrorDialogButtonClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        val TAG: String = ModalOnboardingErrorFragment::class.java.simpleName

        /**
         * Takes no parameters, so the fragment is created without an arguments bundle.
         */
        fun newInstance(): ModalOnboardingErrorFragment {
            return ModalOnboardingErrorFragment()
        }
    }
}
