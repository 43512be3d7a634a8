/*
 * Hosts the card payment and prepaid reload flow inside one navigation host. The intent extras are
 * copied into a serializable holder, which is restored after recreation. The activity then picks
 * the first destination, sets the card kind and flags on CardPaymentViewModel, and asks it for
 * payment information. It watches the view model's loading and error state. Each error becomes a
 * CardDetailsErrorFragment that replaces the navigation host in the same container. Back, close,
 * cancel-dialog and error-screen actions all end in closeAction, and every path through
 * closeAction finishes the activity.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withResumed
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscarte.CardKind
import com.gardebex.mobile.data.local.detailscarte.exceptions.CardPaymentServiceException
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.detailscarte.ResponseCall
import com.gardebex.mobile.domain.detailscarte.ScreenPaymentValidationState
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscarte.CardDetailsViewModel
import com.gardebex.mobile.ui.detailscarte.errors.CardDetailsError
import com.gardebex.mobile.ui.detailscarte.errors.CardDetailsErrorFragment
import com.gardebex.mobile.ui.detailscarte.errors.CloseActionEnum
import com.gardebex.mobile.ui.detailscarte.errors.CloseActions
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentDateFrequencyType
import com.gardebex.mobile.ui.detailscarte.payment.paymentdate.PaymentScheduleMessageGenerator
import com.gardebex.mobile.ui.sommaire.features.OnMenuSommaireItemClickHandler
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.navController
import com.gardebex.mobile.ui.util.extensions.navHostFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Hosts the credit card payment and prepaid card reload flows.
 */
class CardDetailsPaymentActivity : SMDBaseActivity(), CloseActions, CallBackListenerDialogMessage, CallBackListenerTipsInformations, KoinComponent {

    /**
     * Intent keys and routing values. NAVIGATION_PAYMENT_CCT opens cardDetailsPaymentFragment and
     * selects CardKind.CC. NAVIGATION_PAYMENT_CCP opens prePaidDetailsReloadFragment. Any other
     * navigation value, including none, gives CardKind.CP. An origin equal to
     * NAVIGATION_ORIGIN_VALUE blocks the onboarding screen.
     */
    companion object {
        const val EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER"
        const val EXTRA_ORIGIN_FLOW = "EXTRA_ORIGIN_FLOW"
        const val EXTRA_CARD_DETAILS_NAVIGATION = "EXTRA_CARD_DETAILS_NAVIGATION"
        const val EXTRA_IS_FROM_OLD_LEGACY = "EXTRA_IS_FROM_OLD_LEGACY"
        const val EXTRA_IS_BEING_TRANSFERED = "EXTRA_IS_BEING_TRANSFERED"
        const val NAVIGATION_PAYMENT_CCP = "ccp"
        const val NAVIGATION_PAYMENT_CCT = "cct"
        const val NAVIGATION_ORIGIN_VALUE = "v"
        private val LAYOUT = R.layout.base_card_payment_layout
        /**
         * Bundle key under which the whole DataHolder is saved in onSaveInstanceState and read
         * back in onCreate.
         */
        private const val KEY_WRAPPER = "CardDetailsPaymentActivity.KEY_WRAPPER"
    }

    /**
     * Serializable so it can go into the saved-state bundle as one value. Its defaults, an empty
     * string and false, are also what setupDataHolder stores when an extra is missing. An empty
     * card number makes onCreate show CRITICAL_ERROR instead of a payment screen.
     */
    protected class DataHolder : Serializable {
        var intentExtraCardNumber: String = ""
        var intentExtraCardDetailsNavigation : String = ""
        var intentExtraOriginFlow: String = ""
        var intentExtraIsFromOldLegacy: Boolean = false
        var intentExtraIsBeingTransfered: Boolean = false
    }

