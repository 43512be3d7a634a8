/*
 * Shows the privacy menu, using a shared content layout and a title. The privacy fragment is
 * placed in its container on first creation, and back finishes the screen with a slide animation.
 */
package com.gardebex.mobile.ui.accueil.menu.confidentialite

import android.os.Bundle
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.util.extensions.replaceFragment

/**
 * Privacy menu section.
 */
class ConfidentialiteActivity : SMDBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        setTitle(TITLE)
        // This is skipped when restoring state, because the fragment manager brings back the
        // fragment itself and adding it again would duplicate it.
        savedInstanceState ?: run {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            replaceFragment(ConfidentialiteFragment.newInstance(), R.id.content)
        }
    }

    override fun onBackPressed() {
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        finish()
    }

    companion object {
        private val LAYOUT = R.layout.layout_content
        private val TITLE = R.string.confidentialite_titre
    }
}
