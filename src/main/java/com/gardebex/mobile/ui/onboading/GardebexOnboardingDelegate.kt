package com.gardebex.mobile.ui.onboading

import android.content.Context
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.lightbox.DsdLightbox
import com.gardebex.dsd.lightbox.LightboxData
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring
import com.gardebex.mobile.data.remote.onboarding.NotifyOnboardingSeenBody
import com.gardebex.mobile.data.remote.onboarding.OnboardingMemberType
import com.gardebex.mobile.data.remote.onboarding.OnboardingService
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingAttributes
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.domain.sommaire.OnboardingBannerLogic
import com.gardebex.mobile.fondations.util.coroutine.CoroutineThreadHelper
import com.gardebex.mobile.ui.helpcontact.HelpContactLogic
import com.gardebex.mobile.ui.sommaire.ModalDialogOnboardingPrivacyFragment
import com.gardebex.mobile.ui.sommaire.ModalOnboardingErrorFragment
import com.gardebex.mobile.ui.sommaire.detention.view.model.DataSommaire
import com.gardebex.mobile.ui.util.ProgressDialogFragment
import com.gardebex.mobile.ui.util.extensions.isActive
import com.gardebex.mobile.ui.util.extensions.removeFragmentByTag
import com.gardebex.mobile.util.trySuspendOrNullLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class holds no fields; all state lives inside each call and its listener closures.
 */
class GardebexOnboardingDelegate {
    /**
     * Fetches and displays onboarding data (lightbox/banner/modals) for the given [pageCode].
     * If [shouldShowLoading] is true, shows a progress dialog while fetching and displays one of:
     * lightbox when data is available; error modal if no data is available.
     */
    suspend fun fetchAndShowOnboarding(
        pageCode: String,
        activity: FragmentActivity,
        dataSummary: DataSommaire? = null,
        shouldShowLoading: Boolean = false
    ) {
        // An empty page code shows nothing, not even the progress dialog.
        if (pageCode.isEmpty())
            return
        // The progress dialog goes up before the fetch.
        if (activity.isActive() && shouldShowLoading) {
            safeShowFragment(
                activity,
                ProgressDialogFragment.TAG,
                ProgressDialogFragment()
            )
        }
        if (!shouldShowLoading) {
            // Without loading, a failed fetch or an empty list shows nothing and no error modal.
            fetchOnboardingData(pageCode)?.let { showOnboarding(it, activity, dataSummary, activity) }
            return
        }
        val data = fetchOnboardingData(pageCode)
        // A null result means the fetch threw and was logged. Both null and an empty list lead to
        // the error modal, and the progress dialog is removed first.
        if (data.isNullOrEmpty()) {
            activity.removeFragmentByTag(ProgressDialogFragment.TAG)
            ModalOnboardingErrorFragment().safeShow(
                activity,
                ModalOnboardingErrorFragment.TAG
            )
        } else {
            // The progress dialog is removed only after `showOnboarding` returns. That call can
            // suspend on video reachability checks, so the spinner covers those network calls.
            showOnboarding(data, activity, dataSummary, activity)
            activity.removeFragmentByTag(ProgressDialogFragment.TAG)
        }
    }

    /**
     * Displays onboarding UI (lightbox/banner/modals) for the provided [onboardingData].
     * Optionally shows a progress dialog while preparing. If [shouldShowLoading] is true and
     * [onboardingData] is empty, shows an error modal; otherwise, processes and displays the flows.
     */
    suspend fun showOnboarding(
        activity: FragmentActivity,
        dataSummary: DataSommaire? = null,
        onboardingData: List<OnboardingData>,
        shouldShowLoading: Boolean = false
    ) {
        // The progress dialog is shown only when the activity is active and loading was requested.
        if (activity.isActive() && shouldShowLoading) {
            safeShowFragment(
                activity,
                ProgressDialogFragment.TAG,
                ProgressDialogFragment()
            )
        }
        if (shouldShowLoading) {
            // Without the loading flag, an empty list shows no error modal.
            if (onboardingData.isNullOrEmpty()
            ) {
                activity.removeFragmentByTag(ProgressDialogFragment.TAG)
                ModalOnboardingErrorFragment().safeShow(
                    activity,
                    ModalOnboardingErrorFragment.TAG
                )
            } else {
                showOnboarding(onboardingData, activity, dataSummary, activity)
                activity.removeFragmentByTag(ProgressDialogFragment.TAG)
            }
        } else {
            // Without loading, an empty list simply shows nothing.
            showOnboarding(onboardingData, activity, dataSummary, activity)
        }
    }

