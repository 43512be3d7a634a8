/*
 * Shows the favorites list and, on selection, a detail screen in one container. It returns a
 * chosen caisse to its caller by finishing with RESULT_MAP_MOVE_TO and the "arg_move_to_caisse"
 * extra, whether that caisse comes from moveTo or from a SearchActivity result. The intent's
 * coordinates are stored on FavorisViewModel at first creation, but the search action reads the
 * view model's myPosition.
 */
package com.gardebex.mobile.locator.presentation.favoris

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.presentation.base.BaseActivity
import com.gardebex.mobile.locator.presentation.detail.DetailFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseDetailListener
import com.gardebex.mobile.locator.presentation.map.LocatorActivity
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.search.SearchActivity

/**
 * Vue permettant l'affichage des guichets (Atm)/Caisse Gardebex favorites de l'utilisateur
 *
 */
internal class FavorisActivity : BaseActivity(),
    FavorisFragment.Listener, CaisseDetailListener {

    /**
     * Built lazily so the factory can receive this activity; with the activity as owner,
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            FavorisViewModelFactory(FavorisViewModel::class.java, this)
        )[FavorisViewModel::class.java]
    }

    companion object {
        private val LAYOUT = R.layout.activity_search_layout
        private val CONTENT_MODAL = R.id.activity_search_container
        private val MENU = R.menu.menu_favoris_fragment

        const val ARG_LONGITUDE = "arg_longitude"
        const val ARG_LATITUDE = "arg_latitude"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.list_favorite)

        // After recreation the fragment manager restores the fragments and back stack, so adding
        // here again would stack a second list.
        if (savedInstanceState == null) {

            // Bundle.getDouble returns 0.0 for a missing key, so extras without these entries set
            // the coordinate to 0.0.
            intent.extras?.let{ mViewModel.longitude = it.getDouble(ARG_LONGITUDE) }
            intent.extras?.let{ mViewModel.latitude = it.getDouble(ARG_LATITUDE) }


            // The list is itself on the back stack, so the count is 1 while only the list shows;
            // onBackPressed relies on this to finish instead of popping to an empty container.
            supportFragmentManager.beginTransaction()
                .addToBackStack(FavorisFragment.TAG)
                .add(CONTENT_MODAL, FavorisFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MENU, menu)
        return true
    }

    override fun onBackPressed() {
        // A count above one means a DetailFragment sits over the list; popping it shows the list
        // again and the title is set back to match.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            supportActionBar?.setTitle(R.string.list_favorite)
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_favoris_search -> onSearchStarted(
                mViewModel.myPosition.latitude,
                mViewModel.myPosition.longitude
            )
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_SEARCH is the request code from onSearchStarted. RESULT_MAP_MOVE_TO with a caisse extra is passed back to
        // this activity's caller unchanged, the same contract as moveTo.
        if (requestCode == LocatorActivity.REQUEST_SEARCH && resultCode == LocatorActivity.RESULT_MAP_MOVE_TO && data != null) {
            // On TIRAMISU and later the typed overload is used; before that, the safe cast turns
            // an extra of another type into null, and nothing is relayed.
            val value = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra(
                    "arg_move_to_caisse",
                    CaissePresentation::class.java
                )
            } else {
                @Suppress("DEPRECATION") data.getSerializableExtra("arg_move_to_caisse") as? CaissePresentation
            }

            // Without a caisse in the result, this activity stays open on its current screen.
            value?.let{
                val intent = Intent()
                intent.putExtra("arg_move_to_caisse", it)
                setResult(LocatorActivity.RESULT_MAP_MOVE_TO, intent)
                finish()
            }
        }
    }

    override fun onSearchStarted(gpsLatitude: Double, gpsLongitude: Double) {
        val intent = Intent(this, SearchActivity::class.java)
        intent.putExtra(ARG_LONGITUDE, gpsLongitude)
        intent.putExtra(ARG_LATITUDE, gpsLatitude)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivityForResult(intent, LocatorActivity.REQUEST_SEARCH)
    }

    /**
     * replace takes the list out of the container but keeps it on the back stack, so back restores
     * it with the reverse animations.
     */
    override fun onCaisseSelected(caisse: CaissePresentation) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_right
            )
            .addToBackStack(DetailFragment.TAG)
            .replace(CONTENT_MODAL, DetailFragment.make(caisse), DetailFragment.TAG)
            .commit()
    }

    /**
     * The caisse may be null and goes into the extra as is; finishing here ends the whole
     * favorites flow, whatever the back stack holds.
     */
    override fun moveTo(caisse: CaissePresentation?) {
        val intent = Intent()
        intent.putExtra("arg_move_to_caisse", caisse)
        setResult(LocatorActivity.RESULT_MAP_MOVE_TO, intent)
        finish()
    }
}
