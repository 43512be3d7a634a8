/*
 * Binds an onboarding banner item to the design-system banner, copying its label, title, body and
 * close-button visibility.
 */
package com.gardebex.mobile.ui.helpcontact

import com.gardebex.dsd.banners.DsdBanner
import com.gardebex.mobile.databinding.HelpContactBannerItemBinding

class HelpContactBannerItemBindingViewHolder (binding :  HelpContactBannerItemBinding) : HelpContactViewHolder<HelpContactBannerItemBinding>(binding), Bindable<HelpContactSections.HelpContactOnboardingBannerModel> {
    override fun bind(item: HelpContactSections.HelpContactOnboardingBannerModel) {
        with(binding.helpContactBanner) {
            // The type is always set to INFORMATION, whatever the item holds. Only the text fields
            // and close-button visibility come from the item.
            type = DsdBanner.Type.INFORMATION
            setBannerLabel(item.bannerLabel)
            setBannerTitle(newTitle = item.bannerTitle)
            setBannerBody(newDescription = item.bannerDescription)
            setCloseButtonVisibility(item.buttonCloseVisibility) }
    }
}
