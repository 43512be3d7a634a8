/*
 * Entry activity that sends the user either to a province picker or straight to the home screen,
 * then logs an app-start analytics event. The picker is ProvinceSelectionFragment, placed over the
 * content view, and it reports back through the Listener callbacks. A language toggle relaunches
 * this activity, and a province choice goes on to home. Both paths start the next activity with
 * fade animations and finish this one, so the launcher does not stay in the back stack.
 */
package com.gardebex.mobile.ui.launcher

import android.content.Intent
import android.os.Bundle
import com.gardebex.mobile.R
import com.gardebex.mobile.biometric.Biometric
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.util.extensions.addFragment

class LauncherActivity : SMDBaseActivity(), ProvinceSelectionFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (shouldDisplayProvinceSelection()) {
            // On recreation the fragment manager restores the fragment that was already added, so
            // adding it again would stack a second copy.
            if (savedInstanceState == null)
                displayProvinceSelection()
        } else {
            navigateToHomeScreen()
        }

        AnalyticsHelper.apply {
            val bundle = Bundle()
            bundle.apply {
                putString("eventCategory", "Firebase")
                putString("eventAction", "app_start")
                putString("eventLabel", "")
                putInt("eventValue", 0)

                // The two biometric fields are sent only when the hardware is present. Otherwise
                // the event carries just the four base fields.
                if (Biometric.hasHardware(this@LauncherActivity)) {
                    putString("techCapteurPresent", "oui")
                    putString("techEmpreinteConfigure",
                        if (!Biometric.hasEnrolledFingerprints(this@LauncherActivity)) "non" else "oui")
                }
            }
            sendEventWithParams("fireEvent", bundle)
        }
    }

    override fun onBackPressed() {
        // The stack is popped only while more than one entry remains. With one entry or none, the
        // activity closes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun shouldDisplayProvinceSelection(): Boolean {
        // Shown only in the Gardebex flavour, and only while no province code is stored; once
        // one is stored, launches go straight to home.
        return Constants.IS_FLAVOR_GARDEBEX && PrefsManager.getCodeProvince(this).isEmpty()
    }

    private fun displayProvinceSelection() {
        addFragment(
            ProvinceSelectionFragment.newInstance(),
            android.R.id.content)
    }

    private fun navigateToHomeScreen() {
        Intent(this, HomeActivity::class.java).apply {
            this@LauncherActivity.startActivity(this, null)
            // Called right after startActivity so the fade animations replace the default
            // transition.
            this@LauncherActivity.overridePendingTransition(
                R.anim.he_fade_in_transition_activities,
                R.anim.he_fade_out_transition_activities)
        }
        finish()
    }

    override fun onLanguageToggle() {
        // Relaunching rebuilds the screen from onCreate after the fragment has toggled the stored
        // language. The new instance reruns the province check and logs another app-start event.
        Intent(this, LauncherActivity::class.java).apply {
            this@LauncherActivity.startActivity(this, null)
            this@LauncherActivity.overridePendingTransition(
                R.anim.he_fade_in_transition_activities,
                R.anim.he_fade_out_transition_activities)
        }
        finish()
    }

    override fun onProvinceSelection() {
        navigateToHomeScreen()
    }
}
