/*
 * Lets the user choose how the card's transaction list is grouped, by month or since the last
 * statement, and stores that choice in the activity-scoped CardDetailsViewModel. The view is
 * inflated from either the standard or the accessible layout and wrapped in a binding adapter, so
 * the rest of the code works with one set of nullable views. Listeners are wired in onCreateView
 * and the radio buttons are synced from the view model in onViewCreated. Confirm writes the new
 * type back, asks the listener to rebuild the list, then closes.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewDialogFragmentCardTransactionAccessibilityBinding
import com.gardebex.mobile.databinding.ViewDialogFragmentCardTransactionBinding
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.ViewType
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

class CardDetailsTransactionsViewDialogFragment( val mListener : Listener? = null): DialogFragment() {

    interface Listener{
        fun setUpListTransactionsView(isFirstTime : Boolean = false)
    }

    companion object {
        private val LAYOUT = R.layout.view_dialog_fragment_card_transaction
        private val LAYOUT_ACCESSIBLE = R.layout.view_dialog_fragment_card_transaction_accessibility
    }

    private var _binding: FragmentCardDetailTransactionsViewDialogBindingAdapter? = null

    /**
     * Scoped to the activity, so the type written here is the one the card details screen reads
     * when it rebuilds the list; the first access needs the fragment to be attached.
     */
    private val mViewModel: CardDetailsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardDetailsViewModel::class.java)
    }

    /**
     * Throws if read before onCreateView assigns the adapter or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.fullWidthDialog)
        // Recreated by the fragment manager, the dialog has no listener to rebuild the list: it closes.
        if (mListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Exactly one of the two adapter arguments is non-null, picked by the accessibility check
        // on the current resources.
        _binding = if (AccessibilityUtil.showAccessibleLayout(resources)) {
            FragmentCardDetailTransactionsViewDialogBindingAdapter(null,ViewDialogFragmentCardTransactionAccessibilityBinding.inflate(inflater, container, false))
        }else{
            FragmentCardDetailTransactionsViewDialogBindingAdapter(ViewDialogFragmentCardTransactionBinding.inflate(inflater, container, false),null)
        }
        setListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewSelected()
    }

    private fun setViewSelected() {
        // Any type other than BY_MONTH, including SINCE_LAST_STATEMENT, shows the after-statement
        // option as checked.
        if(mViewModel.transactionListViewType == ViewType.BY_MONTH) {
            binding.viewDialogFragmentRadioButtonMonth?.isChecked = true
            binding.viewDialogFragmentRadioButtonAfterStatement?.isChecked = false
        }else{
            binding.viewDialogFragmentRadioButtonMonth?.isChecked = false
            binding.viewDialogFragmentRadioButtonAfterStatement?.isChecked = true
        }
    }

    private fun setListeners() {
        binding.viewDialogFragmentButtonCancel?.setOnClickListener { dismiss() }

        binding.viewDialogFragmentButtonConfirm?.setOnClickListener {
            // Only a checked id equal to the after-statement button's id selects
            // SINCE_LAST_STATEMENT. Any other id, such as -1 when nothing is checked, falls back
            // to BY_MONTH.
            if(binding.viewDialogFragmentRadioGroup?.checkedRadioButtonId == binding.viewDialogFragmentRadioButtonAfterStatement?.id) {
                mViewModel.transactionListViewType = ViewType.SINCE_LAST_STATEMENT
            }else{
                mViewModel.transactionListViewType = ViewType.BY_MONTH
            }
            // Passing false tells the listener this is a rebuild after a change, not the first
            // setup of the list.
            mListener?.setUpListTransactionsView(false)
            dismiss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

}
