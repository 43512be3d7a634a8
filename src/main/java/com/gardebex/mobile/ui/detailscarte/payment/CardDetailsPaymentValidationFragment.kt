/*
 * Drives the review step of a credit card payment or prepaid card reload, then switches the same
 * screen into its confirmation state once the payment is accepted. onCreateView inflates one of
 * two layouts behind a binding adapter, and onViewCreated wires click listeners, LiveData
 * observers on the activity-scoped CardPaymentViewModel and a screen analytics event. The swipe
 * slider drives the flow through onAnimationFinish: SHRINK checks funds, locks the screen and
 * sends the request; COMPLETE shows the confirmation and resets the payment data; SWIPEABLE
 * re-arms the slider. Leaving the confirmation, by the close menu or the return button, requires
 * the cache invalidation call to have succeeded.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardInvoicePostdate
import com.gardebex.mobile.data.model.detailscarte.paiement.CreditCardPostdateInvoicePaymentParameters
import com.gardebex.mobile.data.model.detailscarte.paiement.OriginAccount
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentValidationAccessibilityBinding
import com.gardebex.mobile.databinding.FragmentCardDetailsPaymentValidationBinding
import com.gardebex.mobile.domain.aso.AppStoreOptimizationLogic
import com.gardebex.mobile.domain.detailscarte.CardPaymentLogic
import com.gardebex.mobile.domain.detailscarte.ResponseCall
import com.gardebex.mobile.domain.detailscarte.ScreenPaymentValidationState
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.DetentionLogic
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.errors.CloseActionEnum
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentConfirmationMessages
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateNumberType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentScheduleMessageGenerator
import com.gardebex.mobile.ui.sommaire.features.OnMenuSommaireItemClickHandler
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.isActive
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.extensions.setDisplayHomeAsUpEnabled
import com.gardebex.mobile.ui.util.extensions.toStringAmount
import com.gardebex.mobile.ui.util.extensions.locale
import com.google.android.material.datepicker.MaterialDatePicker
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Listens to its own swipe slider through DsdSwipeButton.Listener, and gets the schedule message
 * generator from Koin through KoinComponent.
 */
class CardDetailsPaymentValidationFragment : SMDBaseFragment(), DsdSwipeButton.Listener, KoinComponent {

    companion object {
        val TAG: String = CardDetailsPaymentValidationFragment::class.java.simpleName
        /**
         * Menu resource holding the close item that onCreateOptionsMenu wires.
         */
        private val MENU = R.menu.menu_close

        /**
         * Fallback credit limit for prepaid cards, used when montantCreditDisponible is missing or
         * not numeric, both in the over-limit analytics label and in the over-limit alert text.
         */
        private const val EXCESS_AMOUNT_CPP = "5000.00"
    }

    /**
     * Assigned only in onCreate and only when the host is CardDetailsPaymentActivity; the close
     * menu's ON_VALIDATION branch reads it.
     */
    private lateinit var callBackListener: CallBackListenerDialogMessage

