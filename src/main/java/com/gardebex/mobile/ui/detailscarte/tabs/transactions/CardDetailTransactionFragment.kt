/*
 * Shows the detail screen of a single card transaction, loaded through a view model scoped to the
 * hosting activity. newInstance puts the transaction id and section type into the arguments.
 * onCreate reads them and asks the view model to load either the authorized or the posted
 * transaction. onCreateView inflates either the accessible or the standard layout behind one
 * adapter. Once a transaction arrives, the observers fill the shared fields first and then the
 * authorized-only or posted-only blocks, so later steps can change the visibility that earlier
 * steps set.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.transactions.Transaction
import com.gardebex.mobile.data.local.detailscarte.transactions.TypeTransaction
import com.gardebex.mobile.data.local.detailscompte.model.INVALID_DRAWABLE_ID
import com.gardebex.mobile.databinding.FragmentCardDetailTransactionAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailTransactionBinding
import com.gardebex.mobile.domain.detailscompte.transaction.CategoryDrawableMapper
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter.BlockTransactionItem
import com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils.TransactionSectionType
import com.gardebex.mobile.ui.util.CurrencyFormatter
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.toCardTransactionAmount
import com.gardebex.mobile.ui.util.extensions.toPercent
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible
import java.math.BigDecimal

class CardDetailTransactionFragment : SMDBaseFragment() {

    companion object {

        val TAG = CardDetailTransactionFragment::class.java.simpleName
        private const val BLOC_TRANSACTION_ITEM_ID = "BLOC_TRANSACTION_ITEM"
        private const val BLOC_TRANSACTION_ITEM_TYPE = "BLOC_TRANSACTION_ITEM_TYPE"

        /**
         * Use this factory rather than the constructor, because onCreate only loads data when the
         * id is found in the arguments under BLOC_TRANSACTION_ITEM_ID.
         */
        fun newInstance(blockTransactionItem: BlockTransactionItem): CardDetailTransactionFragment {
            return CardDetailTransactionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        BLOC_TRANSACTION_ITEM_ID,
                        blockTransactionItem.id
                    )
                    putSerializable(
                        BLOC_TRANSACTION_ITEM_TYPE,
                        blockTransactionItem.transactionSectionType
                    )
                }
            }
        }
    }

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCardDetailTransactionBindingAdapter? = null
    /**
     * Scoped to the activity, so every fragment of that activity gets the same
     * CardDetailsViewModel instance, including its cardSummary. The lazy provider is first touched
     * in onCreate, when the fragment is already attached.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            CardDetailsViewModel::class.java
        )
    }

    private var transactionId: String? = null

    /**
     * The UNKNOWN default only holds when there are no arguments at all. If arguments exist but
     * lack the key, or hold another type, onCreate sets this to null.
     */
    private var transactionSectionType: TransactionSectionType? = TransactionSectionType.UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and newer use the typed overload. Older versions use the untyped call plus a
            // safe cast, so a value of the wrong type becomes null instead of throwing.
            transactionId = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(BLOC_TRANSACTION_ITEM_ID, String::class.java)
            } else {
                it.getSerializable(BLOC_TRANSACTION_ITEM_ID) as? String
            }
            transactionSectionType = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(
                    BLOC_TRANSACTION_ITEM_TYPE,
                    TransactionSectionType::class.java
                )
            } else {
                it.getSerializable(BLOC_TRANSACTION_ITEM_TYPE) as? TransactionSectionType
            }

        }
        // Without an id no load is started and the screen stays unfilled. Any section type other
        // than AUTHORIZED, including UNKNOWN and null, loads the posted transaction.
        transactionId?.let {
            if (transactionSectionType == TransactionSectionType.AUTHORIZED)
                mViewModel.getAuthorizedTransaction(it)
            else
                mViewModel.getPostedTransaction(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The adapter takes the standard binding as its first argument and the accessible one as
        // its second. Exactly one of them is non-null, which is why every view access below goes
        // through ?.
        _binding = when (AccessibilityUtil.showAccessibleLayout(resources)) {
            true -> {
                FragmentCardDetailTransactionBindingAdapter(
                    null,
                    FragmentCardDetailTransactionAccessibilityBinding.inflate(
                        inflater,
                        container,
                        false
                    )
                )
            }

            false -> {
                FragmentCardDetailTransactionBindingAdapter(
                    FragmentCardDetailTransactionBinding.inflate(inflater, container, false),
                    null,
                )
            }
        }
        return binding.root!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered here, after onCreateView, so viewLifecycleOwner already exists.
        setObservers()
    }

    private fun setObservers() {
        // Null values are ignored. The shared setter must run before the type-specific one,
        // because it hides the category label that setPostedTransactionDetail may show again.
        mViewModel.authorizedTransactionDetail.observe(viewLifecycleOwner) { authorizedTransactionDetail ->
            authorizedTransactionDetail?.let { authTransDetail ->
                setTransactionDetail(authTransDetail)
                setAuthorizedTransactionDetail(authTransDetail)
            }
        }

        mViewModel.invoicedTransactionDetail.observe(viewLifecycleOwner) { invoicedTransactionDetail ->
            invoicedTransactionDetail?.let {
                setTransactionDetail(it)
                setPostedTransactionDetail(it)
            }

        }
    }


    /**
     * Fills the fields common to both transaction kinds. Each view is written only if it exists in
     * the inflated layout variant.
     */
    private fun setTransactionDetail(transaction: Transaction) {

        // set title description
        binding.transactionDetailSimplifiedName?.text = transaction.descriptionSimplifiee

        // amount
        transaction.montantTransaction?.toBigDecimalOrNull()?.let {
            // The amount is only written when montantTransaction parses as a number and
            // cardSummary has a kind, for example "12.50" becomes BigDecimal 12.50 and is then
            // formatted for that card kind. Otherwise the view keeps its previous text.
            mViewModel.cardSummary?.kind?.let { kind ->
                binding.transactionDetailSimplifiedAmount?.text =
                    it.toCardTransactionAmount(kind)
            }
        }

        // category icon, hidden when the category has no drawable (INVALID_DRAWABLE_ID)
        val id = CategoryDrawableMapper.mapByCategory(transaction.idCategorieParentTransaction)
        // INVALID_DRAWABLE_ID means the category has no drawable, so the whole icon card is hidden.
        if (id == INVALID_DRAWABLE_ID) {
            // The icon drawable is resolved from the card view's own context, so nothing is set if
            // that view is absent.
            binding.transactionCardBinding?.root?.gone()
        } else {
            binding.transactionCardBinding?.root?.visible()
            binding.transactionCardBinding?.transactionIcon?.setImageDrawable(
                binding.transactionCardBinding?.root?.context?.let {
                    ContextCompat.getDrawable(it, id)
                }
            )
        }
        // date
        binding.transactionDetailSimplifiedDate?.text = DateFormatter.formatDate(
            context,
            transaction.dateTransaction,
            PrefsManager.isLangueFrancais(requireContext()),
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            if (PrefsManager.isLangueFrancais(requireContext())) "d MMMM yyyy" else "MMMM d, yyyy"
        )

        // description
        binding.transactionDetailUserInfoBlock?.transactionDetailDescriptionCarteLongue?.text =
            transaction.descriptionCarteLongue
        // The date above is parsed from ISO-8601 with an offset. It is shown day-first for French
        // and month-first otherwise.
        binding.transactionDetailUserInfoBlock?.transactionDetailCardNumber?.text =
            transaction.numeroCarteMasque

        // The embossed name is hidden when it is null or empty, so no blank row is shown.
        binding.transactionDetailUserInfoBlock?.transactionDetailUserName?.let {
            it.text = transaction.nomEmbosse

            if (transaction.nomEmbosse.isNullOrEmpty()) {
                it.gone()
            } else {
                it.visible()
            }
        }

        // The category is always hidden here. Only the posted path can show it again.
        binding.transactionDetailCategory?.gone()
    }

    /**
     * For authorized transactions the status block is shown, while the currency and rewards blocks
     * are hidden.
     */
    private fun setAuthorizedTransactionDetail(transaction: Transaction) {

        // show status block
        binding.transactionDetailStatusBlock?.root?.visible()

        // hide devise block
        binding.transactionDetailDeviseBlock?.root?.gone()

        // description
        binding.transactionDetailBusinessBlock?.transactionDetailDescriptionCourte?.text =
            transaction.descriptionCourte
        binding.transactionDetailBusinessBlock?.transactionDetailDescriptionBusinessBlockTitle?.text =
            this.getText(R.string.card_transaction_detail_business_title_authorize)


        // hide rewards block
        binding.transactionDetailRewardsBlock?.root?.gone()
    }

    /**
     * The status block is hidden in both branches. Any devise other than "CAD", including null,
     * shows the currency block. A null devise is formatted with an empty currency code.
     */
    private fun setPostedTransactionDetail(transaction: Transaction) {

        //  hide status block && fill devise or hide devise block if is canadian currency
        if (transaction.devise == "CAD") {
            binding.transactionDetailDeviseBlock?.root?.gone()
            binding.transactionDetailStatusBlock?.root?.gone()

        } else {
            binding.transactionDetailDeviseBlock?.root?.visible()
            binding.transactionDetailStatusBlock?.root?.gone()

            binding.transactionDetailDeviseBlock?.transactionDetailDeviseBlockTitle?.text =
                this.getText(R.string.card_transaction_detail_devise_title)
            // When montantDevise is not a numeric string, the amount text is left empty.
            binding.transactionDetailDeviseBlock?.transactionDetailAmountDevise?.text = transaction.montantDevise?.let {
                it.toBigDecimalOrNull()?.let {
                    setTransactionDeviseAmount(it,transaction.devise)
                }
            }
        }

        // fill business
        binding.transactionDetailBusinessBlock?.transactionDetailDescriptionCourte?.text =
            transaction.descriptionCourte
        binding.transactionDetailBusinessBlock?.transactionDetailDescriptionBusinessBlockTitle?.text =
            this.getText(R.string.card_transaction_detail_Business_title_posted)

        // fill category
        transaction.categorieTransaction?.takeIf { (transaction.typeTransaction == TypeTransaction.ACHAT.type || transaction.typeTransaction == TypeTransaction.AVANCE_ARGENT.type)  }?.let { categ ->
            binding.transactionDetailCategory?.visible()
            binding.transactionDetailCategory?.text = categ
        }

        // fill rewards title if all the rewards fields are valid, otherwise hide rewards block
        transaction.nomProgrammeRecompense?.takeIf { !it.isNullOrEmpty() }?.let {
            transaction.categorieRecompense?.takeIf { !it.isNullOrEmpty() }?.let {
                transaction.tauxProgrammeRecompense?.takeIf { !it.isNullOrEmpty() }?.let {
                    binding.transactionDetailRewardsBlock?.root?.visible()
                    binding.transactionDetailRewardsBlock?.detailTransactionRewardsBlockCategoryName?.text =
                        resources.getString(R.string.card_transaction_detail_rewards_title).format(
                            transaction.nomProgrammeRecompense
                        )
                    binding.transactionDetailRewardsBlock?.detailTransactionRewardsBlockCategory?.text =
                        transaction.categorieRecompense

                    // The rate string goes through the BigDecimal constructor and is then
                    // formatted by toPercent.
                    binding.transactionDetailRewardsBlock?.detailTransactionRewardsBlockPercentage?.text =
                        context?.let { ctx ->
                            BigDecimal(transaction.tauxProgrammeRecompense).toPercent(ctx)
                        }.toString()

                    // The early return skips the final line that hides the rewards block.
                    return
                }
            }
        }
        binding.transactionDetailRewardsBlock?.root?.gone()
    }

    /**
     * CP cards use the prepaid foreign-currency formatter and all other kinds use the standard
     * one. Returns null when the fragment has no context, which leaves the amount text empty.
     */
    private fun setTransactionDeviseAmount(amount: BigDecimal, currency: String?):String? {
        return if (mViewModel.cardSummary?.kind == CardKind.CP) {
            context?.let {
                CurrencyFormatter.formatPrepaidCardAmountInForeignCurrency(
                    it,
                    amount,
                    currency.orEmpty()
                )
            }
        } else {
            context?.let {
                CurrencyFormatter.formatAmountInForeignCurrency(
                    it,
                    amount,
                    currency.orEmpty()
                )

            }

        }
    }

    /**
     * _binding is only cleared here, so any later read of binding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
