/*
 * Sealed set of row models for the help-and-contact list: link items whose id, label, url and icon
 * may all be null, and an onboarding banner with style, texts and close-button visibility.
 */
package com.gardebex.mobile.ui.helpcontact

import com.gardebex.dsd.banners.DsdBanner

sealed class HelpContactSections {
    data class HelpContactItemModel(
        val id: String?,
        val label: String?,
        val url: String?,
        val icon: Int?
    ) : HelpContactSections()

    data class HelpContactOnboardingBannerModel(
        val bannerStyle: DsdBanner.Type,
        val bannerLabel: String,
        val bannerTitle: String,
        val bannerDescription: CharSequence,
        val buttonCloseVisibility: Boolean
    ) : HelpContactSections()
}
