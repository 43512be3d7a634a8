/*
 * Shows the payment accounts held by the activity-scoped CardPaymentViewModel, lets the user pick
 * one, stores the pick back in that view model and moves on in the payment flow. onCreate sets the
 * menu, title and analytics screen id. onViewCreated wires the continue button and sends the
 * step-2 event. onActivityCreated builds the list adapter before registering the observers that
 * fill it. The continue button opens the post-dated payment date screen or the validation screen,
 * depending on the chosen amount and the loaded card details.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.payment.PaymentAccount
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentSelectAccountBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration

class CardDetailsPaymentSelectAccountFragment : SMDBaseFragment() {
    private var _binding: FragmentCardDetailsPaymentSelectAccountBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private lateinit var callBackListener: CallBackListenerDialogMessage
    /**
     * Scoped to the activity, so every fragment of the payment flow shares these accounts and this
     * selection.
     */
    private val mViewModel: CardPaymentViewModel by lazy { ViewModelProvider(requireActivity())[CardPaymentViewModel::class.java] }
    private var recyclerViewAdapter: AccountRecyclerViewAdapter? = null
    /**
     * Handed to the adapter once; the accounts observer refills it in place and then notifies the
     * adapter.
     */
    private val accountsDataList: MutableList<PaymentAccount> = mutableListOf()
    /**
     * Null until the user taps an account in this view.
     */
    private var accountSelected: PaymentAccount? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardDetailsPaymentSelectAccountBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept while the fragment lives on.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(R.string.card_details_select_account_title)

        // GA
        gaIdEcran = when (mViewModel.cardSummary?.kind) {
            CardKind.CC -> "Paiement carte de credit - compte"
            CardKind.CP -> "Recharge carte prepayee - compte"
            else -> "Paiement carte de type inconnu - compte"
        }
        mViewModel.paymentGaIdEcran = gaIdEcran

        // The close-menu callback is only assigned when the host is CardDetailsPaymentActivity.
        if (activity is CardDetailsPaymentActivity) {
            callBackListener = activity as CallBackListenerDialogMessage
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // For an unknown card kind the event label is null.
        AnalyticsHelper.sendActionEvent(
            gaIdEcran,
            "Transaction",
            "etape-2",
            when (mViewModel.cardSummary?.kind) {
                CardKind.CC -> "trx - paiement carte de credit - payer"
                CardKind.CP -> "trx - recharge carte prepayee - recharger"
                else -> null
            }
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before the observers run, since they reach it through a safe call
        // and would otherwise update nothing.
        setRecyclerView()
        setObservers()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val mMenuClose = menu.findItem(R.id.menu_close)
        // Closing the flow is delegated to the host activity through its cancel callback.
        mMenuClose?.setOnMenuItemClickListener {
            callBackListener.onCallBackDialogMessageCancel()
            return@setOnMenuItemClickListener true
        }
    }

    private fun setRecyclerView() {
        // Creates the adapter of the accounts list
        recyclerViewAdapter =
            AccountRecyclerViewAdapter(accountsDataList, requireContext()) { partItem ->
                onItemClick(partItem)
            }
        // Sets the adapter of the recyclerView [RecyclerView]
        binding.cdpSelectAccountRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerViewAdapter
        }
        binding.cdpSelectAccountRecyclerView.let {
            val horizontalPadding =
                it.resources.getDimensionPixelSize(R.dimen.spacing_small)
            val verticalPadding =
                it.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            // The medium spacing is passed as the first two arguments and the small spacing as the
            // last two.
            it.addItemDecoration(
                SpaceItemDecoration(
                    verticalPadding,
                    verticalPadding,
                    horizontalPadding,
                    horizontalPadding
                )
            )
        }
    }

    private fun setObservers() {
        mViewModel.paymentAccounts.observe(viewLifecycleOwner) {
            // If any account has a null or empty branch name, the view model enters its critical
            // error state and the list is left unchanged. An empty list passes this check and
            // shows no rows.
            val isAnyNameIncorrect = it.any { paymentAccount ->  paymentAccount.branchName.isNullOrEmpty() }
            if (isAnyNameIncorrect) {
                mViewModel.setCriticalErrorState()
                return@observe
            }
            accountsDataList.clear()
            accountsDataList.addAll(it)
            recyclerViewAdapter?.notifyDataSetChanged()
            // When there is exactly one account, it is highlighted at index 0.
            if (it.size == 1) {
               recyclerViewAdapter?.selectAnteriorSelectedItem(0)
            }
        }
        mViewModel.accountSelected.observe(viewLifecycleOwner) {
            // Restores the highlight from the shared selection. For example, with accounts [A, B]
            // and B selected, the index is 1. indexOf gives -1 for an account not in the list, and
            // the result is null before any accounts arrive.
            val index = mViewModel.paymentAccounts.value?.indexOf(mViewModel.accountSelected.value)
            if (index != null && index > -1) {
                recyclerViewAdapter?.selectAnteriorSelectedItem(
                    index
                )
            }
        }
    }

    private fun onItemClick(paymentAccountSelected: PaymentAccount) {
        accountSelected = paymentAccountSelected
        binding.cdpSelectAccountbtnContinue.isEnabled = true
    }

    private fun setListeners() {
        binding.cdpSelectAccountbtnContinue.setOnClickListener {
            accountSelected?.let {
                mViewModel.putAccountSelected(
                    account = it
                )
            }

            // The post-dated date step is inserted only when shouldNavigateToPostDatePayment
            // allows it.
            if (shouldNavigateToPostDatePayment()) {
                findNavController().navigate(
                    R.id.action_cardDetailsPaymentSelectAccountFragment_to_selectPostPaymentDateFragment
                )
            } else {
                findNavController().navigate(
                    R.id.action_cardDetailsPaymentSelectAccountFragment_to_cardDetailsPaymentValidationFragment
                )
            }
        }
    }

    private fun shouldNavigateToPostDatePayment(): Boolean {
        val ccInfo = mViewModel.details.value
        // If the details are not loaded yet (null), this is false and the flow goes straight to
        // validation.
        return mViewModel.otherAmountSelected && ccInfo != null && ccInfo.isPostdatePaymentEnabled
    }

    companion object {
        private val MENU = R.menu.menu_close
        val TAG = CardDetailsPaymentSelectAccountFragment::class.java.simpleName
    }
}
