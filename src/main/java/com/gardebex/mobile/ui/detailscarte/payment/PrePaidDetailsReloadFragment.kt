/*
 * Runs the amount step of a prepaid card reload. The user picks one of three preset amounts or
 * opens a dialog to enter a custom amount, and Continue moves on once the amount is above zero.
 * Views come from one of two layouts held in a binding adapter whose views may be null, so every
 * view access is null-safe. State lives in the activity-scoped CardPaymentViewModel: an observer
 * on its details fills the balance, due-date warning and preset labels, and amountSelected and
 * amountCardSelected hold the choice. Taps on the preset cards go through selectIconTextCard and
 * then updateBalance, and the custom dialog reports back through onBalanceDialogClosed.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.analytics.AnalyticTags
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.remote.detailscarte.transactions.PrepaidCardReload
import com.gardebex.mobile.databinding.PrepaidDetailsReloadFragmentAccessibilityBinding
import com.gardebex.mobile.databinding.PrepaidDetailsReloadFragmentBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.BalanceDialogFragment
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel.AmountCard
import com.gardebex.mobile.ui.util.ProgressDialogFragment
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.setDisplayHomeAsUpEnabled
import com.gardebex.mobile.ui.util.extensions.viewScreenLocation
import com.gardebex.mobile.ui.util.extensions.visible
import java.math.BigDecimal

class PrePaidDetailsReloadFragment : SMDBaseFragment(), BalanceDialogFragment.Listener {

    /**
     * Read by the third card's click handler to choose LAST_AMOUNT instead of AMOUNT_3; nothing
     * shown here sets it, so it keeps its initial false.
     */
    private var isDerniereRecharge = false

    /**
     * Wraps either the accessible or the regular binding, whichever onCreateView inflated; its
     * view properties are nullable because a view may exist in only one of the two layouts.
     */
    private var _binding: PrepaidDetailsReloadFragmentBindingAdapter? = null

    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var callBackListenerTipsInformations: CallBackListenerTipsInformations? = null

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for
     * CardPaymentViewModel gets this instance, and the chosen amount and card outlive this
     * fragment's view.
     */
    private val mViewModel: CardPaymentViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this)[CardPaymentViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Exactly one of the two bindings is inflated, and the other is passed as null;
        // AccessibilityUtil.showAccessibleLayout decides which.
        _binding = if (AccessibilityUtil.showAccessibleLayout(resources))
            PrepaidDetailsReloadFragmentBindingAdapter(
                prepaidDetailsReloadFragmentBinding = null,
                prepaidDetailsReloadFragmentAccessibilityBinding = PrepaidDetailsReloadFragmentAccessibilityBinding.inflate(
                    inflater,
                    container,
                    false
                )
            ) else PrepaidDetailsReloadFragmentBindingAdapter(
            prepaidDetailsReloadFragmentBinding = PrepaidDetailsReloadFragmentBinding.inflate(
                inflater,
                container,
                false
            ),
            prepaidDetailsReloadFragmentAccessibilityBinding = null
        )
        return binding.root!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(R.string.prepaid_reload_title)
        // The same screen name is copied into the shared view model and later sent with the screen
        // event in onViewCreated.
        gaIdEcran = "Recharge carte prepayee - montant"
        mViewModel.paymentGaIdEcran = gaIdEcran
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        setObservers()
        // Fills the three preset cards with the default amounts right away; the details observer
        // calls this again with the card's own reload amounts once details are available.
        setTextIconCard(rechargePrepayee = null)

        AnalyticsHelper.sendScreenEvent(gaIdEcran)
        val params = Bundle()
        AnalyticTags.CreditCardPayment.apply {
            params.apply {
                putString(
                    "eventCategory",
                    "Transaction"
                )
                putString(
                    "eventLabel",
                    "trx - recharge carte prepayee - recharger"
                )
                putString(
                    "eventAction",
                    "debute"
                )
                // Example: a total balance of "-12.50" parses to a value below zero, compareTo
                // returns -1 (NEGATIVE_BALANCE), and the label is "solde negatif"; zero, a
                // positive value, an unparsable string or missing details all give "solde
                // positif".
                putString(
                    "extraAttribut",
                    if (mViewModel.details.value?.infoCreditVariable?.montantSoldeTotal?.toBigDecimalOrNull()
                            ?.let { it.compareTo(BigDecimal.ZERO) == NEGATIVE_BALANCE } == true
                    ) "solde negatif" else "solde positif"
                )
            }
        }
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            params
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // CallBackListenerTipsInformations.
        callBackListenerTipsInformations = context as CallBackListenerTipsInformations
    }

    private fun setObservers() {
        // Destructures details by position: the first component is the extra info, the second
        // holds the total balance, and the fifth holds the reload amounts.
        mViewModel.details.observe(viewLifecycleOwner) { (extraInfo, detailCreditCard, _, _, rechargePrepayee) ->
            val prepaidCardReloadCppTotalBalance = binding.prepaidReloadCppTotalBalance
            if (prepaidCardReloadCppTotalBalance != null) {
                val locale = context?.locale
                prepaidCardReloadCppTotalBalance.text = NumberUtils.montantFormateur(locale, detailCreditCard?.montantSoldeTotal?.toBigDecimalOrNull())
            }
            // The short description goes to the due-date label and the full description goes to
            // the tips text; both are shown only when the status equals NEGATIVE_BALANCE.
            extraInfo?.let { (_, descriptionSimplifiee, statutDetaille, description) ->
                showIconEcheance(
                    statutDetaille = statutDetaille,
                    echingDate = descriptionSimplifiee
                )
                showTipsContainer(
                    statutDetaille = statutDetaille,
                    echingDate = description
                )
            }

            rechargePrepayee?.apply {
                setTextIconCard(this)
            }
        }

        // Null values are ignored; any positive amount enables Continue, and zero disables it.
        mViewModel.amountSelected.observe(viewLifecycleOwner) {
            it?.run {
                binding.prepaidReloadCppAmount?.balance = this
                binding.prePaidCardReloadBtnContinue?.isEnabled = this > BigDecimal.ZERO
            }
        }
    }

    /**
     * Hides the tips whenever the text is empty or null, the status is null, or the status is
     * anything other than NEGATIVE_BALANCE.
     */
    private fun showTipsContainer(statutDetaille: Int?, echingDate: String?) {
        if (!(echingDate.isNullOrEmpty()) && statutDetaille != null) {
            val echeancePaiements = binding.cardDetPaymentTips
            echeancePaiements?.text = echingDate

            if (statutDetaille == NEGATIVE_BALANCE) {
                binding.cardDetPaymentTips?.visible()
            } else {
                binding.cardDetPaymentTips?.gone()
            }
        } else binding.cardDetPaymentTips?.gone()

    }

    /**
     * Only ever reveals the icon and date, tinted with the error color. In every other case they
     * keep whatever visibility they already have.
     */
    private fun showIconEcheance(statutDetaille: Int?, echingDate: String?) {
        if (!(echingDate.isNullOrEmpty()) && statutDetaille != null) {
            if (statutDetaille == NEGATIVE_BALANCE) {
                binding.cardDetPaymentIcEcheance?.apply {
                    setImageResource(R.drawable.dsd_ic_alertes_contour_avis)
                    setColorFilter(resources.getColor(R.color.dsd_error_4, context?.theme), PorterDuff.Mode.SRC_IN)
                    visibility = View.VISIBLE
                }
                binding.cardDetPaymentLblDueDate?.apply {
                    text = echingDate
                    setTextColor(resources.getColor(R.color.dsd_error_4, context?.theme))
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * With a null argument each card shows its default constant, 50.00, 100.00 or 150.00,
     * formatted with the fragment's locale. A non-null argument shows its matching recharge value
     * instead.
     */
    private fun setTextIconCard(rechargePrepayee: PrepaidCardReload?) {
        binding.prePaidCardReloadITextCard1?.apply {
            topText = NumberUtils.montantFormateur(this@PrePaidDetailsReloadFragment.context?.locale, rechargePrepayee?.recharge1?.toBigDecimal() ?: FIRST_RELOAD_AMOUNT.toBigDecimal())
        }

        binding.prePaidCardReloadITextCard2?.apply {
            topText = NumberUtils.montantFormateur(this@PrePaidDetailsReloadFragment.context?.locale, rechargePrepayee?.recharge2?.toBigDecimal() ?: SECOND_RELOAD_AMOUNT.toBigDecimal())
        }

        binding.prePaidCardReloadITextCard3?.apply {
            // Inside apply, context is the card view's own context, unlike the first two cards,
            // which use the fragment's context.
            topText = NumberUtils.montantFormateur(context?.locale, rechargePrepayee?.recharge3?.toBigDecimal() ?: THIRD_RELOAD_AMOUNT.toBigDecimal())
            if (rechargePrepayee?.isDerniereRecharge == true) {
                binding.prePaidCardReloadITextCard3?.bottomText = resources.getString(R.string.prepaid_last_recharge)
                if (!AccessibilityUtil.showAccessibleLayout(resources)) {
                    binding.prePaidCardReloadITextCard3?.iconTextCardLabel?.gravity = Gravity.LEFT
                    binding.prePaidCardReloadITextCard3?.iconTextCardContainer?.apply {
                        gravity = Gravity.LEFT
                        // setPadding takes raw pixels, so this padding does not scale with screen
                        // density.
                        setPadding(25, 65, 5, 65)
                    }
                }
            }
        }

        // Restores the highlight from the view model's stored choice, for example after returning
        // to this screen; LAST_AMOUNT also maps to the third card, and CUSTOM_AMOUNT highlights
        // nothing.
        val selectedCard = when (mViewModel.amountCardSelected) {
            AmountCard.AMOUNT_1 -> binding.prePaidCardReloadITextCard1
            AmountCard.AMOUNT_2 -> binding.prePaidCardReloadITextCard2
            AmountCard.AMOUNT_3 -> binding.prePaidCardReloadITextCard3
            AmountCard.LAST_AMOUNT -> binding.prePaidCardReloadITextCard3
            else -> null
        }
        selectedCard?.isSelected = true
    }

    /**
     * Preset cards toggle themselves and clear the other two presets, while the custom card never
     * changes its own state and clears all three. Example: tapping card 2 while card 1 is selected
     * leaves only card 2 selected; tapping card 2 again leaves nothing selected.
     */
    private fun selectIconTextCard(iconTextCard: View) {
        if (iconTextCard.id != binding.prePaidCardReloadITextCard4?.id)
            iconTextCard.isSelected = !iconTextCard.isSelected

        if (iconTextCard.id != binding.prePaidCardReloadITextCard1?.id)
            binding.prePaidCardReloadITextCard1?.isSelected = false

        if (iconTextCard.id != binding.prePaidCardReloadITextCard2?.id)
            binding.prePaidCardReloadITextCard2?.isSelected = false

        if (iconTextCard.id != binding.prePaidCardReloadITextCard3?.id)
            binding.prePaidCardReloadITextCard3?.isSelected = false

        if (iconTextCard.id == binding.prePaidCardReloadITextCard4?.id) {
            binding.prePaidCardReloadITextCard1?.isSelected = false
            binding.prePaidCardReloadITextCard2?.isSelected = false
            binding.prePaidCardReloadITextCard3?.isSelected = false
        }
        updateBalance()
    }

    /**
     * The first selected card, checked in order 1, 2, 3, sets the amount: the matching recharge
     * value from details, or the default constant when none is loaded. The amount is stored only
     * when the amount view exists in the current layout.
     */
    private fun updateBalance() {
        if (binding.prePaidCardReloadITextCard1?.isSelected == true) {
            binding.prePaidCardReloadBtnContinue?.isEnabled = true
            if (binding.prepaidReloadCppAmount != null) {
                val amount = mViewModel.details.value?.rechargePrepayee?.recharge1?.toBigDecimal()
                    ?: FIRST_RELOAD_AMOUNT.toBigDecimal()
               mViewModel.putAmountSelected(amount)
            }
        } else if (binding.prePaidCardReloadITextCard2?.isSelected == true) {
            binding.prePaidCardReloadBtnContinue?.isEnabled = true
            if (binding.prepaidReloadCppAmount != null) {
                val amount = mViewModel.details.value?.rechargePrepayee?.recharge2?.toBigDecimal()
                    ?: SECOND_RELOAD_AMOUNT.toBigDecimal()
                mViewModel.putAmountSelected(amount)
            }
        } else if (binding.prePaidCardReloadITextCard3?.isSelected == true) {
            binding.prePaidCardReloadBtnContinue?.isEnabled = true
            if (binding.prepaidReloadCppAmount != null) {
                val amount = mViewModel.details.value?.rechargePrepayee?.recharge3?.toBigDecimal()
                    ?: THIRD_RELOAD_AMOUNT.toBigDecimal()
                mViewModel.putAmountSelected(amount)
            }
        } else {
            binding.prePaidCardReloadBtnContinue?.isEnabled = false
            binding.prepaidReloadCppAmount?.balance = BigDecimal.ZERO
        }
    }

    private fun setOnClickListeners() {
        binding.prePaidCardReloadITextCard1?.setOnClickListener {
            selectIconTextCard(it)
            mViewModel.amountCardSelected = AmountCard.AMOUNT_1

        }

        binding.prePaidCardReloadITextCard2?.setOnClickListener {
            selectIconTextCard(it)
            mViewModel.amountCardSelected = AmountCard.AMOUNT_2
        }

        binding.prePaidCardReloadITextCard3?.setOnClickListener {
            selectIconTextCard(it)
            if (isDerniereRecharge) {
                mViewModel.amountCardSelected = AmountCard.LAST_AMOUNT
            } else {
                mViewModel.amountCardSelected = AmountCard.AMOUNT_3
            }
        }

        binding.prePaidCardReloadITextCard4?.setOnClickListener {
            // Stored before selectIconTextCard, which clears every preset highlight and disables
            // Continue until the dialog returns an amount.
            mViewModel.amountCardSelected = AmountCard.CUSTOM_AMOUNT
            selectIconTextCard(it)
            binding.cardDetPaymentScrollView?.fullScroll(View.FOCUS_UP)
            binding.prepaidReloadCppAmount?.run {
                val scrollViewPos = binding.cardDetPaymentScrollView?.computeVerticalScrollOffset() ?: 0
                // The dialog opens with the current selected amount, or zero if there is none, and
                // calls onBalanceDialogClosed on this fragment when it closes.
                BalanceDialogFragment(this@PrePaidDetailsReloadFragment).apply {
                    val balance = mViewModel.amountSelected.value ?: BigDecimal.ZERO
                    this.balance = balance
                    // Inside run, height and viewScreenLocation belong to the amount view.
                    // Example: top 800, height 100 and scroll offset 0 give 700 in the accessible
                    // layout and 650 in the regular one, which also subtracts half the height.
                    arguments = Bundle().apply {
                        // Vertical position of the dialog, aligned on the amount field
                        putInt(
                            "ARG_TOP_POS",
                            if (AccessibilityUtil.showAccessibleLayout(this@PrePaidDetailsReloadFragment.resources))
                                viewScreenLocation.top - height + scrollViewPos
                            else viewScreenLocation.top - height - (height.div(2)) + scrollViewPos
                        )
                    }
                }.let { dialog ->
                    childFragmentManager.beginTransaction()
                        .add(
                            dialog,
                            ProgressDialogFragment.TAG
                        )
                        .commit()
                }
            }
            selectIconTextCard(it)
        }

        binding.prePaidCardReloadBtnContinue?.setOnClickListener {
            // Moves on to account selection; the next screen can read the chosen amount from the
            // shared view model.
            findNavController().navigate(R.id.action_prePaidDetailsReloadFragment_to_cardDetailsPaymentSelectAccountFragment)

        }
    }

    /**
     * A null balance changes nothing here; a non-null one updates the field, Continue and the view
     * model before any matching preset card is highlighted.
     */
    override fun onBalanceDialogClosed(balance: BigDecimal?) {
        balance?.run {
            binding.prepaidReloadCppAmount?.balance = this
            binding.prePaidCardReloadBtnContinue?.isEnabled = this > BigDecimal.ZERO
            mViewModel.putAmountSelected(this)
        }

        updateSelectedCard(balance)
    }

    /**
     * Compares only against the reload amounts from details, not the default constants, using
     * BigDecimal equality, which also compares scale. The first match is selected, and the other
     * cards are left as they are.
     */
    private fun updateSelectedCard(balance: BigDecimal?) {
        if (balance == mViewModel.details.value?.rechargePrepayee?.recharge1?.toBigDecimal()) {
            binding.prePaidCardReloadITextCard1?.isSelected = true
        } else if (balance == mViewModel.details.value?.rechargePrepayee?.recharge2?.toBigDecimal()) {
            binding.prePaidCardReloadITextCard2?.isSelected = true
        } else if (balance == mViewModel.details.value?.rechargePrepayee?.recharge3?.toBigDecimal()) {
            binding.prePaidCardReloadITextCard3?.isSelected = true
        }
    }

    companion object {
        val TAG: String = PrePaidDetailsReloadFragment::class.java.simpleName

        private val MENU = R.menu.menu_close

        private const val FIRST_RELOAD_AMOUNT = "50.00"
        private const val SECOND_RELOAD_AMOUNT = "100.00"
        private const val THIRD_RELOAD_AMOUNT = "150.00"
        /**
         * Matches both the result BigDecimal.compareTo gives for "less than" and the status value
         * that shows the due-date warning.
         */
        private const val NEGATIVE_BALANCE = -1
    }
}
