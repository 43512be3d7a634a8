/*
 * Runs the screen for adding an Interac recipient: it asks for multi-factor authentication first,
 * then shows the creation form, and hosts the fragments that InteracRecipientsViewModel tells it
 * to show. On first creation the profile and permissions passed in the launch Intent are copied
 * into the view model, and then navigation to the MFA fragment starts. A successful MFA token is
 * stored in the view model before the form is shown. Transfer and update screens opened from here
 * report back through one shared result launcher. Every exit goes through finish, which always
 * returns RESULT_OK with the delete-alert flag.
 */
package com.gardebex.mobile.ui.interac.recipients.createrecipient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracPermissions
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.domain.mfa.exception.MFAException
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientDetailsFragment
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel
import com.gardebex.mobile.ui.interac.recipients.updaterecipient.InteracUpdateRecipientActivity
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class InteracCreateRecipientActivity : InteracBaseActivity(),
    InteracCreateRecipientFragment.Listener,
    InteracRecipientDetailsFragment.Listener,
    MultiFactorAuthFragment.Listener
{
    companion object {
        /**
         * The extra keys must match the ones onCreate reads; either value may be null, and
         * onCreate then skips that setter.
         */
        fun newIntent(context: Context, interacProfile: InteracProfile?, interacPermissions: InteracPermissions?) =
            Intent(context, InteracCreateRecipientActivity::class.java)
                .putExtra("INTERAC_PROFILE", interacProfile)
                .putExtra("INTERAC_PERMISSIONS", interacPermissions)

        private val DIALOG_MESSAGE = R.string.virement_interac_recipients_add_cancel_dialog_message
        private val DIALOG_CANCEL_BUTTON_TEXT = R.string.virement_interac_recipients_add_cancel_dialog_button_cancel
        private val DIALOG_CONTINUE_BUTTON_TEXT = R.string.virement_interac_recipients_add_cancel_dialog_button_continue
        private val DIALOG_TITLE = R.string.virement_interac_recipients_add_cancel_dialog_title
        private val TITLE = R.string.virement_interac_recipients_add_recipient_title
    }

    // ===============================================================
    //                          Variables
    // ===============================================================

    private val recipientsViewModel: InteracRecipientsViewModel by lazy {
        // The factory builds InteracRecipientsViewModel with the application, because it needs a
        // constructor argument; any other class falls back to the no-argument creation of
        // NewInstanceFactory.
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory(){
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if ( modelClass == InteracRecipientsViewModel::class.java ) {
                    InteracRecipientsViewModel(application)
                } else {
                    super.create(modelClass)
                } as T
            }
        }).get(InteracRecipientsViewModel::class.java)
    }

    // ===============================================================
    //                       LifeCycle Methods
    // ===============================================================

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before any view model setter runs, so navigation requested during
        // setup is observed.
        setViewModelObservers()
        setTitle(TITLE)

        //first time init
        if (savedInstanceState == null) {
            intent.extras?.let { data ->
                val profile = if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializable("INTERAC_PROFILE", InteracProfile::class.java)
                } else {
                    data.getSerializable("INTERAC_PROFILE") as? InteracProfile
                }
                profile?.let { user ->
                    recipientsViewModel.setInteracProfile(user)
                }
                val interacPermissions = if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelable("INTERAC_PERMISSIONS", InteracPermissions::class.java)
                } else {
                    data.getParcelable<android.os.Parcelable>("INTERAC_PERMISSIONS") as? InteracPermissions
                }
                interacPermissions?.let { permissions ->
                    recipientsViewModel.setInteracPermissions(permissions)
                }
                // MFA navigation runs only when the Intent has extras, because it sits inside this
                // let block.
                viewModelMFA.navigateToMFAFragment( MFAIdTransactionEnum.AJOUTER_BENEFICIAIRE_VIREMENT_INTERAC )
            }
        }
    }

    fun setViewModelObservers() {
        super.setViewModelObservers(recipientsViewModel)
        setMFAViewmodelObservers(this)

        // Null values are ignored. After each fragment replacement in virement_interac_content,
        // the view model is told that the navigation has been handled.
        recipientsViewModel.navigateTo.observe(this) { navigateTo ->
            if ( navigateTo != null ) {
                replaceFragmentWithAnimations(navigateTo.fragment,
                    R.id.virement_interac_content, navigateTo.tag)
                recipientsViewModel.navigateComplete()
            }
        }
        recipientsViewModel.isConfirmDeleteAlertVisible.observe(this) {
            // This reads the LiveData value again instead of using the lambda argument; only true
            // closes the screen, and false or null does nothing.
            when(recipientsViewModel.isConfirmDeleteAlertVisible.value) {
                true -> finish()
                else -> {}
            }
        }
    }


    // ===============================================================
    //                        Fragment Listeners
    // ===============================================================

    override fun onClickRecipientInteracTransferButton() {
        // The result of the transfer screen comes back through createRecipientActivityLauncher,
        // which can close this screen if that result sets the delete flag.
        createRecipientActivityLauncher.launch(
            InteracTransferActivity.newIntent(this,
                recipientsViewModel.interacProfile.value,
                recipientsViewModel.recipientDetails.value,
                recipientsViewModel.interacPermissions.value,
                recipientsViewModel.autoDepositCoordinate.value))
    }

    override fun onClickRecipientConfirmCreationButton() {
        recipientsViewModel.createRecipient()
    }

    override fun onClickGoToRecipientUpdateForm() {
        createRecipientActivityLauncher.launch(InteracUpdateRecipientActivity.newIntent(this, recipientsViewModel.recipientDetails.value))
    }

    // This launcher is registered as a property initializer, so it exists before the activity
    // starts, which registerForActivityResult requires. It is shared by the transfer and update
    // screens, and each extra below is applied only when it is present with the expected type.
    private val createRecipientActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {  result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.let { extras ->
                (extras["IS_CREATE_ALERT_VISIBLE"] as? Boolean)?.let {
                    recipientsViewModel.setIsConfirmCreateAlertVisible(it)
                }
                (extras["IS_UPDATE_ALERT_VISIBLE"] as? Boolean)?.let {
                    recipientsViewModel.setIsConfirmUpdateAlertVisible(it)
                }
                (extras["INTERAC_RECIPIENTS_DETAILS"] as? InteracRecipient)?.let {
                    recipientsViewModel.setInteracRecipientsDetails(it)
                }
                (extras["IS_DELETE_ALERT_VISIBLE"] as? Boolean)?.let {
                    // Setting true here fires the observer in setViewModelObservers, which calls
                    // finish and passes the flag on to this activity's own caller.
                    recipientsViewModel.setIsConfirmDeleteAlertVisible(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        when {
            // On the creation form, Back asks for confirmation instead of leaving.
            isFragmentVisible( InteracCreateRecipientFragment.TAG ) -> {
                showDialog()
            }
            isFragmentVisible( MultiFactorAuthFragment.TAG ) -> {
                // On the MFA fragment, Back is treated as MFA error code AUTHMF1000, which
                // handleMFAError turns into finish.
                handleMFAError( "AUTHMF1000",
                    MFAIdTransactionEnum.AJOUTER_BENEFICIAIRE_VIREMENT_INTERAC )
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun finish() {
        // Back, the dialog, MFA cancellation and the delete observer all end here. The caller
        // always gets RESULT_OK, and the flag defaults to false when the LiveData is null.
        val data = Intent()
        data.putExtra("IS_DELETE_ALERT_VISIBLE", recipientsViewModel.isConfirmDeleteAlertVisible.value ?: false)
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }

    //Dialog
    private fun showDialog() {
        // The positive button uses the cancel label and closes the screen. The negative button
        // uses the continue label and has a null listener, so it only dismisses the dialog and
        // leaves the form in place.
        DsdDialogBuilder(this)
            .setTitle(resources.getString(DIALOG_TITLE))
            .setMessage(resources.getString(DIALOG_MESSAGE))
            .setPositiveButton(resources.getString(DIALOG_CANCEL_BUTTON_TEXT)) { _, _ ->
                supportFragmentManager
                finish()
            }
            .setNegativeButton(resources.getString(DIALOG_CONTINUE_BUTTON_TEXT), null)
            .show()
    }


    // ===============================================================
    //                       MFA Callbacks
    // ===============================================================
    override fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum) {
        // The loading state is cleared first, then the token is stored, and only after that is the
        // creation form shown.
        viewModelMFA.setLoadingState(false)
        recipientsViewModel.setTokenMFA(token)
        recipientsViewModel.navigateToInteracCreateRecipientFragment()
    }

    override fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum) {
        // Only the cancel code AUTHMF1000 closes the screen; any other code becomes an
        // MFAException error state in the recipients view model.
        when(error){
            "AUTHMF1000" -> finish()
            else -> recipientsViewModel.setErrorState(MFAException)
        }
    }
}
