/*
 * Holds the attributes of one onboarding item as Moshi reads them from JSON with hyphenated keys,
 * in French and English pairs for text, links and media. Every field is nullable and defaults to
 * null; all are strings except pageNumber. Flags arrive as strings, and the computed Boolean
 * properties below turn them into Booleans by exact, case-sensitive comparison with a literal.
 * These properties have no backing field, so they keep no state and are worked out again on each
 * read. The class implements java.io.Serializable, so Java serialization can write its instances.
 */
package com.gardebex.mobile.data.remote.onboarding.reponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnboardingAttributes(
    @Json(name = "title-fr") val titleFR: String? = null,
    @Json(name = "title-en") val titleEN: String? = null,
    @Json(name = "subtitle-en") val subtitleEN: String? = null,
    @Json(name = "subtitle-fr") val subtitleFR: String? = null,
    @Json(name = "description-fr") val descriptionFR: String? = null,
    @Json(name = "description-en") val descriptionEN: String? = null,
    @Json(name = "button-primary-label-fr") val primaryButtonLabelFR: String? = null,
    @Json(name = "button-primary-label-en") val primaryButtonLabelEN: String? = null,
    @Json(name = "button-primary-uri") val primaryButtonUri: String? = null,
    @Json(name = "button-secondary-label-fr") val secondaryButtonLabelFR: String? = null,
    @Json(name = "button-secondary-label-en") val secondaryButtonLabelEN: String? = null,
    @Json(name = "show") val show: String? = null,
    @Json(name = "cybermetrics-category") val analyticsCategory: String? = null,
    @Json(name = "cybermetrics-show-label") val analyticsShowLabel: String? = null,
    @Json(name = "cybermetrics-show-action") val analyticsShowAction: String? = null,
    @Json(name = "cybermetrics-primary-click-label") val analyticsPrimaryClickLabel: String? = null,
    @Json(name = "cybermetrics-primary-click-action") val analyticsPrimaryClickAction: String? = null,
    @Json(name = "cybermetrics-secondary-click-label") val analyticsSecondaryClickLabel: String? = null,
    @Json(name = "cybermetrics-secondary-click-action") val analyticsSecondaryClickAction: String? = null,
    @Json(name = "cybermetrics-hide-label") val analyticsHideLabel: String? = null,
    @Json(name = "cybermetrics-hide-action") val analyticsHideAction: String? = null,
    @Json(name = "cybermetrics-screen-name") val analyticsScreenName: String? = null,
    @Json(name = "cybermetrics-show-extra-attribute") val analyticsShowExtraAttribute: String? = null,
    @Json(name = "cybermetrics-primary-click-extra-attribute") val analyticsPrimaryClickExtraAttribute: String? = null,
    @Json(name = "cybermetrics-secondary-click-extra-attribute") val analyticsSecondaryClickExtraAttribute: String? = null,
    @Json(name = "cybermetrics-hide-extra-attribute") val analyticsHideExtraAttribute: String? = null,
    @Json(name = "description-type") val descriptionType: String? = null,
    @Json(name = "url-cannot-close") val urlCannotClose: String? = null,
    @Json(name = "media-url-fr") val mediaUrlFr: String? = null,
    @Json(name = "media-url-en") val mediaUrlEn: String? = null,
    @Json(name = "image-url") val imageUrl: String? = null,
    @Json(name = "lightbox-type") val lightBoxType: String? = null,
    @Json(name = "button-primary-redirection-fr") val primaryButtonRedirectionFR: String? = null,
    @Json(name = "button-primary-redirection-en") val primaryButtonRedirectionEN: String? = null,
    @Json(name = "button-secondary-redirection-fr") val secondaryButtonRedirectionFR: String? = null,
    @Json(name = "button-secondary-redirection-en") val secondaryButtonRedirectionEN: String? = null,
    @Json(name = "mark-as-seen-on-dismiss") val markAsSeenOnDismiss: String? = null,
    @Json(name = "mark-as-seen-close-button") val markAsSeenCloseButton: String? = null,
    @Json(name = "mark-as-seen-primary-button") val markAsSeenPrimaryButton: String? = null,
    @Json(name = "mark-as-seen-secondary-button") val markAsSeenSecondaryButton: String? = null,
    @Json(name = "mark-as-seen-show") val markAsSeenShow: String? = null,
    @Json(name = "page-number") val pageNumber: Int? = null,
    @Json(name = "tag-content-en") val bannerLabelEn: String? = null,
    @Json(name = "tag-content-fr") val bannerLabelFr: String? = null,
    @Json(name = "content-title-en") val bannerTitleEn: String? = null,
    @Json(name = "content-title-fr") val bannerTitleFr: String? = null,
    @Json(name = "content-en") val bannerContentEn: String? = null,
    @Json(name = "content-fr") val bannerContentFr: String? = null,
    @Json(name = "actions-en") val actionEn: String? = null,
    @Json(name = "actions-fr") val actionFr: String? = null,
    @Json(name = "url-action-en") val bannerUrlActionEn: String? = null,
    @Json(name = "url-action-fr") val bannerUrlActionFr: String? = null,
    val variant: String? = null,
    @Json(name = "close-sr-text-en") val closeButtonContentDescriptionEn: String? = null,
    @Json(name = "close-sr-text-fr") val closeButtonContentDescriptionFr: String? = null,
    @Json(name = "hide-close-button") val hideCloseButton: String? = null,
    @Json(name = "mark-as-seen-close-link") val markAsSeenCloseLink: String? = null,
    @Json(name = "cybermetrics-actions-click-action") val analyticsActionsClickAction: String? = null,
    @Json(name = "cybermetrics-actions-click-extra-attribute") val analyticsActionsClickExtraAttribute: String? = null,
    @Json(name = "cybermetrics-actions-click-label") val analyticsActionsClickLabel: String? = null,
) : Serializable {

    // Kotlin's equals on a nullable receiver returns false for null. So a missing "show" key gives
    // false, as does any other casing: "True" gives false and only "true" gives true.
    val isEnabled: Boolean
        get() = show.equals("true")

    // The same exact "true" rule applies to url-cannot-close, so an absent key gives false.
    val preventsClosingOfURL: Boolean
        get() = urlCannotClose.equals("true")


    // This is true only for exactly "standard". Any other lightbox-type value, or a missing one,
    // gives false.
    val isLightboxStandard: Boolean
        get() = lightBoxType.equals("standard")

    // Each mark-as-seen trigger is read on its own key, so one being true says nothing about the
    // others.
    val isMarkedAsSeenOnDismiss: Boolean
        get() = markAsSeenOnDismiss.equals("true")


    // This is true only when mark-as-seen-close-button is exactly "true".
    val isMarkedAsSeenCloseButton: Boolean
        get() = markAsSeenCloseButton.equals("true")


    // This is true only when mark-as-seen-primary-button is exactly "true".
    val isMarkedAsSeenPrimaryButton: Boolean
        get() = markAsSeenPrimaryButton.equals("true")

    // This is true only when mark-as-seen-secondary-button is exactly "true".
    val isMarkAsSeenSecondaryButton: Boolean
        get() = markAsSeenSecondaryButton.equals("true")

    // This is true only when mark-as-seen-close-link is exactly "true".
    val isMarkAsSeenCloseLink: Boolean
        get() = markAsSeenCloseLink.equals("true")

    // This is true only when mark-as-seen-show is exactly "true".
    val isMarkAsSeenShow: Boolean
        get() = markAsSeenShow.equals("true")

    // The test is inverted and compares against "false", so a missing key does not show the
    // button. If hide-close-button is absent, hideCloseButton is null, null.equals("false") is
    // false, and showCloseButton is false. Only the exact value "false" makes this true.
    val showCloseButton: Boolean
        get() = hideCloseButton.equals("false")
}
