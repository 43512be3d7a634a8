/*
 * Shows the Interac transfer menu, forwards taps on its rows to the hosting context through
 * Listener, and shows onboarding banners supplied by an activity-scoped view model. Once the view
 * model emits InteracInformationInitialized, the auto-deposit row may be revealed and onboarding
 * data is requested if remote config allows it. The onboarding observer then picks which entries
 * to show in the single banner view. Banner display, link taps and closing report seen state and
 * view counters to the view model and send analytics events. The static
 * InteracTransferFormFragment.showOnboardindLabel is set when the post-dated transfer banner is
 * shown and cleared on detach.
 */
package com.gardebex.mobile.ui.interac

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingComponent
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.databinding.InteracContextMenuBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.OnboardingBannerLogic
import com.gardebex.mobile.ui.SMDBaseViewBindingFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferFormFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.visible

class InteracContextMenuFragment :
    SMDBaseViewBindingFragment<InteracContextMenuBinding>(InteracContextMenuBinding::inflate) {
    /**
     * Implemented by the hosting context and picked up in onAttach; if the host does not implement
     * it, every call below is null-safe, so taps do nothing.
     */
    interface Listener {
        fun onClickInteracTransferButton()
        fun onClickInteracRecipients()
        fun onClickInteracAutoDeposit()
        fun onClickInteracTransfersManage()
        fun onClickInteracParams()
    }

    companion object {
        val TAG: String = InteracContextMenuFragment::class.java.simpleName
        /**
         * Page code passed to fetchOnboardingData to ask for this menu's onboarding entries.
         */
        private const val POSTDATE_TRANSFER_ONBOARDING_PAGE_CODE = "virement-interac-menu-natif"
        /**
         * Compared against a lowercased onboardingId, so this constant has to stay lowercase for
         * the match to work.
         */
        private const val POSTDATE_TRANSFER_ONBOARDING_ID =
            "f30ef361-80a2-4520-b6d8-11876f0e86f9"
    }

    /**
     * Scoped to the activity, so the state and LiveData outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: InteracContextMenuViewModel by activityViewModels()

    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(R.menu.menu_close_virement_interac)
        setTitle(R.string.virement_interac_title)
    }

    override fun InteracContextMenuBinding.initialize() {
        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(false) }
        setListeners()
        subscribeInteracContextMenuEvent()
        subscribeOnboardingData()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including coming back from the background, so the view analytic can
        // fire more than once per fragment instance.
        InteracAnalytic.MenuContext.isViewingContextMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.setMenuIconColor(
            context,
            R.id.menu_close_virement_interac,
            R.color.dsd_confirmation_3,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        // Resets the flag for the transfer form so it is set again only if the post-dated banner
        // is shown on a later visit.
        InteracTransferFormFragment.showOnboardindLabel = false
        super.onDetach()
    }

    private fun subscribeOnboardingData() {
        // Each entry looks only at its first component and is skipped when that component is not
        // enabled. The post-dated entry also needs scheduling to be available; any other entry
        // needs auto-deposit to be enabled. Every entry that passes reconfigures the same banner
        // view, so the last one in the list is what stays on screen.
        viewModel.onboardingData.observe(viewLifecycleOwner) { onboardingDataList ->
            for (onboardingData in onboardingDataList) {
                onboardingData.components
                    ?.firstOrNull()
                    ?.let { component ->
                        if (component.attributes?.isEnabled == true) {
                            // Lowercasing makes the match ignore case: an ID sent in capitals
                            // still matches the constant.
                            if (onboardingData.onboardingId?.lowercase() == POSTDATE_TRANSFER_ONBOARDING_ID) {
                                if (viewModel.isSchedulingAvailable) {
                                    showOnboardingBanner(onboardingData, component)
                                    InteracTransferFormFragment.showOnboardindLabel = true
                                }
                            } else if (viewModel.isAutoDepositEnabled) {
                                showOnboardingBanner(onboardingData, component)
                            }
                        }
                    }
            }
        }
    }

    private fun fetchOnboardingIfEnabled() {
        // When the remote flag is off, no fetch is requested from here, so this screen asks for no
        // banner.
        if (RemoteConfigData.isOnboardingEnabled()) {
            viewModel.fetchOnboardingData(POSTDATE_TRANSFER_ONBOARDING_PAGE_CODE)
        }
    }

    private fun subscribeInteracContextMenuEvent() {
        viewModel.interacContextMenuEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is InteracContextMenuEvent.InteracInformationInitialized -> {
                    // Only an explicit true reveals the row; null permissions or a false value
                    // leave it as laid out.
                    if (event.featurePermissions?.autodepositReceipt == true) {
                        binding.autoDepositLayoutGroup.visible()
                    }
                    // Runs on each emission of this event, so onboarding data is requested again
                    // whenever the information is re-initialized.
                    fetchOnboardingIfEnabled()
                }
            }
        }
    }

    private fun setListeners() {
        binding.makeETransferButton.setOnClickListener {
            listener?.onClickInteracTransferButton()
        }
        binding.recipientsLayoutGroup.setOnClickListener {
            listener?.onClickInteracRecipients()
        }
        binding.autoDepositLayoutGroup.setOnClickListener {
            listener?.onClickInteracAutoDeposit()
        }
        binding.historicLayoutGroup.setOnClickListener {
            listener?.onClickInteracTransfersManage()
        }
        binding.interacParamsLayoutGroup.setOnClickListener {
            listener?.onClickInteracParams()
        }
        // A Group is laid out at no size, so a finger never reaches it: the views of its row take
        // the tap for it.
        with(binding) {
            listOf(recipientsLayoutGroup, autoDepositLayoutGroup, historicLayoutGroup, interacParamsLayoutGroup).forEach { group ->
                group.referencedIds.forEach { id -> root.findViewById<View>(id).setOnClickListener { group.performClick() } }
            }
        }
    }

    private fun showOnboardingBanner(
        data: OnboardingData,
        component: OnboardingComponent,
    ) {
        val attributes = component.attributes
        // attributes is read from another object and cannot be smart-cast, so the null check is
        // still needed even though callers already saw isEnabled true. Banner data is computed
        // before that check.
        val bannerData = OnboardingBannerLogic.getBannerDataLanguage(attributes)
        if (attributes == null) return

        binding.onboardingBanner.apply {
            // Missing text from the banner data is shown as an empty string rather than left
            // unchanged.
            setBannerLabel(bannerData.labelTitle ?: "")
            setBannerTitle(
                true,
                bannerData.title ?: "",
            )
            setBannerBody(true, bannerData.description ?: "")
            setCloseButtonVisibility(attributes.showCloseButton)
            setCloseButtonContentDescription(
                bannerData.closeButtonContentDescription ?: "",
            )
            setHyperLinkText(bannerData.linkText ?: "")
            // A link tap opens the link, sends the click analytic and, if the attributes ask for
            // it, marks the onboarding as seen.
            setHyperTextLink {
                Navigate.toFureteurInformationnel(requireContext(), Uri.parse(bannerData.link))
                sendOnboardingAnalytic(
                    attributes.analyticsScreenName,
                    attributes.analyticsCategory,
                    attributes.analyticsActionsClickAction,
                    attributes.analyticsActionsClickLabel,
                    attributes.analyticsActionsClickExtraAttribute,
                )
                if (attributes.isMarkAsSeenCloseLink) {
                    notifyOnboardingAsSeen(data.onboardingId, component.zoneId)
                }
            }
            // Closing counts as a user interaction, so the counter gets true, false; the
            // display-time call below sends false, true.
            onCloseButtonListener = {
                counterNotifyOnboardingSeen(data, component, userInteraction = true)
                if (attributes.isMarkedAsSeenCloseButton) {
                    notifyOnboardingAsSeen(data.onboardingId, component.zoneId)
                }
                sendOnboardingAnalytic(
                    attributes.analyticsScreenName,
                    attributes.analyticsCategory,
                    attributes.analyticsHideAction,
                    attributes.analyticsHideLabel,
                    attributes.analyticsHideExtraAttribute,
                )
            }
            // With this flag the entry is marked seen as soon as it is displayed, before any tap.
            if (attributes.isMarkAsSeenShow) {
                notifyOnboardingAsSeen(data.onboardingId, component.zoneId)
            }
            // The show analytic is sent every time the banner is configured, which can be more
            // than once per list when several entries pass the filter.
            sendOnboardingAnalytic(
                attributes.analyticsScreenName,
                attributes.analyticsCategory,
                attributes.analyticsShowAction,
                attributes.analyticsShowLabel,
                attributes.analyticsShowExtraAttribute,
            )
            // The banner is made visible only after its texts and listeners are in place.
            visible()
        }
        counterNotifyOnboardingSeen(data, component, userInteraction = false)
        // Sets the transfer-form flag again for the post-dated entry; other IDs leave the flag
        // untouched.
        setPostdateTransferOnboardingFlag(data.onboardingId)
    }

    private fun counterNotifyOnboardingSeen(
        data: OnboardingData,
        component: OnboardingComponent,
        userInteraction: Boolean,
    ) {
        val onboardingId = data.onboardingId
        val zoneId = component.zoneId
        // Nothing is counted unless both IDs are present and the entry has view counting enabled.
        // The last two flags are always opposite: display sends false, true and close sends true,
        // false.
        if (onboardingId != null && zoneId != null && data.viewCounterEnabled) {
            viewModel.counterNotifyOnboardingSeen(
                onboardingId,
                zoneId,
                userInteraction,
                !userInteraction,
            )
        }
    }

    private fun notifyOnboardingAsSeen(
        onboardingId: String?,
        zoneId: String?,
    ) {
        // A missing onboarding or zone ID skips the call without any report.
        if (onboardingId != null && zoneId != null) {
            viewModel.notifyOnboardingSeen(onboardingId, zoneId)
        }
    }

    private fun sendOnboardingAnalytic(
        screenName: String?,
        category: String?,
        action: String?,
        label: String?,
        extraAttribute: String?,
    ) {
        // Each argument is stored under its fixed key; null values are put into the bundle as null
        // entries rather than dropped.
        AnalyticsHelper.sendEventWithParams(
            "fireEvent",
            bundleOf(
                "eventCategory" to category,
                "screenName" to screenName,
                "eventAction" to action,
                "eventLabel" to label,
                "extra_attribut" to extraAttribute,
            ),
        )
    }

    private fun setPostdateTransferOnboardingFlag(onboardingId: String?) {
        // This only ever sets the flag to true; clearing it is left to onDetach.
        if (onboardingId?.lowercase() == POSTDATE_TRANSFER_ONBOARDING_ID) {
            InteracTransferFormFragment.showOnboardindLabel = true
        }
    }
}
