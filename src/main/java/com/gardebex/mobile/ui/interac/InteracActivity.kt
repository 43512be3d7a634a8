/*
 * Hosts the Interac section. It owns a context-menu view model and shows the menu fragment once a
 * profile exists; otherwise it sends the user to profile creation. Menu clicks log an analytics
 * event and open the matching screen through one result launcher. The extras each screen returns
 * feed back into the view model, which re-triggers the observers set up in onCreate. A companion
 * flag shared across instances marks a return from profile creation, so the onboarding lightbox is
 * skipped then.
 */
package com.gardebex.mobile.ui.interac

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.ui.interac.autodeposit.InteracAutoDepositActivity
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.profile.create.InteracCreateProfileActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsActivity
import com.gardebex.mobile.ui.interac.settings.InteracParametersActivity
import com.gardebex.mobile.ui.interac.transfer.manage.InteracTransfersManageActivity
import com.gardebex.mobile.ui.util.extensions.replaceFragment

class InteracActivity : InteracBaseActivity(), InteracContextMenuFragment.Listener {
    /**
     * Created lazily with a factory that builds this view model from the application; any other
     * requested class falls back to the default no-argument creation.
     */
    private val viewModelMenuContext: InteracContextMenuViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return if (aClass == InteracContextMenuViewModel::class.java) {
                        InteracContextMenuViewModel(application) as T
                    } else {
                        super.create(aClass)
                    }
                }
            }
        )[InteracContextMenuViewModel::class.java]
    }

    /**
     * Handles the results of screens started through this launcher; results that are not
     * RESULT_OK, or that carry no data, are ignored.
     */
    private val virementInteracActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data?.extras?.run {
                    (get("INTERAC_PROFILE") as? InteracProfile)?.let {
                        viewModelMenuContext.setInteracProfile(it)
                    }
                    (get("EXTRA_INTERAC_PROFILE_EXIST") as? Boolean)?.let {
                        // A false existence flag leaves the section for the summary screen. A true
                        // flag first marks the return from creation and only then publishes the
                        // value, so the lightbox check in onCreate's observer finds the flag
                        // already set.
                        if (!it) {
                            navigateToSommaire()
                        } else {
                            isFromCreationProfile = true
                            viewModelMenuContext.setIsInteracProfileExist(it)
                        }
                    }
                    (get("IS_INTERAC_TRANSFER") as? Boolean)?.let {
                        // A true value makes the transfer observer reopen the recipients screen.
                        viewModelMenuContext.setIsInteracTransfer(it)
                    }
                }
            }
        }

    companion object {
        // Shared across instances; suppresses the onboarding lightbox right after profile creation
        private var isFromCreationProfile = false

        fun newIntent(context: Context) = Intent(context, InteracActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewModelObservers()
        // Reset on every creation because the flag is static and would otherwise still suppress
        // onboarding from an earlier instance.
        isFromCreationProfile = false
        viewModelMenuContext.init()
        // When true, this shows the context menu and possibly the onboarding lightbox. When false,
        // it launches profile creation with the current profile and passes the false flag on; that
        // result comes back through the launcher.
        viewModelMenuContext.isInteracProfileExist.observe(this) {
            if (it) {
                replaceFragment(
                    InteracContextMenuFragment(),
                    R.id.virement_interac_content,
                    InteracContextMenuFragment.TAG
                )
                if (!isFromCreationProfile && shouldShowOnBoarding()) {
                    setAndShowLightbox(InteracBaseActivity.VirementInteracEntryDoor.CONTEXT_MENU)
                }
            } else {
                virementInteracActivityLauncher.launch(
                    InteracCreateProfileActivity.newIntent(
                        this@InteracActivity,
                        viewModelMenuContext.interacProfile.value,
                        it,
                        false
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the base view model's shared partial list when this screen is destroyed.
        InteracBaseViewModel.resetPartialList()
    }

    fun setViewModelObservers() {
        // Registers the base activity's observers for this view model before adding the transfer
        // observer.
        super.setViewModelObservers(viewModelMenuContext)

        viewModelMenuContext.isInteracTransfer.observe(this) {
            if (it) {
                virementInteracActivityLauncher.launch(
                    InteracRecipientsActivity.newIntent(
                        this,
                        viewModelMenuContext.interacProfile.value,
                        false,
                        viewModelMenuContext.interacPermissions.value
                    )
                )
            }
        }
    }

    override fun onClickInteracTransferButton() {
        InteracAnalytic.MenuContext.onClickInteracTransferButton()
        // Same target as onClickInteracRecipients, but with the third argument true instead of
        // false.
        navigateTo(
            InteracRecipientsActivity.newIntent(
                this,
                viewModelMenuContext.interacProfile.value,
                true,
                viewModelMenuContext.interacPermissions.value
            )
        )
    }

    override fun onClickInteracRecipients() {
        InteracAnalytic.MenuContext.onClickInteracRecipientsSection()
        navigateTo(
            InteracRecipientsActivity.newIntent(
                this,
                viewModelMenuContext.interacProfile.value,
                false,
                viewModelMenuContext.interacPermissions.value
            )
        )
    }

    override fun onClickInteracTransfersManage() {
        InteracAnalytic.MenuContext.onClickInteracTransferManageSection()
        navigateTo(
            InteracTransfersManageActivity.newIntent(
                this,
                viewModelMenuContext.interacProfile.value
            )
        )
    }

    override fun onClickInteracAutoDeposit() {
        // Started directly rather than through the launcher, so any result is not read, and no
        // analytics event is logged here.
        startActivity(InteracAutoDepositActivity.newIntent(this))
    }

    override fun onClickInteracParams() {
        InteracAnalytic.MenuContext.onClickInteracParametersSection()
        navigateTo(
            InteracParametersActivity.newIntent(
                this,
                viewModelMenuContext.interacProfile.value
            )
        )
    }

    private fun navigateTo(instance: Intent) {
        // Routes menu destinations through the result launcher so their returned extras update the
        // view model.
        virementInteracActivityLauncher.launch(instance)
    }
}