    /**
     * Fetches onboarding data remotely for the provided [pageCode] and returns the list if available,
     * or null in case of error.
     * Errors are logged; callers can react on the returned nullability without wrapping
     * the call with their own try/catch blocks.
     * Also returns null when this business site needs no onboarding, so no request is made. A
     * failed response gives a one-item list instead.
     */
    suspend fun fetchOnboardingData(pageCode: String): List<OnboardingData>? {
        // ADP maps to the individual member type and ADA to the enterprise one. Any other site
        // returns null before any network call.
        val memberType =
            when (CombinedSession.userInfo.businessSite) {
                BusinessSite.ADP -> {
                    OnboardingMemberType.INDIVIDUAL.type
                }
                BusinessSite.ADA -> {
                    OnboardingMemberType.ENTERPRISE.type
                }
                else -> return null
                //if other business site, no onboarding is required
            }
        // The request runs on the IO dispatcher, so callers may suspend here from the main thread.
        return trySuspendOrNullLogged {
            withContext(Dispatchers.IO) {
                val response = OnboardingService.getOnboardings(
                    memberType, pageCode, PrefsManager.versionApplication
                )
                if (response.isSuccessful) {
                    response.body()
                } else {
                    // A failed response yields a single default OnboardingData rather than null, so
                    // callers can tell it apart from "no onboarding for this site".
                    listOf(OnboardingData())
                }
            }
        }
    }

    /**
     * Shows the provided [fragment] in a safe way, ensuring the activity is active.
     * Any IllegalStateException is recorded by AppMonitoring to avoid crashes.
     */
    private fun safeShowFragment(activity: FragmentActivity, tag: String, fragment: DialogFragment) {
        // Showing a dialog after the activity's state is saved throws `IllegalStateException`. The
        // exception is recorded instead of crashing, and the dialog is then not shown.
        if (activity.isActive()) {
            try {
                fragment.show(activity.supportFragmentManager, tag)
            } catch (ex: IllegalStateException) {
                AppMonitoring.recordException("Onboarding", ex)
            }
        }
    }

    /**
     * Notifies that the onboarding was seen, on the IO thread.
     */
    fun notifyOnboardingSeen(onboardingId: String, zoneId: String, userInteraction: Boolean? = null, showEvent: Boolean? = null) {
        // This is fire-and-forget. It is not a suspend function, so the lightbox listener can call
        // it, and a failed call is logged and dropped.
        CoroutineThreadHelper.io {
            trySuspendOrNullLogged {
                OnboardingService.notifyOnboardingSeen(
                    NotifyOnboardingSeenBody(
                        onboardingId = onboardingId,
                        zoneId = zoneId,
                        userInteraction = userInteraction,
                        showEvent = showEvent
                    )
                )
            }
        }
    }


    /**
     * The tags are compared with `component.tag`, and the lightbox ids are kept lowercase to match
     * the lowercased `onboardingId`.
     */
    companion object {
        private const val ONBOARDING_LIGHTBOX_TAG = "onboarding-lightbox"
        private const val ONBOARDING_BANNER_TAG = "onboarding-banner"
        private const val ONBOARDING_MODAL_TAG = "onboarding-modal-smd"
        private const val ONBOARDING_LIGHTBOX_PANEL_TAG = "onboarding-lightbox-panels-smd"
        /**
         * This prefix is compared against the MIME type derived from a URL's extension.
         */
        private const val VIDEO_MIME_FILE = "video/"
        private const val OUVRIR_COMPTE_EPARGNE_OPERATIONS = "ouvrir_compte_epargne_operations"
        private const val HELP_CONTACT_ON_BOARDING_LIGHTBOX_ID =
            "cf7b5bd7-b18d-4514-bd74-c789d4cab3f2"
        private const val EOP_ONBOARDING_LIGHTBOX_ID =
            "6cea2f56-7487-47b8-ba31-2546a0f6ef2d"
    }


