/*
 * Shows the Interac parameters screen and keeps the profile state in one view model that it shares
 * with InteracParametersFragment, which looks up the same instance from this activity's store. On
 * first launch the profile from the intent seeds both the full and the masked profile, and the
 * view model then asks for the fragment through its navigateTo event. A tap in the fragment opens
 * the update-profile activity with both profiles. That activity's result writes new values back
 * into the view model, and the fragment's observers redraw from them. On finish, the masked
 * profile is returned to the caller.
 */
package com.gardebex.mobile.ui.interac.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.settings.updateprofile.InteracUpdateProfileActivity
import com.gardebex.mobile.ui.util.extensions.replaceFragment

class InteracParametersActivity : InteracBaseActivity(), InteracParametersFragment.Listener {

    /**
     * The factory builds this view model with the application and passes any other class to
     * NewInstanceFactory. The lazy value is first read in setViewModelObservers during onCreate,
     * so the instance exists before the fragment asks the activity's store for it.
     */
    private val viewModelParameters: InteracParametersViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == InteracParametersViewModel::class.java) {
                        InteracParametersViewModel(application)
                    } else {
                        super.create(modelClass)
                    } as T
                }
            }
        )[InteracParametersViewModel::class.java]
    }

    /**
     * The launcher is registered in a field initializer, so registration happens before the
     * activity is started, as the Activity Result API requires.
     */
    private val updateProfileActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK results with non-null extras are applied. Each key is checked on its
            // own, so a result that carries only some keys leaves the other view-model values
            // unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                with(it.data) {
                    if (this != null) {
                        extras?.let { bundle ->
                            if (bundle.containsKey(EXTRA_IS_CONFIRM_ALERT_VISIBLE)) {
                                val isConfirmAlertVisible =
                                    bundle.getBoolean(EXTRA_IS_CONFIRM_ALERT_VISIBLE)
                                viewModelParameters.setIsConfirmAlertVisible(isConfirmAlertVisible)
                            }
                            if (bundle.containsKey("INTERAC_PROFILE")) {
                                // From API 33 the typed getSerializable is used; older versions
                                // use the untyped call with a safe cast, so a value of another
                                // type becomes null and is skipped.
                                val profile = if (Build.VERSION.SDK_INT >= 33) {
                                    bundle.getSerializable("INTERAC_PROFILE", InteracProfile::class.java)
                                } else {
                                    bundle.getSerializable("INTERAC_PROFILE") as? InteracProfile
                                }
                                if (profile != null) {
                                    viewModelParameters.setInteracProfile(profile)
                                }
                            }
                            if (bundle.containsKey("EXTRA_INTERAC_MASKED_PROFILE")) {
                                val profile = if (Build.VERSION.SDK_INT >= 33) {
                                    bundle.getSerializable("EXTRA_INTERAC_MASKED_PROFILE", InteracProfile::class.java)
                                } else {
                                    bundle.getSerializable("EXTRA_INTERAC_MASKED_PROFILE") as? InteracProfile
                                }
                                if (profile != null) {
                                    viewModelParameters.setInteracProfileMasked(profile)
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModelObservers()
        setTitle(TITLE)

        // The seeding runs only when savedInstanceState is null, so recreation does not seed or
        // navigate again. If the extra is missing or is not an InteracProfile, no navigation is
        // requested.
        savedInstanceState ?: intent?.extras?.let {
            it["INTERAC_PROFILE"]?.let { profile ->
                with(viewModelParameters) {
                    if (profile is InteracProfile) {
                        setInteracProfile(profile)
                        setInteracProfileMasked(profile)
                        navigateToVirementInteracParametersFragment()
                    }
                }
            }
        }
    }

    fun setViewModelObservers() {
        super.setViewModelObservers(viewModelParameters)

        with(viewModelParameters) {
            // Null events are ignored. navigateComplete runs for every non-null event, even one
            // whose fragment is not shown, so each event is consumed once.
            navigateTo.observe(this@InteracParametersActivity) { navigation ->
                navigation?.let {
                    if (it.fragment is InteracParametersFragment) {
                        this@InteracParametersActivity.replaceFragment(
                            it.fragment,
                            R.id.virement_interac_content,
                            it.tag
                        )
                    }

                    navigateComplete()
                }
            }
        }
    }

    override fun finish() {
        // The masked profile, not the full one, goes back to the caller under "INTERAC_PROFILE".
        // When it is null, no result is set.
        viewModelParameters.interacProfileMasked.value?.let {
            val intent = Intent().also { intent ->
                intent.putExtra("INTERAC_PROFILE", it)
            }
            setResult(RESULT_OK, intent)
        }

        super.finish()
    }

    override fun onClickUpdateProfileBox() {
        // Either profile value may still be null when it is passed.
        updateProfileActivityLauncher.launch(
            InteracUpdateProfileActivity.newIntent(
                this,
                viewModelParameters.interacProfile.value,
                viewModelParameters.interacProfileMasked.value
            )
        )
    }

    companion object {
        private val TITLE = R.string.virement_interac_parameters_title

        const val EXTRA_IS_CONFIRM_ALERT_VISIBLE = "IS_CONFIRM_ALERT_VISIBLE"

        /**
         * interacProfile may be null, and in that case onCreate requests no fragment.
         */
        fun newIntent(context: Context, interacProfile: InteracProfile?): Intent =
            Intent(context, InteracParametersActivity::class.java)
                .apply { putExtra("INTERAC_PROFILE", interacProfile) }
    }
}
