/*
 * Hosts the branch locator screen. It reads a LocatorParam from the launching intent to set up
 * LocatorRepository, then swaps map, list and detail fragments in one container, while the view
 * model's mode LiveData records which view is showing. The toolbar switcher, back handling, menu
 * items, caisse selection and moveTo all write mode. Observers on mode and selectedCaisse relabel
 * the switcher and hide the toolbar. Search and favourites are opened for a result, and a
 * RESULT_MAP_MOVE_TO reply carrying a CaissePresentation is routed to moveTo. The filter popup
 * only sets filtre on the view model.
 */
package com.gardebex.mobile.locator.presentation.map

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.data.local.preference.BasePreferenceProvider
import com.gardebex.mobile.locator.data.util.LocaleHelper
import com.gardebex.mobile.locator.databinding.ActivityLocatorLayoutBinding
import com.gardebex.mobile.locator.domain.LocatorRepository
import com.gardebex.mobile.locator.presentation.base.BaseActivity
import com.gardebex.mobile.locator.presentation.detail.DetailFragment
import com.gardebex.mobile.locator.presentation.favoris.FavorisActivity
import com.gardebex.mobile.locator.presentation.listener.CaisseDetailListener
import com.gardebex.mobile.locator.presentation.listener.CaisseSelectionListener
import com.gardebex.mobile.locator.presentation.model.CaisseFiltreEnum
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the listener for its fragments, so map, list and detail callbacks all come back here to
 * change fragments and mode.
 */
