/*
 * Hosts the biometric account editing screen and switches it to web authentication when the user
 * asks to log on manually. On first creation an edit fragment fills the content container, and the
 * activity observes the logon view model's state. The fragment's onSeConnecter starts manual
 * logon. A WebAuth state swaps in a WebAuthFragment, whose state changes are passed back to the
 * view model. A Success state opens the returned uri, if any, and closes the activity.
 */
package com.gardebex.mobile.ui.accueil.biometrics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.gia.ui.webauth.WebAuthData
import com.gardebex.mobile.gia.ui.webauth.WebAuthLoadingState
import com.gardebex.mobile.gia.ui.webauth.WebAuthState
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.accueil.HomeActivity
import com.gardebex.mobile.ui.logon.LogonState
import com.gardebex.mobile.ui.logon.LogonViewModel
import com.gardebex.mobile.ui.logon.webauth.WebAuthFragment
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import timber.log.Timber

class BiometricsActivity : SMDBaseActivity(), BiometricsEditFragment.Listener, WebAuthFragment.Listener {

  companion object {
    private val LAYOUT = R.layout.layout_content
  }

  /**
   * Set only when the activity is created fresh; after recreation it stays null, so
   * setActionBarDisplay cannot reach the restored fragment's app bar.
   */
  private var biometricsEditFragment: BiometricsEditFragment? = null

  private val logonViewModel: LogonViewModel by lazy {
    ViewModelProvider(this).get(LogonViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LAYOUT)
    setActionBarDisplay(true)

    // A restored instance already has its fragment from the fragment manager, so a new one is
    // created only on first launch.
    if (savedInstanceState == null) {
      biometricsEditFragment = BiometricsEditFragment.newInstance()

      biometricsEditFragment?.also {
        replaceFragment(it, R.id.content)
      }
    }

    // Registered on every creation; LiveData redelivers its latest state to the new observer, so a
    // WebAuth or Success state is handled again after recreation.
    logonViewModel.stateLiveData.observe(this) {
      handleState(it)
    }
  }

  override fun onBackPressed() {
    // The choice rests on the fragment's toString text, matched case-insensitively. While the edit
    // fragment shows, back opens HomeActivity; otherwise, as during web authentication, this
    // activity is started again and so begins at the edit screen.
    if (supportFragmentManager.findFragmentById(R.id.content).toString().startsWith("BiometricsEditFragment", true)) {
      startActivity(Intent(this, HomeActivity::class.java))
    } else {
      startActivity(Intent(this, BiometricsActivity::class.java))
    }
  }

  /**
   * Passing false also hides the edit fragment's own app bar, so only the action bar with its up
   * arrow shows.
   */
  private fun setActionBarDisplay(hide: Boolean) {
    if (hide) {
      supportActionBar?.hide()
    } else {
      supportActionBar?.show()
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      biometricsEditFragment?.getAppBarLayout()?.gone()
    }
  }

  /* Listener from BiometricsEditFragment */
  override fun onSeConnecter() {
    AnalyticsHelper.sendClickEvent("Accueil", "Action", "Me connecter")
    logonViewModel.startManualLogon()
    setActionBarDisplay(false)
  }

  private fun handleState(state: LogonState) {
    when (state) {
      is LogonState.WebAuth -> handleWebAuth(state.data)
      is LogonState.Success -> handleSuccess(state.uri)
      else -> {
        /* Other states are not handled here */
      }
    }
  }

  private fun handleSuccess(uri: Uri?) {
    uri?.also {
      Navigate.toDestinationFromUri(this, it)
    }
    finish()
  }

  private fun handleWebAuth(webAuthData: WebAuthData) {
    supportFragmentManager.beginTransaction()
        .replace(R.id.content, WebAuthFragment.newInstance(webAuthData))
        .commit()
  }

  override fun onWebAuthStateChanged(state: WebAuthState) {
    logonViewModel.continueWithWebAuthState(state)
  }

  override fun onWebAuthLoadingStateChanged(state: WebAuthLoadingState) {
    Timber.d("onWebAuthLoadingStateChanged")
  }

}
