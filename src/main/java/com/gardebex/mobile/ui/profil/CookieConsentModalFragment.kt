/*
 * Shows a modal dialog whose close button dismisses it. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.profil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentCookieConsentDialogBinding

class CookieConsentModalFragment : DialogFragment() {
    private var _binding: FragmentCookieConsentDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCookieConsentDialogBinding.inflate(inflater, container, false)
        // dialog is null when the fragment is hosted as a plain fragment, so the background is
        // then skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.kyc_dialog_background)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cookieConsentDialogButtonClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references once the view is gone, while the fragment
        // itself may live on.
        _binding = null
    }

    companion object {
        fun newInstance() = CookieConsentModalFragment()
        /**
         * Simple class name, usable as the fragment-manager tag when showing the dialog.
         */
        val TAG: String = CookieConsentModalFragment::class.java.simpleName
    }
}