    /**
     * Scoped to the activity, so this fragment gets the same instance as any other fragment of the
     * activity that calls requireActivity(), and the selected amount, account and dates set on
     * earlier screens are read here.
     */
    private val mViewModel: CardPaymentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CardPaymentViewModel::class.java)
    }

    /**
     * Koin's inject is lazy, so requireContext() runs only when the generator is first used, in
     * processPostdatePaymentConfirmationMessage, while the fragment is attached.
     */
    private val paymentScheduleMessageGenerator: PaymentScheduleMessageGenerator by inject {
        parametersOf(requireContext())
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CardDetailsPaymentValidationBindingAdapter? = null

    /**
     * Throws if read outside the view's lifetime; every view it exposes is nullable, so each
     * access below goes through a safe call.
     */
    private val bnd: CardDetailsPaymentValidationBindingAdapter
        get() {
            return binding!!
        }

    /**
     * Set by insufficientFundsViewSettings; while true the slider is disabled each time it returns
     * to SWIPEABLE, and nothing in this class clears it.
     */
    private var fundsError = false
    private var toolBarMenu: Menu? = null

    /**
     * Menu and title are set here, before any view exists, so the toolbar is ready when the view
     * is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(R.string.card_details_payment_validation_title)

        // The listener is cast from the activity itself, so the cancel callback reaches the host
        // directly.
        if (activity is CardDetailsPaymentActivity) {
            callBackListener = activity as CallBackListenerDialogMessage
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Picks the accessible layout when AccessibilityUtil says so; the adapter wraps whichever
        // binding was inflated and receives null for the other.
        binding = if (AccessibilityUtil.showAccessibleLayout(resources)) {
            FragmentCardDetailsPaymentValidationAccessibilityBinding.inflate(inflater, container, false)
                .also {
                    // The view lifecycle owner lets binding expressions on the view model's
                    // LiveData update while the view lives and stop with it;
                    // executePendingBindings applies the first values right away.
                    it.lifecycleOwner = viewLifecycleOwner
                    it.viewModel = mViewModel
                    it.executePendingBindings()
                }.let { CardDetailsPaymentValidationBindingAdapter(null, it) }

        } else {
            FragmentCardDetailsPaymentValidationBinding.inflate(inflater, container, false)
                .also {
                    it.lifecycleOwner = viewLifecycleOwner
                    it.viewModel = mViewModel
                    it.executePendingBindings()
                }.let { CardDetailsPaymentValidationBindingAdapter(it, null) }
        }
        // The adapter's root is nullable, so it is forced here because onCreateView must return a
        // View.
        return bnd.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed while the fragment object itself may still
        // live on.
        binding = null
    }

    /**
     * Listeners and observers are registered before the card-specific texts and the analytics
     * event, and all of them use bnd, so this relies on onCreateView having set the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setObserver()
        subscribeCardPaymentEvent()
        val cardSummary = mViewModel.cardSummary
        cardSummary?.let { cardSummaryTmp ->
            if (cardSummaryTmp.kind == CardKind.CC) {
                // gaIdEcran is the screen id held by the base fragment; CC means credit card, any
                // other kind is treated as a prepaid reload. With no card summary it keeps
                // whatever value it already had.
                gaIdEcran = "Paiement carte de credit - validation"

                bnd.cardDetPaymentValidationSlider?.text = getString(R.string.swipe_to_pay)
                bnd.cardDetPaymentValidationSlider?.accessibilityText =
                    getString(
                        R.string.swipe_to_pay_accessibility
                    )


            } else {
                gaIdEcran = "Recharge carte prepayee - validation"

                bnd.cardDetPaymentValidationVerificationLabel?.text =
                    resources.getString(R.string.card_reload_verification_text)

                bnd.cardDetPaymentValidationSlider?.text = getString(R.string.swipe_to_reload)
                bnd.cardDetPaymentValidationSlider?.accessibilityText =
                    getString(
                        R.string.swipe_to_reload_accessibility
                    )
            }

            // The flag is a nullable Boolean, so null counts as no active financing plan and the
            // label stays as laid out.
            if (cardSummaryTmp.indicateurPlanFinancementActif == true) {
                bnd.cardDetPaymentValidationAccordDLabel?.visible()
            }
        }

        AnalyticsHelper.sendScreenEvent(gaIdEcran)
        // Builds the "etape-3" transaction event; keys are plain Bundle strings, so a later
        // putString on the same key replaces the earlier value.
        val map = Bundle()
        map.apply {
            putString(
                "eventCategory",
                "Transaction"
            )
            putString("eventAction", "etape-3")

            // Date attributes are added only when a valid payment date UI state exists, which is
            // not the case for a simple immediate payment.
            mViewModel.validPaymentDateUiState?.let { paymentUiState ->
                putString(
                    "extraAttribut2",
                    PaymentAnalyticsScreen.convertDate(paymentUiState.paymentStartDate)
                )
                // A blank or missing number of payments is sent as "0", e.g. a payment with no end
                // date.
                val value = paymentUiState.numberOfPayment
                putString(
                    "eventValue",
                    if (value.isNullOrBlank()) {
                        "0"
                    } else {
                        value
                    }
                )
                putString(
                    "Frequence",
                    PaymentDateFrequencyType.getPaymentDateFrequencyTypeAnalytic(paymentUiState.currentPaymentFrequencyType)
                )
                // For UNTIL the raw end date string itself becomes the attribute, while the other
                // two cases send fixed labels.
                val extraAttribut = when (paymentUiState.currentPaymentDateNumberType) {
                    PaymentDateNumberType.NO_END_DATE -> "pas de fin"
                    PaymentDateNumberType.NUMBER_OF_PAYMENT -> "apres un nombre de fois"
                    PaymentDateNumberType.UNTIL -> paymentUiState.paymentEndDate
                }
                putString("extraAttribut", extraAttribut)
            }
            // Unknown or missing card kinds send a null label.
            val cardEventLabel = when (mViewModel.cardSummary?.kind) {
                CardKind.CC -> "trx - paiement carte de credit - payer"
                CardKind.CP -> "trx - recharge carte prepayee - recharger"
                else -> null
            }
            putString("eventLabel", cardEventLabel)

            // For prepaid cards this extraAttribut overwrites the one set from the payment date
            // state above.
            mViewModel.cardSummary?.let {
                if (it.kind == CardKind.CP) {
                    val creditCardPaymentInfo = mViewModel.details.value
                    val extraAttribut: String? =
                        creditCardPaymentInfo?.infoCreditVariable?.run {
                            when {
                                // Adds the selected amount to the total balance and compares it
                                // with the available credit. Example: balance 4800.00 plus 300
                                // gives 5100, which is above a missing limit's 5000.00 fallback,
                                // so "montant excedant" is sent; a missing or non-numeric balance
                                // gives false and "montant non excedant". A null
                                // infoCreditVariable leaves the attribute null.
                                montantSoldeTotal?.toBigDecimalOrNull()?.run {
                                    (this.add(mViewModel.amountSelected.value))
                                        ?.run {
                                            this > (montantCreditDisponible?.toBigDecimalOrNull() ?: EXCESS_AMOUNT_CPP.toBigDecimal())
                                        } ?: false
                                }
                                ?: false -> "montant excedant"
                                else -> "montant non excedant"
                            }
                        }
                    putString("extraAttribut", extraAttribut)
                }
            }
        }
        // Sent once per onViewCreated, so returning to this screen from the edit screens fires it
        // again.
        AnalyticsHelper.sendEventWithParams("fireEvent", map)
    }

    /**
     * The click listener returns true in all cases, so the click is always consumed, and nothing
     * happens while shouldAllowBack is false, which setAllClickableStates(false) sets for the
     * duration of a payment.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        toolBarMenu = menu
        menu.findItem(R.id.menu_close)?.setOnMenuItemClickListener {
            if (mViewModel.shouldAllowBack) {
                // Before payment the activity shows its cancel dialog; after payment the
                // confirmation exit rules apply; any other state ignores the click.
                when( mViewModel.screenPaymentValidationState ) {
                    ScreenPaymentValidationState.ON_VALIDATION -> {
                        callBackListener.onCallBackDialogMessageCancel()
                    }
                    ScreenPaymentValidationState.ON_CONFIRMATION -> {
                        onConfirmationClosed()
                    }
                    else -> {
                    }
                }
            }
            true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Shows the up arrow for the review step; the COMPLETE branch of onAnimationFinish hides
        // it again for the confirmation.
        activity?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setListeners() {
        // Editing the amount goes back to the credit card amount screen for CC cards; prepaid
        // cards, and the case of no card summary at all, go to the reload screen.
        bnd.cardDetPaymentValidationUpdateAmount?.setOnClickListener {
            mViewModel.cardSummary?.let {
                if (it.kind == CardKind.CC) {
                    findNavController()
                        .navigate(R.id.action_cardDetailsPaymentValidationFragment_to_cardDetailsPaymentFragment)
                } else
                    findNavController()
                        .navigate(R.id.action_cardDetailsPaymentValidationFragment_to_prePaidDetailsReloadFragment)
            } ?: findNavController()
                .navigate(R.id.action_cardDetailsPaymentValidationFragment_to_prePaidDetailsReloadFragment)
        }
        // Opens the source account chooser; the new choice comes back through accountSelected and
        // its observers.
        bnd.cardDetPaymentValidationAccountFromCardView?.setOnClickListener {
            findNavController()
                .navigate(R.id.action_cardDetailsPaymentValidationFragment_to_cardDetailsPaymentSelectAccountFragment)
        }
        bnd.cardDetPaymentValidationConfirmationRetour?.setOnClickListener {
            onConfirmationClosed()
        }

        // Routes the slider's animation end states to onAnimationFinish.
        bnd.cardDetPaymentValidationSlider?.animationListener = this@CardDetailsPaymentValidationFragment
    }

    /**
     * Leaves the confirmation only once the cache invalidation call has succeeded; in any other
     * state it calls setInvalidateCacheState and the screen stays.
     */
    private fun onConfirmationClosed() {
        when( mViewModel.invalidateCachesCallState.value ) {
            ResponseCall.SUCCESS -> {
                // Nothing happens when the fragment is detached and has no context.
                context?.let {
                    // A credit card payment asks the activity to close and return to the card
                    // detail, and sets the shared reload state to FORCE_RELOAD; a prepaid reload
                    // goes to the summary instead.
                    if (mViewModel.cardSummary?.kind == CardKind.CC) {
                        (activity as? CardDetailsPaymentActivity)?.closeAction(CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL)
                        CardDetailsViewModel.ReloadState.state =
                            CardDetailsViewModel.ReloadStateState.FORCE_RELOAD
                    } else {
                        Navigate.toSommaire(it)
                    }
                }
            }
            else -> {
                mViewModel.setInvalidateCacheState()
            }
        }
    }

    private fun setObserver() {
        // Once the screen is ON_CONFIRMATION the shown amount is no longer updated, so changes to
        // amountSelected after completion do not alter the confirmed amount; a null amount shows
        // as zero.
        mViewModel.amountSelected.observe(viewLifecycleOwner) {
            when( mViewModel.screenPaymentValidationState ) {
                ScreenPaymentValidationState.ON_CONFIRMATION -> {}
                else -> {
                    bnd.cardDetPaymentValidationAmount?.balance =
                        mViewModel.amountSelected.value ?: BigDecimal.ZERO
                }
            }
        }
        // Fills the source account card each time the selected account changes; a null account
        // leaves the card as it was.
        mViewModel.accountSelected.observe(viewLifecycleOwner) {
            mViewModel.accountSelected.value?.let {
                bnd.cardDetPaymentValidationNumFolioTypeAccountNumService?.text =
                    it.accountId
                bnd.cardDetPaymentValidationSolde?.text = it.balance?.toStringAmount()
                // A null or empty account name hides the description line rather than showing an
                // empty one.
                if (it.accountName.isNullOrEmpty()) {
                    bnd.cardDetPaymentValidationDescription?.gone()
                } else {
                    bnd.cardDetPaymentValidationDescription?.visible()
                    bnd.cardDetPaymentValidationDescription?.text = it.accountName
                }
                bnd.cardDetPaymentValidationAccountCaisse?.text = it.branchName
                // Operations-type accounts (EOP, PCA) and savings-type accounts (ES, RS) get their
                // own icons; any other type only logs and keeps the current icon.
                when (it.accountType) {
                    "EOP",
                    "PCA" -> {
                        bnd.cardDetPaymentValidationIcon?.setImageResource(
                            R.drawable.dsd_ic_produits_contour_compte_operations
                        )
                    }
                    "ES",
                    "RS" -> {
                        bnd.cardDetPaymentValidationIcon?.setImageResource(
                            R.drawable.dsd_ic_produits_contour_compte_epargne
                        )
                    }
                    else -> {
                        Timber.d("Account type not supported.")
                    }
                }
            }
        }

        // A second observer on the same LiveData; it runs after the one above on each change and
        // handles only the prepaid over-limit alert. It reacts to account changes, not to amount
        // changes, reading the amount at that moment.
        mViewModel.accountSelected.observe(viewLifecycleOwner) { account ->
            if (account != null) {
                mViewModel.details.value?.let { creditCardPaymentInfo ->
                    creditCardPaymentInfo.infoCreditVariable?.let { infoCreditVariable ->
                        if (mViewModel.cardSummary?.kind == CardKind.CP) {
                            //CPP
                            when {
                                // Same rule as the analytics label: balance plus amount above the
                                // available credit, or above 5000.00 when that credit is missing.
                                // Example: 4900.00 plus 200 against a limit of 5000.00 gives 5100,
                                // which is above it, so the alert is shown.
                                infoCreditVariable.montantSoldeTotal?.toBigDecimalOrNull()?.run {
                                    (this.add(mViewModel.amountSelected.value))?.run {
                                        this > (infoCreditVariable.montantCreditDisponible?.toBigDecimalOrNull() ?: EXCESS_AMOUNT_CPP.toBigDecimal())
                                    } ?: false
                                }
                                ?: false -> {
                                    // The alert quotes the available credit, or the 5000.00
                                    // fallback when that value is blank or missing, formatted for
                                    // the context's locale.
                                    bnd.cardDetPaymentValidationAlertDescription?.apply {
                                        text =
                                            String.format(
                                                resources.getString(
                                                    R.string.card_detail_tips_exceeds_limits
                                                ),
                                                NumberUtils.montantFormateur(
                                                    context?.locale,
                                                    infoCreditVariable.montantCreditDisponible.takeIf { it.isNullOrBlank().not() }
                                                        ?.toBigDecimalOrNull()
                                                        ?: EXCESS_AMOUNT_CPP.toBigDecimalOrNull()
                                                )
                                            )
                                        visible()
                                    }
                                }
                                else -> {
                                    // Within the range or no usable balance: the alert is hidden.
                                    bnd.cardDetPaymentValidationAlertDescription?.gone()
                                }
                            }
                        } else {
                            // Credit cards never show this alert.
                            bnd.cardDetPaymentValidationAlertDescription?.gone()
                        }
                    }
                }
            }
        }

        // Fixed texts: today's date, the masked card number and the card description; skipped when
        // there is no context.
        context?.let { context ->
            bnd.cardDetPaymentValidationDate?.text =
                String.format(
                    resources.getString(R.string.card_details_payment_validation_today),
                    DateUtil.dateWithPattern6(context)
                )
            bnd.cardDetPaymentValidationAccountToNumber?.text =
                mViewModel.cardSummary?.maskedCardNumber
            bnd.cardDetPaymentValidationAccountToName?.text =
                mViewModel.cardSummary?.longDescription
        }
    }

    private fun subscribeCardPaymentEvent() {
        // Events come from the shared view model and are observed with the view lifecycle, so they
        // stop with the view.
        mViewModel.cardPaymentEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it is CardPaymentEvent.EditPaymentDateClick) {
                    // Editing the payment date is possible only when a postdated payment is
                    // allowed; otherwise the click does nothing.
                    if (isPostdatePaymentEnabled()) {
                        findNavController()
                            .navigate(R.id.action_cardDetailsPaymentValidationFragment_to_editPaymentDateAndFrequencyFragment)
                    }
                } else if (it is CardPaymentEvent.PendingOperationClick) {
                    // As for closing, the pending operations screen can open only after cache
                    // invalidation succeeded.
                    when (mViewModel.invalidateCachesCallState.value) {
                        ResponseCall.SUCCESS -> {
                            navigateToPendingOperation()
                        }
                        else -> {
                            mViewModel.setInvalidateCacheState()
                        }
                    }
                }
            }
        )
    }

    private fun navigateToPendingOperation() {
        // Needs a non-null URL; ifEmpty turns an empty one into null, so an empty URL also stops
        // here.
        MenuLogic.pendingOperationFunctionUrl?.let { pendingOperationFunctionUrl ->
            pendingOperationFunctionUrl.ifEmpty { null }?.let { functionURL ->
                if (MenuLogic.pendingOperationFunctionActive && MenuLogic.pendingOperationFunctionAvailable) {
                    context?.let { context ->
                        context.let {
                            // Goes to the summary first, then lets the summary's menu handler open
                            // the pending operations function by its URL.
                            Navigate.toSommaire(it)
                            OnMenuSommaireItemClickHandler.handle(it, functionURL)
                        }

                        // The help-button analytics uses the start date and frequency stored in
                        // the confirmation UI state.
                        val paymentConfirmationUiState = mViewModel.paymentConfirmationUiState.value
                        PaymentValidationConfirmationScreenAnalytic()
                            .validationConfirmationButtonHelp(
                                paymentConfirmationUiState.paymentStartDate,
                                paymentConfirmationUiState.paymentFrequencyType
                            )
                    }
                }
            }
        }
    }

    /**
     * True only when the user chose another amount and the loaded details allow postdated
     * payments; null details count as false. The Elvis applies to the right operand only, before
     * the &&.
     */
    private fun isPostdatePaymentEnabled(): Boolean =
        (mViewModel.otherAmountSelected && mViewModel.details.value?.isPostdatePaymentEnabled ?: false)

    /**
     * Returns early unless the fragment's isActive() extension reports true, so no binding or
     * navigation work runs otherwise.
     */
    override fun onAnimationFinish(completedState: DsdSwipeButton.State) {
        if (!this@CardDetailsPaymentValidationFragment.isActive()) {
            return
        }
        when (completedState) {
            DsdSwipeButton.State.SHRINK -> {
                // The funds check runs only for payments dated today, and amountSelected is
                // required to be set at this point; future-dated payments go straight to payment.
                if( shouldValidateFundsSufficiency().not() || CardPaymentLogic.isAccountBalanceOrFolioBalanceSufficient(
                        mViewModel.amountSelected.value!!, mViewModel.accountSelected.value?.availableBalance, mViewModel.accountSelected.value?.folioAvailableBalance
                    )
                ) {
                    // Clickable states are restored once the payment completes.
                    setAllClickableStates(false)
                    payCreditCard()
                } else {
                    insufficientFundsViewSettings()
                }
            }
            DsdSwipeButton.State.COMPLETE -> {
                // The switch to confirmation happens only when the payment reply carries a
                // non-empty confirmation id; otherwise nothing changes.
                mViewModel.paymentReturn.value?.let {
                    if (it.confirmationId.isNullOrEmpty().not()) {
                        // Flags that holdings data must be reloaded from the backend after this
                        // payment.
                        DetentionLogic.loadDataFromBackendAfterPayment = true
                        // This state makes the close menu use onConfirmationClosed and freezes the
                        // shown amount.
                        mViewModel.screenPaymentValidationState = ScreenPaymentValidationState.ON_CONFIRMATION
                        getAppCompatActivity().apply {
                            supportActionBar?.apply {
                                this.setDisplayHomeAsUpEnabled(false)
                                setTitle(R.string.card_details_payment_validation_title_confirmation)
                            }
                        }
                        // Plays the container's motion transition to its end state, which shows
                        // the confirmation layout.
                        bnd.cardDetPaymentValidationContainer?.transitionToEnd()
                        // The message follows the same condition that chose the request type in
                        // payCreditCard: postdated or immediate.
                        if (isPostdatePaymentEnabled()) {
                            processPostdatePaymentConfirmationMessage()
                        } else {
                            processPaymentConfirmationMessage()
                        }
                        context?.let {
                            // The store rating prompt is posted two seconds later on the main
                            // thread with the captured context, whether or not the fragment is
                            // still shown then.
                            Handler(Looper.getMainLooper()).postDelayed({
                                AppStoreOptimizationLogic.presentASOAtCreditCardPaymentIfAllowed(
                                    it
                                )
                            }, 2000L)
                        }
                        setAllClickableStates(true)
                        // Analytics read the amount, account and payment type from the view model,
                        // so they are sent before resetPaymentData.
                        sendPaymentCompleteAnalytics()
                        mViewModel.resetPaymentData()
                    }
                }
            }
            DsdSwipeButton.State.SWIPEABLE -> {
                // Drops the loading observer added by payCreditCard, so a new swipe does not stack
                // a second one.
                mViewModel.creditCardInvoicePaymentLoadingState.removeObservers(viewLifecycleOwner)
                // After a funds error the slider stays disabled.
                bnd.cardDetPaymentValidationSlider?.isEnabled = !fundsError
            }
            else -> {
            }
        }
    }

    /**
     * True when no payment date state exists or when its start date string equals today's UTC date
     * formatted by DateUtil; the comparison is on strings, so both must use the same format.
     */
    private fun shouldValidateFundsSufficiency(): Boolean =
        mViewModel.validPaymentDateUiState?.let { paymentDateUiState ->
            paymentDateUiState.paymentStartDate == with(DateUtil) {
                MaterialDatePicker.todayInUtcMilliseconds().toDateString(
                    DateUtil.UTC_TIMEZONE, requireContext()
                )
            }
        } ?: true

    /**
     * Immediate payment: a credit card message names the card, any other kind uses the reload
     * text, and the confirmation id is empty if none was returned.
     */
    private fun processPaymentConfirmationMessage() {
        mViewModel.updatePaymentConfirmationMessage(
            PaymentConfirmationMessages(
                paymentConfirmationMessage = when (mViewModel.cardSummary?.kind) {
                    CardKind.CC -> {
                        resources.getString(
                            R.string.card_details_payment_confirmation_text_cct,
                            mViewModel.cardSummary?.longDescription ?: ""
                        )
                    }
                    else -> {
                        resources.getString(R.string.card_details_payment_confirmation_text_cpp)
                    }
                },
                paymentConfirmationNumber = resources.getString(
                    R.string.card_details_payment_confirmation_number,
                    mViewModel.paymentReturn.value?.confirmationId ?: ""
                )
            ),
            paymentStartDate = "",
            paymentDateFrequencyType = PaymentDateFrequencyType.TODAY
        )
    }

    /**
     * Postdated payment: the generator builds the text from the card name, confirmation id,
     * amount, start date, frequency and whether the card was added as a payee, with empty, zero or
     * TODAY defaults for missing values.
     */
    private fun processPostdatePaymentConfirmationMessage() {
        mViewModel.updatePaymentConfirmationMessage(
            paymentScheduleMessageGenerator.generatePaymentConfirmationMessages(
                cardName = mViewModel.cardSummary?.longDescription ?: "",
                confirmationId = mViewModel.paymentReturn.value?.confirmationId ?: "",
                amount = mViewModel.amountSelected.value ?: BigDecimal.ZERO,
                paymentDate = mViewModel.validPaymentDateUiState?.paymentStartDate ?: "",
                paymentDateFrequencyType = mViewModel.validPaymentDateUiState?.currentPaymentFrequencyType
                    ?: PaymentDateFrequencyType.TODAY,
                creditCardAdded = mViewModel.paymentReturn.value?.isAjoutFournisseur ?: false
            ),
            paymentStartDate = mViewModel.validPaymentDateUiState?.paymentStartDate ?: "",
            paymentDateFrequencyType = mViewModel.validPaymentDateUiState?.currentPaymentFrequencyType
                ?: PaymentDateFrequencyType.TODAY
        )
    }

    /**
     * Chooses the postdated request or the immediate invoice payment.
     */
    private fun payCreditCard() {
        if (isPostdateInvoicePaymentEnabled()) {
            // With no selected account the parameters are null and no postdated request is sent.
            postdateInvoicePaymentParam()?.let { param ->
                mViewModel.callPostdateInvoicePayment(param)
            }
        } else {
            mViewModel.payCreditCardInvoice()
        }

        // LiveData delivers its current value to a new observer, so a pending loading state
        // applies at once. A true shouldShowLoading shows the slider's loading state; false or
        // null calls toCompleteState.
        mViewModel.creditCardInvoicePaymentLoadingState.observe(viewLifecycleOwner) {
            if (
                it?.shouldShowLoading == true)
                bnd.cardDetPaymentValidationSlider?.toLoadingState()
            else
                bnd.cardDetPaymentValidationSlider?.toCompleteState()
        }
    }

    /**
     * Builds the postdated request from the selected account's identifiers, the amount, the
     * encrypted card number and the date state; returns null when no account is selected.
     */
    private fun postdateInvoicePaymentParam(): CreditCardPostdateInvoicePaymentParameters? {
        mViewModel.accountSelected.value?.let { account ->
            val paymentDateUiState = mViewModel.validPaymentDateUiState

            return CreditCardPostdateInvoicePaymentParameters(
                originAccount = OriginAccount(
                    codeService = account.serviceCode,
                    numeroFolio = account.folioNo,
                    numeroInstitutionFinanciere = account.institutionNo,
                    numeroService = account.serviceNo,
                    numeroTransit = account.transitNo,
                    numeroCompte = account.accountNo
                ),
                creditCardInvoicePostdate = CreditCardInvoicePostdate(
                    devise = account.currencyCode,
                    montant = mViewModel.amountSelected.value,
                    numeroCarte = mViewModel.cardSummary?.encryptedCardNumber,
                    dateProchaineOperation = paymentDateUiState?.paymentStartDate?.let { paymentDateForRequest(it) },
                    dateDerniereOperation = paymentDateUiState?.paymentEndDate?.let { paymentDateForRequest(it) },
                    frequence = paymentDateUiState?.currentPaymentFrequencyType?.requestCode,
                    nbDeFois = paymentDateUiState?.numberOfPayment?.trimStart('0')
                )
            )
        }
        return null
    }

    private fun paymentDateForRequest(paymentDate: String): String {
        // Reformats the date with DateFormatter using the patterns dd-MM-yyyy and yyyy-MM-dd and
        // the user's language; if the formatter returns the "not available" text, an empty string
        // is sent instead.
        return DateFormatter.formatDate(
            requireContext(),
            paymentDate,
            PrefsManager.isLangueFrancais(requireContext()),
            "dd-MM-yyyy",
            "yyyy-MM-dd"
        ).takeIf { it != getString(R.string.non_disponible) } ?: ""
    }

    /**
     * Same condition as isPostdatePaymentEnabled; payCreditCard uses it to choose the request
     * type.
     */
    private fun isPostdateInvoicePaymentEnabled(): Boolean =
        (mViewModel.otherAmountSelected && mViewModel.details.value?.isPostdatePaymentEnabled ?: false)

    private fun setAllClickableStates(clickable: Boolean) {
        // Also gates the close menu through shouldAllowBack, so this covers the toolbar as well as
        // the two rows below.
        mViewModel.shouldAllowBack = clickable
        bnd.cardDetPaymentValidationAccountFromCardView?.let {
            it.isClickable = clickable
            it.isFocusable = clickable
        }
        bnd.cardDetPaymentValidationUpdateAmount?.let {
            it.isClickable = clickable
            it.isFocusable = clickable
        }
    }

    /**
     * Shows the insufficient funds state: error icon and message, an error background on the
     * account card and error-colored account texts.
     */
    private fun insufficientFundsViewSettings() {
        bnd.cardDetPaymentValidationIconError?.visible()
        bnd.cardDetPaymentPostDateEditIcon?.setBackgroundColor(Color.TRANSPARENT)
        bnd.cardDetPaymentValidationIcon?.gone()
        bnd.cardDetPaymentValidationInsufficientFunds?.visible()
        bnd.cardDetPaymentValidationAccountFromLayout?.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.states_icon_text_card_error,
                context?.theme
            )
        bnd.cardDetPaymentValidationSolde?.setTextColor(
            resources.getColor(
                R.color.dsd_error_4,
                context?.theme
            )
        )
        bnd.cardDetPaymentValidationNumFolioTypeAccountNumService?.setTextColor(
            resources.getColor(
                R.color.dsd_error_4,
                context?.theme
            )
        )
        bnd.cardDetPaymentValidationAccountCaisse?.setTextColor(
            resources.getColor(
                R.color.dsd_error_4,
                context?.theme
            )
        )
        // Keeps the slider disabled from now on, each time it returns to SWIPEABLE.
        fundsError = true
        // Returns the slider to its start position so the user can change the account or amount.
        bnd.cardDetPaymentValidationSlider?.toSwipeableState()
        mViewModel.sendErrorToAnalytics(
            descriptionError = "Erreur - Saisie montant excedant"
        )
        // Error states in the view model are reset right after the error is sent to analytics.
        mViewModel.resetErrorsStates()
    }

    private fun sendPaymentCompleteAnalytics() {
        // The screen id switches to the confirmation variant; for unknown card kinds it becomes
        // null.
        gaIdEcran = when (mViewModel.cardSummary?.kind) {
            CardKind.CC -> "Paiement carte de credit - confirmation"
            CardKind.CP -> "Recharge carte prepayee - confirmation"
            else -> {
                null
            }
        }
        AnalyticsHelper.sendScreenEvent(gaIdEcran)
        val map = Bundle()
        map.apply {
            putString(
                "eventCategory",
                "Transaction"
            )
            putString(
                "eventAction",
                "complete"
            )
            putString(
                "eventLabel", when (mViewModel.cardSummary?.kind) {
                    CardKind.CC -> "trx - paiement carte de credit - payer"
                    CardKind.CP -> "trx - recharge carte prepayee - recharger"
                    else -> null
                }
            )
            // Amount rounded half up to whole units, e.g. 125.50 gives "126" and 125.49 gives
            // "125"; a null amount yields the text "null". When a payment date state exists this
            // value is replaced just below by the number of payments.
            putString(
                "eventValue",
                mViewModel.amountSelected.value?.setScale(
                    0, RoundingMode.HALF_UP
                ).toString()
            )
            mViewModel.validPaymentDateUiState?.let { paymentUiState ->
                putString(
                    "extraAttribut2",
                    PaymentAnalyticsScreen.convertDate(paymentUiState.paymentStartDate)
                )
                val value = paymentUiState.numberOfPayment
                putString(
                    "eventValue",
                    if (value.isNullOrBlank()) {
                        "0"
                    } else {
                        value
                    }
                )
                putString(
                    "Frequence",
                    PaymentDateFrequencyType.getPaymentDateFrequencyTypeAnalytic(paymentUiState.currentPaymentFrequencyType)
                )
            }

            // Credit cards report which payment option was chosen; a null type sends an empty
            // string.
            if (mViewModel.cardSummary?.kind == CardKind.CC) {
                putString(
                    "extraAttribut",
                    when (mViewModel.creditCardPaymentType.value) {
                        CardPaymentViewModel.CreditCardPaymentType.CUSTOM_AMOUNT -> "montant manuel"
                        CardPaymentViewModel.CreditCardPaymentType.BALANCE_DUE -> "solde restant"
                        CardPaymentViewModel.CreditCardPaymentType.CURRENT_BALANCE -> "solde jour"
                        CardPaymentViewModel.CreditCardPaymentType.MINIMUM_PAYMENT -> "montant minimum"
                        null -> ""
                    }
                )
            } else {
                putString(
                    "extraAttribut", when (mViewModel.amountCardSelected) {
                        CardPaymentViewModel.AmountCard.AMOUNT_1 -> "tuile 1"
                        CardPaymentViewModel.AmountCard.AMOUNT_2 -> "tuile 2"
                        CardPaymentViewModel.AmountCard.AMOUNT_3 -> "tuile 3"
                        CardPaymentViewModel.AmountCard.LAST_AMOUNT -> "derniere recharge"
                        else -> "autre"
                    }
                )
            }

            // Source product is the selected account's type code, or null when no account is
            // selected.
            putString(
                "typeProduitProvenance",
                mViewModel.accountSelected.value?.let {
                    it.accountType
                }
            )
            // Destination product label for the card kind; unknown kinds send null.
            putString(
                "typeProduitDestination",
                when (mViewModel.cardSummary?.kind) {
                    CardKind.CC -> "CC"
                    CardKind.CP -> "carte prepayee"
                    else -> null
                }
            )
        }
        AnalyticsHelper.sendEventWithParams("fireEvent", map)
    }
}
