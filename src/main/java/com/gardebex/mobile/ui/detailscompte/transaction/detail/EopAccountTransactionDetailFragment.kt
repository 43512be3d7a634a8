/*
 * Shows the detail of one transaction. newInstance puts a TransactionDetailInfo in the arguments,
 * and onViewCreated reads it back, passes it to the view model and then records a display
 * analytics event. The binding is tied to the same view model, and loading events from it switch
 * the host activity's loader on or off.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.gardebex.mobile.data.local.detailscompte.model.TransactionDetailInfo
import com.gardebex.mobile.databinding.FragmentEopAccountTransactionDetailBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.transaction.EopAccountTransactionDetailActivity
import com.gardebex.mobile.ui.detailscompte.transaction.eopGenericTransactionDetailsAnalytics

class EopAccountTransactionDetailFragment :
    SMDBaseDataBindingFragment<FragmentEopAccountTransactionDetailBinding>() {

    companion object {
        val TAG: String = EopAccountTransactionDetailFragment::class.java.simpleName
        private const val ARGUMENT_TRANSACTION_DETAIL_INFO = "ARGUMENT_TRANSACTION_DETAIL_INFO"

        fun newInstance(
            transactionDetailInfo: TransactionDetailInfo,
        ) =
            EopAccountTransactionDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_TRANSACTION_DETAIL_INFO, transactionDetailInfo)
                }
            }
    }

    private val eopTransactionDetailViewModel by viewModels<EopTransactionDetailViewModel>()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentEopAccountTransactionDetailBinding {
        return FragmentEopAccountTransactionDetailBinding.inflate(inflater, container, false).apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views while this fragment is active.
            this.lifecycleOwner = this@EopAccountTransactionDetailFragment
            this.viewModel = eopTransactionDetailViewModel
            executePendingBindings()
            // The observer is registered when the binding is built, which comes before
            // onViewCreated asks for the detail, so the loading event from that request reaches
            // setLoading.
            subscribeTransactionDetailEvent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getTransactionDetail()
        eopGenericTransactionDetailsAnalytics.onTransactionDetailsDisplay()
    }

    private fun getTransactionDetail() {
        // API 33 and above use the typed lookup. Older versions use the deprecated untyped call
        // with a safe cast, so a missing or wrongly typed argument gives null in both cases.
        val transactionDetailInfo = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    ARGUMENT_TRANSACTION_DETAIL_INFO,
                    TransactionDetailInfo::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ARGUMENT_TRANSACTION_DETAIL_INFO) as? TransactionDetailInfo
            }
            )
        // With a null argument no request is sent, and the view model receives nothing.
        transactionDetailInfo?.let {
            eopTransactionDetailViewModel.getTransactionDetail(it)
        }
    }

    private fun subscribeTransactionDetailEvent() {
        // Only OnTransactionLoading shows the loader. Any other event passes false, so whatever
        // event follows loading hides it.
        eopTransactionDetailViewModel.eopTransactionDetailEvent.observe(viewLifecycleOwner) { event ->
            setLoading(event == EopTransactionDetailEvent.OnTransactionLoading)
        }
    }

    private fun setLoading(shouldShow: Boolean) {
        // In any other host activity the safe cast gives null, and the loader call is skipped
        // without an error.
        val hostActivity = activity as? EopAccountTransactionDetailActivity
        hostActivity?.showLoader(
            shouldShow,
            false,
        )
    }
}
