/*
 * Runs the screen flow for receiving an Interac transfer named by a payment id, swapping fragments
 * in R.id.virement_interac_content whenever InteracReceptionViewModel asks. On a fresh start,
 * onCreate passes the intent's payment id to the view model so it can load the transfer. If the
 * view model reports no profile, a profile-creation activity is launched once, and its result is
 * fed back into the view model. Order status decides which screen opens, fragment button callbacks
 * call view model actions, and back and toolbar presses all go through onBackPressed.
 */
package com.gardebex.mobile.ui.interac.reception

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracOrderStatus
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileActivity
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class InteracReceptionActivity : InteracBaseActivity(),
    InteracReceptionDetailsFragment.Listener,
    InteracSecurityQuestionValidationFragment.Listener,
    InteracReceptionConfirmResponseFragment.Listener,
    InteracReceptionSelectAccountFragment.Listener {

    /**
     * Guards against launching profile creation twice; it is saved in onSaveInstanceState so a
     * recreated activity does not relaunch it when the LiveData replays false.
     */
    private var isCreateProfileLaunched = false

    /**
     * Set in onCreate only for a recreated activity that already shows a fragment and holds an
     * order status; the order observer then swallows one delivery.
     */
    private var isOrderRedelivery = false

    /**
     * Called after the payment id is set, so the profile check only reacts once loading has
     * started.
     */
    private fun setViewModelObserversForPaymentId() {
        viewModelReception.isInteracProfileExist.observe(this) {
            if (!it && !isCreateProfileLaunched) {
                isCreateProfileLaunched = true
                // The observed false is passed as the profile-exists argument, along with the
                // current profile, which may be null.
                createProfileActivityLauncher.launch(
                    InteracCreateProfileActivity.newIntent(
                        this,
                        viewModelReception.interacProfile.value,
                        it,
                        true
                    )
                )
            }
        }
    }

    fun setViewModelObservers() {
        super.setViewModelObservers(viewModelReception)
        viewModelReception.navigateTo.observe(
            this
        ) {
            if (it != null) {
                // Details always uses a plain replace. Confirm-response uses a plain replace only
                // when the back stack is empty, as when it is the first screen for an already
                // authenticated order. Every other fragment gets the animated replace.
                if (!(it.fragment is InteracReceptionDetailsFragment || (supportFragmentManager.backStackEntryCount == 0 && it.fragment is InteracReceptionConfirmResponseFragment))) {
                    replaceFragmentWithAnimations(it.fragment, R.id.virement_interac_content, it.tag)
                } else {
                    this.replaceFragment(it.fragment, R.id.virement_interac_content, it.tag)
                }
                // Consumes the event, so the same navigation is not replayed when the observer is
                // re-attached.
                viewModelReception.navigateComplete()
            }
        }

        viewModelReception.ordersDetail.observe(this) {
            val orderStatus = it?.orderStatus
            if (orderStatus != null) {
                // ONGOING opens details and SUCCESSFULLY_AUTHENTICATED opens confirm-response. Any
                // other status leaves the current screen as is. An order redelivered after
                // recreation keeps the restored screen.
                if (isOrderRedelivery) {
                    // Redelivery happens once per recreation, so clearing the flag lets later
                    // status changes navigate normally.
                    isOrderRedelivery = false
                } else if (orderStatus == InteracOrderStatus.ONGOING) {
                    viewModelReception.navigateToVirementInteracReceptionDetailsFragment()
                } else if (orderStatus == InteracOrderStatus.SUCCESSFULLY_AUTHENTICATED) {
                    viewModelReception.navigateToVirementInteracConfirmResponseFragment()
                }
                // The lightbox is skipped for users who just came back from profile creation.
                if (!viewModelReception.isFromCreationProfile && shouldShowOnBoarding()) {
                    setAndShowLightbox(VirementInteracEntryDoor.RECEPTION)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isFragmentVisible(InteracSecurityQuestionValidationFragment.TAG)) {
            // Flag 0 pops the entries above the details entry but keeps details itself, so back
            // from the security question returns to details.
            supportFragmentManager.popBackStack(
                InteracReceptionDetailsFragment.TAG, 0
            )
        } else if (isFragmentVisible(InteracReceptionConfirmResponseFragment.TAG) || isSelectionAccountScreen() || isFragmentVisible(
                InteracReceptionDeclineOrderFragment.TAG
            )
        ) {
            showCancelDialog()
        } else if (isConfirmationAccountScreen()) {
            // After a successful cache invalidation the user goes to the summary. Otherwise they
            // are sent home with a disconnect message, and this branch does not call finish.
            if (viewModelReception.invalidateCachesCallState.value == InteracLogic.ResponseCall.SUCCESS) {
                Navigate.toSommaire(this)
                finish()
            } else {
                Navigate.toAccueilAvecDeconnexionCustomMessage(
                    this,
                    resources.getString(DECONNEXION_MESSAGE)
                )
            }
        } else {
            Navigate.toSommaire(this)
            finish()
        }
    }

    //should show the cancel message
    private fun isSelectionAccountScreen(): Boolean {
        // Uses == false, so a null alert value counts as the alert being shown and gives false.
        return isFragmentVisible(InteracReceptionSelectAccountFragment.TAG) && viewModelReception.screenReceptionValidationState == InteracLogic.ScreenReceptionValidationState.ON_SELECTION_ACCOUNT && viewModelReception
            .isNoEligibleAccountAlertVisible.value == false
    }

    //should close the transaction
    private fun isConfirmationAccountScreen(): Boolean {
        // Shares the select-account fragment with isSelectionAccountScreen; only the validation
        // state tells the confirmation step from account selection.
        return isFragmentVisible(InteracReceptionSelectAccountFragment.TAG) && (viewModelReception.screenReceptionValidationState == InteracLogic.ScreenReceptionValidationState.ON_CONFIRMATION)
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val createProfileActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.extras?.let {
                    if (it.containsKey("INTERAC_PROFILE")) {
                        // Android 13 and later uses the typed getSerializable overload; older
                        // versions fall back to a cast.
                        viewModelReception.setInteracProfile(
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                                "INTERAC_PROFILE",
                                InteracProfile::class.java
                            ) else it.getSerializable("INTERAC_PROFILE") as? InteracProfile)!!
                        )
                    }
                    if (it.containsKey("EXTRA_INTERAC_PROFILE_EXIST")) {
                        if (it
                                .getBoolean(
                                    "EXTRA_INTERAC_PROFILE_EXIST"
                                )
                        ) {
                            // Loads the order only once a profile exists; the order observer then
                            // picks the screen.
                            viewModelReception.fetchInfoOrder()
                            viewModelReception.setIsInteracProfileExist(true)
                            viewModelReception.isFromCreationProfile = true
                        } else {
                            // A result reporting no profile goes through the normal back routing,
                            // which usually lands on the summary screen.
                            onBackPressed()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LiveData delivers to these observers only once the activity is started, so
        // isOrderRedelivery is set before the first order value arrives.
        setViewModelObservers()
        setTitle(TITLE)
        isCreateProfileLaunched =
            savedInstanceState?.getBoolean(STATE_CREATE_PROFILE_LAUNCHED) ?: false
        // For example, rotating while details is shown gives a saved state, an ONGOING order and a
        // fragment in the container, so the flag is true and the replayed order does not replace
        // details.
        isOrderRedelivery = savedInstanceState != null &&
            viewModelReception.ordersDetail.value?.orderStatus != null &&
            supportFragmentManager.findFragmentById(R.id.virement_interac_content) != null

        // The view model outlives recreation, so the payment id is applied and the transfer
        // fetched only on a fresh start.
        if (savedInstanceState == null) {
            intent.extras?.let {
                it.getString(EXTRA_PAYMENT_ID)?.let { id ->
                    viewModelReception.setPaymentId(id)
                    viewModelReception.fetchInfoVirement(id)
                }
            }
        }
        setViewModelObserversForPaymentId()
    }

    /**
     * Lazy, so the view model is first created when setViewModelObservers runs in onCreate. The
     * factory passes the application to InteracReceptionViewModel and leaves any other class to
     * NewInstanceFactory.
     */
    private val viewModelReception: InteracReceptionViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST") return when (modelClass) {
                    InteracReceptionViewModel::class.java -> InteracReceptionViewModel(application)
                    else -> super.create(modelClass)
                } as T
            }
        }).get(InteracReceptionViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_CREATE_PROFILE_LAUNCHED, isCreateProfileLaunched)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow and the close menu item both go through the same back routing.
        return if (item.itemId == android.R.id.home || item.itemId == R.id.menu_close_virement_interac) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showCancelDialog() {
        val dsdDialogBuilder = DsdDialogBuilder(this)
        dsdDialogBuilder.setTitle(resources.getText(DIALOG_TITLE))
            .setMessage(resources.getText(DIALOG_MESSAGE))
            .setPositiveButton(resources.getText(DIALOG_CANCEL_BUTTON_TEXT)) { dialog, which ->
                supportFragmentManager
                // Confirming the cancel dialog leaves the transfer for the summary screen and
                // closes this activity.
                Navigate.toSommaire(this)
                finish()
            }
            .setNegativeButton(resources.getText(DIALOG_CONTINUE_BUTTON_TEXT), null)
        dsdDialogBuilder.show()
    }

    override fun onClickContinueButton() {
        // Moves from details to the security question screen.
        viewModelReception.navigateToVirementInteracSecurityQuestionValidationFragment()
    }

    override fun onClickValidateButton() {
        viewModelReception.validateSecurityAnswer()
    }

    override fun onClickAcceptButton() {
        InteracAnalytic.ReceiveTransfer.onClickAcceptTransferButton()
        // Accepting asks the view model for order accounts and does not navigate directly.
        viewModelReception.getOrderAccounts()
    }

    override fun onClickDeclineButton() {
        InteracAnalytic.ReceiveTransfer.onClickRefuseTransferButton()
        viewModelReception.navigateToVirementInteracDeclineOrderFragment()
    }

    override fun onClickCloseButton() {
        showCancelDialog()
    }

    companion object {
        const val EXTRA_PAYMENT_ID = "EXTRA_PAYMENT_ID"
        private const val STATE_CREATE_PROFILE_LAUNCHED = "STATE_CREATE_PROFILE_LAUNCHED"
        private val TITLE = R.string.virement_interac_reception_details_title
        private val DIALOG_MESSAGE =
            R.string.virement_interac_reception_cancel_dialog_message
        private val DIALOG_TITLE = R.string.virement_interac_reception_cancel_dialog_title
        private val DIALOG_CANCEL_BUTTON_TEXT =
            R.string.virement_interac_reception_cancel_dialog_button_cancel
        private val DIALOG_CONTINUE_BUTTON_TEXT =
            R.string.virement_interac_reception_cancel_dialog_button_continue
        private val DECONNEXION_MESSAGE =
            R.string.virement_interac_reception_confirm_deconnexion_message
        /**
         * The payment id set here is read in onCreate, and only when there is no saved state.
         */
        fun newIntent(context: Context, paymentId: String): Intent {
            return Intent(context, InteracReceptionActivity::class.java)
                .putExtra(EXTRA_PAYMENT_ID, paymentId)
        }
    }
}
