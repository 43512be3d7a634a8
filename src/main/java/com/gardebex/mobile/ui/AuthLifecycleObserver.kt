/*
 * Checks the shared session each time the observed lifecycle resumes. If the session is no longer
 * valid, it blocks the screen with a dialog whose OK button opens the home screen and finishes the
 * activity. The activity reference is dropped on destroy, so later callbacks find null and show
 * nothing.
 */
package com.gardebex.mobile.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.navigation.Navigate

class AuthLifecycleObserver(private var activity: Activity?) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (!CombinedSession.isValid()) {
            activity?.let { activity ->
                activity.let {
                    // Since the dialog is not cancelable, back and outside touches leave it open,
                    // so OK is the only way out.
                    AlertDialog.Builder(it)
                        .setMessage(R.string.accueil_popup_session_expiree)
                        .setCancelable(false)
                        .setPositiveButton(R.string.dialogue_bouton_ok) { _, _ ->

                            Navigate.toAccueil(activity)
                            activity.finish()
                        }.show()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.activity = null
    }
}