class LocatorActivity : BaseActivity(), MapFragment.Listener, CaisseDetailListener,
    CaisseSelectionListener {

    private lateinit var binding: ActivityLocatorLayoutBinding

    companion object {
        /**
         * Request codes for startActivityForResult. onActivityResult accepts only these two.
         */
        const val REQUEST_SEARCH = 100
        const val REQUEST_FAVORIS = 200
        /**
         * Result code the search and favourites screens must return for a move to happen. Any
         * other result, including a cancel, is ignored.
         */
        const val RESULT_MAP_MOVE_TO = 1001
        const val ARG_MOVE_TO_CAISSE = "arg_move_to_caisse"

        /**
         * Intent extra key under which the launcher puts a serializable LocatorParam.
         */
        const val LOCATOR_PARAMS = "locator_params"

        private val MENU = R.menu.menu_map_fragment
    }

    /**
     * Wraps the base context in the locale stored in preferences before super receives it, so
     * resources for this activity resolve in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, BasePreferenceProvider.getLocale(newBase)))
    }

    /**
     * Created lazily through the activity-scoped ViewModelProvider, so the same instance survives
     * recreation. The custom factory is needed because LocatorViewModel takes the application as a
     * constructor argument. Other classes fall back to the default no-argument creation.
     */
    internal val mViewModel: LocatorViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                var model: T
                if (modelClass == LocatorViewModel::class.java) {
                    model = LocatorViewModel(application) as T
                } else {
                    model = super.create(modelClass)
                }
                return model
            }
        }).get(LocatorViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocatorLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // API 33 and above use the typed getSerializableExtra overload. Older versions use the
        // untyped call with a safe cast, so an extra of the wrong type yields null rather than
        // throwing.
        val param: LocatorParam? = if (Build.VERSION.SDK_INT >= 33) {
            intent?.let { intent.getSerializableExtra(LOCATOR_PARAMS, LocatorParam::class.java) }
        } else {
            intent?.let { intent.getSerializableExtra(LOCATOR_PARAMS) as? LocatorParam }
        }

        // With no param, the repository is initialised with empty url and api key strings and null
        // platform params.
        LocatorRepository.init(
            param?.url ?: "",
            param?.apiKey ?: "",
            param?.platformParams
        )

        setViewModelObservers()

        binding.locatorToolbarFilterButton.setOnClickListener {
            showMenu()
        }

        // Toggles the view. From MAP, a list fragment is added on top. From any other mode, the
        // top back-stack entry is popped and mode is set to MAP.
        binding.locatorToolbarDataPresentationSwitcherButton.setOnClickListener {
            if (mViewModel.mode.value == PresentationMode.MAP) {
                toListView()
            } else {
                supportFragmentManager.popBackStack()
                mViewModel.mode.value = PresentationMode.MAP
            }
            // Fire & Forget
            launch {
                withContext(Dispatchers.Default) {
                    mViewModel.getClosest()
                    LocatorRepository.getClosest(5, this@LocatorActivity)
                }
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.locator_app_name)

        // Only on first creation. After recreation, the fragment manager restores the existing
        // MapFragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_locator_container, MapFragment(), MapFragment.TAG)
                .addToBackStack(MapFragment.TAG)
                .commit()
        }

        // Sets the initial label from the current mode. For example, after rotation while in LIST,
        // the label offers the map. The mode observer also updates it on later changes.
        val switcherLabel: Int
        if (mViewModel.mode.value == PresentationMode.MAP) {
            switcherLabel = R.string.locator_navbar_data_presentation_switcher_list
        } else {
            switcherLabel = R.string.locator_navbar_data_presentation_switcher_map
        }
        binding.locatorToolbarDataPresentationSwitcherButton.text = resources.getString(switcherLabel)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MENU, menu)
        return true
    }


    /**
     * Sends the position as extras. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
     * SearchActivity forward instead of stacking a new one.
     */
    override fun onSearchStarted(gpsLatitude: Double, gpsLongitude: Double) {
        val iSearch: Intent = Intent(this, SearchActivity::class.java)
        iSearch.putExtra("arg_longitude", gpsLongitude)
        iSearch.putExtra("arg_latitude", gpsLatitude)
        iSearch.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(iSearch, REQUEST_SEARCH)
    }

    override fun onFavoriteClicked(gpsLatitude: Double, gpsLongitude: Double, isListCaisse: Boolean) {
        val iFavoris: Intent = Intent(this, FavorisActivity::class.java)
        iFavoris.putExtra("arg_longitude", gpsLongitude)
        iFavoris.putExtra("arg_latitude", gpsLatitude)
        iFavoris.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityForResult(iFavoris, REQUEST_FAVORIS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent still reaches moveTo with a null caisse, which clears the selected
        // caisse.
        if ((requestCode == REQUEST_SEARCH || requestCode == REQUEST_FAVORIS) &&
            resultCode == RESULT_MAP_MOVE_TO) {
            var caisse : CaissePresentation? = null
            if (data != null) {
                caisse = if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra(ARG_MOVE_TO_CAISSE, CaissePresentation::class.java)
                } else {
                    data.getSerializableExtra(ARG_MOVE_TO_CAISSE) as? CaissePresentation
                }
            }
            moveTo(caisse)
        }
    }

    /**
     * Back behaviour depends on mode. MAP finishes the activity without popping fragments. LIST
     * pops back to the map. The detail modes remove the tagged DetailFragment and return to the
     * mode underneath. If no detail fragment is found, or mode is null, nothing changes.
     */
    override fun onBackPressed() {
        when {
            (mViewModel.mode.value == PresentationMode.MAP) -> {
                finish()
            }

            (mViewModel.mode.value == PresentationMode.LIST) -> {
                supportFragmentManager.popBackStack()
                mViewModel.mode.value = PresentationMode.MAP
            }

            (mViewModel.mode.value == PresentationMode.MAP_DETAIL) -> {
                supportFragmentManager.findFragmentByTag(DetailFragment.TAG)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                    mViewModel.mode.value = PresentationMode.MAP
                }
            }

            (mViewModel.mode.value == PresentationMode.LIST_DETAIL) -> {
                supportFragmentManager.findFragmentByTag(DetailFragment.TAG)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                    mViewModel.mode.value = PresentationMode.LIST
                }
            }
        }
    }

    /**
     * The home arrow reuses the mode-based back logic. Search and favourites both start from the
     * view model's myPosition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_map_search -> {
                onSearchStarted(mViewModel.myPosition.latitude, mViewModel.myPosition.longitude)
                true
            }

            R.id.action_map_favoris -> {
                onFavoriteClicked(mViewModel.myPosition.latitude, mViewModel.myPosition.longitude, false)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    /* ****************************************************** */
