/*
 * Runs an Interac e-transfer as a single activity that swaps fragments inside
 * R.id.virement_interac_content. On first creation it reads the profile, permissions, recipient
 * and auto-deposit coordinate from the intent extras into InteracTransferViewModel. It then loads
 * the eligible accounts to pick the first screen. Fragments report clicks through their Listener
 * callbacks, the activity forwards them to the view model, and the navigateTo observer performs
 * the fragment replacement. Back handling depends on which fragment is visible, a recipient change
 * forces MFA before validation, and every finish() returns RESULT_OK with fixed flags.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.gardebex.mobile.data.local.interac.InteracPermissions
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.RecipientAutoDepositCoordinate
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.domain.mfa.exception.MFAException
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.errors.InteracErrorFragment
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.DateUtil
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations
import java.util.TimeZone

class InteracTransferActivity :
    InteracBaseActivity(),
    InteracTransferFormFragment.Listener,
    InteracTransferValidationFragment.Listener,
    MultiFactorAuthFragment.Listener {

    /**
     * Only assigned inside the first-creation branch of onCreate, before initUiStateForTransfer
     * reads it, so it is still null when the activity is recreated from saved state.
     */
    private var autoDepositCoordinate: RecipientAutoDepositCoordinate? = null

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance outlives
     * configuration changes; it is created lazily on first access, which here is
     * setViewModelObservers in onCreate.
     */
    private val transferViewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == InteracTransferViewModel::class.java) {
                        InteracTransferViewModel(application)
                    } else {
                        // Any other ViewModel class falls back to NewInstanceFactory, which needs
                        // a no-argument constructor.
                        super.create(modelClass)
                    } as T
                }
            },
        ).get(InteracTransferViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the extras are processed, so navigation requested by the
        // getTransferAccounts callback below has an observer in place.
        setViewModelObservers()

        setTitle(R.string.virement_interac_transfer_form_title)

        // Only on first creation; after recreation the view model keeps its state and the
        // FragmentManager restores the visible fragments, so the extras are not re-applied.
        if (savedInstanceState == null) {
            intent.extras?.let { extras ->
                val interacProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("INTERAC_PROFILE", InteracProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("INTERAC_PROFILE") as? InteracProfile
                }
                interacProfile?.let {
                    transferViewModel.setInteracProfile(it)
                }

                val interacPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("INTERAC_PERMISSIONS", InteracPermissions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable("INTERAC_PERMISSIONS") as? InteracPermissions
                }
                interacPermissions?.let {
                    transferViewModel.setInteracPermissions(it)
                }

                val interacRecipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("INTERAC_RECIPIENTS_DETAILS", InteracRecipient::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable("INTERAC_RECIPIENTS_DETAILS") as? InteracRecipient
                }
                interacRecipient?.let {
                    transferViewModel.setRecipientDetail(it)

                    // Read back from the view model after setRecipientDetail rather than from the
                    // recipient directly.
                    val securityQuestion = transferViewModel.recipientDetails.value?.security?.question
                    // A recipient that already has a non-empty stored question counts as
                    // validated; the answer set is a fixed placeholder string resource, not the
                    // real answer.
                    if (securityQuestion != null && securityQuestion.isNotEmpty()) {
                        transferViewModel.setTransferSecurityQuestionValidated(securityQuestion)
                        transferViewModel.setTransferSecurityAnswerValidated(getString(R.string.virement_interac_transfer_security_question_hidden_answer))
                        transferViewModel.setAreValidatedInformations(true)
                    }

                    // EMAIL when the recipient's status reports email, MOBILE in every other case,
                    // including when auto-deposit send is unavailable.
                    transferViewModel.updateSelectedAutoDepositCoordinateType(
                        if (it.getStatus(transferViewModel.isAutoDepositSendAvailable).isEmail()) {
                            ContactInformationType.EMAIL
                        } else {
                            ContactInformationType.MOBILE
                        },
                    )
                }

                val coordinate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("EXTRA_INTERAC_AUTODEPOSIT_COORDINATE", RecipientAutoDepositCoordinate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getSerializable("EXTRA_INTERAC_AUTODEPOSIT_COORDINATE") as? RecipientAutoDepositCoordinate
                }
                coordinate?.let {
                    autoDepositCoordinate = it
                }

                // Branch order matters: a null or empty account list always goes to account
                // selection, even for a multi-coordinate recipient. Only with accounts does a
                // multi-coordinate recipient get the send-mode screen. Otherwise the form is
                // prefilled with an account and shown.
                transferViewModel.getTransferAccounts { eligibleAccounts ->
                    when {
                        eligibleAccounts == null || eligibleAccounts.isEmpty() -> transferViewModel.navigateToVITransferSelectAccountFragment()

                        transferViewModel.recipientDetails.value?.getStatus(transferViewModel.isAutoDepositSendAvailable)?.isMultiCoordinate() == true -> {
                            transferViewModel.navigateToIAutoDepositSendModeFragment()
                        }

                        else -> {
                            transferViewModel.initialiseFormWithAccount()
                            transferViewModel.navigateToVITransferFormFragment()
                        }
                    }
                }
            }
        }

        // Called on every onCreate, including recreation, so the frequency and start-date UI
        // states are re-initialised each time.
        initUiStateForTransfer()
    }

    private fun initUiStateForTransfer() {
        val currentLocale = getLocale()

        // Today's date in the device's default time zone, formatted for the current locale, fills
        // the "today" frequency label.
        val dateFormatted = transferViewModel.getDateFormatted(
            DateUtil.today(TimeZone.getDefault()).time,
            currentLocale,
        )

        val startDateLabel = getString(R.string.etransfer_send_form_choose_date_start_date)

        transferViewModel.initUiStates(
            selectedFrequency = ETransferFrequency.TODAY,
            dateIntervalInText = getString(R.string.etransfer_send_form_chosen_frequency_today, dateFormatted),
            startDate = DateInputSelector(
                startDateLabel,
                startDateLabel,
                getString(R.string.etransfer_send_form_choose_date_date_hint),
                "",
                DateUtil.today(TimeZone.getDefault()),
                8,
            ),
            coordinate = autoDepositCoordinate,
        )
    }

    /**
     * Public, but meant to be called once per creation; calling it again would register duplicate
     * observers.
     */
    fun setViewModelObservers() {
        super.setViewModelObservers(transferViewModel)
        setMFAViewmodelObservers(this)

        // A null value is ignored; after each replacement navigateComplete tells the view model
        // the request has been handled.
        transferViewModel.navigateTo.observe(this) { navigation ->
            if (navigation != null) {
                when (navigation.fragment) {
                    is InteracTransferFormFragment -> {
                        // The form is swapped in without animation.
                        replaceFragment(navigation.fragment, R.id.virement_interac_content, navigation.tag)
                    }

                    is InteracTransferSelectAccountFragment -> {
                        // When the no-eligible-accounts alert is showing, the account selector
                        // appears without animation; otherwise it animates like the other screens.
                        if (transferViewModel.isNoEligibleAccountsAlertVisible.value == true) {
                            replaceFragment(navigation.fragment, R.id.virement_interac_content, navigation.tag)
                        } else {
                            replaceFragmentWithAnimations(navigation.fragment, R.id.virement_interac_content, navigation.tag)
                        }
                    }

                    else -> {
                        replaceFragmentWithAnimations(navigation.fragment, R.id.virement_interac_content, navigation.tag)
                    }
                }
                transferViewModel.navigateComplete()
            }
        }
    }

    /**
     * Every exit path, including the cancel dialog and the fallback branch of onBackPressed,
     * reports RESULT_OK with both alert flags false and IS_INTERAC_TRANSFER true.
     */
    override fun finish() {
        val returnIntent =
            Intent().apply {
                putExtra("IS_CREATE_ALERT_VISIBLE", false)
                putExtra("IS_UPDATE_ALERT_VISIBLE", false)
                putExtra("IS_INTERAC_TRANSFER", true)
            }
        setResult(Activity.RESULT_OK, returnIntent)
        super.finish()
    }

    override fun onBackPressed() {
        // The first matching visible fragment wins, so the order of these checks defines which
        // behaviour applies.
        when {
            isFragmentVisible(InteracTransferFormFragment.TAG) -> showCancelDialog()

            // Sub-screens opened from the form pop normally, returning to the form beneath them.
            isFragmentVisible(InteracTransferSecurityQuestionFragment.TAG) ||
                isFragmentVisible(InteracTransferSelectAccountFragment.TAG) ||
                isFragmentVisible(InteracFrequencySelectionFragment.TAG) -> super.onBackPressed()

            isFragmentVisible(InteracErrorFragment.TAG) -> navigateToSommaire()
            isFragmentVisible(InteracTransferValidationFragment.TAG) -> {
                // Once the transfer is confirmed, back leaves the flow: to the summary if cache
                // invalidation succeeded, otherwise to the home screen with a logout message.
                // Before confirmation, back returns to the form.
                if (transferViewModel.screenTransferValidationState == InteracLogic.ScreenTransferValidationState.ON_CONFIRMATION) {
                    if (transferViewModel.invalidateCachesCallState.value == InteracLogic.ResponseCall.SUCCESS) {
                        navigateToSommaire()
                    } else {
                        Navigate.toAccueilAvecDeconnexionCustomMessage(this, getString(R.string.virement_interac_transfer_deconnexion_message))
                    }
                } else {
                    // popBackStack with the form's tag and flag 0 pops every entry above the form
                    // but keeps the form itself.
                    supportFragmentManager.popBackStack(InteracTransferFormFragment.TAG, 0)
                }
            }

            isFragmentVisible(MultiFactorAuthFragment.TAG) -> {
                // Leaving MFA returns to the form in the same non-inclusive way.
                supportFragmentManager.popBackStack(InteracTransferFormFragment.TAG, 0)
            }

            else -> finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home arrow and the close menu item both go through onBackPressed, so
            // they get the same fragment-dependent behaviour; on the form, for example, they open
            // the cancel dialog.
            android.R.id.home,
            R.id.menu_close_virement_interac,
            -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun showCancelDialog() {
        DsdDialogBuilder(this)
            .setTitle(resources.getText(R.string.virement_interac_transfer_cancel_dialog_title))
            .setMessage(resources.getText(R.string.virement_interac_transfer_cancel_dialog_message))
            .setPositiveButton(resources.getText(R.string.virement_interac_transfer_cancel_dialog_button_cancel)) { _, _ ->
                supportFragmentManager
                // Confirming the cancel goes through the overridden finish(), so the caller still
                // receives RESULT_OK.
                finish()
            }
            .setNegativeButton(resources.getText(R.string.virement_interac_transfer_cancel_dialog_button_continue), null)
            .show()
    }

    override fun onClickValidateButton() {
        // A recipient edited in the form needs an MFA token first; handleMFAToken then continues
        // to validation. Without an edit it goes straight to validation.
        if (transferViewModel.isRecipientUpdated.value == true) {
            viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.MODIFIER_BENEFICIAIRE_VIREMENT_INTERAC)
        } else {
            transferViewModel.navigateToVITransferValidationFragment()
        }
    }

    override fun onClickGoToSecurityQuestionFragment() {
        transferViewModel.navigateToVITransferSecurityQuestionFragment()
    }

    override fun onClickGoToSelectAccountFragment() {
        transferViewModel.navigateToVITransferSelectAccountFragment()
    }

    override fun onClickGoToSelectFrequencyFragment() {
        transferViewModel.navigateToVITransferSelectFrequencyFragment()
    }

    override fun onClickGoToSecurityQuestionFragmentFromValidation() {
        // The FromValidation variants first unwind to the form, so the sub-screen opens on top of
        // the form and back from it lands on the form, not the validation screen.
        supportFragmentManager.popBackStack(InteracTransferFormFragment.TAG, 0)
        transferViewModel.navigateToVITransferSecurityQuestionFragment()
    }

    override fun onClickGoToSelectAccountFragmentFromValidation() {
        supportFragmentManager.popBackStack(InteracTransferFormFragment.TAG, 0)
        transferViewModel.navigateToVITransferSelectAccountFragment()
    }

    override fun onClickGoToSelectFrequencyFragmentFromValidation() {
        supportFragmentManager.popBackStack(InteracTransferFormFragment.TAG, 0)
        transferViewModel.navigateToVITransferSelectFrequencyFragment()
    }

    override fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum) {
        // Clears the MFA loading state and stores the token in the transfer view model before
        // showing validation.
        viewModelMFA.setLoadingState(false)
        transferViewModel.setTokenMFA(token)
        transferViewModel.navigateToVITransferValidationFragment()
    }

    /**
     * The "AUTHMF1000" code is handled as a back press, which pops to the form while the MFA
     * fragment is visible; any other code puts the transfer view model into an MFAException error
     * state.
     */
    override fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum) {
        when (error) {
            "AUTHMF1000" -> onBackPressed()
            else -> {
                transferViewModel.setErrorState(MFAException)
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read in onCreate. A null argument makes the matching
         * lookup there return null, so its setter is skipped, and coordinate defaults to null.
         */
        fun newIntent(
            context: Context?,
            interacProfile: InteracProfile?,
            recipientDetails: InteracRecipient?,
            interacPermissions: InteracPermissions?,
            coordinate: RecipientAutoDepositCoordinate? = null,
        ): Intent {
            return Intent(context, InteracTransferActivity::class.java).apply {
                putExtra("INTERAC_PROFILE", interacProfile)
                putExtra("INTERAC_RECIPIENTS_DETAILS", recipientDetails)
                putExtra("INTERAC_PERMISSIONS", interacPermissions)
                putExtra("EXTRA_INTERAC_AUTODEPOSIT_COORDINATE", coordinate)
            }
        }
    }
}
