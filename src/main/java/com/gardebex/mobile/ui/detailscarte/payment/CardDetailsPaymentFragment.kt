/*
 * Shows the amount-selection step of a credit-card payment. It fills three amount cards (minimum
 * due, statement balance, current balance) and a total-due line from the activity-scoped view
 * model's details. It lets the user pick one card or type an amount in a child dialog, and shows a
 * tip and colour for the chosen amount. Every choice ends in mViewModel.putAmountSelected, and the
 * amountSelected observer then refreshes the balance view, the continue button and the tips. The
 * selected card id and custom-amount flags live in the view model so the choice survives view
 * recreation.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentBinding
import com.gardebex.mobile.domain.detailscarte.CardPaymentLogic
import com.gardebex.mobile.domain.detailscarte.PaymentState
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.BalanceDialogFragment
import com.gardebex.mobile.ui.detailscarte.errors.CloseActionEnum
import com.gardebex.mobile.ui.detailscarte.errors.CloseActions
import com.gardebex.mobile.ui.detailscarte.payment.CardPaymentViewModel.CreditCardPaymentType
import com.gardebex.mobile.ui.util.ProgressDialogFragment
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.setDisplayHomeAsUpEnabled
import com.gardebex.mobile.ui.util.extensions.setHtml
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.toBigDecimalSafe
import com.gardebex.mobile.ui.util.extensions.viewScreenLocation
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.view.__AnimationListener
import com.gardebex.mobile.ui.views.card.IconTextCard

import java.math.BigDecimal

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardDetailsPaymentFragment : SMDBaseFragment(), BalanceDialogFragment.Listener {

    /**
     * Scoped to the activity rather than this fragment, so the selection and payment type stored
     * here are shared with every fragment of the same activity, including the account-selection
     * screen reached by the continue button.
     */
    private val mViewModel: CardPaymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardPaymentViewModel::class.java)
    }
    /**
     * Wraps exactly one of two inflated layouts (standard or accessible) and passes null for the
     * other. Its view properties are nullable and read with ?. throughout, so a view absent from
     * one layout is skipped, not an error.
     */
    private var _binding: FragmentCardDetailsPaymentBindingAdapter? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on a null backing field.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach from the host context and used to push the tip colour chosen in
     * setTipsInformations back to the host.
     */
    private var callBackListenerTipsInformations: CallBackListenerTipsInformations? = null
    /**
     * False until the custom-amount dialog has been opened once since the last card tap. The first
     * open starts the dialog at zero, and later opens reuse the current selected amount.
     */
    private var manualInputInitialized = false
    /**
     * Holds only the most recent replay coroutine from animateBell, which is the one cancelled
     * when the view is destroyed.
     */
    private var animationJob: Job? = null

    companion object {
        private val MENU = R.menu.menu_close
        val TAG = CardDetailsPaymentFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is chosen once per view creation, so the choice follows the accessibility
        // setting current at that moment.
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            _binding = FragmentCardDetailsPaymentBindingAdapter(
                null,
                FragmentCardDetailsPaymentAccessibilityBinding.inflate(
                    inflater,
                    container,
                    false
                )
            )
        } else {
            _binding = FragmentCardDetailsPaymentBindingAdapter(
                FragmentCardDetailsPaymentBinding.inflate(
                    inflater,
                    container,
                    false
                ),
                null
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending bell replay before the binding is cleared; the replay itself also reads
        // _binding with ?. in case it fires after this point.
        animationJob?.cancel()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(R.string.card_details_payment_title)
        // The screen id is copied into the shared view model so it is held beyond this fragment.
        gaIdEcran = "Paiement carte de credit - montant"
        mViewModel.paymentGaIdEcran = gaIdEcran
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are wired before the stored card id is reapplied, so restoring
        // the selection does not fire a click and does not change the stored amount.
        setListeners()
        setObservers()
        setSelectedAmountCard()
        //Analytics Launch screen ( Paiement carte de credit - montant)
        var bundle: Bundle = Bundle()
        bundle.putString("eventCategory", "Transaction")
        bundle.putString("eventLabel", "trx - paiement carte de credit - payer")
        bundle.putString("eventAction", "debute")
        // The extra attribute is added only when the account is being transferred; otherwise the
        // event carries just the three base keys.
        if (mViewModel.isBeingTransfered) bundle.putString("extraAttribut", "compte en transfert")

        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CallBackListenerTipsInformations; the unchecked cast throws
        // ClassCastException for any other context.
        callBackListenerTipsInformations = context as CallBackListenerTipsInformations
    }

    /**
     * Re-marks the card whose id the view model remembers, for example after returning to this
     * screen. It only sets the visual selected state and does not recompute the amount.
     */
    private fun setSelectedAmountCard() {
        mViewModel.selectedAmountCardId?.let {
            (requireView().findViewById<View>(it) as? IconTextCard)?.isSelected = true
        }
    }

    private fun setObservers() {
        // Observer for details
        mViewModel.details.observe(viewLifecycleOwner) { details ->
            val (infoPaiement, infoCreditVariable, _, factureCredit) = details
            factureCredit?.firstOrNull()?.also { invoice ->
                val (_, _, statementBalance, minimumPayment, minimumPaymentDue, statementBalanceDue) = invoice
                // The total-due line parses with toBigDecimalOrNull, so an unparsable value
                // reaches the formatter as null. The card amounts below use the BigDecimal
                // constructor, which throws NumberFormatException on non-numeric text.
                context?.let { context ->
                    binding.cardDetPaymentTotalDu?.text =
                        NumberUtils.montantFormateur(
                            context.locale,
                            infoCreditVariable?.montantSoldeTotal?.toBigDecimalOrNull()
                        )
                }

                // The card shows the amount still due, with the label chosen by comparing it to
                // the original minimum payment.
                adjustAmountsAndLabels(
                    binding.cardDetPaymentITextCard1,
                    minimumPayment?.let { amount -> BigDecimal(amount) },
                    minimumPaymentDue?.let { amount -> BigDecimal(amount) },
                    resources.getString(R.string.card_payment_min_due),
                    resources.getString(R.string.card_remaining_payment_min_due)
                )

                adjustAmountsAndLabels(
                    binding.cardDetPaymentITextCard2,
                    statementBalance?.let { amount -> BigDecimal(amount) },
                    statementBalanceDue?.let { amount -> BigDecimal(amount) },
                    resources.getString(R.string.card_payment_last_stmnt_blanc),
                    resources.getString(R.string.card_payment_remaining_balance_due)
                )

                // The current-balance card has no due counterpart, so it gets a single label and
                // is flagged by whether the balance is positive.
                initializeSimpleAmountAndLabel(
                    binding.cardDetPaymentITextCard3,
                    infoCreditVariable?.montantSoldeTotal?.let { amount -> BigDecimal(amount) },
                    resources.getString(R.string.card_current_balance)
                )
            }

            //Creation of message échéance.

            infoPaiement?.also { payment ->
                val (statutPaiement, message, _, descriptionDetaillee, _, _, _, _, showBalanceCard) = payment
                // showBalanceCard swaps two presentations: when true the third card is shown and
                // the total-due text and its label are hidden; when false the reverse.
                binding.cardDetPaymentTotalDu?.setViewVisibility(!showBalanceCard)
                binding.cardDetPaymentLblCurrentBalance?.setViewVisibility(!showBalanceCard)
                binding.cardDetPaymentITextCard3?.setViewVisibility(showBalanceCard)

                // Only a non-empty detailed description seeds the tips box; a null or empty one
                // leaves it as is.
                descriptionDetaillee?.let {
                    if (it.isNotEmpty()) {
                        tipsContainerInitialState(it)
                    }
                }

                showIconEcheance(statutPaiement)

                // The due-date line is rendered as HTML when a message exists and hidden
                // otherwise.
                if (!message.isNullOrEmpty()) {
                    binding.cardDetPaymentLblDueDate?.setHtml(message)
                } else {
                    binding.cardDetPaymentLblDueDate?.gone()
                }
            }
        }

        // A null value skips the balance view and button, but tips are still recomputed. In that
        // case CardPaymentLogic receives a null selected amount.
        mViewModel.amountSelected.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.cardDetPaymentCurrentDuBalance?.balance = it
                // Continue is enabled only for a strictly positive amount; compareTo is used so 0
                // and 0.00 both count as zero.
                binding.cardDetPaymentBtnContinue?.isEnabled =
                    it.compareTo(BigDecimal.ZERO) > 0
            }
            setTipsInformations()
        }

        // Show Transfer Alert
        binding.cardDetPaymentAlertTransfer?.setViewVisibility(mViewModel.isBeingTransfered)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.menu_close)?.setOnMenuItemClickListener {
            ((activity as? CardDetailsPaymentActivity) as? CloseActions)?.closeAction(
                CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL
            )
            true
        }
    }

    /**
     * Maps the payment status to the due-date icon. The icon is reset to the alert drawable on
     * every call. Status 1 gets the system tint; 2 gets the same tint plus the shake; 3 swaps to
     * the confirmation image; 4 gets the error tint plus the shake. Null or any other value hides
     * the icon.
     */
    private fun showIconEcheance(statutPaiement: Int?) {
        binding.cardDetPaymentIcEcheance?.apply {
            setImageResource(R.drawable.dsd_ic_alertes_contour_avis)
            when (statutPaiement) {
                1 -> {
                    setColorFilter(
                        this@CardDetailsPaymentFragment.resources.getColor(
                            R.color.dsd_system_T,
                            this@CardDetailsPaymentFragment.context?.theme
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                    visible()
                }
                2 -> {
                    setColorFilter(
                        this@CardDetailsPaymentFragment.resources.getColor(
                            R.color.dsd_system_T,
                            this@CardDetailsPaymentFragment.context?.theme
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                    visible()
                    animateBell()
                }
                3 -> {
                    setImageResource(R.drawable.ic_confirmation_out)
                    visible()
                }
                4 -> {
                    setColorFilter(
                        this@CardDetailsPaymentFragment.resources.getColor(
                            R.color.dsd_error_4,
                            this@CardDetailsPaymentFragment.context?.theme
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                    visible()
                    animateBell()
                }
                else -> {
                    gone()
                }
            }
        }
    }

    /**
     * Each time the shake ends, a coroutine waits 4000 ms and restarts the same animation, so the
     * bell keeps shaking every few seconds until the job is cancelled in onDestroyView.
     */
    private fun animateBell() {
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)

        // Replays the shake animation after a pause each time it ends
        shake.setAnimationListener(__AnimationListener().apply {
            onAnimationEnd {
                animationJob = launch {
                    delay(4000L)
                    // Reads _binding rather than binding because the view may have been destroyed
                    // during the delay; in that case the replay does nothing.
                    _binding?.cardDetPaymentIcEcheance?.startAnimation(shake)
                }
            }
        })
        binding.cardDetPaymentIcEcheance?.startAnimation(shake)
    }

    private fun tipsContainerInitialState(description: String) {
        binding.cardDetPaymentTipsLayout?.visible()
        // The description is written only while no amount is selected, so it does not overwrite a
        // tip already chosen by setTipsInformations.
        if (mViewModel.amountSelected.value == null) {
            binding.cardDetPaymentAlertDescription?.text = description
        }
    }

    /**
     * Tapping a selected card deselects it, and tapping another card makes it the only selected
     * one. The id is stored only when the tap ends in a selected state.
     */
    private fun selectIconTextCard(iconTextCard: View) {
        iconTextCard.isSelected = !iconTextCard.isSelected
        if (iconTextCard.isSelected) {
            mViewModel.selectedAmountCardId = iconTextCard.id
        }
        arrayOf(
            binding.cardDetPaymentITextCard1,
            binding.cardDetPaymentITextCard2,
            binding.cardDetPaymentITextCard3
        ).forEach { other ->
            other?.takeIf { it.id != iconTextCard.id }?.isSelected = false
        }
        updateBalance()
    }

    /**
     * Cards are checked in order 1, 2, 3, and the first selected one decides the amount; a missing
     * value becomes zero. For example, with card 2 selected and montantSoldeDu "120.50", the
     * stored amount is 120.50. With none selected, zero is stored and continue is disabled.
     */
    private fun updateBalance() {
        when {
            binding.cardDetPaymentITextCard1?.isSelected == true -> {
                binding.cardDetPaymentBtnContinue?.isEnabled = true
                binding.cardDetPaymentCurrentDuBalance.apply {
                    mViewModel.putAmountSelected(
                        mViewModel.details.value?.factureCredit?.firstOrNull()?.montantPaiementMinimumDu?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO
                    )
                }
            }
            binding.cardDetPaymentITextCard2?.isSelected == true -> {
                binding.cardDetPaymentBtnContinue?.isEnabled = true
                binding.cardDetPaymentCurrentDuBalance.apply {
                    mViewModel.putAmountSelected(
                        mViewModel.details.value?.factureCredit?.firstOrNull()?.montantSoldeDu?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO
                    )
                }
            }
            // Unlike the first two cases, this branch leaves the continue button's state
            // unchanged; the amountSelected observer then sets it from the stored amount.
            binding.cardDetPaymentITextCard3?.isSelected == true -> {
                binding.cardDetPaymentCurrentDuBalance.apply {
                    mViewModel.putAmountSelected(
                        mViewModel.details.value?.infoCreditVariable?.montantSoldeTotal?.let {
                            BigDecimal(it)
                        } ?: BigDecimal.ZERO
                    )
                }
            }
            else -> {
                binding.cardDetPaymentBtnContinue?.isEnabled = false
                binding.cardDetPaymentCurrentDuBalance.apply {
                    mViewModel.putAmountSelected(
                        BigDecimal.ZERO
                    )
                }
            }
        }
    }

    private fun setListeners() {
        // Order matters for each card: selection and amount first, then setAmountBalance pushes
        // whatever the balance view shows back into the view model. The custom-amount flags are
        // cleared and the payment type recorded last.
        binding.cardDetPaymentITextCard1?.setOnClickListener {
            selectIconTextCard(it)
            setAmountBalance()
            mViewModel.otherAmountSelected = false
            manualInputInitialized = false
            mViewModel.updateCreditCardPaymentType(CreditCardPaymentType.MINIMUM_PAYMENT)
        }
        binding.cardDetPaymentITextCard2?.setOnClickListener {
            selectIconTextCard(it)
            setAmountBalance()
            mViewModel.otherAmountSelected = false
            manualInputInitialized = false
            mViewModel.updateCreditCardPaymentType(CreditCardPaymentType.BALANCE_DUE)
        }
        binding.cardDetPaymentITextCard3?.setOnClickListener {
            selectIconTextCard(it)
            setAmountBalance()
            mViewModel.otherAmountSelected = false
            manualInputInitialized = false
            mViewModel.updateCreditCardPaymentType(CreditCardPaymentType.CURRENT_BALANCE)
        }
        binding.cardDetPaymentEnterCustomAmount?.setOnClickListener {
            mViewModel.otherAmountSelected = true
            mViewModel.selectedAmountCardId = null
            // The scroll view is asked to scroll to the top before the scroll offset is read for
            // the dialog position.
            binding.cardDetPaymentScrollView?.fullScroll(View.FOCUS_UP)
            val targetView = binding.cardDetPaymentCurrentDuBalance
            val currentScrollOffset =
                binding.cardDetPaymentScrollView?.computeVerticalScrollOffset() ?: 0
            val ft = childFragmentManager.beginTransaction()
            val balanceDialogFragment = BalanceDialogFragment(this)
            // Example: on the first open after a card tap the dialog starts at 0; if the user then
            // entered 75 and reopens it, it starts at 75.
            balanceDialogFragment.balance =
                if (!manualInputInitialized) BigDecimal.ZERO
                else mViewModel.amountSelected.value ?: BigDecimal.ZERO
            manualInputInitialized = true
            val args = Bundle()
            // The dialog's top is derived from the balance view's on-screen top minus its height,
            // and the standard layout subtracts another half height. With top 800, height 100 and
            // offset 200, the standard layout gives 800-100-50+200 = 850 and the accessible one
            // gives 900.
            val viewPageTopPosition: Int = if (AccessibilityUtil.showAccessibleLayout(resources)) {
                (targetView?.viewScreenLocation?.top ?: 0) - (targetView?.height ?: 0)
            } else {
                (targetView?.viewScreenLocation?.top ?: 0) - (targetView?.height ?: 0) -
                        ((targetView?.height ?: 0) / 2)
            }
            args.putInt("ARG_TOP_POS", viewPageTopPosition + currentScrollOffset)

            // Set Arguments to the Fragment
            balanceDialogFragment.arguments = args
            // The dialog is added to the child fragment manager under ProgressDialogFragment.TAG
            // and reports back through onBalanceDialogClosed, since this fragment is passed as its
            // listener.
            ft.add(balanceDialogFragment, ProgressDialogFragment.TAG)
            ft.commit()
            mViewModel.updateCreditCardPaymentType(CreditCardPaymentType.CUSTOM_AMOUNT)
        }
        binding.cardDetPaymentBtnContinue?.setOnClickListener {
            findNavController().navigate(R.id.action_cardDetailsPaymentFragment_to_cardDetailsPaymentSelectAccountFragment)
        }
    }

    /**
     * Shows the tips box, then picks its text and colour from the state CardPaymentLogic derives
     * by comparing the selected amount with the minimum due, the remaining statement balance and
     * the current balance.
     */
    private fun setTipsInformations() {
        binding.cardDetPaymentTipsLayout?.visible()

        val data = mViewModel.details.value
        val minimumPayment =
            mViewModel.details.value?.factureCredit?.firstOrNull()?.montantPaiementMinimumDu?.toBigDecimalSafe()
        val remainingBalance =
            mViewModel.details.value?.factureCredit?.firstOrNull()?.montantSoldeDu?.toBigDecimalSafe()
        val currentBalance = data?.infoCreditVariable?.montantSoldeTotal.toBigDecimalSafe()

        val paymentState = CardPaymentLogic.getPaymentState(
            mViewModel.amountSelected.value,
            minimumPayment,
            remainingBalance,
            currentBalance
        )

        when (paymentState) {
            PaymentState.EQUAL_TO_MINIMAL -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getText(R.string.card_detail_tips_minimum_payment)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.YELLOW
                )
            }

            PaymentState.EQUAL_TO_REMAINING -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getText(R.string.card_detail_tips_last_statement_payment)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.GREEN
                )
            }

            PaymentState.LESS_THAN_MINIMAL -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getText(R.string.card_detail_tips_custom_amount_less_than_minimum_payment)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.YELLOW
                )
            }

            PaymentState.BETWEEN_MINIMAL_AND_REMAINING -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getText(R.string.card_detail_tips_custom_amount_between_minimum_payment_and_last_statement)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.YELLOW
                )
            }

            PaymentState.GREATER_THAN_REMAINING -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getText(R.string.card_detail_tips_custom_amount_greater_than_last_statement)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.GREEN
                )
            }

            PaymentState.GREATER_THAN_BALANCE_TO_DATE -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getText(R.string.card_detail_tips_amount_greater_than_balance_to_date)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.GREEN
                )
            }

            // This state shows the greater-than-balance text followed by the equal-balance text,
            // concatenated as plain strings.
            PaymentState.EQUAL_TO_BALANCE_TO_DATE -> {
                binding.cardDetPaymentAlertDescription?.text =
                    resources.getString(R.string.card_detail_tips_amount_greater_than_balance_to_date) +
                            resources.getString(R.string.card_detail_tips_amount_equal_balance_to_date)
                callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                    PaymentStateColors.GREEN
                )
            }

            // With a zero amount, the box falls back to the detailed payment description in blue,
            // or is hidden when there is none.
            PaymentState.EQUAL_ZERO -> {
                if (data?.infoPaiement?.descriptionDetaillee.isNullOrEmpty()) {
                    binding.cardDetPaymentTipsLayout?.gone()
                } else {
                    binding.cardDetPaymentAlertDescription?.text =
                        data?.infoPaiement?.descriptionDetaillee
                    callBackListenerTipsInformations?.onCallBackTipsInformationsApplyColor(
                        PaymentStateColors.BLUE
                    )
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Always displays the due amount, never activeAmount. When the original amount exceeds the due
     * amount, part has been paid and updatedLabel is used: minimum 50 with 30 still due shows 30
     * with the remaining label. Equal amounts keep defaultLabel. If the invoice list is empty or
     * either amount is zero, negative or null, it shows a formatted 0.00 with defaultLabel and
     * passes false as the last flag.
     */
    private fun adjustAmountsAndLabels(
        card: IconTextCard?,
        activeAmount: BigDecimal?,
        activeDueAmount: BigDecimal?,
        defaultLabel: String,
        updatedLabel: String
    ) {
        var activeAmountTmp = activeAmount ?: BigDecimal.ZERO
        val activeDueAmountTmp = activeDueAmount ?: BigDecimal.ZERO
        val data = mViewModel.details.value?.factureCredit

        if (!data.isNullOrEmpty() && (activeAmountTmp > BigDecimal.ZERO) && (activeDueAmountTmp > BigDecimal.ZERO)) {
            if ((activeAmountTmp > activeDueAmountTmp)) {
                context?.let {
                    card?.updateData(
                        NumberUtils.montantFormateur(
                            it.locale,
                            activeDueAmountTmp,
                            2
                        ),
                        updatedLabel,
                        null,
                        true
                    )
                }
            } else {
                context?.let {
                    card?.updateData(
                        NumberUtils.montantFormateur(it.locale, activeDueAmountTmp, 2),
                        defaultLabel,
                        null,
                        true
                    )
                }
            }
        } else {
            context?.let {
                card?.updateData(
                    NumberUtils.montantFormateur(it.locale, "0.00".toBigDecimalOrNull()),
                    defaultLabel,
                    null,
                    false
                )
            }
        }
    }

    private fun initializeSimpleAmountAndLabel(
        card: IconTextCard?,
        activeAmount: BigDecimal?,
        label: String = ""
    ) {
        // Null is treated as zero, and the last flag passed is true only for a strictly positive
        // amount.
        val activeAmountTmp = activeAmount ?: BigDecimal.ZERO

        card?.updateData(
            NumberUtils.montantFormateur(context?.locale, activeAmountTmp, 2), label,
            null, activeAmountTmp > BigDecimal.ZERO
        )
    }

    /**
     * A non-null amount from the dialog replaces any card choice: all three cards are deselected,
     * continue follows the sign of the amount, and the amount is stored. With null, nothing is
     * changed except the resync below.
     */
    override fun onBalanceDialogClosed(balance: BigDecimal?) {
        if (balance != null) {
            binding.cardDetPaymentITextCard1?.isSelected = false
            binding.cardDetPaymentITextCard2?.isSelected = false
            binding.cardDetPaymentITextCard3?.isSelected = false
            binding.cardDetPaymentBtnContinue?.isEnabled =
                balance.compareTo(BigDecimal.ZERO) > 0
            mViewModel.putAmountSelected(balance)

        }
        // Runs for both outcomes, writing the balance view's current value back into the view
        // model.
        setAmountBalance()
    }

    /**
     * Copies the balance shown in the view into the view model; a null view or null balance leaves
     * the stored amount untouched.
     */
    private fun setAmountBalance() {
        binding.cardDetPaymentCurrentDuBalance?.balance?.let {
            mViewModel.putAmountSelected(it)
        }
    }
}
