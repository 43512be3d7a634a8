/*
 * Builds the hub screen's Epoxy list from a HubEpoxyModel each time data is set: alert messages,
 * an onboarding banner, a dividend or poll banner, a minimum-version banner, a favorites carousel
 * and a quick-access carousel, in that order. The message pass runs first because it pulls out one
 * favorites-related message and hands it to the favorites group. Every user action is forwarded to
 * the optional OnHubActionListener, while banners read and write preference and remote-config
 * state through static helpers. Sections needing a Context are skipped silently once the weakly
 * held context is gone, and refreshUi rebuilds with fresh model ids.
 */
package com.gardebex.mobile.ui.sommaire.hub.epoxy

import android.content.Context
import android.net.Uri
import android.view.Gravity
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.gardebex.dsd.banners.DsdBanner
import com.gardebex.mobile.R
import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.onboarding.reponse.OnboardingData
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.domain.sommaire.OnboardingBannerLogic
import com.gardebex.mobile.domain.versionminimum.VersionMinimumLogic
import com.gardebex.mobile.ui.onboading.CachedOnboardingBannerCounter
import com.gardebex.mobile.ui.sommaire.base.view.SecondaryBaseSectionHeaderModel_
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Dividend
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Favorite
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Message
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Sondage
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.message.DsdAlertMessageModel_
import com.gardebex.mobile.ui.sommaire.detention.view.sondage.BannersCard
import com.gardebex.mobile.ui.sommaire.detention.view.sondage.BannersCardModel_
import com.gardebex.mobile.ui.sommaire.hub.QuickAccess
import com.gardebex.mobile.ui.sommaire.hub.QuickAccessEnum
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.QuickAccessItem
import com.gardebex.mobile.ui.sommaire.hub.epoxy.view.QuickAccessItemModel_
import com.gardebex.mobile.ui.util.AlertStatus
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.carousel.CarouselSnapHelper
import com.gardebex.mobile.ui.util.carousel.GridCarouselModel_
import com.gardebex.mobile.ui.util.delegates.WeakDelegate
import com.gardebex.mobile.ui.views.epoxy.SpaceModel_
import com.squareup.moshi.Types
import java.io.IOException
import java.util.UUID
import timber.log.Timber

/***
 * Hub [com.airbnb.epoxy.EpoxyController] that will build the hub from the [HubEpoxyModel].
 *
 * To avoid memory leaks, the context is weakly held using the [WeakDelegate].
 *
 * The callback of the interaction will be handled in the [OnHubActionListener].
 *
 */
