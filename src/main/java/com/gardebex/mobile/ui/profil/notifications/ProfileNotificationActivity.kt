/*
 * Hosts the profile notification screens in one content container, starting with the notification
 * list fragment and swapping in a credit card or account alert detail when the list reports a
 * click. A lazily built shared view model is created during onCreate, when its loading state is
 * first observed, and that state drives the loader. The view model's notification configuration is
 * loaded on each onCreate.
 */
package com.gardebex.mobile.ui.profil.notifications

import android.os.Bundle
import android.transition.Explode
import android.view.Window
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import com.gardebex.mobile.data.model.notification.model.ValidationData
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class ProfileNotificationActivity : SMDBaseActivity(), ProfileNotificationFragment.Listener {

    companion object {
        private val LAYOUT = R.layout.layout_content
    }

    /**
     * The custom factory constructs the shared view model with the application and leaves any
     * other class to the default factory.
     */
    private val mSharedViewModel: ProfileNotificationsSharedViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                return if (modelClass == ProfileNotificationsSharedViewModel::class.java) {
                    ProfileNotificationsSharedViewModel(application) as T
                } else {
                    super.create(modelClass)
                }
            }
        }
        ).get(ProfileNotificationsSharedViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView add content,
        // or Android throws.
        with(window) {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            exitTransition = Explode()
        }
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)

        setViewModelObservers()

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            replaceFragment(
                fragment = ProfileNotificationFragment.newInstance(),
                frameId = R.id.content
            )
        }
        mSharedViewModel.loadDataConfigurationNotificationScreen(context = this)
    }

    override fun onDestroy() {
        mSharedViewModel.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With two entries the top one is popped; with one or none the activity finishes instead
        // of showing an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    private fun setViewModelObservers() {
        // Null loading values are skipped.
        mSharedViewModel.loadingState.observe(this) { loading ->
            loading?.let { showLoading(it) }
        }
    }

    /**
     * If this activity does not implement BaseActivityListener, the safe cast yields null and no
     * loader is shown.
     */
    private fun showLoading(loading: Boolean) {
        (this as? BaseActivityListener)?.showLoader(loading, false)
    }

    override fun onCreditCardFromListClicked(item: CreditCardAlertData, validationData: ValidationData) {
        toCreditCardAlertFragment(item, validationData)
    }

    override fun onAccountFromListClicked(
        item: AccountAlertData,
        validationData: ValidationData
    ) {
        replaceFragmentWithAnimations(
            fragment = AccountAlertDetailFragment.newInstance(item, validationData),
            frameId = R.id.content
        )
    }

    private fun toCreditCardAlertFragment(
        item: CreditCardAlertData,
        validation: ValidationData
    ) {
        replaceFragmentWithAnimations(
            fragment = CreditCardAlertFragment.newInstance(item, validation),
            frameId = R.id.content
        )
    }
}
