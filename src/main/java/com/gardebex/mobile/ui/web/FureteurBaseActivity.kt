/*
 * Holds the browser mode and navigation flags shared with FureteurActivity, and applies them to
 * the action bar each time the fragment reports a mode through FureteurFragment.Listener.
 */
package com.gardebex.mobile.ui.web

import com.gardebex.mobile.R
import com.gardebex.mobile.ui.SMDBaseActivity

open class FureteurBaseActivity : SMDBaseActivity(), FureteurFragment.Listener {
    protected var mode = Mode.INFORMATIONNEL
    protected var browseCanNavigate = true
    protected var browserCanCloseOnly = false

    enum class Mode {
        INFORMATIONNEL, TRANSACTIONNEL, TRANSACTIONNEL_WITH_BACK
    }

    override fun setFureteurMode(mode: Mode) {
        this.mode = mode
        // Disabled navigation overrides any mode, and TRANSACTIONNEL with navigation allowed
        // leaves the action bar unchanged.
        if (!browseCanNavigate) {
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(false)
                setHomeButtonEnabled(false)
            }
        } else if (mode == Mode.INFORMATIONNEL || mode == Mode.TRANSACTIONNEL_WITH_BACK) {
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            if (browserCanCloseOnly) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_navigations_fermer)
            }
        }
    }
}
