/*
 * Hosts the preferences fragment in a white content container with an up arrow. It acts as the
 * fragment's Listener so that a change can restart the app. A re-configuration result with
 * RESULT_OK clears the combined session before that same restart.
 */
package com.gardebex.mobile.ui.preferences

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.databinding.LayoutContentBinding
import com.gardebex.mobile.ui.SMDBaseActivity

class GardebexPreferencesActivity : SMDBaseActivity(), GardebexPreferencesFragment.Listener {
    private lateinit var binding: LayoutContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(TITLE)
        binding.content.setBackgroundColor(Color.WHITE)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // replace runs on every onCreate, recreation included, so the container holds a single
        // fragment instance.
        supportFragmentManager.beginTransaction().replace(R.id.content, GardebexPreferencesFragment.newInstance()).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the up arrow through onBackPressed so it gets the same slide animation. Other
        // items return false, leaving them unhandled here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    // Récupérer le résultat de la re-configuration
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CONFIGURATION_RESULT_REQUEST) {
            if (resultCode == RESULT_OK) {
                CombinedSession.clear(this)
                closeAndReloadPreferences()
            }
        }
    }

    public override fun closeAndReloadPreferences() {
        // Restarts by launching the package's launch intent. CLEAR_TASK together with NEW_TASK
        // replaces the whole current task, this activity included.
        val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
        // When the package has no launch intent, nothing happens and this activity stays open.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after super so it takes the place of the default exit animation.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    companion object {
        private const val TITLE = R.string.preference_string_settings_titre
        const val CONFIGURATION_RESULT_REQUEST = 1
    }
}