    /**
     * Created on first access and scoped to this activity. It therefore keeps cardKind,
     * isAccessibilityOn and the call states across a configuration change. The factory builds
     * CardPaymentViewModel with the application. Any other class falls back to the default
     * no-argument creation.
     */
    private val mViewModel: CardPaymentViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == CardPaymentViewModel::class.java) {
                    CardPaymentViewModel(application) as T
                } else super.create(modelClass)
        }).get(CardPaymentViewModel::class.java)
    }

    /**
     * Starts with defaults. onCreate either replaces it with the saved copy or fills it from the
     * intent before anything reads it.
     */
    private var mDataHolder: DataHolder = DataHolder()

    /**
     * Resolved lazily through Koin, with this activity as its parameter. It supplies the default
     * "today" schedule message and the message resource for PAYMENT_POSTDATE_CACHE_ERROR.
     */
    private val paymentScheduleMessageGenerator: PaymentScheduleMessageGenerator by inject { parametersOf(this@CardDetailsPaymentActivity) }

    /**
     * Records a page view each time an error screen is added. Records a button event when the
     * pending-transaction link on an error screen is tapped.
     */
    private val paymentErrorScreenAnalytic: PaymentErrorScreenAnalytic = PaymentErrorScreenAnalytic()

    /**
     * Order matters here. The layout must be set before the nav controller is looked up, and the
     * holder must be filled before routing. cardKind is set just before the payment information
     * request that takes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)

        // Looks up the controller of the navigation host in the layout that was just set. Back
        // handling and onboarding reuse this same container.
        val navController = supportFragmentManager.navController(
            R.id.paiement_postdate_nav_host_fragment
        )

        // Ties the action bar title and up arrow to the navigation destinations. Up presses then
        // reach onSupportNavigateUp and the home case in onOptionsItemSelected.
        NavigationUI.setupActionBarWithNavController(this, navController)

        setTitle(R.string.card_details_payment_title)

        if (savedInstanceState != null) {
            // The saved state is only reused when the accessibility layout has not changed
            if (AccessibilityUtil.showAccessibleLayout(resources) == mViewModel.isAccessibilityOn)
                // On API 33 and later the typed overload is used; older versions cast the result.
                // If the bundle holds no holder, or an object of another type, the fresh default
                // holder is kept.
                mDataHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    savedInstanceState.getSerializable(KEY_WRAPPER, DataHolder::class.java) ?: mDataHolder
                else
                    savedInstanceState.getSerializable(KEY_WRAPPER) as? DataHolder ?: mDataHolder
            else
                setupDataHolder()
        } else {
            setupDataHolder()
        }

        // Navigation only runs on first creation. On recreation the navigation host restores its
        // own back stack, and navigating again would push a duplicate screen.
        if (savedInstanceState == null){
            // A card number is required. With none, the flow skips the payment screens and shows
            // the critical-error screen.
            if (mDataHolder.intentExtraCardNumber.isNotEmpty()) {

                // A navigation value that is neither "cct" nor "ccp" navigates nowhere, so the
                // graph's start destination stays visible.
                if (mDataHolder.intentExtraCardDetailsNavigation == NAVIGATION_PAYMENT_CCT)
                    navController.navigate(R.id.cardDetailsPaymentFragment)
                else if (mDataHolder.intentExtraCardDetailsNavigation == NAVIGATION_PAYMENT_CCP)
                    navController.navigate(R.id.prePaidDetailsReloadFragment)

                // Onboarding is only offered for the credit card payment flow, never for the
                // prepaid reload flow.
                if (mDataHolder.intentExtraCardDetailsNavigation == NAVIGATION_PAYMENT_CCT)
                    showOnBoarding(navController)
            } else {
                showErrorFragment(CardPaymentServiceException.CRITICAL_ERROR)
            }
        }

        // Registered on every creation, so after recreation the new activity again receives
        // loading and error changes.
        setViewModelObservers()

        // For example, "cct" gives CC, while "ccp" or an empty value gives CP. This value also
        // picks the error-screen title in showErrorFragment.
        mViewModel.cardKind = if(mDataHolder.intentExtraCardDetailsNavigation == NAVIGATION_PAYMENT_CCT) CardKind.CC else CardKind.CP
        // The kind was just set and is never null here, so the fetch runs on every creation,
        // recreation included.
        mViewModel.cardKind?.let { cardKind ->
            mViewModel.getCreditCardPaymentInformation(mDataHolder.intentExtraCardNumber, cardKind)
        }
        
        mViewModel.isFromOldLegacy = mDataHolder.intentExtraIsFromOldLegacy
        mViewModel.isBeingTransfered = mDataHolder.intentExtraIsBeingTransfered
        // Stored so that the next recreation can compare it with the current layout mode before
        // reusing the saved holder.
        mViewModel.isAccessibilityOn = AccessibilityUtil.showAccessibleLayout(resources)

        initPaymentScheduleMessage()
    }

    /**
     * Reads each extra, or the default when the extras bundle or the key is missing.
     * Bundle.getBoolean returns false for a missing key. For example, an intent with no extras
     * gives an empty card number, which leads to the critical-error screen.
     */
    private fun setupDataHolder() {
        mDataHolder.intentExtraCardNumber = intent.extras?.getString(EXTRA_CARD_NUMBER) ?: ""
        mDataHolder.intentExtraOriginFlow = intent.extras?.getString(EXTRA_ORIGIN_FLOW) ?: ""
        mDataHolder.intentExtraCardDetailsNavigation = intent.extras?.getString(EXTRA_CARD_DETAILS_NAVIGATION) ?: ""
        mDataHolder.intentExtraIsFromOldLegacy = intent.extras?.getBoolean(EXTRA_IS_FROM_OLD_LEGACY) ?: false
        mDataHolder.intentExtraIsBeingTransfered = intent.extras?.getBoolean(EXTRA_IS_BEING_TRANSFERED) ?: false
    }

    /**
     * Resets both messages on every creation. The schedule message returns to the generator's
     * default "today" text, and the process message is cleared to an empty string.
     */
    private fun initPaymentScheduleMessage() {
        mViewModel.updatePaymentScheduleMessage(paymentScheduleMessageGenerator.generateDefaultTodayMessage())
        mViewModel.updatePaymentProcessMessage(message = "")
    }

    /**
     * Null values from either source are ignored. A loading value is passed to showLoader together
     * with its negation. A non-null error replaces the current content with the matching error
     * screen.
     */
    private fun setViewModelObservers() {
        mViewModel.loadingState.observe(this) { state ->
            state?.let { showLoader(it, !it) }
        }

        mViewModel.errorState.observe(this) { errorType ->
            errorType?.let {
                showErrorFragment(errorType)
            }
        }
    }

    /**
     * Looks up the host by id again rather than reusing the controller from onCreate. When the
     * controller is already at its start destination, the call falls back to the activity's
     * default up behaviour.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = (supportFragmentManager.findFragmentById(R.id.paiement_postdate_nav_host_fragment) as NavHostFragment).navController

        val isNavigateUpSuccess = navController.navigateUp()

        return isNavigateUpSuccess || super.onSupportNavigateUp()
    }

    /**
     * The holder is saved before super so it is in the bundle that the next onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_WRAPPER, mDataHolder)
        super.onSaveInstanceState(outState)
    }

    /**
     * Home is sent through onBackPressed, so the up arrow follows the same confirmation and error
     * rules as the back key. The close item uses the error screen's own close action when an error
     * fragment holds the container, and otherwise goes to the summary. It then falls through to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_close -> {
                (supportFragmentManager.fragments.firstOrNull() as? CardDetailsError)?.let { fragment ->
                    closeAction(fragment.closeActionEnum)
                } ?: Navigate.toSommaire(this)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Does not call super. When shouldAllowBack is false, this method only re-binds the action bar
     * and returns, so back has no other effect.
     */
    override fun onBackPressed() {
        if (mViewModel.shouldAllowBack) {
            // An error fragment sitting directly in the activity's container, put there by
            // addErrorFragment, is closed with its own close action before the navigation host is
            // looked up.
            supportFragmentManager.fragments.firstOrNull()?.let { currentFragment ->
                if (currentFragment is CardDetailsError) {
                    closeAction(currentFragment.closeActionEnum)
                    return
                }
            }
        }

        // Both lookups target the same container. The host gives the child back stack count, and
        // the controller pops or binds the action bar.
        val navHostFragment : NavHostFragment = supportFragmentManager.navHostFragment(R.id.paiement_postdate_nav_host_fragment)

        val navController = supportFragmentManager.navController(
            R.id.paiement_postdate_nav_host_fragment
        )

        // Re-binds the action bar on every back press so the title and up arrow match the current
        // destination.
        NavigationUI.setupActionBarWithNavController(this, navController)

        if (mViewModel.shouldAllowBack) {

            // Onboarding handles back by itself, and an error screen closes. Either way the back
            // stack checks below still run.
            navHostFragment.childFragmentManager.fragments.firstOrNull()?.let { currentFragment ->
                if (currentFragment is CardPaymentOnBoardingFragment) {
                    currentFragment.onBackPressed()
                } else if (currentFragment is CardDetailsError) {
                    closeAction(currentFragment.closeActionEnum)
                }
            }

            // One entry or fewer means the first payment screen is showing. A CC summary leaves
            // for the card detail screen. Any other kind, including a missing summary, goes to the
            // summary screen.
            if (navHostFragment.childFragmentManager.backStackEntryCount <= 1) {
                if (mViewModel.cardSummary?.kind == CardKind.CC) {
                    closeAction(CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL)
                }else{
                     Navigate.toSommaire(this)
                }
            }
            else if(navHostFragment.childFragmentManager.backStackEntryCount > 1 && mViewModel.screenPaymentValidationState != ScreenPaymentValidationState.ON_CONFIRMATION){
                // While there are deeper screens and no confirmation is shown, back just returns
                // to the previous step.
                navController.popBackStack()
            }
            else if (mViewModel.screenPaymentValidationState == ScreenPaymentValidationState.ON_CONFIRMATION){

                // On the confirmation screen, the way out depends on whether the cache
                // invalidation call succeeded. On success, a credit card closes back to its detail
                // screen and marks that detail for a forced reload. Any other card goes to the
                // summary. Any other state, including null, is logged and handed to
                // setInvalidateCacheState, and the user stays on this screen.
                mViewModel.invalidateCachesCallState.value.let { state ->
                    when (state) {
                        ResponseCall.SUCCESS -> {
                            if (mViewModel.cardSummary?.kind == CardKind.CC){
                                closeAction(CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL)
                                CardDetailsViewModel.ReloadState.state = CardDetailsViewModel.ReloadStateState.FORCE_RELOAD
                            }else{
                                Navigate.toSommaire(this)
                            }
                        }
                        else -> {
                            AppMonitoring.recordException(
                                "CreditCard", Exception("InvalidateCacheError")
                            )
                            mViewModel.setInvalidateCacheState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm leaving. A CC summary uses the payment wording and, when confirmed,
     * returns to the card detail screen. Any other kind, or no summary, uses the reload wording
     * and goes to the summary screen. The negative button has no listener, so it only closes the
     * dialog and the flow continues.
     */
    private fun dialogBuilderCancelMessage() {

        DsdDialogBuilder(this)
            .setTitle(
                resources.getString(
                    when (mViewModel.cardSummary?.kind) {
                        CardKind.CC -> R.string.card_details_payment_cancel_dialog_title
                        else-> R.string.card_details_reload_cancel_dialog_title
                    }
                )
            )
            .setMessage(resources.getString(R.string.card_details_cancel_dialog_message))
            .setPositiveButton(
                resources.getString(
                    when (mViewModel.cardSummary?.kind) {
                        CardKind.CC -> R.string.card_details_payment_cancel_dialog_button_cancel
                        else-> R.string.card_details_reload_cancel_dialog_button_cancel
                    }
                )
            ) { _, _ ->
                when (mViewModel.cardSummary?.kind) {
                    CardKind.CC -> {
                        closeAction(CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL)
                    }
                     else -> {
                        closeAction(CloseActionEnum.SUMMARY)
                    }
                }
            }.setNegativeButton(
                resources.getString(
                    when (mViewModel.cardSummary?.kind) {
                        CardKind.CC -> R.string.card_details_payment_cancel_dialog_button_continue
                        else-> R.string.card_details_reload_cancel_dialog_button_continue
                    }
                ),
                null
            ).show()
    }

    /**
     * Maps a tips state to color resources in this order: container, icon tint, text, icon
     * background. YELLOW_WARNING passes only three, so its icon background reuses the container
     * color. Values not listed leave the colors unchanged.
     */
    private fun applyColor(color: PaymentStateColors) {

        when(color) {
            PaymentStateColors.GREEN -> applyColorToTipsLayout(
                R.color.dsd_confirmation_1,
                R.color.dsd_white,
                R.color.dsd_confirmation_T,
                R.color.dsd_confirmation_4
            )
            PaymentStateColors.YELLOW -> applyColorToTipsLayout(
                R.color.dsd_warning_1,
                R.color.dsd_warning_T,
                R.color.dsd_warning_T,
                R.color.dsd_warning_3
            )
            PaymentStateColors.YELLOW_WARNING -> applyColorToTipsLayout(
                R.color.dsd_warning_3,
                R.color.dsd_black,
                R.color.dsd_warning_T
            )
            PaymentStateColors.BLUE -> applyColorToTipsLayout(
                R.color.dsd_information_1,
                R.color.dsd_white,
                R.color.dsd_information_T,
                R.color.dsd_information_4
            )
            else -> {}
        }
    }

    /**
     * mutate() gives each background its own drawable state, so changing its color does not alter
     * other views that use the same drawable resource. A missing view, or a background that is not
     * a GradientDrawable, is skipped without error. In the accessible layout, the description also
     * gets the container color as its background.
     */
    private fun applyColorToTipsLayout(containerColor: Int, iconColor: Int, textColor: Int, iconBackGroundColor: Int? = null) {
        (findViewById<AppCompatImageView>(R.id.cardDetPayment_alert_icon)?.background?.mutate() as? GradientDrawable)?.setColor(
            ContextCompat.getColor(this, iconBackGroundColor ?: containerColor))
        (findViewById<ConstraintLayout>(R.id.cardDetPayment_tips_layout)?.background?.mutate() as? GradientDrawable)?.setColor(
            ContextCompat.getColor(this, containerColor)
        )
        findViewById<AppCompatImageView>(R.id.cardDetPayment_alert_icon)?.setColorFilter(ContextCompat.getColor(this, iconColor))
        findViewById<TextView>(R.id.cardDetPayment_alert_description)?.setTextColor(ContextCompat.getColor(this, textColor))
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            (findViewById<TextView>(R.id.cardDetPayment_alert_description)?.background?.mutate() as? GradientDrawable)?.setColor(ContextCompat.getColor(this, containerColor))
        }
    }

    /**
     * Replaces the current content with an error screen built for the given error. The title comes
     * from cardKind: the payment title for CC and the reload title otherwise. Some cases only show
     * when the data they need is present.
     */
    private fun showErrorFragment(errorType: CardPaymentServiceException) {
        val title = if(mViewModel.cardKind == CardKind.CC) R.string.card_details_payment_title else R.string.card_details_reload_title
        when (errorType) {
            CardPaymentServiceException.PAYMENT_POSTDATE_FAILED,
            CardPaymentServiceException.PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS,
            CardPaymentServiceException.PAYMENT_POSTDATE_OTHER_FAILURE,
            CardPaymentServiceException.PAYMENT_POSTDATE_CANCELLATION_SUCCEEDED_ERROR -> {
                // For example, PAYMENT_POSTDATE_FAILED has no entry of its own and falls to the
                // generic post-dated payment error message. These screens set no titleRes, and
                // closing them returns to the card detail screen.
                val errorMessage = when (errorType) {
                    CardPaymentServiceException.PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS -> R.string.card_details_postdate_insufficient_funds
                    CardPaymentServiceException.PAYMENT_POSTDATE_OTHER_FAILURE -> R.string.card_details_postdate_other_failure
                    CardPaymentServiceException.PAYMENT_POSTDATE_CANCELLATION_SUCCEEDED_ERROR -> R.string.card_details_postdate_cancellation_succeeded_error
                    else -> R.string.card_details_postdate_payment_error
                }
                // Each call passes this activity as closeActions, so the error screen's button
                // comes back into closeAction below.
                addErrorFragment(CardDetailsErrorFragment.newInstance(
                    closeActionEnum = CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL,
                    closeActions = this,
                    errorMessage = errorMessage,
                    buttonConfirmRes = R.string.card_detail_close
                ))
            }
            CardPaymentServiceException.UNAUTHORIZED_ERROR -> {
                addErrorFragment(
                    CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.CLOSE_AND_DISCONNECT,
                        closeActions = this,
                        errorMessage = R.string.card_details_technical_error,
                        titleRes = title,
                    )
                )
            }
            CardPaymentServiceException.SERVICE_ERROR -> {
                // Shows a screen only if the service returned a problem detail with this exact
                // number. Any other service error shows nothing here. When cache invalidation
                // succeeded, closing returns to the detail screen. Otherwise the user is
                // disconnected with a message worded for payment or for reload.
                mViewModel.serviceError.value?.firstOrNull { problemDetail -> problemDetail.numero == "SIPAIE.000002" }?.let {
                    addErrorFragment(
                        CardDetailsErrorFragment.newInstance(
                            closeActionEnum = when (mViewModel.invalidateCachesCallState.value) {
                                ResponseCall.SUCCESS -> CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL
                                else -> CloseActionEnum.CLOSE_AND_DISCONNECT_WITH_CUSTOM_MESSAGE
                            },
                            closeActions = this,
                            errorMessage = if (mViewModel.cardSummary?.kind == CardKind.CC)
                                R.string.card_details_payment_validation_error_insufficient_funds_details
                            else
                                R.string.prepaid_details_payment_validation_error_insufficient_funds_details,
                            titleRes = title,
                            customMessage = if (mViewModel.cardSummary?.kind == CardKind.CC) {
                                getString(R.string.card_details_technical_error_cache_service_payment)
                            } else {
                                getString(R.string.card_details_technical_error_cache_service_reload)
                            }
                        )
                    )
                }
            }
            // A timeout always disconnects on close. The text depends on whether the summary's
            // card is a credit card.
            CardPaymentServiceException.TIMEOUT_ERROR -> {
                addErrorFragment(
                    CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.CLOSE_AND_DISCONNECT,
                        closeActions = this,
                        errorMessage = when (mViewModel.cardSummary?.kind) {
                            CardKind.CC -> R.string.card_details_timeout_error_pay_card
                            else -> R.string.card_details_timeout_error_reload_card
                        },
                        titleRes = title,
                    )
                )
            }
            // The link opens the invoice payment menu entry and then finishes this activity. The
            // plain close button goes to the summary screen.
            CardPaymentServiceException.OLD_CARD_IN_TRANSFER -> {
                addErrorFragment(
                    CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.SUMMARY,
                        closeActions = this,
                        errorMessage = R.string.card_details_old_card_error_redirect,
                        titleRes = R.string.card_details_payment_title,
                        hyperTextLink = CardDetailsErrorFragment.HyperTextLink(
                            text = getString(R.string.card_details_old_card_error_redirect_hypertext),
                            action = {
                                OnMenuSommaireItemClickHandler.handle(this, MenuLogic.invoicePaymentUrl)
                                finish()
                            }
                        )
                    )
                )
            }
            // The message and link text depend on cardKind. The link opens the fund transfer menu
            // entry and then finishes this activity.
            CardPaymentServiceException.CARD_PAYMENT_UNAVAILABLE -> {
                addErrorFragment(
                    CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.SUMMARY,
                        closeActions = this,
                        errorMessage = when (mViewModel.cardKind) {
                            CardKind.CC -> R.string.card_details_payment_error_redirect
                            else -> R.string.card_details_reload_error_redirect
                        },
                        hyperTextLink = CardDetailsErrorFragment.HyperTextLink(
                            text = getString(when (mViewModel.cardKind) {
                                CardKind.CC -> R.string.card_details_payment_error_redirect_hypertext
                                else -> R.string.card_details_reload_error_redirect_hypertext
                            }),
                            action = {
                                OnMenuSommaireItemClickHandler.handle(this, MenuLogic.transferFundUrl)
                                finish()
                            }
                        ),
                        titleRes = title,
                        buttonConfirmRes = R.string.card_details_error_back
                    )
                )
            }
            // The only case that shows its alert as a warning. Closing goes to the summary screen.
            CardPaymentServiceException.NO_ACCOUNT_AVAILABLE ->
                addErrorFragment(
                    CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.SUMMARY,
                        closeActions = this,
                        errorMessage = R.string.card_details_payment_no_account_error,
                        alertType = DsdAlert.Type.WARNING,
                        titleRes = title,
                    )
                )
            // Needs a validated payment date. Without one, nothing is shown. A one-time payment
            // (TODAY or ONCE) gets one timeout text, and every recurring frequency gets the other.
            CardPaymentServiceException.PAYMENT_POSTDATE_TIMEOUT -> {
                mViewModel.validPaymentDateUiState?.let { paymentDateUiState ->
                    addErrorFragment(CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.CLOSE_AND_DISCONNECT,
                        closeActions = this,
                        errorMessage = when (paymentDateUiState.currentPaymentFrequencyType) {
                            PaymentDateFrequencyType.TODAY,
                                PaymentDateFrequencyType.ONCE -> R.string.card_details_postdate_timeout
                            else -> R.string.card_details_postdate_timeout_other
                        },
                        titleRes = R.string.card_details_logout,
                        buttonConfirmRes = R.string.card_detail_close
                    ))
                }
            }
            // Needs a validated payment date, like the timeout case. The generator picks the
            // message resource from the start date and the frequency.
            CardPaymentServiceException.PAYMENT_POSTDATE_CACHE_ERROR -> {
                mViewModel.validPaymentDateUiState?.let { paymentDateUiState ->
                    addErrorFragment(CardDetailsErrorFragment.newInstance(
                        closeActionEnum = CloseActionEnum.CLOSE_AND_DISCONNECT,
                        closeActions = this,
                        errorMessage = paymentScheduleMessageGenerator.generateCacheErrorMessageRes(paymentDateUiState.paymentStartDate, paymentDateUiState.currentPaymentFrequencyType),
                        titleRes = R.string.card_details_logout,
                        buttonConfirmRes = R.string.card_detail_close
                    ))
                }
            }
            // After a successful cache invalidation, closing goes to the summary. The link records
            // an analytics event and opens pending operations, but only when that URL is non-empty
            // and the feature is both active and available. The activity finishes either way.
            // Without a successful invalidation, the screen disconnects on close.
            CardPaymentServiceException.PAYMENT_POSTDATE_CANCELLATION_FAILED_ERROR -> {
                mViewModel.invalidateCachesCallState.value.let { state ->
                    when (state) {
                        ResponseCall.SUCCESS -> {
                            addErrorFragment(
                                CardDetailsErrorFragment.newInstance(
                                    closeActionEnum = CloseActionEnum.SUMMARY,
                                    closeActions = this,
                                    errorMessage = R.string.card_details_postdate_cancellation_failed_error,
                                    buttonConfirmRes = R.string.card_detail_close,
                                    hyperTextLink = CardDetailsErrorFragment.HyperTextLink(
                                        text = getString(R.string.card_details_postdate_pending_transaction),
                                        action = {
                                            paymentErrorScreenAnalytic.errorPageButton()
                                            val url : String? = MenuLogic.pendingOperationFunctionUrl
                                            if (!url.isNullOrEmpty()) {
                                                if (MenuLogic.pendingOperationFunctionActive && MenuLogic.pendingOperationFunctionAvailable) {
                                                    OnMenuSommaireItemClickHandler.handle(this, url)
                                                }
                                            }
                                            finish()
                                        }
                                    )
                                )
                            )
                        }
                        else -> {
                            addErrorFragment(
                                CardDetailsErrorFragment.newInstance(
                                    closeActionEnum = CloseActionEnum.CLOSE_AND_DISCONNECT,
                                    closeActions = this,
                                    errorMessage = R.string.card_details_postdate_cancellation_failed_with_cache_error,
                                    titleRes = R.string.card_details_logout,
                                    buttonConfirmRes = R.string.card_detail_close,
                                )
                            )
                        }
                    }
                }
            }
            // Same branching as the cancellation-failure case. The difference is that on success,
            // closing returns to the card detail screen instead of the summary.
            CardPaymentServiceException.PAYMENT_POSTDATE_NON_SUFFICIENT_FUNDS_POSTDATE -> {
                mViewModel.invalidateCachesCallState.value.let { state ->
                    when (state) {
                        ResponseCall.SUCCESS -> {
                            addErrorFragment(
                                CardDetailsErrorFragment.newInstance(
                                    closeActionEnum = CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL,
                                    closeActions = this,
                                    errorMessage = R.string.card_details_postdate_insufficient_funds_postdate,
                                    buttonConfirmRes = R.string.card_detail_close,
                                    hyperTextLink = CardDetailsErrorFragment.HyperTextLink(
                                        text = getString(R.string.card_details_postdate_pending_transaction),
                                        action = {
                                            paymentErrorScreenAnalytic.errorPageButton()
                                            val url : String? = MenuLogic.pendingOperationFunctionUrl
                                            if (!url.isNullOrEmpty()) {
                                                if (MenuLogic.pendingOperationFunctionActive && MenuLogic.pendingOperationFunctionAvailable) {
                                                    OnMenuSommaireItemClickHandler.handle(this, url)
                                                }
                                            }
                                            finish()
                                        }
                                    )
                                )
                            )
                        }
                        else -> {
                            addErrorFragment(
                                CardDetailsErrorFragment.newInstance(
                                    closeActionEnum = CloseActionEnum.CLOSE_AND_DISCONNECT,
                                    closeActions = this,
                                    errorMessage = R.string.card_details_postdate_insufficient_funds_postdate_with_cache_error,
                                    titleRes = R.string.card_details_logout,
                                    buttonConfirmRes = R.string.card_detail_close,
                                )
                            )
                        }
                    }
                }
            }
            else -> addErrorFragment(CardDetailsErrorFragment.newInstance(
                closeActionEnum = CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL,
                closeActions = this,
                errorMessage = R.string.card_details_technical_error,
                titleRes = title
            ))
        }
    }

    /**
     * Popping the activity's whole back stack first means error screens never pile up. The new
     * fragment replaces the navigation host in the same container. Afterwards the container no
     * longer holds a NavHostFragment, which the onboarding check and the back handler rely on.
     */
    private fun addErrorFragment(fragment: SMDBaseFragment) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        paymentErrorScreenAnalytic.pageViewed()

        this.replaceFragmentWithAnimations(fragment, R.id.paiement_postdate_nav_host_fragment, CardDetailsErrorFragment.TAG)
    }

    /**
     * Shown only when the remote flag is on and this user has not seen it yet. The origin test
     * reduces to "origin is not NAVIGATION_ORIGIN_VALUE". For example, an empty origin passes,
     * while "v" blocks onboarding.
     */
    private fun showOnBoarding(navController: NavController) {
        if (RemoteConfigData.isPayerCarteOnBoardingEnabled() &&
            !PrefsManager.OnBoarding.onBoardingPayMyCardHasBeenDisplayedForCurrentUser(this) &&
            (mDataHolder.intentExtraOriginFlow.isNotEmpty() && mDataHolder.intentExtraOriginFlow != NAVIGATION_ORIGIN_VALUE ||
                mDataHolder.intentExtraOriginFlow.isEmpty())
        )
            // Waits 1250 ms, then opens onboarding (a global action) over the payment step shown
            // once this screen is resumed, unless an error screen has replaced the nav host. The
            // wait ends with the activity.
            launch {
                delay(1250L)
                withResumed {
                    if (supportFragmentManager.findFragmentById(R.id.paiement_postdate_nav_host_fragment) is NavHostFragment)
                        navController.navigate(R.id.action_cardDetailsPaymentFragment_to_cardPaymentOnBoardingFragment)
                }
            }
    }

    /**
     * Called by a payment screen when the user asks to cancel. Opens the confirmation dialog.
     */
    override fun onCallBackDialogMessageCancel() {
        dialogBuilderCancelMessage()
    }

    /**
     * Called by a payment screen when its tips state changes. Recolors the tips banner to match.
     */
    override fun onCallBackTipsInformationsApplyColor(state: PaymentStateColors) {
        applyColor(state)
    }

    /**
     * CLOSE_AND_RETURN_TO_DETAIL only finishes this activity. The two disconnect values open the
     * home screen with logout, and the custom message is passed only by the second one. Null,
     * SUMMARY and any other value go to the summary screen. Every path then reaches the finish()
     * call below.
     */
    override fun closeAction(closeActionEnum: CloseActionEnum?, customMessage : String) {
        when (closeActionEnum) {
            CloseActionEnum.CLOSE_AND_RETURN_TO_DETAIL -> {
                finish()
            }
            CloseActionEnum.CLOSE_AND_DISCONNECT -> Navigate.toAccueilAvecDeconnexion(this)
            CloseActionEnum.CLOSE_AND_DISCONNECT_WITH_CUSTOM_MESSAGE -> Navigate.toAccueilAvecDeconnexionCustomMessage(this,customMessage)
            else -> Navigate.toSommaire(this)
        }
        finish()
    }
}
