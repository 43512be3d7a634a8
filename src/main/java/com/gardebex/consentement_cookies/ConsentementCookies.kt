/*
 * Gives the app one entry point to the OneTrust headless SDK for cookie consent. Each function
 * builds its own OTPublishersHeadlessSDK from the given context, and the object holds no fields.
 * startSDK, resetSDK and getOTConsentJSForWebView pass straight through to the SDK. showBanner
 * asks the SDK whether a banner is due, parses the SDK's banner data into a BannerModel, and hands
 * it with a theme to ConsentBanner.
 */
package com.gardebex.consentement_cookies

import android.content.Context
import com.gardebex.consentement_cookies.banner.BannerModel
import com.gardebex.consentement_cookies.banner.ConsentBanner
import com.gardebex.consentement_cookies.preferencecenter.PreferenceCenterBottomSheetDialog
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ConsentementCookies {

    fun startSDK(
        context: Context,
        storageLocation: String,
        domainIdentifier: String,
        languageCode: String,
        params: OTSdkParams,
        callback: OTCallback,
    ) {
        OTPublishersHeadlessSDK(context).startSDK(
            storageLocation, domainIdentifier, languageCode, params, callback
        )
    }


    private fun shouldShowBanner(context: Context) =
        OTPublishersHeadlessSDK(context).shouldShowBanner()


    /**
     * No dialog appears if the SDK says no banner is due, or if fromJson yields null for a JSON
     * null. Moshi throws, rather than returning null, when a non-null BannerModel field is
     * missing.
     */
    fun showBanner(context: Context, theme: ConsentementCookiesTheme) {
        if (shouldShowBanner(context)) {
            val bannerData =
                OTPublishersHeadlessSDK(
                    context
                ).getBannerData()
            // A new Moshi instance is built on each call. KotlinJsonAdapterFactory lets the @Json
            // names on BannerModel's constructor parameters drive the mapping.
            val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
            val jsonAdapter: JsonAdapter<BannerModel> = moshi.adapter(BannerModel::class.java)
            jsonAdapter.fromJson(bannerData.toString())?.let {
                ConsentBanner(context).showDialog(it, theme)
            }
        }
    }

    fun resetSDK(context: Context) {
        OTPublishersHeadlessSDK(context).clearOTSDKData()
    }

    /**
     * Builds the same dialog with the same arguments as the banner's customize button.
     */
    fun showPreferenceCenter(context: Context, theme: ConsentementCookiesTheme) {
        PreferenceCenterBottomSheetDialog(context, theme)
    }

    fun getOTConsentJSForWebView(context: Context) =
        OTPublishersHeadlessSDK(context).getOTConsentJSForWebView()
}
