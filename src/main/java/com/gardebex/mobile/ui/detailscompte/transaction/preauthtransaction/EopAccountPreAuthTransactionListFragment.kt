/*
 * Shows one account's pre-authorised transactions as a card list and reports taps back to the
 * parent screen. newInstance stores a key string in the arguments. onViewCreated attaches the
 * adapter, observes the view model's item list and asks it to load the list for that key. A tapped
 * transaction that has a uri is sent to the parent fragment manager as a fragment result under
 * REQUEST_KEY_PREAUTH, so the fragment registered for that key handles what happens next.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.preauthtransaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.data.local.detailscompte.model.PreAuthTransaction
import com.gardebex.mobile.databinding.FragmentEopDetailsTransactionListBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment

class EopAccountPreAuthTransactionListFragment :
    SMDBaseDataBindingFragment<FragmentEopDetailsTransactionListBinding>(),
    EopPreAuthTransactionAdapter.Listener {

    /**
     * Created on first access and scoped to this fragment, so a recreated view reuses the same
     * instance and its last published list.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(EopAccountPreAuthTransactionViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopDetailsTransactionListBinding =
        FragmentEopDetailsTransactionListBinding.inflate(inflater, container, false)

    private val cardLaitAdapter: EopPreAuthTransactionAdapter by lazy {
        EopPreAuthTransactionAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eopTransactionsRecyclerView.adapter = cardLaitAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is never fed after its RecyclerView is gone.
        viewModel.cardListItem.observe(viewLifecycleOwner) { cardListItems ->
            cardLaitAdapter.update(cardListItems)
        }

        // This runs on every view creation, so coming back from the back stack starts a fresh
        // load.
        viewModel.getPreAuthTransactionList(arguments?.getString(ARGUMENT_ENCRYPTED_KEY) ?: "")
    }

    override fun onPreAuthTransactionClicked(transaction: PreAuthTransaction) {
        // Transactions without a uri send no result, so tapping them has no effect here.
        transaction.uri?.let {
            parentFragmentManager.setFragmentResult(REQUEST_KEY_PREAUTH, bundleOf(
                ARGUMENT_PARTIAL_URL to it
            ))
        }
    }

    companion object {

        const val REQUEST_KEY_PREAUTH = "PREAUTH_REQUEST_KEY"

        private const val ARGUMENT_ENCRYPTED_KEY = "ARGUMENT_ENCRYPTED_KEY"

        const val ARGUMENT_PARTIAL_URL = "ARGUMENT_PARTIAL_URL"

        /**
         * Use this factory rather than the constructor so the key is present in arguments when
         * onViewCreated reads it.
         */
        fun newInstance(encryptedKey: String): EopAccountPreAuthTransactionListFragment =
            EopAccountPreAuthTransactionListFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        ARGUMENT_ENCRYPTED_KEY, encryptedKey
                    )
                }
            }
    }
}
