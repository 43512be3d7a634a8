/*
 * Turns lightbox events into onboarding "seen" notifications, analytics events and navigation to
 * redirection links, all through GardebexOnboardingDelegate and Navigate. The three click
 * callbacks set buttonClicked, and set shouldNotifyOnboardingSeen when the attribute for that
 * button allows it. onDismiss reads both flags afterwards to pick its notification. Every callback
 * except onDismiss always sends analytics, and onDismiss sends them only in its no-click branch.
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
 * The two flags are kept by this listener, so state set by one callback is seen by later
 * callbacks.
 */
class OnboardingLightboxListener(
    private val attributes: OnboardingAttributes?,
    private val onboardingData: OnboardingData,
    private val onboardingComponent: OnboardingComponent,
    private val delegate: GardebexOnboardingDelegate,
    private val primaryButtonRedirection: String?,
    private val context: Context,
    private val secondaryButtonRedirection: String?
): DsdLightbox.DsdLightboxListener {
    /**
     * Any click, whether primary, secondary or close, sets this flag, which stops onDismiss from
     * taking its dismiss-only branch.
     */
    private var buttonClicked = false
    private var shouldNotifyOnboardingSeen = false

    /**
     * Example: with isMarkedAsSeenCloseButton true and viewCounterEnabled true, a close click
     * first sends userInteraction true and showEvent false, then dismissal sends a second, plain
     * notification from the else branch.
     */
    override fun onDismiss() {
        // This first branch needs all four conditions; userInteraction becomes true only when the
        // view counter is enabled, otherwise null.
        if (attributes?.isMarkedAsSeenOnDismiss == true && onboardingData.onboardingId != null && onboardingComponent.zoneId != null && !buttonClicked) {
            delegate.notifyOnboardingSeen(onboardingData.onboardingId, onboardingComponent.zoneId, if (onboardingData.viewCounterEnabled) true else null)
            delegate.setAnalyticsForOnboarding(
                attributes.analyticsScreenName,
                attributes.analyticsCategory,
                attributes.analyticsHideAction,
                attributes.analyticsHideLabel,
                attributes.analyticsHideExtraAttribute
            )
        } else {
            // The else branch is also reached with no click when isMarkedAsSeenOnDismiss is false,
            // but then this flag is still false and nothing is sent.
            if (shouldNotifyOnboardingSeen && onboardingData.onboardingId != null && onboardingComponent.zoneId != null) {
                delegate.notifyOnboardingSeen(onboardingData.onboardingId, onboardingComponent.zoneId)
            }
        }
    }

    override fun onClickPrimaryButton(index: Int) {
        // Set rather than flipped, so later clicks keep it true.
        buttonClicked = true
        // A null redirection opens nothing, but the click is still recorded above.
        primaryButtonRedirection?.let { url ->
            val uri = Uri.parse(url)
            Navigate.toFureteurTransactionnel(
                context = context,
                uri = uri
            )
        }
        if (attributes?.isMarkedAsSeenPrimaryButton == true) {
            // counterNotifyOnboardingSeen sends nothing unless the onboardingId and zoneId are
            // present and the view counter is enabled, so this flag can be set with no request
            // sent.
            delegate.counterNotifyOnboardingSeen(onboardingData, onboardingComponent.zoneId, true)
            // Set so that onDismiss later sends a plain seen notification. Later clicks keep it
            // set.
            shouldNotifyOnboardingSeen = true

        }
        delegate.setAnalyticsForOnboarding(
            attributes?.analyticsScreenName,
            attributes?.analyticsCategory,
            attributes?.analyticsPrimaryClickAction,
            attributes?.analyticsPrimaryClickLabel,
            attributes?.analyticsPrimaryClickExtraAttribute
        )
    }

    override fun onScreenDisplayed(index: Int) {
        // Only the first page counts as a view, so paging through a multi-page lightbox does not
        // send extra view counts, while show analytics go out for every page.
        if (index == 0) {
            delegate.counterNotifyOnboardingSeen(onboardingData, onboardingComponent.zoneId, false)
        }
        delegate.setAnalyticsForOnboarding(
            attributes?.analyticsScreenName,
            attributes?.analyticsCategory,
            attributes?.analyticsShowAction,
            attributes?.analyticsShowLabel,
            attributes?.analyticsShowExtraAttribute
        )
    }

    override fun onClickCloseLightbox(index: Int) {
        buttonClicked = true
        // The close button has its own marked-as-seen attribute, separate from the one onDismiss
        // checks.
        if (attributes?.isMarkedAsSeenCloseButton == true) {
            delegate.counterNotifyOnboardingSeen(onboardingData, onboardingComponent.zoneId, true)
            shouldNotifyOnboardingSeen = true
        }

        delegate.setAnalyticsForOnboarding(
            attributes?.analyticsScreenName,
            attributes?.analyticsCategory,
            attributes?.analyticsHideAction,
            attributes?.analyticsHideLabel,
            attributes?.analyticsHideExtraAttribute
        )
    }

    override fun onClickSecondaryButton(index: Int) {
        buttonClicked = true
        secondaryButtonRedirection?.let { url ->
            val uri = Uri.parse(url)
            Navigate.toFureteurTransactionnel(
                context = context,
                uri = uri
            )
        }
        // The secondary button's marked-as-seen attribute is read here; it works like the primary
        // one, including setting the flag for onDismiss.
        if (attributes?.isMarkAsSeenSecondaryButton == true) {
            delegate.counterNotifyOnboardingSeen(onboardingData, onboardingComponent.zoneId, true)
            shouldNotifyOnboardingSeen = true
        }

        delegate.setAnalyticsForOnboarding(
            attributes?.analyticsScreenName,
            attributes?.analyticsCategory,
            attributes?.analyticsSecondaryClickAction,
            attributes?.analyticsSecondaryClickLabel,
            attributes?.analyticsSecondaryClickExtraAttribute
        )
    }
}
