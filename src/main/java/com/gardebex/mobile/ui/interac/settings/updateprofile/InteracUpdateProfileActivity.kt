/*
 * Runs the Interac profile update flow: it takes a clear and a masked profile from the launching
 * intent, stores them in an InteracParametersViewModel and starts multi-factor authentication
 * before the edit screen is shown. Each MFA success comes back through handleMFAToken, which
 * records the token and picks the next step by transaction id: show the update fragment, update
 * the profile, or move on to the parameters screen. The view model's navigateTo events drive
 * fragment swaps and closing. isBeginFlow tells back handling whether the edit screen has been
 * reached, and finish returns the latest profile state to the caller.
 */
package com.gardebex.mobile.ui.interac.settings.updateprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.domain.mfa.exception.MFAException
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.settings.InteracParametersFragment
import com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations
import timber.log.Timber

class InteracUpdateProfileActivity : InteracBaseActivity(), InteracUpdateProfileFragment.Listener, MultiFactorAuthFragment.Listener {

    companion object {
        private val TITLE = R.string.virement_interac_update_profile_title
        private val DIALOG_TITLE = R.string.virement_interac_update_profile_cancel_dialog_title
        private val DIALOG_MESSAGE = R.string.virement_interac_update_profile_cancel_dialog_message
        private val DIALOG_CANCEL_BUTTON_TEXT = R.string.virement_interac_update_profile_cancel_dialog_button_cancel
        private val DIALOG_CONTINUE_BUTTON_TEXT = R.string.virement_interac_update_profile_cancel_dialog_button_continue

        /**
         * Builds the launch intent; either profile may be null, and the activity skips the
         * matching extra when reading it back.
         */
        fun newIntent(
            context: Context,
            clearProfile: InteracProfile?,
            maskedProfile: InteracProfile?
        ) = Intent(context, InteracUpdateProfileActivity::class.java).apply {
            putExtra("INTERAC_PROFILE", clearProfile)
            putExtra("EXTRA_INTERAC_MASKED_PROFILE", maskedProfile)
        }
    }

