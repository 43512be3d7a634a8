/*
 * Shows the detail screen for a single push alert. One of four factories stores the notification
 * under its own bundle key, along with an analytics screen name. onCreate sets the title and
 * copies that screen name into gaIdEcran. onViewCreated installs the toolbar and then calls
 * loadViewModel, which checks each key, formats the matching notification into the description,
 * adds it to the read cache and sends analytics events. Both the button and the back press finish
 * the step through the activity-scoped ConfigurationViewModel. loadViewModel uses the binding, so
 * it has to run between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.notification.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.ActivityDetailAlerteBinding
import com.gardebex.mobile.domain.notification.NotificationLogic
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.configuration.ConfigurationViewModel
import com.gardebex.mobile.ui.notification.NotificationViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPlc
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPmnr
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationNsf
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSma
import java.io.Serializable

/**
 * Fragment affichant le détail d'une notification de fonds insuffisants,
 * de solde minimum atteint, de proximité d'une limite de crédit ou d'échéance de paiement.
 */
class DetailAlerteFragment : SMDBaseFragment(), OnBackPressedListener {

    companion object {
        val TAG = DetailAlerteFragment::class.java.simpleName
        const val BUNDLE_NOTIFICATION_NSF_KEY = "BUNDLE_NOTIFICATION_NSF_KEY"
        const val BUNDLE_NOTIFICATION_SMA_KEY = "BUNDLE_NOTIFICATION_SMA_KEY"
        const val BUNDLE_NOTIFICATION_CREDIT_PLC_KEY = "BUNDLE_NOTIFICATION_CREDIT_PLC_KEY"
        const val BUNDLE_NOTIFICATION_CREDIT_PMNR_KEY = "BUNDLE_NOTIFICATION_CREDIT_PMNR_KEY"
        /**
         * Each factory puts this screen name in with putSerializable, but the value is a String,
         * so onCreate reads it back with getString.
         */
        const val BUNDLE_NOTIFICATION_ANALYTICS = "BUNDLE_NOTIFICATION_ANALYTICS"

        /**
         * Construit une instance du Fragment pour une **NOTIFICATION DE FONDS INSUFFISANTS**
         */
        fun newInstance(notificationNsf: NotificationNsf): DetailAlerteFragment {
            return DetailAlerteFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException at construction if the notification type
                    // does not implement Serializable, so the error shows up here rather than when
                    // the fragment is restored.
                    putSerializable(BUNDLE_NOTIFICATION_NSF_KEY, notificationNsf as Serializable)
                    // This literal is repeated in the matching analytics calls in loadViewModel,
                    // so a rename must change both places.
                    putSerializable(BUNDLE_NOTIFICATION_ANALYTICS, "Page de renvoi - Alerte de fonds insuffisants")
                }
            }
        }

        /**
         * Construit une instance du Fragment pour une **NOTIFICATION DE SOLDE MINIMUM ATTEINT**
         */
        fun newInstance(notificationSma: NotificationSma): DetailAlerteFragment {
            return DetailAlerteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_NOTIFICATION_SMA_KEY, notificationSma as Serializable)
                    putSerializable(BUNDLE_NOTIFICATION_ANALYTICS, "Page de renvoi - Notification - Solde minimum atteint")
                }
            }
        }

        /**
         * Construit une instance du Fragment pour une **NOTIFICATION DE PROXIMITÉ D'UNE LIMITE DE CRÉDIT**
         */
        fun newInstance(notificationPlc: NotificationCreditPlc): DetailAlerteFragment {
            return DetailAlerteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_NOTIFICATION_CREDIT_PLC_KEY, notificationPlc as Serializable)
                    putSerializable(BUNDLE_NOTIFICATION_ANALYTICS, "Page de renvoi - Proximite de limite")
                }
            }
        }

        /**
         * Construit une instance du Fragment pour une **NOTIFICATION D'ÉCHÉANCE DE PAIEMENT**
         */
        fun newInstance(notificationPmnr: NotificationCreditPmnr): DetailAlerteFragment {
            return DetailAlerteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_NOTIFICATION_CREDIT_PMNR_KEY, notificationPmnr as Serializable)
                    putSerializable(BUNDLE_NOTIFICATION_ANALYTICS, "Page de renvoi - Echeance de paiement")
                }
            }
        }

        /**
         * Construit une instance du Fragment sans notification.
         */
        fun newInstance(): DetailAlerteFragment {
            // With no arguments, gaIdEcran is left unset and loadViewModel matches no key. The
            // description keeps its layout text, nothing goes to the read cache and no analytics
            // event is sent.
            return DetailAlerteFragment()
        }
    }

    // ViewModel partagé à l'échelle de l'activité
    private val viewModel by lazy {
        // Because of lazy, requireActivity runs only on first use, in continueNavigation, when the
        // fragment is attached. The instance comes from the activity's store, so the activity and
        // its other fragments see the same one.
        ViewModelProvider(requireActivity()).get(ConfigurationViewModel::class.java)
    }

    private var _binding: ActivityDetailAlerteBinding? = null
    /**
     * The non-null assertion throws if the binding is used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = ActivityDetailAlerteBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here frees the view hierarchy while the fragment object itself may
        // outlive its view.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is always the insufficient-funds string, whatever kind of notification is
        // shown.
        setTitle(R.string.push_alerte_nsf_titre)

        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            // Without arguments, gaIdEcran keeps whatever value the base class gave it.
            this.gaIdEcran = arguments.getString(BUNDLE_NOTIFICATION_ANALYTICS)
        }
    }

    /**
     * The four blocks run one after another and do not depend on each other. If more than one key
     * were present, every matching block would write the description in turn, so the last one
     * wins, and each would update the cache and send its own events. The factories each store only
     * one key, so only one block acts.
     */
    private fun loadViewModel() {

        arguments?.let {

            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call with a safe cast, so a value of another type gives null and the block
            // is skipped.
            val notificationNsf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_NOTIFICATION_NSF_KEY, NotificationNsf::class.java)
            } else it.getSerializable(BUNDLE_NOTIFICATION_NSF_KEY) as? NotificationNsf

            notificationNsf?.let {

                // This local viewModel hides the ConfigurationViewModel property inside the block.
                // context is passed as given, while requireActivity cannot fail here because the
                // call chain starts in onViewCreated.
                val viewModel =
                    NotificationViewModel(
                        it,
                        context,
                        PrefsManager.isLangueFrancais(requireActivity())
                    )
                val notification = viewModel.getFormattedNotification()

                binding.activityDetailAlerteDescription.text = notification

                // The read cache is updated only after the text is shown, so a failure in
                // formatting leaves the notification out of the cache.
                NotificationLogic.addNotificationsToReadCache(it)

                // alerte de fonds insuffisants via push
                AnalyticsHelper.sendScreenEvent(screenName = "Page de renvoi - Alerte de fonds insuffisants")
                // value is fixed at 0, and the notification's publishingDate goes into
                // extraAttribute. The label is what tells the four alert kinds apart among the
                // action events.
                AnalyticsHelper.sendActionEvent(
                    screenName = "Page de renvoi - Alerte de fonds insuffisants",
                    categName = "Notification",
                    actionName = "Affichage",
                    labelName = "ALERTE_NSF_PUSH_PART",
                    value = 0,
                    extraAttribute = it.publishingDate,
                )
            }
        }

        arguments?.let {

            // Same lookup pattern as the NSF block, under the minimum-balance key.
            val notificationSma = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_NOTIFICATION_SMA_KEY, NotificationSma::class.java)
            } else it.getSerializable(BUNDLE_NOTIFICATION_SMA_KEY) as? NotificationSma

            notificationSma?.let {

                val viewModel =
                    NotificationViewModel(
                        it,
                        context,
                        PrefsManager.isLangueFrancais(requireActivity())
                    )
                // Each notification kind has its own formatter on NotificationViewModel, so the
                // text layout differs by kind even though the view and cache steps are the same.
                val notification = viewModel.getFormattedNotificationSma()

                binding.activityDetailAlerteDescription.text = notification

                NotificationLogic.addNotificationsToReadCache(it)

                // alerte de solde minimum via push
                AnalyticsHelper.sendScreenEvent(screenName = "Page de renvoi - Notification - Solde minimum atteint")
                AnalyticsHelper.sendActionEvent(
                    screenName = "Page de renvoi - Notification - Solde minimum atteint",
                    categName = "Notification",
                    actionName = "Affichage",
                    labelName = "ALERTE_SMA_PUSH_PART",
                    value = 0,
                    extraAttribute = it.publishingDate,
                )
            }
        }

        arguments?.let {

            // Same lookup pattern, under the credit-limit proximity key.
            val notificationPlc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_NOTIFICATION_CREDIT_PLC_KEY, NotificationCreditPlc::class.java)
            } else it.getSerializable(BUNDLE_NOTIFICATION_CREDIT_PLC_KEY) as? NotificationCreditPlc

            notificationPlc?.let {

                val viewModel =
                    NotificationViewModel(
                        it,
                        context,
                        PrefsManager.isLangueFrancais(requireActivity())
                    )
                // Same steps as above, using the credit-limit proximity formatter.
                val notification = viewModel.getFormattedNotificationCreditPlc()

                binding.activityDetailAlerteDescription.text = notification

                NotificationLogic.addNotificationsToReadCache(it)

                // alerte de proximité de limite de crédit via push
                AnalyticsHelper.sendScreenEvent(screenName = "Page de renvoi - Proximite de limite")
                AnalyticsHelper.sendActionEvent(
                    screenName = "Page de renvoi - Proximite de limite",
                    categName = "Notification",
                    actionName = "Affichage",
                    labelName = "ALERTE_PLC_PUSH_PART",
                    value = 0,
                    extraAttribute = it.publishingDate,
                )
            }
        }

        arguments?.let {

            // Same lookup pattern, under the payment-due key.
            val notificationPmnr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_NOTIFICATION_CREDIT_PMNR_KEY, NotificationCreditPmnr::class.java)
            } else it.getSerializable(BUNDLE_NOTIFICATION_CREDIT_PMNR_KEY) as? NotificationCreditPmnr

            notificationPmnr?.let {

                val viewModel =
                    NotificationViewModel(
                        it,
                        context,
                        PrefsManager.isLangueFrancais(requireActivity())
                    )
                // Same steps as above, using the payment-due formatter.
                val notification = viewModel.getFormattedNotificationCreditPmnr()

                binding.activityDetailAlerteDescription.text = notification

                NotificationLogic.addNotificationsToReadCache(it)

                // upcoming paiement due via push
                AnalyticsHelper.sendScreenEvent(screenName = "Page de renvoi - Echeance de paiement")
                AnalyticsHelper.sendActionEvent(
                    screenName = "Page de renvoi - Echeance de paiement",
                    categName = "Notification",
                    actionName = "Affichage",
                    labelName = "ALERTE_PMNR_PUSH_PART",
                    value = 0,
                    extraAttribute = it.publishingDate,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is installed before loadViewModel runs, so the support action bar is in
        // place before the content and analytics are handled.
        getAppCompatActivity().setSupportActionBar(view.findViewById(R.id.toolbar))

        loadViewModel()

        // The button does not pop the fragment itself. It reports the step as finished and leaves
        // the next screen to whoever observes the shared ViewModel.
        binding.activityDetailAlerteBouton.setOnClickListener {
            continueNavigation()
        }
    }

    private fun continueNavigation() {
        // Every exit from this screen goes through this call, so the button and the back press
        // lead to the same next step.
        viewModel.notifyStepComplete()
    }

    override fun onBackPressed(): Boolean {
        continueNavigation()
        // Returning true reports the back press as handled, so the back action goes through the
        // shared ViewModel like the button does.
        return true
    }
}
