/*
 * Shows cookie consent. When the remote config enables it, this opens the OneTrust preference
 * center. Otherwise it shows either a DSD error dialog or the CookieConsentModalFragment,
 * depending on useDsdTheme, which defaults to the DSD dialog.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.onetrust.OneTrustConsentLogic
import com.gardebex.mobile.ui.profil.CookieConsentModalFragment

class DestinationCookiesConsent(private val useDsdTheme : Boolean = true) : Navigation {

    override fun navigate(context: Context) {


        if (!RemoteConfigData.isConsentCookieEnabled()) {

            if (useDsdTheme){

                // The dialog offers a single positive button, built with no click listener.
                val dialog = DsdDialogBuilder(context)
                    .setTitle(context.getString(R.string.cookie_consent_error_dialog_title))
                    .setMessage(context.getString(R.string.cookie_consent_error_dialog_body))
                    .setPositiveButton(
                        context.getString(R.string.cookie_consent_error_dialog_button),
                        null
                    )
                dialog.show()

            }else{

                val dialog = CookieConsentModalFragment.newInstance()
                // This branch requires the context to be a FragmentActivity, because any other
                // context makes the cast throw ClassCastException.
                dialog.show((context as FragmentActivity).supportFragmentManager,CookieConsentModalFragment.TAG)
            }
        }else{
            OneTrustConsentLogic.getInstance(context).showPreferenceCenterUI(context)
        }
    }
}