    /**
     * Iterates through the list of onboarding items and displays appropriate flows depending on the
     * [OnboardingData] component type and concrete onboardingId.
     *
     * For the eOp account onboarding lightbox, the toolbar title of the lightbox is overridden
     * on the Builder before calling `DsdLightbox`.
     */
    private suspend fun showOnboarding(
        onboardingData: List<OnboardingData>,
        activity: FragmentActivity,
        dataSummary: DataSommaire?,
        context: Context
    ) {
        // The language is read once per call and picks every FR or EN field below.
        val isFrench = PrefsManager.isLangueFrancais(activity)
        // Only the first component of each item is read. Its `tag` selects the flow, and an
        // unknown tag is ignored.
        onboardingData.forEach { data ->
            data.components?.firstOrNull()?.let { component ->
                when (component.tag) {
                    ONBOARDING_LIGHTBOX_TAG -> {

                        if (!shouldShowOnboardingLightbox(data, dataSummary)) {
                            // The item is reported as seen with null interaction and show flags
                            // even though no lightbox is displayed.
                            if (data.onboardingId != null && component.zoneId != null) {
                                notifyOnboardingSeen(
                                    data.onboardingId,
                                    component.zoneId
                                )
                            }
                            // This `return@forEach` skips only this item. Every item after a
                            // blocked lightbox is still processed, including banners and modals.
                            return@forEach
                        }

                        val onboardingAttributes = component.attributes
                        val subTitle =
                            if (isFrench) onboardingAttributes?.subtitleFR else onboardingAttributes?.subtitleEN
                        val primaryButtonLabel =
                            if (isFrench) onboardingAttributes?.primaryButtonLabelFR else onboardingAttributes?.primaryButtonLabelEN
                        val secondaryButtonLabel =
                            if (isFrench) onboardingAttributes?.secondaryButtonLabelFR else onboardingAttributes?.secondaryButtonLabelEN
                        val description =
                            if (isFrench) onboardingAttributes?.descriptionFR else onboardingAttributes?.descriptionEN
                        val primaryBtnRedirectionUrl =
                            if (isFrench) onboardingAttributes?.primaryButtonRedirectionFR else onboardingAttributes?.primaryButtonRedirectionEN
                        val secondaryBtnRedirectionUrl =
                            if (isFrench) onboardingAttributes?.secondaryButtonRedirectionFR else onboardingAttributes?.secondaryButtonRedirectionEN
                        val mediaData = when {
                            // Only null falls back to `imageUrl` here, so an empty localized URL
                            // is kept. The panel path below also falls back on an empty string.
                            isFrench && onboardingAttributes?.mediaUrlFr != null -> onboardingAttributes.mediaUrlFr
                            !isFrench && onboardingAttributes?.mediaUrlEn != null -> onboardingAttributes.mediaUrlEn
                            else -> onboardingAttributes?.imageUrl
                        }

                        // Use a Builder for the initial configuration and allow sub-flows to
                        // override fields (for example eOp title) before creating the LightboxData.
                        val lightboxDataBuilder = LightboxData.Builder()
                            .overrideLightboxTitleIfOnboardingEopAccount(data, activity)
                            .setType(LightboxData.Builder.Type.NOVELTY)
                            .setSubtitle(true, subTitle ?: "")
                            .setPrimaryButtonText(primaryButtonLabel ?: "")
                            .setSecondaryButtonText(secondaryButtonLabel ?: "")
                            .apply {
                                // When the media is not recognised as a video, it is loaded as an
                                // image, with an empty string when no URL exists.
                                if (isMediaTypeVideo(mediaData)) {
                                    mediaData?.let { setVideoUrl(it) }
                                } else {
                                    setImageFromUrl(
                                        mediaData ?: ""
                                    )

                                }
                                // Only an explicit true selects plain HTML; null or false uses the
                                // bullet format.
                                if (onboardingAttributes?.isLightboxStandard == true)
                                    setDescriptionAsHtml(
                                        description ?: ""
                                    )
                                else
                                    setDescriptionAsBulletHtml(
                                        true,
                                        description ?: ""
                                    )
                            }
                        val shouldShowLightbox = shouldShowLightbox(
                            mediaData = mediaData,
                        )

                        // Building and showing happen only after `shouldShowLightbox`, which may
                        // make a network call for video media.
                        if (shouldShowLightbox) {
                            val lightbox =
                                DsdLightbox.newInstance(listOf(lightboxDataBuilder.build()))
                            lightbox.setDsdLightboxListener(
                                OnboardingLightboxListener(
                                    attributes = onboardingAttributes,
                                    onboardingData = data,
                                    onboardingComponent = component,
                                    delegate = this,
                                    primaryButtonRedirection = primaryBtnRedirectionUrl,
                                    context = context,
                                    secondaryButtonRedirection = secondaryBtnRedirectionUrl
                                )
                            )
                            // The lightbox and its listener are built even when `isEnabled` is not
                            // true. In that case nothing is shown and no error modal appears
                            // either.
                            if (component.attributes?.isEnabled == true) {
                                lightbox.safeShow(activity, ONBOARDING_LIGHTBOX_TAG)
                            }
                        } else {
                            ModalOnboardingErrorFragment().safeShow(
                                activity,
                                ModalOnboardingErrorFragment.TAG
                            )
                        }
                    }

                    // Banner data is only handed over here. Display and seen notifications are not
                    // triggered from this branch.
                    ONBOARDING_BANNER_TAG -> {
                        if (component.attributes?.isEnabled == true) {
                            OnboardingBannerLogic.setOnboardingData(
                                data,
                                component,
                                component.attributes
                            )
                        }
                    }

                    ONBOARDING_MODAL_TAG -> {
                        val attributes = data.components?.first()?.attributes
                        if (attributes != null && attributes.isEnabled == true) {
                            // The privacy modal needs a primary button URI. Without one, nothing
                            // is shown or counted.
                            if (!attributes.primaryButtonUri.isNullOrEmpty()) {
                                val modal = ModalDialogOnboardingPrivacyFragment(data)
                                // The modal is made non-cancelable, so it cannot be dismissed by
                                // back press or outside touch.
                                modal.isCancelable = false
                                modal.safeShow(
                                    activity,
                                    ModalDialogOnboardingPrivacyFragment.TAG
                                )
                                // The seen counter is sent right after the show request, with
                                // `userInteraction = false`.
                                counterNotifyOnboardingSeen(data, component.zoneId, false)
                            }
                        }
                    }

                    ONBOARDING_LIGHTBOX_PANEL_TAG -> {
                        val onboardingAttributes = component.attributes
                        val primaryBtnRedirectionUrl =
                            if (isFrench) onboardingAttributes?.primaryButtonRedirectionFR else onboardingAttributes?.primaryButtonRedirectionEN
                        val onboardingMultiPageAttributes = arrayListOf<LightboxData>()
                        // Video reachability is checked before any page is built. A false result
                        // shows the error modal instead of the pager.
                        if (shouldShowLightboxPanel(
                                component.onboardingMultiPageAttributes?.components,
                                isFrench
                            )
                        ) {
                            component.onboardingMultiPageAttributes?.components?.forEach { attributes ->
                                val subTitle =
                                    if (isFrench) attributes.subtitleFR else attributes.subtitleEN
                                val primaryButtonLabel =
                                    if (isFrench) attributes.primaryButtonLabelFR else attributes.primaryButtonLabelEN
                                val secondaryButtonLabel =
                                    if (isFrench) attributes.secondaryButtonLabelFR else attributes.secondaryButtonLabelEN
                                val description =
                                    if (isFrench) attributes.descriptionFR else attributes.descriptionEN
                                val mediaData = when {
                                    // Unlike the single lightbox, an empty localized URL falls
                                    // back to `imageUrl`.
                                    isFrench && !attributes.mediaUrlFr.isNullOrEmpty() -> attributes.mediaUrlFr
                                    !isFrench && !attributes.mediaUrlEn.isNullOrEmpty() -> attributes.mediaUrlEn
                                    else -> attributes.imageUrl
                                }
                                val lightboxDataBuilder = LightboxData.Builder()
                                    .setType(LightboxData.Builder.Type.NOVELTY)
                                    .setToolbarTitle(activity.getString(R.string.onboarding_lightbox_panel_title))
                                    .setSubtitle(true, subTitle ?: "")
                                    .setPrimaryButtonText(primaryButtonLabel ?: "")
                                    .setSecondaryButtonText(secondaryButtonLabel ?: "")
                                    .apply {
                                        if (isMediaTypeVideo(mediaData)) {
                                            mediaData?.let { setVideoUrl(it) }
                                        } else {
                                            setImageFromUrl(
                                                mediaData ?: ""
                                            )

                                        }
                                        if (attributes.isLightboxStandard)
                                            setDescriptionAsHtml(
                                                description ?: ""
                                            )
                                        else
                                            setDescriptionAsBulletHtml(
                                                true, description ?: ""
                                            )
                                    }
                                // Pages are added in the order of the multi-page components.
                                onboardingMultiPageAttributes.add(lightboxDataBuilder.build())
                            }
                            val lightbox = DsdLightbox.newInstance(onboardingMultiPageAttributes)
                            lightbox.setDsdLightboxListener(
                                GardebexOnboardingLightboxListener(
                                    attributes = onboardingAttributes,
                                    onboardingData = data,
                                    onboardingComponent = component,
                                    delegate = this,
                                    multiPage = component.onboardingMultiPageAttributes?.components,
                                    primaryButtonRedirection = primaryBtnRedirectionUrl,
                                    context = context
                                )
                            )


                            if (component.attributes?.isEnabled == true) {
                                // Panels are shown under `DsdLightbox.TAG`, while the single
                                // lightbox uses `ONBOARDING_LIGHTBOX_TAG`.
                                lightbox.safeShow(activity, DsdLightbox.TAG)
                            }
                        } else {
                            ModalOnboardingErrorFragment().safeShow(
                                activity,
                                ModalOnboardingErrorFragment.TAG
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Notifies that the onboarding was seen when its view counter is enabled.
     */
    internal fun counterNotifyOnboardingSeen(
        onboardingData: OnboardingData,
        zoneId: String?,
        isViewed: Boolean
    ) {
        // This is the only gate on the modal path below. Nothing is sent when the id or zone is
        // null or the view counter is disabled.
        if (onboardingData.onboardingId != null && zoneId != null && onboardingData.viewCounterEnabled
        ) {
            // `showEvent` is the inverse of `isViewed`, sent as `userInteraction`. For example,
            // `isViewed = false` sends `showEvent = true`.
            notifyOnboardingSeen(
                onboardingData.onboardingId,
                zoneId,
                isViewed,
                !isViewed
            )
        }
    }

    /**
     * Shows this fragment if the provided activity is active.
     * Any IllegalStateException is recorded by AppMonitoring.
     */
    private fun DialogFragment.safeShow(activity: FragmentActivity, tag: String) {
        // Same guard as `safeShowFragment`, but as an extension on the fragment being shown.
        if (activity.isActive()) {
            try {
                show(activity.supportFragmentManager, tag)
            } catch (ex: IllegalStateException) {
                AppMonitoring.recordException("Onboarding", ex)
            }
        }
    }

    /**
     * Tells whether the onboarding lightbox may be shown, depending on its onboardingId.
     */
    private fun shouldShowOnboardingLightbox(
        data: OnboardingData,
        dataSommaire: DataSommaire?,
    ): Boolean {
        // The id is lowercased before matching, and both constants are lowercase, so matching is
        // case-insensitive.
        val onboardingId = data.onboardingId?.lowercase()
        when (onboardingId) {
            HELP_CONTACT_ON_BOARDING_LIGHTBOX_ID -> return HelpContactLogic.checkHelpContactAvailability()
            // The eOp lightbox is allowed only when the summary has a link with rel
            // `ouvrir_compte_epargne_operations` and a non-empty href. A null summary or null
            // links give false.
            EOP_ONBOARDING_LIGHTBOX_ID -> return dataSommaire?.detentionSommaire?.liens
                ?.any {
                    it.rel == OUVRIR_COMPTE_EPARGNE_OPERATIONS && !it.href.isNullOrEmpty()
                }
                ?: false
            // fallback when no special handling is required
            else -> return true
        }
    }

    /**
     * On-boarding flow for the eOp account lightbox.
     *
     * Behavior summary:
     * - If the incoming [setData] contains an onboardingId that equals [EOP_ONBOARDING_LIGHTBOX_ID]
     *   (case-insensitive), the toolbar title is set to the `R.string.hub_novelty` text.
     * - For all other cases the Builder is returned unchanged so builder defaults or other flows
     *   can apply their own title behavior.
     * - This modifies the builder before it is used to construct the [LightboxData].
     */
    private fun LightboxData.Builder.overrideLightboxTitleIfOnboardingEopAccount(
        setData: OnboardingData,
        activity: FragmentActivity,
    ): LightboxData.Builder = apply {
        // This is lowercased the same way as in `shouldShowOnboardingLightbox`, so both agree on
        // the eOp id.
        val id = setData.onboardingId?.lowercase()
        when (id) {
            EOP_ONBOARDING_LIGHTBOX_ID ->
                setToolbarTitle(activity.getString(R.string.hub_novelty))

            null -> {
                // no-op -> leave Builder unchanged
            }

            else -> {
                // no-op -> leave Builder unchanged
            }
        }
    }

    /**
     * Logs analytics events related to onboarding interactions through AnalyticsHelper.
     */
    internal fun setAnalyticsForOnboarding(
        analyticsScreenName: String?,
        analyticsCategory: String?,
        analyticsAction: String?,
        analyticsLabel: String?,
        analyticsExtraAttribute: String?,
    ) {
        // Null values are still stored under their keys. `extra_attribut` is added only when
        // non-empty.
        val bundle = Bundle().apply {
            putString("eventCategory", analyticsCategory)
            putString("screenName", analyticsScreenName)
            putString("eventAction", analyticsAction)
            putString("eventLabel", analyticsLabel)
            if (!analyticsExtraAttribute.isNullOrEmpty()) {
                putString("extra_attribut", analyticsExtraAttribute)
            }
        }
        AnalyticsHelper.sendEventWithParams("fireEvent", bundle)
    }

    /**
     * Checks if a given link is a video by its file extension.
     *
     * @param link The link (URL) to check.
     * @return True if the link is a video, false otherwise.
     */
    private fun isMediaTypeVideo(link: String?): Boolean {
        val type: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(
                link,
            ),
        )
        return if (type != null) {
            // The type comes from the URL's extension, with any query stripped. For example,
            // "clip.mp4" maps to "video/mp4", which is true, and "photo.jpg" maps to "image/jpeg",
            // which is false. An unknown extension gives null, which is false.
            type.startsWith(VIDEO_MIME_FILE)
        } else {
            false
        }
    }

    /**
     * Checks whether the given video URL responds successfully.
     */
    private suspend fun verifyVideosStatus(
        url: String?,
    ): Boolean {
        // Any thrown exception counts as unreachable, and so does a null URL.
        return try {
            val response = url?.let {
                OnboardingService.checkVideoUrl(it)
            }
            response != null && response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Determines the lightbox panel visibility based on the presence and availability of videos.
     */
    private suspend fun shouldShowLightboxPanel(
        onboardingAttributes: List<OnboardingAttributes>?,
        isFr: Boolean
    ): Boolean {
        val hasVideos = onboardingAttributes?.any {
            isMediaTypeVideo(
                when {
                    isFr && !it.mediaUrlFr.isNullOrEmpty() -> it.mediaUrlFr
                    !isFr && !it.mediaUrlEn.isNullOrEmpty() -> it.mediaUrlEn
                    else -> it.imageUrl
                }
            )
        } == true
        return when {
            // When some panel is a video, every panel's URL goes through `verifyVideosStatus`,
            // image panels included, and `all` stops at the first failure. For example, two videos
            // with one unreachable plus one image gives false here, then true through the
            // non-video fallback. A single unreachable video gives false. Failing panels are not
            // filtered out of the pager.
            hasVideos -> {
                // `orEmpty` never applies here, since `hasVideos` is true only for a non-null
                // list.
                val allVideoStatus = onboardingAttributes.orEmpty().all {
                    verifyVideosStatus(
                        when {
                            isFr && !it.mediaUrlFr.isNullOrEmpty() -> it.mediaUrlFr
                            !isFr && !it.mediaUrlEn.isNullOrEmpty() -> it.mediaUrlEn
                            else -> it.imageUrl
                        }
                    )
                }
                if (allVideoStatus) {
                    true
                } else {
                    onboardingAttributes?.any {
                        !isMediaTypeVideo(
                            when {
                                isFr && !it.mediaUrlFr.isNullOrEmpty() -> it.mediaUrlFr
                                !isFr && !it.mediaUrlEn.isNullOrEmpty() -> it.mediaUrlEn
                                else -> it.imageUrl
                            }
                        )
                    } == true
                }
            }

            // When no panel is a video, the result is true whenever at least one panel exists,
            // because every panel then counts as non-video. A null or empty list gives false.
            onboardingAttributes?.any {
                !isMediaTypeVideo(
                    when {
                        isFr && !it.mediaUrlFr.isNullOrEmpty() -> it.mediaUrlFr
                        !isFr && !it.mediaUrlEn.isNullOrEmpty() -> it.mediaUrlEn
                        else -> it.imageUrl
                    }
                )
            } == true -> true

            else -> false
        }
    }

    /**
     * Determines whether the lightbox should be displayed based on the media source. If the media
     * source is not a video, the lightbox is shown; if it is a video, it is shown only when the
     * server reports the video URL as reachable.
     */
    private suspend fun shouldShowLightbox(
        mediaData: String?,
    ): Boolean {
        // A link recognised as a video has a file extension, so it is never empty. A video that
        // fails the check therefore gives false here, and the error modal is shown instead of the
        // lightbox.
        return when {
            !isMediaTypeVideo(mediaData) -> true
            verifyVideosStatus(mediaData) -> true
            else -> mediaData.isNullOrEmpty()
        }
    }
}
