/*
 * Runs the profile creation flow: an info screen, then multi-factor authentication, then a form,
 * then a validation screen, then a confirm call to the view model. Fragment changes come from the
 * view model's navigateTo LiveData. Each destination is placed in virement_interac_content and
 * then acknowledged with navigateComplete. The start extras feed the view model only on first
 * creation. Every finish returns RESULT_OK with the profile and the flags held by the view model.
 */
package com.gardebex.mobile.ui.interac.profile.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.domain.mfa.exception.MFAException
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.errors.CloseActions
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

internal class InteracCreateProfileActivity : InteracBaseActivity(),
    InteracInfoCreateProfileFragment.Listener,
    InteracCreateProfileFormFragment.Listener,InteracValidateCreateProfileFragment.Listener, MultiFactorAuthFragment.Listener, CloseActions {


    /**
     * Extras are read only when savedInstanceState is null. After a configuration change, the
     * ViewModel from ViewModelProvider and the fragment manager already hold the flow's state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModelObservers()
        viewModelCreateProfile.setLanguageSelected(applicationContext.getLocale())

        if (savedInstanceState == null) {
            with(intent) {
                extras?.let {
                    @Suppress("DEPRECATION")
                    val partialInteracProfile: InteracProfile? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "INTERAC_PROFILE",
                            InteracProfile::class.java
                        )
                    } else {
                        it.getSerializable("INTERAC_PROFILE") as? InteracProfile?
                    }
                    partialInteracProfile?.let{viewModelCreateProfile.setInteracProfile(it)}

                    // getBoolean returns false when the key is absent, so a bare intent starts a
                    // reception-less flow for a profile that does not exist.
                    val isProfileExist = it.getBoolean("EXTRA_INTERAC_PROFILE_EXIST")
                    viewModelCreateProfile.setIsInteracProfileExist(isProfileExist)

                    val isInteracReception = it.getBoolean(EXTRA_IS_INTERAC_RECEPTION)
                    viewModelCreateProfile.setInteracReception(isInteracReception)

                    // The activity only asks the view model; the navigateTo observer performs the
                    // fragment transaction.
                    viewModelCreateProfile.navigateToVirementInteracInfoCreateProfileFragment()

                }
            }
        }
    }
    /**
     * This is true while the last navigateTo destination was the info fragment. onBackPressed uses
     * it to choose where back from the MFA screen leads.
     */
    private var isBeginFlow: Boolean = true
    /**
     * The view model is created lazily, on first use in setViewModelObservers. The factory passes
     * application to the constructor, and any other class falls back to the default no-argument
     * creation.
     */
    private val viewModelCreateProfile: InteracCreateProfileViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == InteracCreateProfileViewModel::class.java) {
                        InteracCreateProfileViewModel(application) as T
                    } else {
                        super.create(modelClass)
                    }
                }
            })[InteracCreateProfileViewModel::class.java]
    }
    fun setViewModelObservers() {
        setViewModelObservers(viewModelCreateProfile)
        setMFAViewmodelObservers(this)
        // The info fragment is swapped in without animation and every other destination with
        // animation. For example, the MFA screen is opened through viewModelMFA and not through
        // this observer. So after the info screen, isBeginFlow stays true, and back from MFA
        // returns to the info screen.
        viewModelCreateProfile.navigateTo.observe(this) { destination ->
            if (destination != null) {

                if (destination.fragment is InteracInfoCreateProfileFragment){
                    replaceFragment(destination.fragment, R.id.virement_interac_content, destination.tag)
                    isBeginFlow = true
                }else{
                    replaceFragmentWithAnimations(
                        destination.fragment,
                        R.id.virement_interac_content,
                        destination.tag)
                    isBeginFlow = false
                }

                viewModelCreateProfile.navigateComplete()
            }
        }
    }


    /**
     * The checks run in this order. The form asks for confirmation before leaving, and the
     * validation screen pops one back-stack entry. For MFA, popBackStack with flag 0 pops down to
     * the entry with that name and keeps it.
     */
    override fun onBackPressed() {
        if (isFragmentVisible(InteracCreateProfileFormFragment.TAG)) {
            showDialog()
        } else if (isFragmentVisible(InteracValidateCreateProfileFragment.TAG)) {
            supportFragmentManager.popBackStack()
        } else if (isFragmentVisible(MultiFactorAuthFragment.TAG)) {
            if (isBeginFlow) {
                supportFragmentManager.popBackStack(InteracInfoCreateProfileFragment.TAG, 0)
            } else {
                supportFragmentManager.popBackStack(InteracValidateCreateProfileFragment.TAG, 0)
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The activity reports RESULT_OK even when the user leaves through the cancel dialog. Missing
     * flags are sent as false, and the profile may be null.
     */
    override fun finish() {
        val profile = viewModelCreateProfile.interacProfile.value
        val isProfileExist = viewModelCreateProfile.isInteracProfileExist.value ?: false
        val isInteracTransfer = viewModelCreateProfile.isInteracTransfer.value ?: false
        val intentResult = Intent().apply {
            putExtra("INTERAC_PROFILE", profile)
            putExtra("EXTRA_INTERAC_PROFILE_EXIST", isProfileExist)
            putExtra("IS_INTERAC_TRANSFER", isInteracTransfer)
        }
        setResult(Activity.RESULT_OK, intentResult)
        super.finish()
    }

    /**
     * The positive button, labelled cancel, ends the flow through finish. The continue button has
     * a null listener, so it only dismisses the dialog.
     */
    private fun showDialog() {
        DsdDialogBuilder(this@InteracCreateProfileActivity)
            .setTitle(getString(DIALOG_TITLE))
            .setMessage(getString(DIALOG_MESSAGE))
            .setPositiveButton(getString(DIALOG_CANCEL_BUTTON_TEXT)) { _, _ -> finish() }
            .setNegativeButton(getString(DIALOG_CONTINUE_BUTTON_TEXT), null)
            .show()
    }

    companion object {
        /**
         * Only the reception key is a constant. "INTERAC_PROFILE" and
         * "EXTRA_INTERAC_PROFILE_EXIST" are literals repeated in newIntent, onCreate and finish,
         * so all three places must stay in sync.
         */
        const val EXTRA_IS_INTERAC_RECEPTION = "IS_INTERAC_RECEPTION"

        private val DIALOG_TITLE = R.string.virement_interac_cancel_dialog_title
        private val DIALOG_MESSAGE = R.string.virement_interac_cancel_dialog_message
        private val DIALOG_CANCEL_BUTTON_TEXT = R.string.virement_interac_cancel_dialog_button_cancel
        private val DIALOG_CONTINUE_BUTTON_TEXT = R.string.virement_interac_cancel_dialog_button_continue

        /**
         * The keys written here are the ones onCreate reads back. A null profile leaves the view
         * model's profile unset.
         */
        fun newIntent(context: Context, partialInteracProfile: InteracProfile?, isProfileExist: Boolean, isInteracReception: Boolean): Intent =
            Intent(context, InteracCreateProfileActivity::class.java).apply {
                putExtra("INTERAC_PROFILE", partialInteracProfile)
                putExtra("EXTRA_INTERAC_PROFILE_EXIST", isProfileExist)
                putExtra(EXTRA_IS_INTERAC_RECEPTION, isInteracReception)
            }
    }

    override fun onClickCreateProfileButton() {
        // This opens the MFA screen for the profile-add transaction. handleMFAToken then continues
        // to the form.
        viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.AJOUTER_PROFIL_INTERAC)
    }

    override fun onClickValidateButton() {
        viewModelCreateProfile.navigateToVirementInteracValidateCreateProfileFragment()
    }

    override fun onClickConfirmButton() {
        viewModelCreateProfile.createProfile()
    }

    override fun onClickReturnToCreationFormButton() {
        supportFragmentManager.popBackStack()
    }

    /**
     * The loading state is cleared and the token stored before any navigation. Only
     * AJOUTER_PROFIL_INTERAC moves on to the form, and other transactions just keep the token.
     */
    override fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum) {
        viewModelMFA.setLoadingState(false)
        viewModelCreateProfile.setTokenMFA(token)
        when (idTransactionEnum) {
            MFAIdTransactionEnum.AJOUTER_PROFIL_INTERAC -> viewModelCreateProfile.navigateToVirementInteracCreateProfileFormFragment()
            else -> {}
        }

    }

    /**
     * On the cancellation code the MFA screen is popped and the user returns to the previous
     * screen. Any other code puts the view model into an MFAException error state.
     */
    override fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum) {
        // "AUTHMF1000": the user cancelled the multi-factor authentication
        if (error == "AUTHMF1000") {
            supportFragmentManager.popBackStack()
        } else {
            viewModelCreateProfile.setErrorState(MFAException)
        }
    }
}
