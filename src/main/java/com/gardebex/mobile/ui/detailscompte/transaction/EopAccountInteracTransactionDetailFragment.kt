/*
 * Shows the details of one Interac transaction. On view creation it reads a serialized
 * TransactionDetailInfo from the fragment arguments and asks the view model to load the matching
 * detail by account number, id and date. It then observes the view model's details LiveData.
 * Loading, error and success states drive the host activity's loader, an error alert, and the
 * filling of the simplified, base-info, additional-detail and note blocks. Fragments must be built
 * through newInstance so the argument exists; without it no load is requested. Analytics events
 * are sent when the screen is displayed and after a successful result.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.TransactionDetailInfo
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.EopInteracTransactionDetail
import com.gardebex.mobile.databinding.FragmentEopAccountInteracTransactionDetailBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.detailscompte.EopInteracTransactionDetailViewModel
import com.gardebex.mobile.ui.detailscompte.transaction.note.TransactionDetailNoteType
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.setTextOrNotApplyIfItIsNull
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.model.ViewState
import java.math.BigDecimal

class EopAccountInteracTransactionDetailFragment : SMDBaseDataBindingFragment<FragmentEopAccountInteracTransactionDetailBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first use in
     * onViewCreated.
     */
    private val mViewModel: EopInteracTransactionDetailViewModel by lazy { ViewModelProvider(this)[EopInteracTransactionDetailViewModel::class.java] }

    /**
     * Obtenir le [TransactionDetailInfo] envoyé en argument
     */
    private val user: TransactionDetailInfo? by lazy {
        arguments?.let {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call with a safe cast, so a value of the wrong type yields null instead of
            // throwing. A null value makes onViewCreated skip the load.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(ARGUMENT_TRANSACTION_USER, TransactionDetailInfo::class.java)
            else it.getSerializable(ARGUMENT_TRANSACTION_USER) as? TransactionDetailInfo
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEopAccountInteracTransactionDetailBinding {

        return FragmentEopAccountInteracTransactionDetailBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Binds the layout's data binding expressions to the fragment's lifecycle.
            lifecycleOwner = this@EopAccountInteracTransactionDetailFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only passes account number, id and date; the rest of the argument is read later by the
        // note block.
        user?.let {
            mViewModel.getEopTransactionDetail(
                it.accountNumber,
                it.id,
                it.date
            )
        }

        // Observers are registered after the load request. LiveData delivers the latest value when
        // observation starts, so a state set before this call still reaches the observer.
        setObservers()
        eopInteracTransactionDetailsAnalytics.onTransactionDetailsDisplay()
    }

    /**
     * Méthodes d'initialisation des observateurs
     */
    private fun setObservers() {
        // Using viewLifecycleOwner detaches the observer when the view is destroyed, so binding is
        // only touched while the view exists.
        mViewModel.details.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ViewState.Error -> {
                    setLoading(false)
                    binding.interacDetailSimplifiedBlock.gone()
                    binding.interacDetailBaseInfoBlock.gone()
                    binding.interacDetailAdditionalDetailBlock.gone()
                    binding.interacDetailAdditionalNotesBlock.gone()
                    // Appends the error code in parentheses to the alert's current text; for a
                    // code "503" the text becomes "<text> (503)". A null or empty code leaves the
                    // text unchanged.
                    result.error.piseErrorCode?.let { errorCode ->
                        if (errorCode.isNotEmpty()) {
                            binding.serviceErrorAlertDetailTransactionEop.text =
                                binding.serviceErrorAlertDetailTransactionEop.text.toString()
                                    .plus(" ($errorCode)")
                        }
                    }
                    binding.serviceErrorAlertDetailTransactionEop.visible()
                }
                is ViewState.Loading -> setLoading(true)
                is ViewState.Success -> {
                    setLoading(false)
                    setInteracDetailSimplifiedBlock(result.data)
                    setInteracDetailBaseInfoBlock(result.data)
                    // Visibility is taken as computed by the data model, not decided here.
                    binding.interacDetailAdditionalDetailBlock.visibility =
                        result.data.additionalDetailVisibility
                    // Mixes two sources: the caisse transaction identifier from the loaded detail
                    // and the transactionId from the fragment argument, along with the switch list
                    // and the joint-account flag.
                    binding.interacDetailAdditionalNotesBlock.setNoteBlock(
                        result.data.detailTransactionCaisse?.identifiantTransaction,
                        user?.transactionId,
                        result.data.detailTransactionCaisse?.noteTransaction,
                        result.data.listeSwitch,
                        TransactionDetailNoteType.INTERAC,
                        result.data.isJointAccount
                    )
                    eopInteracTransactionDetailsAnalytics.onTransactionDisplaySuccess(
                        withNote = result.data.hasNote
                    )

                    // Only an explicit false sends this event. A null switch list or a null note
                    // flag sends nothing.
                    if (result.data.listeSwitch?.note == false) {
                        eopInteracTransactionDetailsAnalytics.onTransactionSuccessButErrorNote()
                    }
                }
            }
        }
    }

    /**
     * Méthodes permettant de mapper les informations au block simplifiée
     * du fragment.
     */
    @SuppressLint("SetTextI18n")
    private fun setInteracDetailSimplifiedBlock(data: EopInteracTransactionDetail) {

        // The amount string is parsed into a BigDecimal and stays null when absent. A non-numeric
        // string makes the BigDecimal constructor throw NumberFormatException.
        val transactionAmount =
            data.detailTransactionCaisse?.montantTransaction?.let { BigDecimal(it) }
        with(binding.interacDetailSimplifiedBlock.binding) {
            interacTransactionDetailCategory.text =
                data.detailTransactionCaisse?.categorieTransaction
            // A null or empty debtor name shows the not-applicable string; otherwise the name is
            // inserted into the "from" template.
            transactionDetailSimplifiedName.text = if (data.nomPartieDebiteur.isNullOrEmpty()) {
                context?.resources?.getString(R.string.interac_transaction_no_apply)
            } else {
                context?.resources?.getString(
                    R.string.interac_transaction_detail_from,
                    data.nomPartieDebiteur
                )
            }
            // The amount is formatted with the locale of the view's context.
            transactionDetailSimplifiedAmount.setTextOrNotApplyIfItIsNull(
                NumberUtils.montantFormateurWithPlus(
                    binding.root.context.locale,
                    transactionAmount
                )
            )
        }
        // Parses the effective date with the input pattern yyyy-MM-dd. It renders as "d MMMM yyyy"
        // when the app language is French and "MMMM d, yyyy" otherwise.
        val transactionDate = DateFormatter.formatDate(
            context,
            data.detailTransactionCaisse?.dateEffectiveTransaction,
            PrefsManager.isLangueFrancais(requireContext()),
            "yyyy-MM-dd",
            if (PrefsManager.isLangueFrancais(requireContext()))
                "d MMMM yyyy"
            else
                "MMMM d, yyyy"
        )
        binding.interacDetailSimplifiedBlock.binding.transactionDetailSimplifiedDate.setTextOrNotApplyIfItIsNull(
            transactionDate
        )

        // The accessibility description is only set when the accessible layout applies. A missing
        // category falls back to an empty string.
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            binding.interacDetailSimplifiedBlock.setAccessibilityText(
                data.detailTransactionCaisse?.categorieTransaction ?: "",
                transactionAmount.toString(),
                transactionDate
            )
        }
    }

    /**
     * Méthodes permettant de mapper les informations au block de base
     * du fragment.
     */
    @SuppressLint("SetTextI18n")
    private fun setInteracDetailBaseInfoBlock(data: EopInteracTransactionDetail) {
        with(binding.interacDetailBaseInfoBlock.binding) {
            // The label and the confirmation number are joined with one space.
            transactionDetailNumberConfirmation.text =
                context?.resources?.getString(R.string.interac_transaction_detail_confirmation_number) + " ${data.detailTransactionCaisse?.numeroConfirmation}"
            interacDetailDescriptionOrigin.setTextOrNotApplyIfItIsNull(
                data.nomPartieDebiteur
            )
            interacDetailDesciptionDestination.text =
                data.detailTransactionCaisse?.compteTransaction?.nomCompte
            interacDetailDescriptionAccountNumber.setTextOrNotApplyIfItIsNull(
                data.detailTransactionCaisse?.compteTransaction?.descriptionCourte
            )
            interacDetailDescriptionProductName.setTextOrNotApplyIfItIsNull(
                data.detailTransactionCaisse?.compteTransaction?.nomProduit
            )
            interacDetailDescriptionFundName.setTextOrNotApplyIfItIsNull(
                data.detailTransactionCaisse?.compteTransaction?.nomCaisse
            )
            // A non-null message fills the recipient message view; otherwise the whole message
            // view is hidden. This method never makes it visible again.
            data.texteDocument?.let {
                interacDetailUserRecipientMessage.detailUserRecipientMessage.text =
                    data.texteDocument
            } ?: interacDetailUserRecipientMessage.root.gone()
        }
    }

    /**
     * Méthodes permettant d'afficher ou non le loader du layout.
     */
    private fun setLoading(shouldShow: Boolean, isCancelable: Boolean = false) {
        // The loader is only driven when the host is EopAccountTransactionDetailActivity. Any
        // other host, or a null activity when detached, makes this a no-op.
        with(activity) {
            if (this is EopAccountTransactionDetailActivity) {
                showLoader(shouldShow, isCancelable)
            }
        }
    }

    companion object {
        val TAG = EopAccountInteracTransactionDetailFragment::class.java.simpleName
        /**
         * This key is shared by newInstance, which writes the argument, and the lazy user
         * property, which reads it back.
         */
        private const val ARGUMENT_TRANSACTION_USER = "ARGUMENT_TRANSACTION_USER"

        /**
         * Créer une nouvelle intance du fragment avec un [TransactionDetailInfo] à afficher.
         */
        fun newInstance(transaction: TransactionDetailInfo): EopAccountInteracTransactionDetailFragment =
            EopAccountInteracTransactionDetailFragment().apply {
                // The argument bundle set here is the one that the user property deserializes when
                // the view is created.
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_TRANSACTION_USER, transaction)
                }
            }
    }
}
