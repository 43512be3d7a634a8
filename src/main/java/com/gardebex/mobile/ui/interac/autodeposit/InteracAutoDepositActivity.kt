/*
 * Hosts the auto-deposit flow in one navigation graph and turns view-model events and MFA results
 * into navigation. onCreate inflates the graph, attaches observers, then requests the profile, and
 * the profile outcome picks the start destination (info screen, registration list or error screen)
 * before the graph is set on the controller. Later events and MFA results branch on the
 * controller's current destination or on the MFA transaction id to pick an action. Both view
 * models are scoped to this activity. The system back button and the close menu item are mapped
 * per destination to finishing, a cancel dialog or a specific route.
 */
package com.gardebex.mobile.ui.interac.autodeposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.local.interac.autodeposit.InteracAutoDepositProfile
import com.gardebex.mobile.databinding.ActivityInteracAutodepositBinding
import com.gardebex.mobile.databinding.BottomSheetBinding
import com.gardebex.mobile.fondations.util.coroutine.Errors
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.interac.autodeposit.registrations.InteracAutoDepositRegistrationListFragmentDirections
import com.gardebex.mobile.ui.interac.autodeposit.registrations.add.InteracAutoDepositAddRegistrationFailureFragmentDirections
import com.gardebex.mobile.ui.interac.autodeposit.utils.showCancelDialog
import com.gardebex.mobile.ui.interac.errors.InteracErrorFragment
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MFAViewModel
import com.gardebex.mobile.ui.mfa.MfaData
import com.gardebex.mobile.ui.mfa.MfaResult
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragmentDirections
import com.gardebex.mobile.ui.util.extensions.getTextWithArguments
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.navController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class InteracAutoDepositActivity : SMDBaseActivity() {

    /**
     * Assigned in onCreate before any other use; it supplies the toolbar and the root view.
     */
    private lateinit var binding: ActivityInteracAutodepositBinding
    /**
     * Taken from the nav host in onCreate; every routing method here depends on its
     * currentDestination, so it must be set before any observer fires.
     */
    private lateinit var navController: NavController
    /**
     * Inflated once and changed with setStartDestination; each setGraph call with it clears the
     * back stack, so the chosen start screen becomes the root.
     */
    private lateinit var navGraph: NavGraph

    /**
     * Activity-scoped, so every request for MFAViewModel from this activity's store returns the
     * same instance; it is created on first access in mfaObservers.
     */
    private val mfaViewModel: MFAViewModel by lazy {
        ViewModelProvider(this).get(MFAViewModel::class.java)
    }

    private val interacAutoDepositViewModel: InteracAutoDepositViewModel by lazy {
        // A NewInstanceFactory that builds InteracAutoDepositViewModel with its no-argument
        // constructor and leaves any other class to the default factory.
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    // The unchecked cast holds because this branch runs only when modelClass is
                    // exactly InteracAutoDepositViewModel.
                    InteracAutoDepositViewModel::class.java -> InteracAutoDepositViewModel() as T
                    else -> super.create(modelClass)
                }
            }
        }).get(InteracAutoDepositViewModel::class.java)
    }

    companion object {
        /**
         * Explicit intent with no extras; the flow loads all its data itself after onCreate.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, InteracAutoDepositActivity::class.java)
        }

        /**
         * Argument key under which the subscriptions array is handed to the registration-list
         * start destination.
         */
        private const val BUNDLE_REGISTRATION_LIST = "registrationList"
        /**
         * Key written into the previous back-stack entry's savedStateHandle when leaving the
         * select-account or validation screen by back, with the screen id as value.
         */
        const val BUNDLE_PREVIOUS_SCREEN = "bundlePreviousScreen"
        const val BUNDLE_UPDATE_REGISTRATION_SUCCESS = "updateRegistrationSuccess"
        const val BUNDLE_DELETE_REGISTRATION_SUCCESS = "deleteRegistrationSuccess"
        /**
         * Menu resource for the close action; closeMenuItemId below is the item id that
         * onOptionsItemSelected matches.
         */
        val closeMenuItem = R.menu.menu_close_virement_interac
        val closeMenuItemId = R.id.menu_close_virement_interac
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInteracAutodepositBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Looks up the controller of the nav host container named in the layout.
        navController = supportFragmentManager.navController(
            R.id.nav_host_fragment_container_interac_autodeposit
        )
        // The graph is inflated apart from the controller so its start destination can be chosen
        // once the profile is known.
        navGraph = navController.navInflater.inflate(R.navigation.interac_autodeposit_navigation)
        // An empty top-level set makes every destination non-top-level, so the up arrow shows by
        // default; setupBackNavigation turns it off for chosen destinations.
        val appBarConfiguration = AppBarConfiguration(setOf())
        // The toolbar must be the support action bar before setupActionBarWithNavController runs
        // below.
        setSupportActionBar(binding.autoDepositInteracAccountToolbar)

        // Dispatches each event by type; types not listed fall to the empty else branch and are
        // ignored.
        interacAutoDepositViewModel.autoDepositEvent.observe(this) {
            when (it) {
                is AutoDepositEvent.GetAutoDepositProfileSuccess -> {
                    // The profile is read from the state, not the event; when it is null nothing
                    // happens and no graph is set.
                    val autoDepositProfile =
                        interacAutoDepositViewModel.interacAutoDepositState.value?.autoDepositProfile

                    if (autoDepositProfile != null) {
                        // Unsubscribed profiles start on the info screen; subscribed ones start on
                        // the list, seeded with their subscriptions.
                        if (!autoDepositProfile.isSubscribed()) {
                            navigateToInfoFragment()
                        } else {
                            navigateToRegistrationListFragment(autoDepositProfile)
                        }
                    }
                }
                is AutoDepositEvent.GetAutoDepositProfileFailure -> {
                    // A failed profile fetch makes the error screen the root, so back from it
                    // finishes the activity.
                    startDestinationToErrorFragment(it.piseError)
                }
                is AutoDepositEvent.Initialized -> {
                    showLoader(false, false)
                }
                is AutoDepositEvent.Initializing -> {
                    showLoader(true, false)
                }
                is AutoDepositEvent.GetReceptionAccounts.Success -> {
                    // do nothing
                }
                is AutoDepositEvent.GetEditRegistrationInfoFailure -> {
                    // Hides the loader, logs the failure, and then uses an action defined from the
                    // MFA fragment, so this event is expected while the MFA screen is current.
                    showLoader(false, false)

                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur technique", "trx - depot automatique - inscrire",
                        String.format(
                            getString(R.string.virement_interac_error_for_analytics),
                            it.piseError?.code, it.piseError?.message
                        )
                    )

                    navigateToErrorFragment(
                        R.id.action_mfaFragment_to_errorFragment,
                        it.piseError
                    )
                }
                is AutoDepositEvent.GetEditRegistrationInfoSuccess -> {
                    // Stores the legal name and the unmasked registration, then runs MFA again for
                    // the edit transaction.
                    updateUnmaskRegistrationAndLaunchMFA(it.legalName, it.interacAutoDepositProfile)
                }
                is AutoDepositEvent.GetReceptionAccounts.Failure -> {
                    // Both account and profile fetch failures go through the same analytics log
                    // and destination-based error routing.
                    onRegistrationDataFailure(it.piseError)
                }
                is AutoDepositEvent.GetProfileInterac.Failure -> {
                    onRegistrationDataFailure(it.piseError)
                }

                is AutoDepositEvent.GetProfileInterac.Success -> {

                    // The MFA action is chosen per source screen; from any other destination the
                    // success is ignored.
                    when (navController.currentDestination?.id) {
                        R.id.interacInfoAutoDepositFragment -> handleMFA(
                            InteracAutoDepositInfoPageFragmentDirections.actionInteracInfoAutoDepositFragmentToMfaFragment(
                                MFAIdTransactionEnum.AJOUTER_PROFIL_DEPOT_AUTOMATIQUE
                            )
                        )

                        R.id.interacAutoDepositRegistrationListFragment -> handleMFA(
                            InteracAutoDepositRegistrationListFragmentDirections.actionRegistrationListFragmentToMfaFragment(
                                MFAIdTransactionEnum.AJOUTER_PROFIL_DEPOT_AUTOMATIQUE
                            )
                        )
                    }
                }
                is AutoDepositEvent.GetAutoDepositProfileAfterCreateSuccess -> {
                    // The token is cleared once creation is confirmed, before moving from
                    // validation to confirmation.
                    mfaViewModel.resetMFAToken()
                    navController.navigate(R.id.action_interacAutoDepositValidationFragment_to_interacAutoDepositAddRegistrationConfirmation)
                }
                is AutoDepositEvent.GetAutoDepositProfileAfterCreateFailure -> {

                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur technique", "trx - depot automatique - inscrire",
                        String.format(
                            getString(R.string.virement_interac_error_for_analytics),
                            it.piseError?.code, it.piseError?.message
                        )
                    )
                    // Navigates with the validation-to-error action, so the validation screen must
                    // be current.
                    navigateValidationToErrorFragment(it.piseError)
                }
                is AutoDepositEvent.CreateRegistrationFailure -> {
                    // Kept for onBackPressed on the failure screen; a null code becomes an empty
                    // string, which matches none of the cases there.
                    interacAutoDepositViewModel.createRegistrationErrorCode =
                        it.piseError?.code ?: ""
                    // Two codes go to the add-failure screen and every other code goes to the
                    // error screen after an analytics log.
                    when (it.piseError?.code) {
                        "M-700001" -> navigateValidationToRegistrationFailure(
                            "M-700001",
                            (if (interacAutoDepositViewModel.autoDepositCoordinateType.value == ContactInformationType.EMAIL) {
                                // Contact info is the email value when the coordinate type is
                                // EMAIL and the phone value otherwise; a null value becomes the
                                // text "null" through toString.
                                interacAutoDepositViewModel.autoDepositEmailCoordinateValue.value
                            } else {
                                interacAutoDepositViewModel.autoDepositPhoneCoordinateValue.value
                            }).toString()
                        )

                        "P-700021" -> {
                            // This code reaches the failure screen without contact info, so the
                            // default empty string is passed.
                            navigateValidationToRegistrationFailure(
                                "P-700021"
                            )
                        }
                        else -> {
                            InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                                "erreur technique", "trx - depot automatique - inscrire",
                                String.format(
                                    getString(R.string.virement_interac_error_for_analytics),
                                    it.piseError?.code, it.piseError?.message
                                )
                            )
                            navigateValidationToErrorFragment(it.piseError)
                        }
                    }
                }
                // Success of the list update returns from the failure screen to the registration
                // list.
                AutoDepositEvent.UpdateRegistrationForAddingRegistrationSuccess -> navigateRegistrationFailureToRegistrationList()
                is AutoDepositEvent.UpdateRegistrationForAddingRegistrationFailure -> {

                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur technique", "trx - depot automatique - inscrire",
                        String.format(
                            getString(R.string.virement_interac_error_for_analytics),
                            it.piseError?.code, it.piseError?.message
                        )
                    )
                    // Navigates by destination id instead of an action id, so it works from
                    // whichever screen is current.
                    navigateToErrorFragment(R.id.interacErrorFragment, it.piseError)
                }
                else -> {}
            }
        }

        // Lets the controller drive the action bar title and up arrow; it relies on the support
        // action bar set above.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // All observers are attached before the profile request below is issued.
        setupBackNavigation()
        mfaObservers()
        subscribeClickEvent()

        // Starts the flow; its success or failure event decides the start destination.
        interacAutoDepositViewModel.getAutoDepositProfile()
    }

    private fun navigateToInfoFragment() {
        navGraph.setStartDestination(R.id.interacInfoAutoDepositFragment)
        // No arguments are passed to the info screen.
        navController.setGraph(navGraph, null)
    }

    private fun navigateToRegistrationListFragment(interacAutoDepositProfile: InteracAutoDepositProfile) {
        navGraph.setStartDestination(R.id.interacAutoDepositRegistrationListFragment)

        // The subscriptions list is turned into an array for the bundle under
        // BUNDLE_REGISTRATION_LIST.
        val bundle = bundleOf(
            BUNDLE_REGISTRATION_LIST to interacAutoDepositProfile.subscriptions.toTypedArray()
        )

        // Setting the graph with the bundle passes it as the start destination's arguments and
        // clears any earlier back stack.
        navController.setGraph(navGraph, bundle)
    }

    private fun startDestinationToErrorFragment(piseError: Errors?) {
        // The message is built before the graph changes so the error screen receives it as its
        // start arguments.
        val errorMessage = getErrorMessage(piseError)

        val bundle = bundleOf(
            InteracErrorFragment.ERROR_MESSAGE_INDEX to errorMessage
        )

        InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
            "erreur technique", "trx - depot automatique - inscrire",
            String.format(
                getString(R.string.virement_interac_error_for_analytics),
                piseError?.code, piseError?.message
            )
        )

        // Unlike navigateToErrorFragment, this replaces the root instead of pushing on the back
        // stack.
        navGraph.setStartDestination(R.id.interacErrorFragment)
        navController.setGraph(navGraph, bundle)
    }

    /**
     * Logs the failure, then picks the error action matching the current screen.
     */
    private fun onRegistrationDataFailure(piseError: Errors?) {
        InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
            "erreur technique", "trx - depot automatique - inscrire",
            String.format(
                getString(R.string.virement_interac_error_for_analytics),
                piseError?.code, piseError?.message
            )
        )

        // From any other destination the failure is logged but no navigation takes place.
        when (navController.currentDestination?.id) {
            R.id.interacInfoAutoDepositFragment -> navigateToErrorFragment(
                R.id.action_interacInfoAutoDepositFragment_to_interacErrorFragment,
                piseError
            )
            R.id.interacAutoDepositRegistrationListFragment -> navigateToErrorFragment(
                R.id.action_registrationListFragment_to_errorFragment,
                piseError
            )
        }
    }

    /**
     * With piseError null, the error screen shows the generic in-flow text from getErrorMessage.
     */
    private fun navigateToErrorFragment(idAction: Int, piseError: Errors? = null) {
        val errorMessage = getErrorMessage(piseError)

        val bundle = bundleOf(
            InteracErrorFragment.ERROR_MESSAGE_INDEX to errorMessage
        )

        // idAction may be an action or a destination id; both callers here pass one or the other.
        navController.navigate(idAction, bundle)
    }

    private fun navigateRegistrationFailureToRegistrationList() {
        val action =
            InteracAutoDepositAddRegistrationFailureFragmentDirections.actionAddRegistrationFailureToRegistrationList()
        // Uses generated directions, so the failure screen must be current for this action to
        // resolve.
        navController.navigate(action)
    }

    /**
     * The backend template is used only when both message and code are non-null, filled with
     * message then code; if either is missing, as when called with no argument, the generic text
     * is returned.
     */
    private fun getErrorMessage(piseError: Errors? = null) =
        if (piseError?.message != null && piseError.code != null) {
            getString(
                R.string.virement_interac_error_from_backend_template,
                piseError.message, piseError.code
            )
        } else {
            getString(R.string.virement_interac_error_in_flow_exception_text)
        }

    /**
     * Error route used from the validation screen after creation or profile reload failures.
     */
    private fun navigateValidationToErrorFragment(piseError: Errors? = null) {
        val errorMessage = getErrorMessage(piseError)

        val bundle = bundleOf(
            InteracErrorFragment.ERROR_MESSAGE_INDEX to errorMessage
        )

        navController.navigate(
            R.id.action_interacAutoDepositValidationFragment_to_interacErrorFragment,
            bundle
        )
    }

    /**
     * Passes errorCode and contactInfo as plain bundle keys; contactInfo defaults to an empty
     * string for codes that need none.
     */
    private fun navigateValidationToRegistrationFailure(
        errorCode: String,
        contactInfo: String = ""
    ) {
        navController.navigate(
            R.id.action_interacAutoDepositValidationFragment_to_interacAutoDepositAddRegistrationFailure,
            bundleOf(
                "errorCode" to errorCode,
                "contactInfo" to contactInfo
            )
        )
    }

    /**
     * Turns off the up arrow on the listed destinations, where back is handled by onBackPressed or
     * the close item instead.
     */
    private fun setupBackNavigation() {
        // hide the up button on these destinations
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.interacInfoAutoDepositFragment,
                R.id.interacAutoDepositAddRegistrationConfirmation,
                R.id.interacAutoDepositNoEligibleAccountError,
                R.id.interacAutoDepositInscriptionFragment,
                R.id.interacAutoDepositAddRegistrationFailure,
                R.id.interacAutoDepositEditRegistrationFragment,
                R.id.interacAutoDepositRegistrationListFragment -> {
                    // This listener is added after the NavigationUI setup in onCreate, so it runs
                    // after that listener on each destination change and its setting stands.
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
                else -> return@addOnDestinationChangedListener
            }
        }
    }

    /**
     * Routes MFA outcomes: errors carry the error code and transaction id, successes the token;
     * other result types are ignored.
     */
    private fun mfaObservers() {

        mfaViewModel.mfaResult.observe(this) {
            when (it) {
                is MfaResult.Error -> onFailureMFA(it.data.error, it.data.idTransaction)
                is MfaResult.Success -> onSuccessMFA(it)
                else -> {}
            }
        }
    }

    private fun subscribeClickEvent() {
        // Handles click events raised by the view model; only ShowLegalNameInfoClick acts here.
        interacAutoDepositViewModel.event.observe(this) {
            when (it) {
                InteracAutoDepositEvent.ShowLegalNameInfoClick -> {
                    val profile =
                        interacAutoDepositViewModel.interacAutoDepositState.value?.profileInterac

                    // Falls back to an empty name when the profile or its name is null, so the
                    // sheet still opens.
                    val legalName = profile?.name ?: ""
                    // The sheet is already shown when its texts are filled; a null context would
                    // yield null and skip this block.
                    showInfoBottomSheet(this)?.apply {
                        textTitleButtonSheetDialog.gone()
                        // The legal name is uppercased with the app's locale before it goes into
                        // the info text.
                        textButtonSheetDialog.text = resources.getTextWithArguments(
                            R.string.etransfer_autodeposit_register_form_name_info,
                            legalName.uppercase(locale)
                        )
                        slideBar.contentDescription = ""
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun onFailureMFA(errorCode: String?, idTransaction: MFAIdTransactionEnum) {

        // The logged message comes from getErrorMessage with no argument, so it is always the
        // generic text, paired with the given code.
        InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
            "erreur technique", "trx - depot automatique - inscrire",
            String.format(
                getString(R.string.virement_interac_error_for_analytics),
                errorCode,
                getErrorMessage()
            )
        )

        when {
            // This code is checked first and only goes back one screen, whatever the transaction.
            errorCode == "AUTHMF1000" -> {
                navController.navigateUp()
            }

            // The unmask transaction has its own MFA destination, hence a distinct error action.
            idTransaction == MFAIdTransactionEnum.DEMASQUER_INSCRIPTION_DEPOT_AUTOMATIQUE -> {
                navigateToErrorFragment(
                    R.id.action_mfaFragmentForRegistration_to_errorFragment,
                    null
                )
            }

            // Add-profile and edit transactions share one error action; any other transaction is
            // only logged.
            idTransaction == MFAIdTransactionEnum.AJOUTER_PROFIL_DEPOT_AUTOMATIQUE ||
                idTransaction == MFAIdTransactionEnum.AUTO_DEPOSIT_EDIT_REGISTRATION -> navigateToErrorFragment(
                R.id.action_mfaFragment_to_errorFragment,
                null
            )
        }
    }

    private fun onSuccessMFA(it: MfaResult.Success<MfaData>) {
        // Stops the loading state and stores the token before branching, so later calls can read
        // it.
        mfaViewModel.setLoadingState(false)
        mfaViewModel.setMFAToken(it.data.token)
        when (it.data.idTransaction) {
            MFAIdTransactionEnum.AJOUTER_PROFIL_DEPOT_AUTOMATIQUE -> {
                // Accounts are fetched when MFA for adding the profile succeeds, as the
                // inscription screen opens.
                interacAutoDepositViewModel.fetchAccounts()
                handleMFA(MultiFactorAuthFragmentDirections.actionMfaFragmentToInteracAutoDepositInscriptionFragment())
            }

            MFAIdTransactionEnum.AUTO_DEPOSIT_EDIT_REGISTRATION -> {
                // Stores the new token in the edit UI state; the double-bang throws if that state
                // has no value.
                interacAutoDepositViewModel.updateManageRegistrationUiState(
                    interacAutoDepositViewModel.manageRegistrationUiState.value!!.copy(
                        mfaToken = it.data.token
                    )
                )

                // When the state is not ready, getEditRegistrationInfo runs and its success event
                // leads back to updateUnmaskRegistrationAndLaunchMFA, which starts a second MFA
                // pass for the same transaction.
                if (interacAutoDepositViewModel.manageRegistrationUiState.value!!.isReadyToEdit) {
                    navController.navigate(R.id.action_mfaFragment_to_editRegistrationFragment)
                } else {
                    interacAutoDepositViewModel.getEditRegistrationInfo(it.data.token)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Navigates with the given directions on the shared controller.
     */
    private fun handleMFA(action: NavDirections) {
        navController.apply {
            navigate(action)
        }
    }

    private fun updateUnmaskRegistrationAndLaunchMFA(
        legalName: String?,
        interacAutoDepositProfile: InteracAutoDepositProfile
    ) {
        // Reads the current edit UI state; throws if it has no value.
        val manageRegistrationUiState =
            interacAutoDepositViewModel.manageRegistrationUiState.value!!

        interacAutoDepositViewModel.updateManageRegistrationUiState(
            manageRegistrationUiState.copy(
                profileName = legalName,
                unmaskRegistration = interacAutoDepositProfile.subscriptions.firstOrNull {
                    it.detail.aliasId == interacAutoDepositViewModel.registrationToEdit?.detail?.aliasId
                }
            )
        )

        // The MFA-to-MFA action runs the edit transaction again with the profile data now in
        // state.
        navController.navigate(
            MultiFactorAuthFragmentDirections
                .actionMfaFragmentToMfaFragment(MFAIdTransactionEnum.AUTO_DEPOSIT_EDIT_REGISTRATION)
        )
    }

    /**
     * Back is mapped per destination instead of always popping the stack.
     */
    override fun onBackPressed() {
        when (navController.currentDestination?.id) {
            // These destinations end the flow directly instead of popping.
            R.id.interacAutoDepositAddRegistrationConfirmation,
            R.id.interacAutoDepositRegistrationListFragment,
            R.id.interacAutoDepositNoEligibleAccountError,
            R.id.interacErrorFragment -> finish()

            // Leaving the inscription form asks for confirmation; the activity finishes only on
            // confirm.
            R.id.interacAutoDepositInscriptionFragment -> cancelInteracAutoDepositInscription { finish() }

            R.id.interacAutoDepositEditRegistrationFragment -> showCancelEditRegistrationDialog()

            R.id.interacAutoDepositAddRegistrationFailure -> {
                // Uses the code saved on creation failure; any other value, including an empty
                // string, does nothing and back is consumed.
                when (interacAutoDepositViewModel.createRegistrationErrorCode) {
                    "M-700001" -> navigateRegistrationFailureToRegistrationList()
                    "P-700021" -> interacAutoDepositViewModel.updateRegistrationListForAddingRegistration()
                }
            }

            R.id.interacAutoDepositSelectAccountFragment -> {
                // Flags the screen being left so the previous entry can tell it returned from
                // account selection.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    BUNDLE_PREVIOUS_SCREEN, R.id.interacAutoDepositSelectAccountFragment
                )
                navController.navigateUp()
            }

            R.id.interacAutoDepositValidationFragment -> {
                // Same flag for the validation screen before going up.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    BUNDLE_PREVIOUS_SCREEN, R.id.interacAutoDepositValidationFragment
                )
                navController.navigateUp()
            }

            else -> if (!navController.navigateUp()) {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled here; it returns true after acting, and other items go to
        // the default handling.
        return if (item.itemId == closeMenuItemId) {
            when (navController.currentDestination?.id) {
                R.id.interacAutoDepositInscriptionFragment -> cancelInteracAutoDepositInscription { finish() }

                R.id.interacAutoDepositEditRegistrationFragment -> showCancelEditRegistrationDialog()

                // Unlike back, close on the failure screen always returns to the list, whatever
                // the saved error code.
                R.id.interacAutoDepositAddRegistrationFailure -> navigateRegistrationFailureToRegistrationList()

                R.id.interacErrorFragment -> finish()

                else -> onBackPressed()
            }

            // Consumes the click even when the destination falls through to onBackPressed.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showCancelEditRegistrationDialog() {
        showCancelDialog(
            R.string.etransfer_autodeposit_registration_cancel_edit_registration_title,
            R.string.etransfer_autodeposit_registration_cancel_edit_registration_body,
            R.string.etransfer_autodeposit_registration_cancel_edit_registration_negative,
            R.string.etransfer_autodeposit_registration_cancel_edit_registration_positive
        ) {
            // On confirm the edit screen is popped, returning to the screen below it.
            navController.navigateUp()
        }
    }

    private fun cancelInteracAutoDepositInscription(
        onCancel: () -> Unit
    ) {
        showCancelDialog(
            R.string.etransfer_autodeposit_register_form_cancel_modal_title,
            R.string.etransfer_autodeposit_register_form_cancel_modal_text,
            R.string.etransfer_autodeposit_register_form_cancel_modal_continue_button,
            R.string.etransfer_autodeposit_register_form_cancel_modal_cancel_button
        ) {
            // The finishing callback runs before the analytics call; finish does not stop the rest
            // of this block from running.
            onCancel()
            InteracAnalytic.ManageAutoDeposit.handleAutoDepositRegistrationClick(
                "Virement interac - depot automatique - annuler",
                "annuler inscription depot automatique"
            )
        }
    }

    /**
     * Returns the sheet binding after the dialog is shown so the caller can fill its views;
     * returns null for a null context.
     */
    private fun showInfoBottomSheet(context: Context?): BottomSheetBinding? {
        if (context != null) {
            val binding = BottomSheetBinding.inflate(LayoutInflater.from(context))
            BottomSheetDialog(context).apply {
                setContentView(binding.root)
                binding.slideBar.setOnClickListener { dismiss() }
                // skipCollapsed with the expanded state makes the sheet open fully and close
                // without stopping at the collapsed height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                show()
            }
            return binding
        }
        return null
    }
}
