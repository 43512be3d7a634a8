@file:JvmName("Click2ChatMainActivityKt")

package com.gardebex.click2chat.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.gardebex.click2chat.data.AnalyticsDefault
import com.gardebex.click2chat.data.Click2Chat
import com.gardebex.click2chat.data.Click2ChatLanguage
import com.gardebex.click2chat.data.models.ClickToChatSessionInfo

/**
 * method to be used by Android to start the Click2Chat; it's the entry point for the user of
 * the library to specify the parameter of the chat
 */
fun FragmentActivity.startClick2Chat(
        alertDialogDI: Click2Chat.DialogDI? = null,
        fatalDialogDI: Click2Chat.DialogDI? = null,
        sessionInfo: ClickToChatSessionInfo,
        language: Click2ChatLanguage,
        accesDCloudHost: String,
        accessToken: String,
        apiKey: String,
        giaFetchSecondaryTokenDI: Click2Chat.GIAFetchSecondaryTokenDI?,
        analyticsDI: AnalyticsDefault?
) {
    // Every key here must match what Click2ChatMainActivity reads. sessionInfo is mandatory there,
    // while null DIs go in as null extras. An empty host, token or key string behaves the same as
    // a missing one.
    startActivity(
            Intent(this, Click2ChatMainActivity::class.java)
                    .putExtra(Click2Chat.CHAT_SESSION_INFO, sessionInfo)
                    .putExtra(Click2Chat.ALERT_DIALOG, alertDialogDI)
                    .putExtra(Click2Chat.FATAL_DIALOG, fatalDialogDI)
                    .putExtra(Click2Chat.LANGUAGE, language)
                    .putExtra(Click2Chat.ACCESD_CLOUD_HOST, accesDCloudHost)
                    .putExtra(Click2Chat.SMD_TOKEN, accessToken)
                    .putExtra(Click2Chat.API_KEY, apiKey)
                    .putExtra(Click2Chat.GIA_SECONDARY_TOKEN_FETCH, giaFetchSecondaryTokenDI)
                    .putExtra("ANALYTICS", analyticsDI)
    )
}
