/*
 * Runs the search flow: it seeds the shared SearchViewModel with the latitude and longitude from
 * the launching intent, shows a SearchFragment first, and swaps in a DetailFragment when a caisse
 * is picked. Back navigation pops fragments until only the first one is left, then closes the
 * activity. Moving to a caisse ends the activity with a result that the map screen reads.
 */
package com.gardebex.mobile.locator.presentation.search

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.presentation.base.BaseActivity
import com.gardebex.mobile.locator.presentation.detail.DetailFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseDetailListener
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.map.LocatorActivity
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import java.io.Serializable

class SearchActivity: BaseActivity(), CaisseSelectionListener, CaisseDetailListener {

    companion object {

        private val LAYOUT = R.layout.activity_search_layout
        private val CONTENT_MODAL = R.id.activity_search_container

        // Location:
        const val ARG_LATITUDE = "arg_latitude"
        const val ARG_LONGITUDE = "arg_longitude"
    }

    // view model to share across all search screens:
    private val mViewModel by lazy {
        // SearchViewModel needs the application in its constructor, so this factory builds it;
        // other classes fall back to NewInstanceFactory's no-argument creation. Fragments that ask
        // ViewModelProvider with this activity get the same instance.
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    SearchViewModel::class.java -> SearchViewModel(application)
                    else -> super.create(modelClass)
                } as T
            }
        }).get(SearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on first creation: after recreation the fragment manager restores the fragments and
        // the view model keeps its state, so adding again would stack a second SearchFragment.
        if (savedInstanceState == null) {
            // Bundle.getDouble returns 0.0 for a missing key, so extras without coordinates still
            // set 0.0; only absent extras skip both setters.
            intent.extras?.getDouble(ARG_LONGITUDE)?.let { mViewModel.setLongitude(it) }
            intent.extras?.getDouble(ARG_LATITUDE)?.let { mViewModel.setLatitude(it); }
            // The first fragment is put on the back stack too, so the count is 1 while only the
            // search screen shows; onBackPressed depends on this.
            supportFragmentManager.beginTransaction()
                .addToBackStack(SearchFragment.TAG)
                .add(CONTENT_MODAL, SearchFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With search plus detail (count 2) one pop returns to the search list; at count 1 the
        // activity finishes instead of popping to an empty container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            this.finish()
        }
    }

    // region CaisseSelectionListener and CaisseDetailListener
    override fun onCaisseSelected(caisse: CaissePresentation) {
        val fragment = DetailFragment.make(caisse)
        // replace keeps SearchFragment on the back stack; the four animations are enter, exit,
        // pop-enter and pop-exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.trans_droite_vers_centre, R.anim.trans_centre_vers_gauche, R.anim.trans_gauche_vers_centre, R.anim.trans_centre_vers_droite)
            .addToBackStack(DetailFragment.TAG)
            .replace(CONTENT_MODAL, fragment)
            .commit()
    }

    /**
     * The caller reads result code RESULT_MAP_MOVE_TO and the "arg_move_to_caisse" extra. A null caisse is
     * stored as a null extra.
     */
    override fun moveTo(caisse: CaissePresentation?) {
        val intentResult = Intent()
        // The cast selects the putExtra overload that takes a Serializable.
        intentResult.putExtra("arg_move_to_caisse", caisse as Serializable?)
        setResult(LocatorActivity.RESULT_MAP_MOVE_TO, intentResult);
        finish()
    }
    // endregion
}
