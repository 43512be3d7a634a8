/*
 * Base bridge of methods a web page can call through @JavascriptInterface: it reads session and
 * remote-config values and changes the MeltaTecSDKManager context. getPushState blocks the calling
 * thread until the push subscription status is known. For a disabled or failing status it then
 * shows an error dialog on the main thread. A null context skips the dialogs but not the lookup.
 */
package com.gardebex.mobile.domain.javascript

import android.content.Context
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AlertDialog

import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
import com.gardebex.mobile.domain.meltatec.MeltaTecSDKManager
import com.gardebex.mobile.ui.notification.PushConfigurationContract
import com.gardebex.mobile.ui.notification.PushConfigurationPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class GardebexJavaScriptInterface(
        private val context: Context?
) {

    @JavascriptInterface
    fun getCSID(): String? {
        return MeltaTecSDKManager.customerSessionID
    }


     @JavascriptInterface
     fun desjCtxChg(ctx: String) {
         // Bridge calls arrive off the main thread, so the context change is launched on
         // Dispatchers.Main and this method returns before the change runs.
         CoroutineScope(Dispatchers.Main).launch {
             MeltaTecSDKManager.changeContext(ctx)
         }
     }

    @JavascriptInterface
    fun getPushState(): Boolean {
        // runBlocking holds the calling bridge thread until the status is known, so the boolean
        // can be returned to the page directly.
        val state = runBlocking { PushConfigurationPresenter(context).abonnementNotifications() }
        if(state == PushConfigurationContract.Presenter.Status.DISABLED){
            context?.let { cont -> CoroutineScope(Dispatchers.Main).launch {
                AlertDialog.Builder(cont)
                        .setTitle(R.string.push_configuration_erreur_titre)
                        .setMessage(R.string.push_configuration_erreur_disable)
                        .setPositiveButton(R.string.push_alerte_securite_ok, null)
                        .show()
            } }
        }else if(state == PushConfigurationContract.Presenter.Status.ERROR){
            context?.let { cont -> CoroutineScope(Dispatchers.Main).launch {
                AlertDialog.Builder(cont)
                        .setTitle(R.string.push_configuration_erreur_titre)
                        .setMessage(R.string.erreur_message_retry)
                        .setPositiveButton(R.string.push_alerte_securite_ok, null)
                        .show()
            } }
        }
        // Only SUCCESS returns true. DISABLED and ERROR also post a dialog to the main thread, and any other status
        // returns false without one.
        return state == PushConfigurationContract.Presenter.Status.SUCCESS
    }

    @JavascriptInterface
    fun isConsentCookiesEnabled(): Boolean {
        return RemoteConfigData.isConsentCookieEnabled()
    }
}
