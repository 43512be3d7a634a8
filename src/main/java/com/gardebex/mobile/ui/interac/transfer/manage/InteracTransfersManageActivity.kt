/*
 * Hosts the screens for managing Interac transfers: a list, the details of one transfer and a
 * cancel confirmation, each swapped into one content frame. onCreate attaches observers to a
 * shared InteracTransferViewModel and then reads the launch extras, and navigateTo events from the
 * view model are turned into fragment replacements. The extras pick one of three start paths: a
 * payment id loads a single order, a redirect flag reloads orders and recipients, and otherwise an
 * optional profile is stored and partial orders are fetched. Fragment listener callbacks pass
 * clicks on to the view model, analytics or other screens, and isFromAppLink changes both
 * transitions and back navigation.
 */
package com.gardebex.mobile.ui.interac.transfer.manage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferViewModel
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations
import java.io.Serializable

class InteracTransfersManageActivity :
    InteracBaseActivity(),
    InteracTransfersListFragment.Listener,
    InteracTransferDetailsFragment.Listener,
    InteracCancelTransferConfirmationFragment.Listener {

    /**
     * Built lazily through a custom factory because the view model's constructor needs the
     * application; any other class falls back to NewInstanceFactory. The first access, from
     * setViewModelObservers in onCreate, creates it.
     */
    private val transferViewModel: InteracTransferViewModel
            by lazy() {
                ViewModelProvider(
                    this, object : ViewModelProvider.NewInstanceFactory() {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return if (modelClass == InteracTransferViewModel::class.java) {
                                InteracTransferViewModel(application) as T
                            } else {
                                super.create(modelClass)
                            }
                        }
                    }
                )[InteracTransferViewModel::class.java]
            }


    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires; the result callback is empty, so whatever the recipients screen returns
     * is ignored.
     */
    private val transfersManageActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached before the extras are handled, so navigation requested by the
        // first loads reaches the fragment switcher.
        setViewModelObservers()
        setTitle(TITLE)

        // Extras are applied only on a fresh start; after recreation the view model and fragments
        // are kept, so loading them again would repeat the fetches.
        if (savedInstanceState == null) {
            intent.extras?.let(::handleExtras)
        }
    }

    private fun handleExtras(extras: Bundle) {
        // The checks run in order: a payment id wins over the redirect flag, and the flag wins
        // over the profile path. An intent with both a payment id and isRedirected = true follows
        // only the payment path. A payment key with a null value does nothing and does not fall
        // through.
        if (extras.containsKey(EXTRA_PAYMENT_ID)) {
            extras.getString(EXTRA_PAYMENT_ID)?.let {
                transferViewModel.run {
                    setOrderId(it)
                    getOrderDetailsFromAppLink(it)
                }
                // The onboarding lightbox, with the RECREDIT entry, can appear only on this
                // payment-id path.
                if (shouldShowOnBoarding()) {
                    setAndShowLightbox(VirementInteracEntryDoor.RECREDIT)
                }
            }
        } else if (extras.containsKey(EXTRA_IS_REDIRECTED) && extras.getBoolean(
                EXTRA_IS_REDIRECTED
            )
        ) {
            transferViewModel.run {
                // Recipient fetching is passed as a lambda, and the called method decides when it
                // runs.
                getAllInfoForOrdersWhenIsRedirected { transferViewModel.fetchPartialRecipients() }
            }
        } else {
            with(transferViewModel) {
                if (extras.containsKey("INTERAC_PROFILE")) {
                    // From API 33 the typed getSerializable is used; on older versions a safe cast
                    // means a value of the wrong type gives null, and the profile is then left
                    // unset.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(
                            "INTERAC_PROFILE",
                            InteracProfile::class.java
                        )
                    } else {
                        extras.getSerializable("INTERAC_PROFILE") as? InteracProfile
                    }?.let {
                        setInteracProfile(it)
                    }
                }
                with(resources) {
                    // Partial orders are fetched on this path even when no profile was passed; the
                    // localized message is what the list shows when there are no transfers.
                    getPartialOrders(getString(NO_TRANSFER_MESSAGE))
                }
            }
        }
    }

    fun setViewModelObservers() {
        super.setViewModelObservers(transferViewModel)

        transferViewModel.navigateTo.observe(this) { navigation ->
            navigation?.let {
                // The list fragment is swapped in without animation. Details are animated except
                // when opened from an app link, where they are the first screen. Every other
                // fragment is animated.
                when (navigation.fragment) {
                    is InteracTransfersListFragment -> {
                        replaceFragment(
                            fragment = navigation.fragment,
                            frameId = R.id.virement_interac_content,
                            tag = navigation.tag
                        )
                    }

                    is InteracTransferDetailsFragment -> {
                        if (!transferViewModel.isFromAppLink) {
                            replaceFragmentWithAnimations(
                                fragment = navigation.fragment,
                                frameId = R.id.virement_interac_content,
                                tag = navigation.tag
                            )
                        } else {
                            replaceFragment(
                                fragment = navigation.fragment,
                                frameId = R.id.virement_interac_content,
                                tag = navigation.tag
                            )
                        }
                    }

                    else -> {
                        replaceFragmentWithAnimations(
                            fragment = navigation.fragment,
                            frameId = R.id.virement_interac_content,
                            tag = navigation.tag
                        )
                    }
                }
                // Called after each handled event so the view model can clear the pending
                // navigation.
                transferViewModel.navigateComplete()
            }
        }
    }


    override fun onBackPressed() {
        // Opened from an app link, the details screen has no list behind it, so back goes to the
        // summary and this activity finishes instead of popping the stack.
        if (transferViewModel.isFromAppLink &&
            isFragmentVisible(InteracTransferDetailsFragment.TAG)
        ) {

            /** Bouton retour depuis le virement : ramene à sommaire */

            Navigate.toSommaire(this)
            finish()

        } else {
            super.onBackPressed()
        }
    }

    //region | UI |
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home arrow and the close item both act as back, so the app-link rule above
            // applies to them too.
            android.R.id.home,
            R.id.menu_close_virement_interac -> {
                onBackPressed()
                true
            }

            else -> false
        }
    }
    //endregion

    //region | Listener |
    //region | InteracTransfersListFragment |
    override fun onClickInteracMakeTransferButton() {
        // The click is logged before the recipients screen opens; the current profile and
        // permissions values are passed as they are and may be null.
        InteracAnalytic.ManageTransfers.onClickMakeTransferButton()
        with(transferViewModel) {
            transfersManageActivityLauncher.launch(
                InteracRecipientsActivity.newIntent(
                    context = this@InteracTransfersManageActivity,
                    interacProfile = interacProfile.value,
                    isFromTransferFundsMenu = true,
                    interacPermissions = interacPermissions.value
                )
            )
        }
    }
    //endregion

    //region | InteracTransferDetailsFragment |
    private fun showCancelFundsDialog() {
        // The analytics label is built from the order status, which is null when no details are
        // loaded, and from whether the transfer has a message.
        InteracAnalytic.ManageTransfers.CancelTransferModal.isViewingCancelFundsDialog(
            InteracAnalytic.orderStatusLabelTextFor(
                orderStatus = transferViewModel.orderDetails.value?.orderStatus,
                hasMessage = transferViewModel.hasMessage()
            )
        )
        DsdDialogBuilder(this)
            .setTitle(resources.getText(DIALOG_TITLE))
            .setMessage(resources.getText(DIALOG_MESSAGE))
            .setPositiveButton(
                resources.getText(DIALOG_CANCEL_BUTTON_TEXT)
            ) { dialog, which ->
                InteracAnalytic.ManageTransfers.CancelTransferModal.onClickCancelTransfer()
                // The positive button confirms the cancellation by fetching reception accounts;
                // the negative button only logs and leaves the user on the details screen.
                transferViewModel.fetchCancelTransferReceptionAccounts()
            }
            .setNegativeButton(
                resources.getText(DIALOG_CONTINUE_BUTTON_TEXT)
            ) { dialog, which ->
                InteracAnalytic.ManageTransfers.CancelTransferModal.onClickBackToTransferDetail()
            }
            .show()
    }

    override fun onClickCancelFunds() {
        showCancelFundsDialog()
    }

    override fun onClickRetrieveFunds() {
        // Retrieving funds starts the same fetch as a confirmed cancel, but with no confirmation
        // dialog.
        transferViewModel.fetchCancelTransferReceptionAccounts()
    }

    override fun onClickCloseButton() {
        onBackPressed()
    }
    //endregion

    //region | InteracCancelTransferConfirmationFragment |
    override fun onClickInteracCloseCancelTransferConfirmation() {
        // Only a SUCCESS state leads to the summary. Any other value, including null, sends the
        // user to the home screen with the disconnection message.
        if (transferViewModel.invalidateCachesCallState.value == InteracLogic.ResponseCall.SUCCESS) {
            Navigate.toSommaire(this)
            finish()
        } else {
            with(resources) {
                val message = this.getString(DECONNEXION_MESSAGE)
                Navigate.toAccueilAvecDeconnexionCustomMessage(
                    this@InteracTransfersManageActivity,
                    message
                )
            }
        }
    }
    //endregion


    //endregion

    companion object {

        private const val TITLE = R.string.virement_interac_transfers_manage_title
        private const val NO_TRANSFER_MESSAGE =
            R.string.virement_interac_transfers_manage_no_e_transfers
        private const val EXTRA_PAYMENT_ID = "EXTRA_PAYMENT_ID"
        /**
         * The stored key is "EXTRA_REDIRECTED", not the constant's name; senders must use
         * newIntent or this exact string.
         */
        private const val EXTRA_IS_REDIRECTED = "EXTRA_REDIRECTED"

        //cancel transfer dialog
        private const val DIALOG_TITLE =
            R.string.virement_interac_transfer_details_cancel_dialog_title
        private const val DIALOG_MESSAGE =
            R.string.virement_interac_transfer_details_cancel_dialog_message
        private const val DIALOG_CANCEL_BUTTON_TEXT =
            R.string.virement_interac_transfer_details_cancel_dialog_button_cancel
        private const val DIALOG_CONTINUE_BUTTON_TEXT =
            R.string.virement_interac_transfer_details_cancel_dialog_button_continue

        private const val DECONNEXION_MESSAGE =
            R.string.virement_interac_cancel_transfer_confirmation_deconnexion_message

        /**
         * Builds the intent that feeds handleExtras. Each extra is added only when present, and
         * isRedirected = false adds nothing, so the containsKey check for the flag fails and the
         * profile path is taken.
         */
        fun newIntent(
            context: Context,
            interacProfile: InteracProfile? = null,
            paymentId: String? = null, isRedirected: Boolean = false
        ): Intent {
            return Intent(context, InteracTransfersManageActivity::class.java).also {
                interacProfile?.let { profile ->
                    it.putExtra("INTERAC_PROFILE", profile as Serializable)
                }
                paymentId?.let { payment ->
                    it.putExtra(EXTRA_PAYMENT_ID, payment)
                }
                if (isRedirected) {
                    it.putExtra(EXTRA_IS_REDIRECTED, isRedirected)
                }
            }
        }
    }
}
