/*
 * Hosts one web-view fragment in the container, built from the intent's data URI and two boolean
 * extras. On first creation it reads the URL and flags and adds the fragment. After recreation
 * only the flags are read again, because the fragment manager restores the fragment itself.
 * onResume closes the screen when CombinedSession is not valid, unless the mode set through the
 * base class is INFORMATIONNEL. Back presses take the first case that matches: an Interac launch
 * goes to Navigate.toSommaire, a protected workflow shows a dialog that can't be cancelled, and a
 * transactional-with-back page steps back in web history. Otherwise the activity closes only when
 * navigation is allowed.
 */
package com.gardebex.mobile.ui.web

import android.os.Bundle

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracData
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.dialogs.ParcoursWebProtegeDialog
import com.gardebex.mobile.ui.util.extensions.isActive

class FureteurActivity : FureteurBaseActivity() {
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)

        if (savedInstanceState == null) {
            val intent = intent
            if (intent != null && intent.data != null) {
                val data = intent.data
                url = data.toString()
            }
            browseCanNavigate = intent?.getBooleanExtra(BROWSER_CAN_NAVIGATE, true) ?: true

            // With no data URI no fragment is added, so the container stays empty and
            // browserCanCloseOnly keeps its default of false.
            if (url.isEmpty()) {
                return
            }

            browserCanCloseOnly = intent?.getBooleanExtra(BROWSER_CAN_CLOSE_ONLY, false) ?: false
            supportFragmentManager.beginTransaction()
                    .add(R.id.container,
                            FureteurFragment.newInstance(url,
                                    this,
                                    browseCanNavigate,
                                    browserCanCloseOnly),
                            FureteurFragment.TAG)
                    .commit()
        } else {
            // Flags are not kept by the activity itself, so read them again after recreation.
            browseCanNavigate = intent?.getBooleanExtra(BROWSER_CAN_NAVIGATE, true) ?: true
            browserCanCloseOnly = intent?.getBooleanExtra(BROWSER_CAN_CLOSE_ONLY, false) ?: false
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // mode starts as INFORMATIONNEL and changes only when the fragment calls setFureteurMode,
        // so a page that never reports a mode stays open without a valid session.
        if (!CombinedSession.isValid() && mode != Mode.INFORMATIONNEL) {
            finish()
        }
    }

    override fun onBackPressed() {
        val fureteurFragment = supportFragmentManager.findFragmentById(R.id.container) as? FureteurFragment
        when {
            isActive() && InteracData.launchedInterac -> {
                Navigate.toSommaire(this)
                finish()
            }
            fureteurFragment?.isProtectedWorkflow() == true -> {
                ParcoursWebProtegeDialog().apply {
                    isCancelable = false
                    show(supportFragmentManager, ParcoursWebProtegeDialog.TAG)
                }
            }
            fureteurFragment?.isFureteurModeTransactionnelWithBack() == true && fureteurFragment.binding.fureteurWebview.canGoBack() -> fureteurFragment.binding.fureteurWebview.goBack()
            // When no case matches, the back press is consumed and nothing happens.
            browseCanNavigate -> super.onBackPressed()
        }
    }

    companion object {
        private val LAYOUT = R.layout.webview_mobile_activity_layout
        val TAG: String = FureteurActivity::class.java.name

        /**
         * Both keys are prefixed with the class name, so callers must use these constants to set
         * the extras.
         */
        val BROWSER_CAN_NAVIGATE = TAG + ".BROWSER_CAN_NAVIGATE"
        val BROWSER_CAN_CLOSE_ONLY = "$TAG.BROWSER_CAN_CLOSE_ONLY"
    }
}
