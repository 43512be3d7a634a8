/*
 * Shows a FundsTransferModel in a bottom sheet that opens fully expanded. The model and the
 * dismiss callback come in through the constructor, and onCreateView wraps them in a
 * FundsTransferViewModel made by a custom factory, then binds that view model to the layout. The
 * view model's onDismiss runs the caller's callback and then closes the sheet. newInstance is a
 * shorthand for the constructor.
 */
package com.gardebex.mobile.ui.detailscompte.fundstransfer

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.databinding.DialogFundsTransferBinding
import com.gardebex.mobile.ui.util.extensions.headingForAccessibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FundsTransferDialogFragment(
    private val fundsTransferModel: FundsTransferModel? = null,
    onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Runs the caller's callback before dismissing, and is handed to the view model as its
    // onDismiss.
    private val onDismissClicked = {
        onDismiss()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the fragment manager, the sheet has lost its model and callback: it closes
        // before its view is made.
        if (fundsTransferModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogFundsTransferBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // Lets LiveData in the layout update with this fragment's lifecycle.
        lifecycleOwner = this@FundsTransferDialogFragment
        viewModel = ViewModelProvider(
            this@FundsTransferDialogFragment, object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory checks the class, so only FundsTransferViewModel gets the model
                    // and onDismissClicked, while other classes fall back to the default
                    // no-argument creation.
                    return if (modelClass == FundsTransferViewModel::class.java) {
                        FundsTransferViewModel(fundsTransferModel!!, onDismissClicked) as T
                    } else {
                        super.create(modelClass)
                    }
                }
            }
        ).get(FundsTransferViewModel::class.java)
        bottomSheetTitle.headingForAccessibility()
        // Applies the bound values now rather than on the next frame, so the sheet has its content
        // when first measured.
        executePendingBindings()
    }.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                // With skipCollapsed set, the sheet opens at full height, and dragging it down
                // hides it without stopping at a collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }

    companion object {
        val TAG: String = FundsTransferDialogFragment::class.java.simpleName
        fun newInstance(fundsTransferModel: FundsTransferModel, onDismiss: () -> Unit) =
            FundsTransferDialogFragment(fundsTransferModel, onDismiss)
    }
}