class HubController(
    context: Context,
    private val mListener: OnHubActionListener?
) : TypedEpoxyController<HubEpoxyModel>() {

    /**
     * Read through the weak delegate on every access, so it can become null at any build; each
     * context-dependent section checks it with let and simply adds nothing in that case.
     */
    private val mContext: Context? by WeakDelegate(context)

    /**
     * Passed into FavoritesModelGroup at build time only, so setting this or alertStatus has no
     * visible effect until the next build, for example through refreshUi.
     */
    var radarStatus = RadarStatus.LOADING.value
    var alertStatus = AlertStatus.LOADING.value

    //This id will be used to UUID the controller to force the rebuild of the list
    private var randomUUID = UUID.randomUUID().toString()

    /**
     * The message section must run before the favorites section because its return value is the
     * message handed to FavoritesModelGroup; the remaining order is the on-screen order.
     */
    override fun buildModels(hubEpoxyModel: HubEpoxyModel) {
        // start anchor
        add(SpaceModel_().id("topAnchor"))

        // alerts
        val messageFavorisCentral = buildMessageSection(hubEpoxyModel.detentionSommaire.messages)

        // onBoarding banner
        buildOnBoardingBannerSection()

        // dividends OR poll
        val dividend = hubEpoxyModel.dividend
        // The dividend banner wins over the poll: when a dividend exists the poll is not built
        // even if one is present.
        if (dividend != null) {
            buildDividendSection(dividend)
        } else {
            // Adds nothing when the poll is null.
            buildSondageSection(hubEpoxyModel.sondage)
        }

        //Minimum version enableed + have not displayed the banner to the user
        if (this.shouldDisplayVersionMinimumBanner()) {
            // Shown only while the stored viewed flags and remote config allow it; see
            // shouldDisplayVersionMinimumBanner.
            buildVersionMinimumSection()
        }

        //Favoris
        buildProduitSection(hubEpoxyModel.detentionSommaire.favorites, messageFavorisCentral)

        // button function
        buildButtonFunctionSection(hubEpoxyModel.quickAccessList)
    }

    /**
     * The header's Modifier button is shown only when there is at least one favorite, and an empty
     * list switches the carousel to the fullscreen layout.
     */
    private fun buildProduitSection(favorisProduits: List<Favorite>, messageFavorisCentral: Message?) {

        //Set default snap helper
        Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelper())

        // product carousel
        SecondaryBaseSectionHeaderModel_()
            .id("favoritesTitle")
            .sectionTitle(R.string.hub_favoris)
            .sectionTitleGravity(Gravity.START)
            .rightButtonVisible(favorisProduits.isNotEmpty())
            .rightButtonText(R.string.duibouton_modifier)
            .rightButtonTalkbackText(R.string.talkback_modify)
            .actionCallback { mListener?.onManageFavoritesButtonClicked() }
            .addTo(this)

        // Without a context the header is still added but the favorites carousel is not.
        mContext?.let { context ->
            //If no favorites are present, the fullscreen layout is used.
            val showFullScreenFavoriteModel = favorisProduits.isEmpty()

            // randomUUID is passed along so that refreshUi can change this group's model ids and
            // force Epoxy to rebind it instead of treating it as unchanged.
            FavoritesModelGroup(
                context = context,
                randomUUID = randomUUID,
                favorites = favorisProduits,
                alertStatus = alertStatus,
                radarStatus = radarStatus,
                listener = mListener,
                favoritesMessage = messageFavorisCentral
            )
                .layout(
                    if (showFullScreenFavoriteModel) R.layout.model_favorite_grid_carousel_fullscreen
                    else R.layout.model_favorite_grid_carousel
                )
                .addTo(this)
        }

    }

    /**
     * Method allowing us to parse the result of a string containing a Json array as a list of String.
     * @param identifiers Json String array containing messages to hide in the FavoritesSection alert zone.
     */
    @Throws(IOException::class)
    private fun parseRemoteConfig(identifiers: String): List<String>? {
        // Builds the Moshi type List<String> so the adapter decodes a JSON string array, for
        // example ["A1","B2"] becomes a list of those two strings.
        val moshiListType = Types.newParameterizedType(List::class.java, String::class.java)
        // fromJson throws on malformed JSON and returns null for a JSON null; the caller handles
        // both cases.
        return MoshiProvider.moshi.adapter<List<String>>(moshiListType).fromJson(identifiers)
    }

    /**
     * Adds one alert row per displayable message and returns the last message that matches the
     * favorites identifiers, or null when none matches; that message is never added as a row here.
     */
    private fun buildMessageSection(messages: List<Message>): Message? {

        // Any failure while reading or parsing the remote-config identifiers falls back to an
        // empty hide list, so no message is hidden by configuration.
        val messagesToHide = try {
            val identifiers = RemoteConfigData.getMessageIdentifiersToHide()

            // A JSON null in the config is treated the same as an empty list.
            parseRemoteConfig(identifiers) ?: emptyList()

        } catch (e: Exception) {
            // Here for debug, don't want the full app to crash if we parse the json wrongly from remoteJson.
            Timber.e(e)
            emptyList<String>()
        }

        // Reassigned on each match inside the loop, so with several matching messages only the
        // last one reaches the favorites group.
        var messageFavorisCentral: Message? = null
        //If there is message to display
        if (messages.isNotEmpty()) {
            //For each alert buyer
            messages.forEach { message ->
                //If the message given have the certain sap number in the alertBuyer,
                //then we need to store it to be used in FavoritesModel
                if (message.numero.isNotEmpty() && listOf(SAP00000018, SAP0000019).contains(message.numero) ||
                    //Also need to check if message contain certain sap (if for any reason the sap are not in alertBuyer)
                    message.message.contains(SAP00000018, ignoreCase = true) || message.message.contains(SAP0000019, ignoreCase = true)
                ) {
                    //Dont add the message logic
                    messageFavorisCentral = message
                } else {
                    //Message is not from favoris central (give new logic),
                    //Are the message number restricted to display in this zone ?
                    if (message.numero.isEmpty() || messagesToHide.contains(message.numero)) {
                        //Message to hide have be found inside the message numbers of a certain messages.
                        //Do not add message
                        if (messagesToHide.any { identifier -> message.message.contains(identifier, true) }) {
                            // Skips only this message and continues the loop. For example with a
                            // hide list of ["ABC1"], a message numbered "ABC1" whose text contains
                            // "abc1" is skipped, while the same number with text lacking every
                            // identifier is still added, because the text check is what decides.
                            return@forEach
                        } else {
                            //Add message logic
                            addMessageItem(message)
                        }
                    } else {
                        // Message is fine to be displayed
                        addMessageItem(message)
                    }
                }
            }
        }

        //Return the messageFavorisCentral to give him to FavoritesModel
        return messageFavorisCentral
    }

    /**
     * Keys the row by message id, so two messages sharing an id produce duplicate Epoxy ids.
     */
    private fun addMessageItem(message: Message) {
        DsdAlertMessageModel_()
            .id("message" + message.id)
            .type(message.type)
            .message(message.message)
            .margins(false)
            .addTo(this)
    }

    /**
     * Uses the constant SONDAGE_ID so the poll banner keeps a stable identity across rebuilds.
     */
    private fun buildSondageSection(sondage: Sondage?) {
        if (sondage != null) {
            // The poll is dropped without a context because every label string comes from
            // resources.
            mContext?.let { context ->
                BannersCardModel_()
                    .id(SONDAGE_ID)
                    .bannerLabel(context.getString(R.string.sommaire_survey_label_title))
                    .bannerTitle(context.getString(R.string.sommaire_sondage_titre))
                    .bannerMessage(sondage.texte)
                    .hyperLinkText(context.getString(R.string.sommaire_sondage_answer))
                    .bannerType(DsdBanner.Type.RECOMMENDATION)
                    .closeButtonContentDescription(context.getString(R.string.dsd_banners_talkback_close_button))
                    .bannerClickListener(object : BannersCard.OnClickListener {
                        // The listener decides what a poll answer or dismissal does; the
                        // controller keeps no poll state and shows the poll again on the next
                        // build if it is still in the model.
                        override fun onSetHyperLinkClick() {
                            mListener?.onSondageClicked()
                        }

                        override fun onCloseClick() {
                            mListener?.onSondageDismissed()
                        }
                    })
                    .addTo(this)
            }
        }
    }

    /**
     * Everything here comes from OnboardingBannerLogic; a null attributes object means no banner
     * and none of the counters or analytics below fire.
     */
    private fun buildOnBoardingBannerSection() {
        val onboardingAttributes = OnboardingBannerLogic.getOnboardingAttributes()
        val onboardingComponenets = OnboardingBannerLogic.getOnboardingComponenets()
        val data = OnboardingBannerLogic.getOnboardingData()
        // Missing texts in bannerLanguage are shown as empty strings rather than skipping the
        // banner.
        val bannerLanguage = OnboardingBannerLogic.getBannerDataLanguage()

        onboardingAttributes?.let {
            BannersCardModel_()
                .id(ONBOARDING_BANNER_ID)
                .bannerTitle(bannerLanguage.title ?: "")
                .bannerLabel(bannerLanguage.labelTitle ?: "")
                .bannerMessage(bannerLanguage.description ?: "")
                .hyperLinkText(bannerLanguage.linkText ?: "")
                .bannerCloseButtonVisibility(it.showCloseButton)
                .closeButtonContentDescription(bannerLanguage.closeButtonContentDescription ?: "")
                .bannerType(OnboardingBannerLogic.getBannerType(onboardingAttributes.variant.orEmpty()))
                .bannerClickListener(object : BannersCard.OnClickListener {
                    override fun onSetHyperLinkClick() {
                        mContext?.let { context ->
                            if (bannerLanguage.link?.startsWith("smdesj://") == true &&
                                bannerLanguage.link != null
                            ) {
                                mListener?.bannerLinkOnboardingCall(
                                    "${bannerLanguage.link}"
                                        .replace(PAGE_CODE, "")
                                )
                            } else {
                                bannerLanguage.link?.let { Navigate.toFureteurInformationnel(context, Uri.parse(it)) }
                            }
                        }
                        // Click analytics are sent whether or not a context was available for
                        // navigation.
                        mListener?.bannerAnalytics(
                            onboardingAttributes.analyticsScreenName,
                            onboardingAttributes.analyticsCategory,
                            onboardingAttributes.analyticsActionsClickAction,
                            onboardingAttributes.analyticsActionsClickLabel,
                            onboardingAttributes.analyticsActionsClickExtraAttribute
                        )
                        // Counts a user-driven view and reports the banner as seen only when the
                        // attributes ask for it on link click.
                        if (onboardingAttributes.isMarkAsSeenCloseLink) {
                            counterNotifyOnboardingSeen(data, true)
                            mListener?.bannerMarkedAsSeenClicked(
                                data?.onboardingId,
                                onboardingComponenets?.zoneId
                            )
                        }
                    }

                    // Closing mirrors the link path: the seen notification depends on
                    // isMarkedAsSeenCloseButton, then the hide analytics are always sent.
                    override fun onCloseClick() {
                        if (onboardingAttributes.isMarkedAsSeenCloseButton) {
                            counterNotifyOnboardingSeen(data, true)
                            mListener?.bannerMarkedAsSeenClicked(
                                data?.onboardingId,
                                onboardingComponenets?.zoneId
                            )
                        }
                        mListener?.bannerAnalytics(
                            onboardingAttributes.analyticsScreenName,
                            onboardingAttributes.analyticsCategory,
                            onboardingAttributes.analyticsHideAction,
                            onboardingAttributes.analyticsHideLabel,
                            onboardingAttributes.analyticsHideExtraAttribute
                        )
                    }
                })
                .addTo(this)
            // The passive view counter is sent once per stored preference flag, not once per
            // build, and only when the onboarding data enables counting; the flag is written right
            // after so later builds skip it.
            val context = mContext
            if (context != null &&
                !CachedOnboardingBannerCounter.getOnboardingBannerCounterHasBeenDisplay(
                    context = context
                ) &&
                data?.viewCounterEnabled == true
            ) {
                counterNotifyOnboardingSeen(data, false)
                CachedOnboardingBannerCounter.setOnboardingBannerCounterHasBeenDisplay(
                    true,
                    context
                )
            }
            // Runs on every build that shows the banner, so the listener can receive this call
            // repeatedly.
            if (onboardingAttributes.isMarkAsSeenShow) {
                mListener?.bannerMarkedAsSeenClicked(
                    data?.onboardingId, onboardingComponenets?.zoneId
                )
            }
            // The show analytics event goes out once per controller instance even though
            // buildModels runs on every data change.
            if (!showBannerAnalyticsWasSent) {
                mListener?.bannerAnalytics(
                    onboardingAttributes.analyticsScreenName,
                    onboardingAttributes.analyticsCategory,
                    onboardingAttributes.analyticsShowAction,
                    onboardingAttributes.analyticsShowLabel,
                    onboardingAttributes.analyticsShowExtraAttribute
                )
                showBannerAnalyticsWasSent = true
            }
        }
    }

    /**
     * userInteraction true reports a click or close, false reports a passive view; showEvent is
     * always the opposite of it. Nothing is sent unless an id, the zone of the first component and
     * an enabled view counter are all present.
     */
    private fun counterNotifyOnboardingSeen(data: OnboardingData?, userInteraction: Boolean) {
        val onboardingViewedZoneId = data?.components?.first()?.zoneId

        if (data?.onboardingId != null && onboardingViewedZoneId != null && data.viewCounterEnabled) {
            mListener?.bannerNotifyOnboardingSeen(
                data.onboardingId, onboardingViewedZoneId, userInteraction, !userInteraction
            )
        }
    }

    /**
     * Lives only as long as this controller, so a new controller sends the show event again.
     */
    private var showBannerAnalyticsWasSent = false

    /**
     * Uses the constant RISTOURNE_ID for a stable banner identity; both click paths are delegated
     * entirely to the listener.
     */
    private fun buildDividendSection(dividend: Dividend) {
        mContext?.let { context ->
            BannersCardModel_()
                .id(RISTOURNE_ID)
                .bannerLabel(context.getString(R.string.sommaire_dividend_label_title))
                .bannerTitle(dividend.title)
                .bannerMessage(dividend.description)
                .hyperLinkText(context.getString(R.string.sommaire_dividend_show))
                .bannerType(DsdBanner.Type.RECOMMENDATION)
                .closeButtonContentDescription(context.getString(R.string.dsd_banners_talkback_close_button))
                .bannerClickListener(object : BannersCard.OnClickListener {
                    override fun onSetHyperLinkClick() {
                        mListener?.onDividendClicked()
                    }

                    override fun onCloseClick() {
                        mListener?.onDividendDismissed()
                    }
                })
                .addTo(this)
        }
    }

    /**
     * False when the context is gone. Otherwise true only when an OS upgrade may be required and
     * either the initial banner was never viewed or remote config enables the banner and the final
     * one is still unviewed; for example, initial viewed, config enabled and final unviewed gives
     * true.
     */
    private fun shouldDisplayVersionMinimumBanner(): Boolean = mContext?.let {
        val isMinimumVersionEnabled = RemoteConfigData.isMinimumVersionShowBannerEnabled() &&
                !PrefsManager.VersionMinimum.isFinalBannerViewed(it)
        VersionMinimumLogic.mayRequireOSUpgrade() &&
                (!PrefsManager.VersionMinimum.isInitialBannerViewed(it) || isMinimumVersionEnabled)
    } ?: false

    /**
     * Each interaction advances one step: the first marks the initial banner, the second the final
     * one, and later calls change nothing.
     */
    private fun setMinimumBannerViewed() {
        mContext?.let {
            //Mark the initial banner as viewed first, then the final banner
            if (!PrefsManager.VersionMinimum.isInitialBannerViewed(it)) {
                PrefsManager.VersionMinimum.setInitialBannerViewed(it, true)
            } else if (!PrefsManager.VersionMinimum.isFinalBannerViewed(it)) {
                PrefsManager.VersionMinimum.setFinalBannerViewed(it, true)
            }
        }
    }

    /**
     * Both a link click and a close advance the viewed state before notifying the listener, so the
     * next build may already hide this banner.
     */
    private fun buildVersionMinimumSection() {
        mContext?.let { context ->
            BannersCardModel_()
                .id(VERSION_MINIMUM_ID)
                .bannerLabel(context.getString(R.string.sommaire_minimum_version_label_title))
                .bannerTitle(context.getString(R.string.sommaire_minimum_version_title))
                .bannerMessage(context.getString(R.string.sommaire_minimum_version_message))
                .hyperLinkText(context.getString(R.string.sommaire_minimum_version_show))
                .bannerType(DsdBanner.Type.RECOMMENDATION)
                .closeButtonContentDescription(context.getString(R.string.dsd_banners_talkback_close_button))
                .bannerClickListener(object : BannersCard.OnClickListener {
                    override fun onSetHyperLinkClick() {
                        setMinimumBannerViewed()
                        mListener?.onVersionMinimumClicked()
                    }

                    override fun onCloseClick() {
                        setMinimumBannerViewed()
                        mListener?.onVersionMinimumDismissed()
                    }
                })
                .addTo(this)
        }
    }

    /***
     * Build the quick access buttons section into the adapter.
     */
    private fun buildButtonFunctionSection(quickAccessList: List<QuickAccess>) {
        // Without a context neither the section title nor the carousel is added.
        mContext?.let { context ->
            SecondaryBaseSectionHeaderModel_()
                .id("functionTitle")
                .sectionTitle(R.string.hub_quick_access_title)
                .sectionTitleGravity(Gravity.START)
                .addTo(this)

            // The random suffix lets refreshUi give the carousel a new id, making Epoxy treat it
            // as a new model and rebuild its children.
            GridCarouselModel_()
                .id("quickAccessCarousel$randomUUID")
                .models(this.convertQuickAccessToEpoxyModels(quickAccessList, mListener))
                .apply {
                    //Outside of tablets and the accessible layout: 4.2f models
                    val shouldShowHalfScreenModel = (
                            PrefsManager.getPlateforme(context) != "androidTablette"
                                    && !AccessibilityUtil.showAccessibleLayout(context.resources)
                            )
                    // When the condition is false the carousel keeps its own default item count;
                    // 4.2 shows four buttons and part of a fifth as a scroll hint.
                    if (shouldShowHalfScreenModel) numViewsToShowOnScreen(4.2f)
                }
                .hasFixedSize(true)
                .spanCount(1)
                .padding(
                    Carousel.Padding(
                        /*start =*/
                        context.resources.getDimension(R.dimen.spacing_medium).toInt(),
                        /*top =*/
                        context.resources.getDimension(R.dimen.spacing_medium).toInt(),
                        /*endPadding =*/
                        context.resources.getDimension(R.dimen.spacing_medium).toInt(),
                        /*bottom =*/
                        context.resources.getDimension(R.dimen.spacing_huge).toInt(),
                        /*innerPadding =*/
                        context.resources.getDimension(R.dimen.hub_quick_access_inner_spacing).toInt()
                    )
                ).addTo(this)
        }

    }

    /**
     * Maps each QuickAccess into a clickable button model; the destructuring follows the component
     * order of QuickAccess, and each click reports its enum value to the listener.
     */
    private fun convertQuickAccessToEpoxyModels(
        quickAccessList: List<QuickAccess>,
        listener: OnHubActionListener?
    ): List<EpoxyModel<*>> {
        val listOfButton = mutableListOf<EpoxyModel<*>>()
        listOfButton.addAll(
            quickAccessList.map { (icon, text, qae, showIndicator) ->
                //Building single buttons
                QuickAccessItemModel_()
                    .id("quickAccessCarousel$qae")
                    .icon(icon)
                    .text(text)
                    .showIndicator(showIndicator)
                    .showNoveltyIndicator(false)
                    .quickAccessListener(object : QuickAccessItem.OnClickListener {
                        override fun onQuickAccessClicked() {
                            listener?.onQuickAccessClicked(qae)
                        }
                    })
            }
        )
        // Preserves the input order, so button order on screen matches quickAccessList.
        return listOfButton
    }

    /**
     * Refresh the current view with the last data input.
     */
    fun refreshUi() {
        randomUUID = UUID.randomUUID().toString()
        // Does nothing if setData was never called, since there is no current data to rebuild
        // from.
        currentData?.let {
            setData(it)
        }
    }

    /**
     * The only way hub interactions leave this controller; every call is made through a null-safe
     * reference, so a null listener silently drops them.
     */
    interface OnHubActionListener {
        fun onProductClicked(product: Produit)
        fun onFavoriteClicked(favorite: Favorite)
        fun onSondageClicked()
        fun onSondageDismissed()
        fun onDividendClicked()
        fun onDividendDismissed()
        fun onVersionMinimumClicked()
        fun onVersionMinimumDismissed()
        fun onSadcButtonClicked()
        fun onManageFavoritesButtonClicked()
            fun onQuickAccessClicked(quickAccess: QuickAccessEnum)
        /**
         * Receives only the page code with the smdesj onboarding prefix stripped.
         */
        fun bannerLinkOnboardingCall(pageCode: String)
        fun bannerAnalytics(
            screenName: String?, categoryName: String?,
            eventActionName: String?, eventLabelName: String?,
            eventExtraAttribut: String?
        )

        /**
         * Sent both for passive views and for user clicks or closes; the controller always passes
         * showEvent as the inverse of userInteraction.
         */
        fun bannerNotifyOnboardingSeen(
            onboardingId: String, onboardingZoneId: String, userInteraction: Boolean, showEvent: Boolean
        )

        /**
         * Called from clicks, closes and also on each build when the attributes request it on
         * show, so it can fire more than once per banner.
         */
        fun bannerMarkedAsSeenClicked(onboardingId: String?, onboardingZoneId: String?)
    }

    /**
     * Static class that will store the ID of the banners.
     */
    companion object {
        /**
         * Fixed Epoxy ids for the banners so they keep their identity across rebuilds, unlike the
         * UUID-suffixed carousels.
         */
        const val RISTOURNE_ID = "dividend"
        const val SONDAGE_ID = "sondage"
        const val VERSION_MINIMUM_ID = "version_minimum"
        const val ONBOARDING_BANNER_ID = "onboardingBanner"
        /**
         * Stripped from onboarding links to leave only the page code.
         */
        const val PAGE_CODE = "smdesj://onboarding?pageCode="

        //Favoris Central alert
        private const val SAP00000018 = "SAP000018"
        /**
         * Matched against message numbers exactly and against message text case-insensitively to
         * find the message routed to the favorites group.
         */
        private const val SAP0000019 = "SAP000019"
    }
}
