/*
 * Builds the profile and preferences screen from a list of ProfileItemView rows. Most rows take
 * their visibility, enabled state, title and target URL from MenuLogic flags, and their clicks go
 * to OnMenuSommaireItemClickHandler. The other rows pass clicks to the host through Listener,
 * which the host context must implement; onAttach sets it and onDetach clears it. The notification
 * row first checks access on an IO thread and reports the result on the main thread.
 * mCompositeDisposable holds that check so onDetach can cancel it.
 */
package com.gardebex.mobile.ui.profil

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.preference.PreferenceManager

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.FragmentProfilBinding
import com.gardebex.mobile.domain.canary.FeaturesLogic
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.domain.sommaire.MenuLogic
import com.gardebex.mobile.ui.AuthLifecycleObserver
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.sommaire.features.OnMenuSommaireItemClickHandler
import com.gardebex.mobile.ui.util.extensions.isVisible
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileFragment : SMDBaseFragment() {

    private var _binding: FragmentProfilBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Holds the pending notification-access subscriptions so onDetach can dispose them before the
     * listener is nulled.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Every call goes through ?., so a click after onDetach reaches no listener and does nothing.
     */
    var mListener: Listener? = null

    /**
     * Contract the host context must fulfil; each method belongs to a row that the host handles
     * instead of a menu URL.
     */
    interface Listener {
        fun onProfileFeaturesClicked()
        /**
         * The argument is the Boolean result of
         * ProfilLogic.canAccesToNotificationConfigurationsScreen for non-procurer users.
         */
        fun onNotificationClicked(shouldShowNotificationConfiguration: Boolean)
        fun onNotificationClickedByProcurer()
        fun onDirectDepositClicked()
        fun onBiometryClicked()
        fun onConsentCookieClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfilBinding.inflate(inflater, container, false)
        // Ties an AuthLifecycleObserver for the hosting activity to this fragment's lifecycle.
        lifecycle.addObserver(AuthLifecycleObserver(activity))
        // Screen identifier held in the base fragment.
        gaIdEcran = "Profil et Preferences"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.apply {
                setTitle(R.string.profil_titre)
                // Navigation icon defers to the activity's back handling; with no activity
                // attached the click does nothing.
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
        }

        // All row setup runs only while a context is attached; the click handlers capture this
        // context and use it later.
        context?.let { context ->
            with(binding) {
                separatorGestionRenseignements.visibility =
                    if (MenuLogic.profilGestionRenseignementsFunctionAvailable) View.VISIBLE else View.GONE
                profilGestionRenseignements.apply {
                    visibility = if (MenuLogic.profilGestionRenseignementsFunctionActive) View.VISIBLE else View.GONE
                    setTitle(MenuLogic.profilGestionRenseignementsFunctionLabel)
                    setOnClickAction {
                        OnMenuSommaireItemClickHandler.handle(
                            context,
                            MenuLogic.profilGestionRenseignementsFunctionUrl
                        )
                    }
                }

                separatorContact.visibility =
                    if (MenuLogic.contactInformationFunctionAvailable) View.VISIBLE else View.GONE
                profilContact.apply {
                    visibility = if (MenuLogic.contactInformationFunctionAvailable) View.VISIBLE else View.GONE
                    // A row can be shown because its function is available and still be greyed out
                    // because it is not active.
                    setDisabled(!MenuLogic.contactInformationFunctionActive)
                    setTitle(MenuLogic.contactInformationFunctionLabel)
                    setOnClickAction {
                        OnMenuSommaireItemClickHandler.handle(
                            context,
                            MenuLogic.contactInformationFunctionUrl
                        )
                    }
                }

                separatorEtudiant.visibility =
                    if (MenuLogic.profilEtudiantFunctionAvailable) View.VISIBLE else View.GONE
                profilEtudiant.apply {
                    visibility = if (MenuLogic.profilEtudiantFunctionAvailable) View.VISIBLE else View.GONE
                    setDisabled(!MenuLogic.profilEtudiantFunctionActive)
                    setTitle(MenuLogic.profilEtudiantFunctionLabel)
                    setOnClickAction {
                        OnMenuSommaireItemClickHandler.handle(
                            context,
                            MenuLogic.profilEtudiantFunctionUrl
                        )
                    }
                }

                profilNotifications.apply {
                    // Greyed out when the user info shows no push subscription service.
                    setDisabled(!CombinedSession.userInfo.serviceAbonnementPush)
                    setTitle(R.string.profil_section_notification)
                    setOnClickAction {
                        // Procurer users skip the access check and get their own callback.
                        if (CombinedSession.userInfo.estUtilisateurProcureur) {
                            mListener?.onNotificationClickedByProcurer()
                        } else {
                            // Each click adds a new subscription; the check runs on the io
                            // scheduler and its Boolean reaches the listener on the main thread.
                            mCompositeDisposable.add(
                                ProfilLogic.canAccesToNotificationConfigurationsScreen(context)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { canHeDoIt ->
                                        mListener?.onNotificationClicked(canHeDoIt)
                                    }
                            )
                        }
                    }
                }
                // The separator and cookie-consent entry appear only in the Gardebex flavor.
                separatorNotifications.setVisibility(Constants.IS_FLAVOR_GARDEBEX)
                profileCookieConsent.apply {
                    setVisibility(Constants.IS_FLAVOR_GARDEBEX)
                    setTitle(R.string.profil_section_cookie_consent)
                    setOnClickAction { mListener?.onConsentCookieClicked() }
                }

                // The description is shown only while the push subscription switch is inactive.
                profilNotificationsDescription.visibility =
                    if (ProfilLogic.isSwitchServiceAbonnementPushActive()) View.GONE else View.VISIBLE

                profilBiometrie.apply {
                    setTitle(R.string.profil_section_biometrie)
                    setOnClickAction { mListener?.onBiometryClicked() }
                    // Hidden on devices that ProfilLogic reports as lacking biometric support.
                    visibility = if (ProfilLogic.isDeviceSupportsBiometry(context)) View.VISIBLE else View.GONE
                }

                separatorSecurity.visibility =
                    if (profilSecurity.isVisible() && profilBiometrie.isVisible()) View.VISIBLE else View.GONE
                profilSecurity.apply {
                    visibility = if (MenuLogic.securityParametersFunctionAvailable) View.VISIBLE else View.GONE
                    setDisabled(!MenuLogic.securityParametersFunctionActive)
                    setTitle(MenuLogic.securityParametersFunctionLabel)
                    setOnClickAction {
                        OnMenuSommaireItemClickHandler.handle(context, MenuLogic.securityParametersFunctionUrl)
                    }
                }

                profilDepot.apply {
                    // Shown if either the ARC or the QC deposit function is available; for
                    // example, ARC available and QC unavailable gives true or false, so the row is
                    // visible.
                    visibility =
                        if (MenuLogic.directDepositArcFunctionAvailable or MenuLogic.directDepositQcFunctionAvailable) View.VISIBLE else View.GONE
                    // Disabled only when neither function is active; for example, ARC active and
                    // QC inactive gives false and true, which is false, so the row stays enabled.
                    setDisabled(!MenuLogic.directDepositArcFunctionActive and !MenuLogic.directDepositQcFunctionActive)
                    setTitle(getString(R.string.direct_deposit_preferences_label))
                    setOnClickAction { mListener?.onDirectDepositClicked() }
                }

                profilFeatures.apply {
                    // Both conditions are needed: preview-feature support and the stored
                    // "STATUS_GET_VISIBILITY_FEATURES" flag, which defaults to false. Otherwise
                    // the row keeps its layout visibility and gets no click action.
                    if (FeaturesLogic.isUserSupportingPreviewFeatures() &&
                        PreferenceManager.getDefaultSharedPreferences(this.context)
                            .getBoolean("STATUS_GET_VISIBILITY_FEATURES", false)
                    ) {
                        visible()
                        setTitle(getString(R.string.canary_features_preferences_label))
                        setOnClickAction { mListener?.onProfileFeaturesClicked() }
                    }
                }
            }
        }
    }


    /**
     * The host context is cast to Listener; a failed cast is rethrown with a message naming that
     * context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ProfilFragment.Listener")
        }
    }

    override fun onDetach() {
        // clear disposes pending checks but leaves the composite usable if the fragment is
        // attached again.
        mCompositeDisposable.clear()
        mListener = null
        super.onDetach()
    }

    companion object {
        /**
         * Factory with no arguments; the fragment needs nothing passed in.
         */
        fun newInstance() = ProfileFragment()
    }
}
