/*
 * Runs in one of two modes on each launch. If it is started with an auth_url extra, it opens that
 * URL in a Custom Tab and finishes. If it is started without one, it reads the "code" query
 * parameter from the incoming data URI into AuthorizationCode.code and finishes. A missing or
 * empty code is stored as "erreur".
 */
package com.gardebex.mobile.ui.mfa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

class KeyAuthenticationActivity : AppCompatActivity() {
    /**
     * This is an empty string when the extra is absent, and that sends onCreate down the redirect
     * branch.
     */
    private val authorizationUrl: String by lazy {
        intent.getStringExtra(AUTH_URL).orEmpty();
    }

    companion object {
        const val AUTH_URL = "auth_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(authorizationUrl.isNotEmpty()) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.apply {
                // The assignment replaces any flags the builder set, and CLEAR_TOP is then added
                // on top.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            customTabsIntent.launchUrl(this, Uri.parse(authorizationUrl))
            return finish()
        }

        val uri = intent?.data
        val code = uri?.getQueryParameter("code").let {
            if (it.isNullOrEmpty()) "erreur" else it
        }

        AuthorizationCode.code = code
        finish()
    }
}
