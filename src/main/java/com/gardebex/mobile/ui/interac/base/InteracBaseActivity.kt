/*
 * Base activity for the Interac screens: it sets up a shared layout whose content container hosts
 * the flow fragments, and wires a subclass's view model to the UI through setViewModelObservers
 * and setMFAViewmodelObservers. Loading events toggle the loader, and generic and service errors
 * become an error fragment that replaces the whole back stack, while some service codes close the
 * session instead. Token requests are forwarded to the activity-scoped MFA view model, whose
 * navigation events swap in the MFA fragment. Back and close actions go to the current fragment
 * first, and an onboarding lightbox is gated by remote config and a per-user preference.
 */
package com.gardebex.mobile.ui.interac.base

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.lightbox.DsdLightbox
import com.gardebex.dsd.lightbox.LightboxData
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.interac.exceptions.SiBaseErrorCode
import com.gardebex.mobile.domain.interac.exceptions.SiOrdreErrorCode
import com.gardebex.mobile.domain.interac.exceptions.SiRelationsErrorCode
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.errors.CloseActions
import com.gardebex.mobile.ui.interac.errors.InteracErrorFragment
import com.gardebex.mobile.ui.mfa.MFAViewModel
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import timber.log.Timber

/**
 * Implements CloseActions so the error fragment created here can send the user to the summary or
 * to a disconnected home screen.
 */
