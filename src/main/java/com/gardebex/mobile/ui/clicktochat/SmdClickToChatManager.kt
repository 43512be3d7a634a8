/*
 * Finds the Click2Chat configuration that matches a web page URL and starts a chat session with
 * it. findClickToChatConfigurationFromUrl must run first: it stores the matching ConfigDomain in
 * chatConfig, which isChatAvailable reports on and setAndStartClick2Chat reads. Starting builds
 * the library session from that config, the user's language preference, the app configuration's
 * host and API key, and the session access token. It also wires in the analytics, dialog and
 * token-fetch implementations.
 */
package com.gardebex.mobile.ui.clicktochat

import androidx.fragment.app.FragmentActivity

import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.click2chat.data.Click2ChatLanguage
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.click2chat.Click2ChatConfig
import com.gardebex.mobile.data.remote.click2chat.Click2ChatConfigImpl
import com.gardebex.mobile.data.remote.click2chat.ConfigDomain
import com.gardebex.mobile.ui.sommaire.GIAFetchSecondaryTokenDIImpl

class SmdClickToChatManager constructor(
    private val chatRemoteConfig: Click2ChatConfig = Click2ChatConfigImpl
) {

    /**
     * Null until a lookup matches a URL, and reset to null when the feature is off or no
     * configurations exist.
     */
    private var chatConfig: ConfigDomain? = null
    fun isChatAvailable(): Boolean {
        return chatConfig != null
    }
    val click2ChatAnalytics: AnalyticsClick2Chat = AnalyticsClick2Chat(AnalyticHelper())
    fun setAndStartClick2Chat(
        activity: FragmentActivity?,
        originUrl: String,
        webPageTitle: String
    ) {
        // The icon click is recorded even when no chat is started.
        click2ChatAnalytics.clickClick2ChatIcon(webPageTitle)
        try {
            val configDomain = chatConfig
            // Nothing is built without an activity or a matched configuration.
            if (activity != null && configDomain != null){
                // Writes into the stored configuration's session info, so that object keeps the
                // last origin URL given.
                configDomain.sessionInfo.mvtUrl = originUrl
                Click2Chat.Builder(
                    sessionInfo = configDomain.sessionInfo,
                    language = if (PrefsManager.isLangueFrancais(activity.application)) Click2ChatLanguage.FR else Click2ChatLanguage.EN,
                    accesDCloudHost = AppConfigurationProvider.getInstance().source.ACCESD_CLOUD_HOST,
                    accessToken = CombinedSession.credentials.accessToken,
                    apiKey = AppConfigurationProvider.getInstance().source.ACCESD_API_KEY
                )
                    .analyticsDI(click2ChatAnalytics)
                    .alertDialog(
                        ClickToChatAlertDialogDiImpl(getAlertDialogParam())
                    )
                    .fatalDialog(
                        ClickToChatAlertDialogDiImpl(getFatalDialogParam(activity))
                    )
                    .giaFetchTokenDI(GIAFetchSecondaryTokenDIImpl())
                    .build(activity)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only the fatal dialog sets isFatal and a content description for the positive button.
     */
    private fun getFatalDialogParam(activity: FragmentActivity) =
        Click2Chat.DialogDiParams(
            title = R.string.click2chat_default_fatal_alert_title,
            message = R.string.click2chat_default_fatal_alert_message,
            positiveButtonText = R.string.click2chat_default_restart_fatal_alert_primary_button_text,
            negativeButtonText = R.string.click2chat_default_quit_fatal_alert_secondary_button_text,
            positiveButtonContentDescription = activity.getString(R.string.click2chat_default_quit_fatal_alert_primary_button_content_description),
            isFatal = true
        )

    private fun getAlertDialogParam() = Click2Chat.DialogDiParams(
        title = R.string.click2chat_default_quit_alert_title,
        message = R.string.click2chat_default_quit_alert_message,
        positiveButtonText = R.string.click2chat_default_quit_alert_primary_button_text,
        negativeButtonText = R.string.click2chat_default_quit_alert_secondary_button_text
    )

    fun findClickToChatConfigurationFromUrl(url: String): Boolean {
        val configList = chatRemoteConfig.getConfigList()
        val isClickToChatEnabled = chatRemoteConfig.isEnabled()
        if (isClickToChatEnabled && configList.isNotEmpty()) {
            val chatConfigForUrl =
                configList.firstOrNull { config ->
                    config.destinationUrls.any { urlDomain ->
                        url.contains(urlDomain, ignoreCase = true)
                    }
                }
            chatConfig = chatConfigForUrl
            // True means only that the feature is enabled with a non-empty list. chatConfig may
            // still be null here, so callers check isChatAvailable to learn whether a
            // configuration matched.
            return true
        } else {
            chatConfig = null
            return false
        }
    }

}
