/*
 * Shows the consent banner as a non-cancelable dialog. Callers call showDialog once per instance.
 * It strips the title, inflates the layout, sizes the window and binds BannerModel texts and theme
 * colors. The accept button records consents through the SDK, saves them and closes the dialog.
 * The customize button closes it and opens the preference center.
 */
package com.gardebex.consentement_cookies.banner

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gardebex.consentement_cookies.ConsentementCookiesTheme
import com.gardebex.consentement_cookies.R
import com.gardebex.consentement_cookies.onetrust.ConsentCategory
import com.gardebex.consentement_cookies.preferencecenter.PreferenceCenterBottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class ConsentBanner(context: Context) : Dialog(context) {
    companion object {
        /**
         * Width fractions for tablets: 0.75 of screen width in portrait and 0.5 in landscape.
         */
        private const val FIFTY_PERCENT = 0.5
        private const val SEVENTY_FIVE_PERCENT = 0.75
    }

    fun showDialog(bannerModel: BannerModel, theme: ConsentementCookiesTheme) {
        // Android requires this before setContentView, and it throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.consent_banner)
        window?.setLayout(getWindowWidth(), LayoutParams.WRAP_CONTENT)
        // Fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do nothing, so only the two buttons close the banner.
        setCancelable(false)

        // This must come after setContentView, because setView finds views in the inflated layout.
        setView(bannerModel, theme)
        show()
    }

    private fun getWindowWidth(): Int {
        return if (isTablet()) {
            getWindowWidthTablet()
        } else {
            getWindowWidthPhone()
        }
    }

    private fun isTablet(): Boolean {
        // A null resources object counts as a phone and gives full width.
        return context.resources?.getBoolean(com.gardebex.dsd.R.bool.dsdIsTablet) ?: false
    }

    /**
     * Example: a 1200 px wide portrait screen gives (1200 × 0.75).toInt() = 900. A 1920 px
     * landscape screen gives 960. Without display metrics, the width falls back to MATCH_PARENT.
     */
    private fun getWindowWidthTablet(): Int {
        return context.resources?.displayMetrics?.widthPixels?.let {
            (it * if (context.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                SEVENTY_FIVE_PERCENT
            } else {
                FIFTY_PERCENT
            }).toInt()
        } ?: run { LayoutParams.MATCH_PARENT }
    }

    private fun getWindowWidthPhone(): Int {
        return LayoutParams.MATCH_PARENT
    }

    private fun setView(bannerModel: BannerModel, theme: ConsentementCookiesTheme) {

        findViewById<TextView>(R.id.text_title)?.text = bannerModel.title

        // The SDK's notice text may carry HTML. toString() keeps only the plain text and drops
        // spans such as links.
        val description = Html.fromHtml(bannerModel.subtitle, Html.FROM_HTML_MODE_LEGACY).toString()
        findViewById<TextView>(R.id.text_description)?.text = description
        with(findViewById<MaterialButton>(R.id.custom_button)) {
            text = bannerModel.customize
            setOnClickListener { onCustomizeClick(theme) }
            // The stroke setter takes the resource id directly, while setTextColor needs it
            // resolved to a color first.
            setStrokeColorResource(theme.secondaryColor)
            setTextColor(ContextCompat.getColor(this@ConsentBanner.context, theme.secondaryColor))
        }
        with(findViewById<MaterialButton>(R.id.accept_all_button)) {
            text = bannerModel.accept
            setOnClickListener { onAcceptAllClick() }
            setBackgroundColor(ContextCompat.getColor(this@ConsentBanner.context, theme.primaryColor))
        }
    }

    /**
     * Sets performance and personalisation consent to true and advertising to false. saveConsent
     * then records all three under one interaction label before the banner closes.
     */
    private fun onAcceptAllClick() {
        val sdk = OTPublishersHeadlessSDK(context)
        sdk.updatePurposeConsent(ConsentCategory.PERFORMANCE.value, true)
        sdk.updatePurposeConsent(ConsentCategory.PERSONALISATION.value, true)
        sdk.updatePurposeConsent(ConsentCategory.ADVERTISING.value, false)
        sdk.saveConsent("Preference Center - Confirm")
        dismiss()
    }

    private fun onCustomizeClick(theme: ConsentementCookiesTheme) {
        // The banner is dismissed first, so it is gone before the preference center is built.
        dismiss()
        PreferenceCenterBottomSheetDialog(context, theme)
    }
}
