/*
 * Fills the home marketing zone from the first header of a MarketingAccueilResponse.
 * setMarketingZoneTexts writes the title, body and call-to-action texts in the language chosen in
 * PrefsManager, then picks the text colour and which of two buttons to show. getMarketingImages
 * picks the image variant that suits the device's form and orientation. Both methods read only the
 * first entry of headers, and any missing link in that chain yields null.
 */
package com.gardebex.mobile.ui.accueil.marketing

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.accueil.MarketingAccueilResponse
import com.gardebex.mobile.ui.util.application.DeviceUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.isDarkModeEnabled
import com.gardebex.mobile.ui.util.extensions.setTextOrHideView
import com.gardebex.mobile.ui.util.extensions.setViewVisibility

object MarketingUIHandler {
    private const val TEXT_MODE_LIGHT = "light"

    /**
     * Set texts for marketing zone based on the content of the marketing response
     */
    fun setMarketingZoneTexts(
        context: Context,
        marketingResponse: MarketingAccueilResponse,
        title: TextView,
        body: TextView,
        leanMore: Button,
        learnMoreLight: Button
    ) {
        // The title and body are shown or hidden by setTextOrHideView with the chosen language's
        // string. Both buttons always get the same label.
        if (PrefsManager.isLangueFrancais(context)) {
            title.setTextOrHideView(marketingResponse.headers?.firstOrNull()?.title?.fr)
            body.setTextOrHideView(marketingResponse.headers?.firstOrNull()?.body?.fr)
            leanMore.text = marketingResponse.headers?.firstOrNull()?.cta?.title?.fr
            learnMoreLight.text = marketingResponse.headers?.firstOrNull()?.cta?.title?.fr
        } else {
            title.setTextOrHideView(marketingResponse.headers?.firstOrNull()?.title?.en)
            body.setTextOrHideView(marketingResponse.headers?.firstOrNull()?.body?.en)
            leanMore.text = marketingResponse.headers?.firstOrNull()?.cta?.title?.en
            learnMoreLight.text = marketingResponse.headers?.firstOrNull()?.cta?.title?.en
        }

        val textMode = marketingResponse.headers?.firstOrNull()?.textMode
        // The "light" text mode forces white over the image. Any other mode, including null, uses
        // the system colour that suits the current dark or light theme.
        val textColor = if (textMode == TEXT_MODE_LIGHT) {
            context.resources.getColor(R.color.dsd_white, null)
        } else {
            context.resources.getColor(if (context.isDarkModeEnabled()) R.color.dsd_system_2 else R.color.dsd_system_T, null)
        }
        title.setTextColor(textColor)
        body.setTextColor(textColor)

        val learnMoreTitle = marketingResponse.headers?.firstOrNull()?.cta?.title?.fr
        // Both buttons are hidden when the first header has no French call-to-action title.
        // Otherwise exactly one shows: learnMoreLight for the "light" mode, leanMore for every
        // other mode.
        if (learnMoreTitle.isNullOrEmpty()) {
            leanMore.gone()
            learnMoreLight.gone()
        } else {
            leanMore.setViewVisibility(textMode != TEXT_MODE_LIGHT)
            learnMoreLight.setViewVisibility(textMode == TEXT_MODE_LIGHT)
        }
    }

    /**
     * Get image data for marketing view based on the content of the marketing response
     */
    fun getMarketingImages(context: Context, marketingResponse: MarketingAccueilResponse?): Any? {
        val isTablet = context.resources.getBoolean(R.bool.application_value_est_tablette)

        return when {
            // A phone always gets the portrait image. A tablet gets landscape when held that way
            // and square otherwise. A missing header or variant returns null.
            !isTablet -> marketingResponse?.headers?.firstOrNull()?.image?.portrait?.let { getImageData(it, context) }

            DeviceUtil.isDeviceLandscape(context) -> marketingResponse?.headers?.firstOrNull()?.image?.landscape?.let { getImageData(it, context) }

            else -> marketingResponse?.headers?.firstOrNull()?.image?.square?.let { getImageData(it, context) }
        }
    }

    /**
     * If the source starts with marketing_, it is a local drawable, otherwise it is returned as is
     */
    private fun getImageData(imageSource: String, context: Context): Any {
        return if (imageSource.startsWith("marketing_")) {
            // getIdentifier returns 0 when no drawable has that name, so the caller then receives
            // 0 rather than null.
            val imageResourceId = context.resources.getIdentifier(imageSource, "drawable", context.packageName)
            imageResourceId
        } else {
            imageSource
        }
    }
}
