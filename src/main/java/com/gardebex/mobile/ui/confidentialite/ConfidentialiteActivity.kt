/*
 * Hosts the privacy screen. It sets the content layout with an up button in the title bar and adds
 * the privacy fragment once. As that fragment's listener, it opens the legal-notice address from
 * string resources in the in-app browser when the fragment reports a tap on its "more" link.
 */
package com.gardebex.mobile.ui.confidentialite

import android.net.Uri
import android.os.Bundle
import com.gardebex.mobile.R
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseActivity

/**
 * @Controller Cette activité est le controller de l'écran confidentialité dans le groupe confidentialité.
 * Les objets rattachés à cet écran sont :
 *      Vue (@see : layout_content.xml)
 */

class ConfidentialiteActivity : SMDBaseActivity(), ConfidentialiteFragment.Listener
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(LAYOUT)
        title = getString(R.string.confidentialite_titre)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs only on first creation. After a recreation the fragment manager restores the
        // fragment already in R.id.content, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ConfidentialiteFragment.newInstance()
            supportFragmentManager.beginTransaction().add(R.id.content, fragment).commit()
        }

    }

    // ConfidentialiteFragment calls this through its Listener interface. It parses the
    // legal-notice string resource into a Uri and passes it to Navigate.
    override fun onConfidentialiteLienPlusClicked() {
        val lienConfidentialite = getString(R.string.configuration_value_mentions_legales_uri)
        val uri = Uri.parse(lienConfidentialite)
        Navigate.toFureteurInformationnel(this, uri)
    }

    companion object {
        private val LAYOUT = R.layout.layout_content
    }

}