    /**
     * Lazily created through ViewModelProvider(this), so it is scoped to this activity and
     * survives recreation; the factory passes the application only for InteracParametersViewModel
     * and defers to NewInstanceFactory for other classes.
     */
    private val viewModelParameters: InteracParametersViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {

             @Suppress("UNCHECKED_CAST")
             override fun <T : ViewModel> create(modelClass: Class<T>): T {
                 if (modelClass == InteracParametersViewModel::class.java) {
                     return InteracParametersViewModel(application) as T
                 }
                 return super.create(modelClass)
             }
         }).get(InteracParametersViewModel::class.java)
    }

    /**
     * Stays true until the update fragment is first shown, so back presses on the first MFA screen
     * use the default behaviour rather than returning to an edit screen that was never added.
     */
    private var isBeginFlow: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModelObservers()
        setTitle(TITLE)

        // Runs only on first creation; after recreation the activity-scoped view model still holds
        // the profiles, so this avoids starting MFA a second time.
        if (savedInstanceState == null) {
            intent?.extras?.let {
                // API 33 adds the typed getSerializable overload; older versions use the
                // deprecated call with a safe cast, so a missing or wrongly typed extra yields
                // null.
                val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("INTERAC_PROFILE", InteracProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("INTERAC_PROFILE") as? InteracProfile
                }
                // The clear profile also serves as masked profile until a masked one is given
                profile?.let { profile ->
                    viewModelParameters.setInteracProfile(profile)
                    viewModelParameters.setInteracProfileMasked(profile)
                }
                val maskedProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("EXTRA_INTERAC_MASKED_PROFILE", InteracProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("EXTRA_INTERAC_MASKED_PROFILE") as? InteracProfile
                }
                // Applied after the clear profile, so a supplied masked profile replaces the copy
                // set just above.
                maskedProfile?.let { maskedProfile -> viewModelParameters.setInteracProfileMasked(maskedProfile) }
                // The first MFA challenge is for reading the profile; its token leads to the
                // update fragment through handleMFAToken.
                viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.OBTENIR_PROFIL_AVANT_MODIFICATION_PROFIL_INTERAC)
            }
        }
    }

    fun setViewModelObservers() {
        super.setViewModelObservers(viewModelParameters)
        setMFAViewmodelObservers(this)

        // Null events are ignored. After either branch runs, navigateComplete is called, and
        // events for other fragment types only get that call.
        viewModelParameters.navigateTo.observe(this, Observer {
            if (it != null) {
                if (it.fragment is InteracUpdateProfileFragment) {
                    replaceFragmentWithAnimations(
                        it.fragment,
                        R.id.virement_interac_content,
                        it.tag
                    )
                    isBeginFlow = false
                } else if (it.fragment is InteracParametersFragment) {
                    finish()
                    // Placed after finish because finish only marks the activity to close, so this
                    // line still runs.
                    isBeginFlow = true
                }
                viewModelParameters.navigateComplete()
            }
        })
    }

    override fun onBackPressed() {
        if (isFragmentVisible(InteracUpdateProfileFragment.TAG)) {
            showDialog()
        } else if (isFragmentVisible(MultiFactorAuthFragment.TAG) && !isBeginFlow) {
            // With flags 0, entries above the one tagged for the update fragment are popped and
            // that entry stays, so the user returns to the edit screen instead of leaving.
            supportFragmentManager.popBackStack(InteracUpdateProfileFragment.TAG, 0)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The positive button closes the activity through finish, so the current profile state is
     * still returned; the negative button just dismisses the dialog.
     */
    private fun showDialog() {
        DsdDialogBuilder(this)
            .setTitle(resources.getString(DIALOG_TITLE))
            .setMessage(resources.getString(DIALOG_MESSAGE))
            .setPositiveButton(resources.getString(DIALOG_CANCEL_BUTTON_TEXT)) { _, _ ->
                finish()
            }
            .setNegativeButton(resources.getString(DIALOG_CONTINUE_BUTTON_TEXT), null)
            .show()
    }

    override fun onClickSaveButton() {
        viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.MODIFIER_PROFIL_INTERAC)
    }

    override fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum) {
        // The token is saved before dispatching, so whichever view model action follows can use
        // it.
        viewModelParameters.setTokenMFA(token)
        when (idTransactionEnum) {
            MFAIdTransactionEnum.OBTENIR_PROFIL_AVANT_MODIFICATION_PROFIL_INTERAC -> {
                viewModelParameters.navigateToVirementInteracUpdateProfileFragment()
            }
            MFAIdTransactionEnum.OBTENIR_PROFIL_APRES_MODIFICATION_PROFIL_INTERAC -> {
                viewModelParameters.navigateToParametersFragmentWithClearProfile()
            }
            MFAIdTransactionEnum.MODIFIER_PROFIL_INTERAC -> {
                viewModelParameters.updateProfile()
            }
            else -> {
                Timber.d("Invalid update profil idTransactionEnum : ${idTransactionEnum.name}")
            }
        }
    }

    override fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum) {
        // This one code has its own handling: during the first profile read there is no edit
        // screen, so the activity closes; later it returns to the update fragment. Any other error
        // becomes an MFA error state.
        if (error == "AUTHMF1000") {
            if (idTransactionEnum == MFAIdTransactionEnum.OBTENIR_PROFIL_AVANT_MODIFICATION_PROFIL_INTERAC) {
                finish()
            } else {
                supportFragmentManager.popBackStack(InteracUpdateProfileFragment.TAG, 0)
            }
        } else {
            viewModelParameters.setErrorState(MFAException)
        }
    }

    override fun finish() {
        val profile = viewModelParameters.interacProfile.value
        val maskedProfile = viewModelParameters.interacProfileMasked.value
        val isConfirmAlertVisible = viewModelParameters.isConfirmAlertVisible.value

        // A result is set only when all three values are present; for example, a null masked
        // profile leaves the default cancelled result with no extras.
        if (profile != null && maskedProfile != null && isConfirmAlertVisible != null) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("INTERAC_PROFILE", profile)
                putExtra("EXTRA_INTERAC_MASKED_PROFILE", maskedProfile)
                putExtra("IS_CONFIRM_ALERT_VISIBLE", isConfirmAlertVisible)
            })
        }

        super.finish()
    }
}
