/*
 * Connects the callbacks of a multi-page lightbox to the onboarding delegate. Each page display,
 * button click and close sends analytics built from that page's attributes. A click whose page
 * flag allows it also sends a view counter and sets a flag. onDismiss then picks one of two paths.
 * If no button was clicked, the top-level attributes decide whether to mark the onboarding seen on
 * dismiss. Otherwise a flag set by a click decides. The click callbacks must run before onDismiss
 * for their flags to have any effect.
 */
package com.gardebex.mobile.ui.onboading

import android.content.Context
import android.net.Uri

import com.gardebex.dsd.lightbox.DsdLightbox
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingAttributes
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingComponent
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.domain.navigation.Navigate

/**
 * Listener for one onboarding lightbox. Flags set by the button callbacks are kept here and read
 * back by onDismiss. Page indexes passed in must be valid for multiPage, or List.get throws.
 */
class GardebexOnboardingLightboxListener(
    private val attributes: OnboardingAttributes?,
    private val onboardingData: OnboardingData,
    private val onboardingComponent: OnboardingComponent,
    private val delegate: GardebexOnboardingDelegate,
    private val multiPage: List<OnboardingAttributes?>?,
    private val primaryButtonRedirection: String?,
    private val context: Context
) : DsdLightbox.DsdLightboxListener {
    /**
     * Set by all three click callbacks whatever the page's attributes say. After any click, the
     * dismiss-time branch driven by isMarkedAsSeenOnDismiss is skipped. Nothing resets it, so one
     * instance serves one showing of the lightbox.
     */
    private var buttonClicked = false
    /**
     * Set only when the clicked page's own flag asks for mark-as-seen. onDismiss reads it in its
     * second branch.
     */
    private var shouldNotifyOnboardingSeen = false

    override fun onDismiss() {
        // This branch covers a dismissal with no button click. It reads the constructor's
        // attributes, not a page from multiPage. It needs both ids to be non-null.
        if (attributes != null && attributes.isMarkedAsSeenOnDismiss &&
            onboardingData.onboardingId != null &&
            onboardingComponent.zoneId != null &&
            !buttonClicked
        ) {
            // The third argument is true when viewCounterEnabled is set and null otherwise, never
            // false. Example: viewCounterEnabled = false passes null.
            delegate.notifyOnboardingSeen(
                onboardingData.onboardingId,
                onboardingComponent.zoneId,
                if (onboardingData.viewCounterEnabled) true else null
            )

            // Reports the hide event from the top-level attributes, the same fields that
            // onClickCloseLightbox reads from the page.
            delegate.setAnalyticsForOnboarding(
                analyticsScreenName = attributes.analyticsScreenName,
                analyticsCategory = attributes.analyticsCategory,
                analyticsAction = attributes.analyticsHideAction,
                analyticsLabel = attributes.analyticsHideLabel,
                analyticsExtraAttribute = attributes.analyticsHideExtraAttribute
            )
        } else if (shouldNotifyOnboardingSeen &&
            onboardingData.onboardingId != null &&
            onboardingComponent.zoneId != null
        ) {
            // Reached only after a click set the flag. This call passes only two arguments, so the
            // view-counter value used in the first branch is not sent here.
            delegate.notifyOnboardingSeen(onboardingData.onboardingId, onboardingComponent.zoneId)
        }
    }

    override fun onClickPrimaryButton(page: Int) {
        // Set before the page lookup, so dismiss-time marking is suppressed even when multiPage or
        // the page entry is null.
        buttonClicked = true
        multiPage?.get(page)?.let {
            // Navigation happens only inside the page's let, so a null page entry also skips the
            // redirection. The string is parsed into a Uri on each click.
            primaryButtonRedirection?.let {
                Navigate.toFureteurTransactionnel(context, Uri.parse(primaryButtonRedirection))
            }

            // Unlike onDismiss, zoneId is passed here without a null check.
            if (it.isMarkedAsSeenPrimaryButton) {
                delegate.counterNotifyOnboardingSeen(
                    onboardingData,
                    onboardingComponent.zoneId,
                    isViewed = true
                )
                shouldNotifyOnboardingSeen = true
            }

            delegate.setAnalyticsForOnboarding(
                analyticsScreenName = it.analyticsScreenName,
                analyticsCategory = it.analyticsCategory,
                analyticsAction = it.analyticsPrimaryClickAction,
                analyticsLabel = it.analyticsPrimaryClickLabel,
                analyticsExtraAttribute = it.analyticsPrimaryClickExtraAttribute
            )
        }
    }

    override fun onScreenDisplayed(position: Int) {
        multiPage?.get(position)?.let {
            // Only page 0 reports the counter, with isViewed = false, and it does so each time
            // that page is displayed. Click callbacks report isViewed = true instead.
            if (position == 0) {
                delegate.counterNotifyOnboardingSeen(onboardingData, onboardingComponent.zoneId, isViewed = false)
            }
            delegate.setAnalyticsForOnboarding(
                analyticsScreenName = it.analyticsScreenName,
                analyticsCategory = it.analyticsCategory,
                analyticsAction = it.analyticsShowAction,
                analyticsLabel = it.analyticsShowLabel,
                analyticsExtraAttribute = it.analyticsShowExtraAttribute
            )
        }
    }

    /**
     * Called when the DsdLightbox close button is clicked.
     */
    override fun onClickCloseLightbox(page: Int) {
        buttonClicked = true
        multiPage?.get(page)?.let {
            // Uses the page's close flag and its hide analytics, which mirror the fields onDismiss
            // takes from the top-level attributes.
            if (it.isMarkedAsSeenCloseButton) {
                delegate.counterNotifyOnboardingSeen(
                    onboardingData,
                    onboardingComponent.zoneId,
                    isViewed = true
                )
                shouldNotifyOnboardingSeen = true
            }

            delegate.setAnalyticsForOnboarding(
                analyticsScreenName = it.analyticsScreenName,
                analyticsCategory = it.analyticsCategory,
                analyticsAction = it.analyticsHideAction,
                analyticsLabel = it.analyticsHideLabel,
                analyticsExtraAttribute = it.analyticsHideExtraAttribute
            )
        }
    }

    override fun onClickSecondaryButton(page: Int) {
        buttonClicked = true
        multiPage?.get(page)?.let {
            // The flag for this button is named isMarkAsSeenSecondaryButton. The other two use
            // isMarkedAsSeen.
            if (it.isMarkAsSeenSecondaryButton) {
                delegate.counterNotifyOnboardingSeen(
                    onboardingData,
                    onboardingComponent.zoneId,
                    isViewed = true
                )
                shouldNotifyOnboardingSeen = true
            }

            delegate.setAnalyticsForOnboarding(
                analyticsScreenName = it.analyticsScreenName,
                analyticsCategory = it.analyticsCategory,
                analyticsAction = it.analyticsSecondaryClickAction,
                analyticsLabel = it.analyticsSecondaryClickLabel,
                analyticsExtraAttribute = it.analyticsSecondaryClickExtraAttribute
            )
        }
    }
}
