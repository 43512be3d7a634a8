/*
 * Hosts the announcement screen by reading a Maj record and a forced-update flag from the
 * launching intent, hiding the action bar and adding one AnnonceFragment to the content container.
 * The flag also controls back presses: only when the update is not forced does leaving open the
 * home screen through Navigate.toAccueil.
 */
package com.gardebex.mobile.ui.annonce

import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gardebex.mobile.R
import com.gardebex.mobile.data.remote.informationnel.reponse.Maj
import com.gardebex.mobile.domain.navigation.Navigate

class AnnonceActivite : AppCompatActivity() {
    private var mMajForcee: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        // With no extras, no fragment is added and the flag stays false.
        intent.extras?.apply {
            @Suppress("DEPRECATION")
            val annonce = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(ANNONCE_ANNONCE_PARAM, Maj::class.java)
            } else {
                this.getSerializable(ANNONCE_ANNONCE_PARAM) as? Maj
            }
            /**return value from extras param = ANNONCE_MAJ_PARAM if forced update is applicable */
            mMajForcee = this.getBoolean(ANNONCE_MAJ_PARAM)
            supportActionBar?.hide()
            // Skipped when the fragment already exists, as after a configuration change restores
            // it, so it is never added twice.
            if (supportFragmentManager.findFragmentByTag(AnnonceFragment.TAG) == null) {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.content,
                        AnnonceFragment.newInstance(annonce, mMajForcee),
                        AnnonceFragment.TAG
                    )
                    .commit()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (!mMajForcee) {
            Navigate.toAccueil(this)
        }
    }

    companion object {
        private val LAYOUT = R.layout.layout_content
        private val TAG = AnnonceActivite::class.java.name
        /**
         * Keys are prefixed with the class name to keep them distinct from other extras.
         */
        val ANNONCE_MAJ_PARAM = "$TAG.ANNONCE_MAJ_PARAM"
        val ANNONCE_ANNONCE_PARAM = "$TAG.ANNONCE_ANNONCE_PARAM"
    }
}
