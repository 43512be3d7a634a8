/*
 * Shows a modal dialog with a confirm card and a cancel card: confirming finishes the hosting
 * activity, while cancelling only dismisses the dialog. The layout is inflated in onCreateView,
 * and the binding is attached in onViewCreated before the listeners are set, so setListeners
 * depends on that order.
 */
package com.gardebex.mobile.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.FragmentModalDialogParcoursWebProtegeBinding

class ParcoursWebProtegeDialog : DialogFragment() {

    private lateinit var binding : FragmentModalDialogParcoursWebProtegeBinding
    companion object {
        val TAG = ParcoursWebProtegeDialog::class.java.simpleName
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_modal_dialog_parcours_web_protege, container, false)
        // The dialog can be null when the fragment is not shown as a dialog, so the background is
        // then skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.parcours_web_protege_dialog_background)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the view that was already inflated, and it is lateinit, so any access
        // before this point throws.
        binding = FragmentModalDialogParcoursWebProtegeBinding.bind(view)
        setListeners()
    }

    private fun setListeners() {
        binding.cardBtnParcoursWebProtegeConfirm.setOnClickListener {
            activity?.finish()
        }

        binding.cardBtnParcoursWebProtegeCancel.setOnClickListener {
            dismiss()
        }
    }
}