abstract class InteracBaseActivity : SMDBaseActivity(), CloseActions {

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Activity-scoped and created on first access, so both observer setups and later lookups in
     * this activity share one MFA view model instance.
     */
    protected val viewModelMFA: MFAViewModel by lazy { ViewModelProvider(this)[MFAViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any fragment is put in ACTIVITY_CONTENT, so subclasses
        // should call super.onCreate first.
        setContentView(LAYOUT)
        setTitle(TITLE)
    }

    protected fun setViewModelObservers(model: InteracBaseViewModel) {
        model.loadingState.observe(this) {
            // Null values, such as those left by a reset, are skipped so a cleared event does not
            // change the loader.
            it ?: return@observe
            showLoader(it, true)
        }

        model.errorState.observe(this) {
            it ?: return@observe
            // The wording depends on whether a profile has loaded: with no profile yet the error
            // reads as failing to start the flow, otherwise as failing inside it.
            val errorFromFlowText = getString(
                when (model.interacProfile.value == null) {
                    true -> R.string.virement_interac_error_begin_flow_exception_text
                    false -> R.string.virement_interac_error_in_flow_exception_text
                }
            )
            Timber.d(it, "errorMessage=$errorFromFlowText")
            showErrorFragment(errorFromFlowText)
        }

        model.errorInSi.observe(this) {
            it ?: return@observe
            // Fills the backend template with the exception's message and code, and the text is
            // stored as the view model's last error message before the code is classified.
            val serviceImaginaireErrorText = getString(R.string.virement_interac_error_from_backend_template, it.message, it.code)
            Timber.d(it, "errorInSi=$serviceImaginaireErrorText")
            model.setLastErrorMessage(serviceImaginaireErrorText)
            val siError = SiBaseErrorCode.fromErrorCode(it.code)
            // Checked in order: a base code whose action is CLOSE_AND_DISCONNECT ends the session,
            // codes known to the relations or order enums show nothing here, and every other code
            // shows the error fragment.
            when {
                siError?.action == SiBaseErrorCode.Action.CLOSE_AND_DISCONNECT -> closeAndDisconnect()
                SiRelationsErrorCode.fromErrorCode(it.code) != null || SiOrdreErrorCode.fromErrorCode(it.code) != null -> Unit
                else -> showErrorFragment(serviceImaginaireErrorText)
            }
        }

        model.requestTokenFor.observe(this) {
            it ?: return@observe
            // Hands the transaction id to the MFA view model and clears the request, so LiveData
            // does not redeliver the same value to a new observer, for example after rotation, and
            // start MFA twice.
            viewModelMFA.navigateToMFAFragment(it)
            model.resetRequestTokenFor()
        }
    }

    protected fun setMFAViewmodelObservers(mfaListener: MultiFactorAuthFragment.Listener? = null) {
        viewModelMFA.loadingState.observe(this) {
            it ?: return@observe
            showLoader(it, true)
        }

        // Without a listener the event is skipped before navigateComplete is reached; with one,
        // only a MultiFactorAuthFragment payload is displayed, and any other payload is just
        // cleared.
        viewModelMFA.navigateTo.observe(this) {
            it ?: return@observe

            if (mfaListener == null) return@observe

            (it.fragment as? MultiFactorAuthFragment)?.let { fragment ->
                fragment.setMfaListener(mfaListener)
                replaceFragment(
                    fragment,
                    ACTIVITY_CONTENT,
                    it.tag
                )
            }
            viewModelMFA.navigateComplete()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home and both close items go through onBackPressed, so the current fragment can
            // handle them before the activity finishes.
            android.R.id.home, R.id.menu_close, R.id.menu_close_virement_interac -> {
                this.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun navigateToSommaire() {
        Navigate.toSommaire(this)
        finish()
    }

    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(ACTIVITY_CONTENT)
        // The fragment in the content container gets the first chance; the activity finishes when
        // there is no such listener or it returns false, and this method does not pop the fragment
        // back stack.
        val listener = if (fragment is OnBackPressedListener) fragment else null

        if (listener == null || !listener.onBackPressed()) {
            this.finish()
        }
    }

    private fun showErrorFragment(errorMessage: String) {
        this.addErrorFragment(InteracErrorFragment.newInstance(errorMessage, this))
        AnalyticsHelper.sendErrorEvent(
            screenName = "InteracBaseActivity",
            categName = "Erreur",
            action = "",
            labelName = errorMessage
        )
    }

    private fun addErrorFragment(fragment: SMDBaseFragment) {
        // Pops every back stack entry first, so no flow screen remains beneath the error screen
        // and going back from it does not return into the flow.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(fragment, ACTIVITY_CONTENT, InteracErrorFragment.TAG)
    }

    override fun toSummary() {
        // Called by the error fragment through CloseActions; opens the summary and finishes, so
        // this activity is not left underneath.
        Navigate.toSommaire(this)
        this.finish()
    }

    override fun closeAndDisconnect() {
        // Opens the home screen with disconnection and finishes; it is also reached from service
        // codes whose action is CLOSE_AND_DISCONNECT.
        Navigate.toAccueilAvecDeconnexion(this)
        this.finish()
    }

    /**
     * True only when the remote flag is on and the onboarding has not yet been shown to the
     * current user.
     */
    protected fun shouldShowOnBoarding(): Boolean =
        RemoteConfigData.isOnBoardingInteracEnabled() &&
            !PrefsManager.OnBoarding.onBoardingInteracHasBeenDisplayedForCurrentUser(this)

    /**
     * Builds a single-page novelty lightbox from the ONBOARDING_ resources; from is passed on only
     * to analytics.
     */
    protected fun setAndShowLightbox(from: VirementInteracEntryDoor) {
        val lightboxes = listOf(
            LightboxData.Builder()
                .setType(LightboxData.Builder.Type.NOVELTY)
                .setImageResId(ONBOARDING_IMAGE)
                .setToolbarTitle(getText(ONBOARDING_TITLE))
                .setSubtitle(true, getText(ONBOARDING_SUBTITLE))
                .setDescription(getText(ONBOARDING_DESCRIPTION))
                .setPrimaryButtonText(getString(ONBOARDING_BUTTON_TEXT))
                .build()
        )
        val lightbox = DsdLightbox.newInstance(lightboxes).apply {
            setDsdLightboxListener(object : DsdLightbox.DsdLightboxListener {
                override fun onScreenDisplayed(index: Int) {
                    InteracAnalytic.Onboarding.isViewingOnboarding(from)
                    // The shown flag is written as soon as the page is displayed, not on dismiss,
                    // so shouldShowOnBoarding returns false on later visits even if the user
                    // closes it without tapping.
                    PrefsManager.OnBoarding.setOnBoardingInteracValueForCurrentUser(this@InteracBaseActivity, true)
                }

                override fun onClickSecondaryButton(index: Int) = Unit

                override fun onClickPrimaryButton(index: Int) {
                    InteracAnalytic.Onboarding.onClickPrimaryButton(from)
                }

                override fun onClickCloseLightbox(index: Int) = Unit

                override fun onDismiss() = Unit
            })
        }
        lightbox.show(supportFragmentManager, DsdLightbox.TAG)
    }

    /**
     * Where the onboarding was reached from, reported with the onboarding analytics events.
     */
    enum class VirementInteracEntryDoor {
        CONTEXT_MENU,
        RECEPTION,
        RECREDIT
    }

    override fun onDestroy() {
        super.onDestroy()
        globalLayoutListener = null
    }

    companion object {
        const val EXTRA_INTERAC_PROFILE = "INTERAC_PROFILE"
        const val EXTRA_INTERAC_MASKED_PROFILE = "EXTRA_INTERAC_MASKED_PROFILE"
        const val EXTRA_INTERAC_PROFILE_EXIST = "EXTRA_INTERAC_PROFILE_EXIST"
        const val EXTRA_IS_INTERAC_TRANSFER = "IS_INTERAC_TRANSFER"
        private val LAYOUT = R.layout.base_virement_interac_layout
        private val TITLE = R.string.virement_interac_title
        const val EXTRA_INTERAC_PERMISSIONS = "INTERAC_PERMISSIONS"

        const val EXTRA_INTERAC_AUTODEPOSIT_COORDINATE = "EXTRA_INTERAC_AUTODEPOSIT_COORDINATE"

        /**
         * Id of the container in LAYOUT that holds the flow, MFA and error fragments.
         */
        val ACTIVITY_CONTENT: Int = R.id.virement_interac_content

        val ONBOARDING_IMAGE = R.drawable.virement_interac_onboarding_image
        val ONBOARDING_TITLE = R.string.virement_interac_recipients_onboarding_title_text
        val ONBOARDING_SUBTITLE = R.string.virement_interac_recipients_onboarding_subtitle_text
        val ONBOARDING_DESCRIPTION = R.string.virement_interac_recipients_onboarding_description_text
        val ONBOARDING_BUTTON_TEXT = R.string.virement_interac_recipients_onboarding_button_text
    }
}