//  SUR CHANGEMENT DU MODE = PresentationMode.MAP
    private fun toMapView() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.activity_locator_container,
                supportFragmentManager.findFragmentByTag(MapFragment.TAG) ?: MapFragment()
            )
            .addToBackStack(MapFragment.TAG)
            .commit()

        supportActionBar?.setTitle(R.string.locator_app_name)

        mViewModel.mode.value = PresentationMode.MAP
    }

    /* ****************************************************** */
    // SUR CHANGEMENT DU MODE = PresentationMode.LIST
    private fun toListView() {
        // Uses add rather than replace, so the map stays underneath and a single popBackStack
        // reveals it again. The four animations are enter, exit, pop-enter and pop-exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.trans_droite_vers_centre,
                R.anim.trans_centre_vers_gauche,
                R.anim.trans_gauche_vers_centre,
                R.anim.trans_centre_vers_droite
            )
            .add(
                R.id.activity_locator_container,
                supportFragmentManager.findFragmentByTag(ListFragment.TAG) ?: ListFragment()
            )
            .addToBackStack(ListFragment.TAG)
            .commit()

        supportActionBar?.setTitle(R.string.locator_app_name)

        mViewModel.mode.value = PresentationMode.LIST
    }

    /* ****************************************************** */
    override fun onCaisseSelected(caisse: CaissePresentation) {
        // Removes any existing detail first, so only one fragment holds DetailFragment.TAG. The
        // detail transaction is not put on the back stack, so onBackPressed has to remove it by
        // tag.
        supportFragmentManager.findFragmentByTag(DetailFragment.TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_top,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_bottom
            )
            .add(R.id.activity_locator_container, DetailFragment.make(caisse), DetailFragment.TAG)
            .commit()

        // MAP and MAP_DETAIL become MAP_DETAIL; any other mode becomes LIST_DETAIL.
        mViewModel.mode.value =
            if (mViewModel.mode.value == PresentationMode.MAP || mViewModel.mode.value == PresentationMode.MAP_DETAIL) PresentationMode.MAP_DETAIL else PresentationMode.LIST_DETAIL
    }

    /* ****************************************************** */
    override fun moveTo(caisse: CaissePresentation?) {
        // Resets the filter to ALL, closes any open detail, then publishes the caisse as the
        // selection.
        mViewModel.filtre.value = CaisseFiltreEnum.ALL

        supportFragmentManager.findFragmentByTag(DetailFragment.TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        mViewModel.selectedCaisse.value = caisse

        // From the list or a detail mode, switches the container back to the map, and toMapView
        // sets mode to MAP.
        if (mViewModel.mode.value != PresentationMode.MAP) {
            toMapView()
        }
    }

    /* ****************************************************** */
    // FILTRE
    private fun showMenu() {
        // MenuPopupHelper shows the popup's own menu with icons forced visible. The item listener
        // stays on the PopupMenu.
        val popup = PopupMenu(this, binding.locatorToolbarFilterButton)
        popup.getMenuInflater().inflate(R.menu.menu_filtres, popup.getMenu())
        val menuHelper = MenuPopupHelper(this, popup.getMenu() as MenuBuilder, binding.locatorToolbarFilterButton)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.caisse -> {
                    mViewModel.filtre.value = CaisseFiltreEnum.CAISSE
                }

                R.id.guichet -> {
                    mViewModel.filtre.value = CaisseFiltreEnum.GUICHET
                }

                R.id.gardebex_entreprise -> {
                    mViewModel.filtre.value = CaisseFiltreEnum.ENTREPRISE
                }

                R.id.espace_360d -> {
                    mViewModel.filtre.value = CaisseFiltreEnum.ESPACE_360D
                }

                R.id.ouvert_samedi -> {
                    mViewModel.filtre.value = CaisseFiltreEnum.OUVERT_SAMEDI
                }

                else -> {
                    mViewModel.filtre.value = CaisseFiltreEnum.ALL
                }
            }
            true
        }
    }

    /* ****************************************************** */
    private fun  setViewModelObservers() {

        // Only MAP and LIST change the title and switcher label. The detail modes leave them as
        // they are, since the toolbar is hidden in those modes.
        mViewModel.mode.observe(this, Observer {
            when (it) {
                PresentationMode.MAP -> {
                    supportActionBar?.setTitle(R.string.locator_app_name)
                    binding.locatorToolbarDataPresentationSwitcherButton.text = resources.getString(R.string.locator_navbar_data_presentation_switcher_list)
                }

                PresentationMode.LIST -> {
                    supportActionBar?.setTitle(R.string.locator_app_name)
                    binding.locatorToolbarDataPresentationSwitcherButton.text = resources.getString(R.string.locator_navbar_data_presentation_switcher_map)
                }
                else -> {
                }
            }
            showNavBar()
        })

        // A change of selection alone can show or hide the toolbar, even when mode does not
        // change.
        mViewModel.selectedCaisse.observe(this, Observer {
            showNavBar()
        })
    }

    /**
     * Hides the whole toolbar container while a caisse is selected or a detail mode is active, and
     * shows it otherwise.
     */
    private fun showNavBar() {
        binding.activityLocatorToolbarContainer.visibility =
            if (mViewModel.selectedCaisse.value != null || mViewModel.mode.value == PresentationMode.LIST_DETAIL || mViewModel.mode.value == PresentationMode.MAP_DETAIL) View.GONE else View.VISIBLE
    }

}
