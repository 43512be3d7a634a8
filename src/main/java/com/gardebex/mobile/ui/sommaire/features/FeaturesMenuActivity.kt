/*
 * Lists the sub-items of one menu entry, passed in the launch intent, in a staggered grid whose
 * column count comes from a resource. The entry is read lazily and handed to FeaturesMenuViewModel
 * through a custom factory. The view model exposes a FeaturesMenuEpoxyViewModel as LiveData, which
 * the activity observes, registers itself on as listener, and feeds to the Epoxy controller. Taps
 * come back through onItemClicked, are logged as analytics clicks and are dispatched by
 * OnMenuSommaireItemClickHandler. The title comes from the entry's label in onCreate and is
 * reported as a screen view in onStart.
 */
package com.gardebex.mobile.ui.sommaire.features

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.LayoutRecyclerviewContentBinding
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItem
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.sommaire.features.epoxy.FeaturesMenuController
import com.gardebex.mobile.ui.sommaire.features.epoxy.FeaturesMenuEpoxyViewModel

class FeaturesMenuActivity
    : SMDBaseActivity(), FeaturesMenuEpoxyViewModel.Listener
{
    private lateinit var binding: LayoutRecyclerviewContentBinding
    // Read once on first use; it sets the grid span count and decides whether spacing is added.
    private val mColumnsCount by lazy { resources.getInteger(R.integer.listing_columnsCount) }
    // Uses the typed getSerializableExtra on API 33 and later, and the deprecated form with a safe
    // cast before that. The !! throws if the extra is missing or of another type, so the activity
    // must be started through newIntent.
    private val mMenuItem by lazy {

        val serializableExtra: MenuSommaireItemWithSubMenu? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                intent.getSerializableExtra(
                    EXTRA_MENU_ITEM
                    , MenuSommaireItemWithSubMenu::class.java
                )
            }
            else
            {

                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_MENU_ITEM) as? MenuSommaireItemWithSubMenu
            }

        serializableExtra!!
    }
    private val mController by lazy { FeaturesMenuController(this, mColumnsCount) }
    private val mViewModel by lazy {
        // A custom factory is needed because FeaturesMenuViewModel takes constructor arguments;
        // any other class falls back to NewInstanceFactory's no-argument creation.
        ViewModelProvider(this, object: ViewModelProvider.NewInstanceFactory()
        {
            override fun <T : ViewModel> create(modelClass: Class<T>): T
            {
                return if (modelClass == FeaturesMenuViewModel::class.java)
                {
                    @Suppress("UNCHECKED_CAST")
                    FeaturesMenuViewModel(application, mMenuItem) as T
                }
                else
                {
                    super.create(modelClass)
                }
            }
        }).get(FeaturesMenuViewModel::class.java)
    }

    companion object
    {
        private const val EXTRA_MENU_ITEM =  "EXTRA_MENU_ITEM"
        private val LAYOUT = R.layout.layout_recyclerview_content

        // Sets the extra that mMenuItem requires when the screen starts.
        fun newIntent(context: Context, menuItem: MenuSommaireItemWithSubMenu): Intent
        {
            return Intent(context, FeaturesMenuActivity::class.java).apply {
                putExtra(EXTRA_MENU_ITEM, menuItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = LayoutRecyclerviewContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // First access to mMenuItem, so a missing extra fails here, during creation.
        title = mMenuItem.libelle.getText(this)

        setupRecyclerView()
        setupViewModel()
    }

    override fun onStart()
    {
        super.onStart()

        // No screen event is sent while the title is empty.
        if ("" != title)
        {
            AnalyticsHelper.sendScreenEvent(
                    screenName = title.toString())
        }
    }

    override fun onItemClicked(
            menuItem: MenuSommaireItem,
            sectionName: String)
    {
        AnalyticsHelper.sendClickEvent(
                screenName = title.toString(),
                categName = "Action",
                labelName = "$sectionName - ${menuItem.libelle.getText(this)}")

        OnMenuSommaireItemClickHandler.handle(
                context = this,
                menuItem = menuItem)
    }

    private fun setupRecyclerView()
    {
        binding.recyclerview.apply {
            layoutManager = StaggeredGridLayoutManager(mColumnsCount, StaggeredGridLayoutManager.VERTICAL)
            setController(mController)

            // With one column, no spacing decoration is added; with two or more, each item gets
            // medium spacing on its first two sides.
            if (mColumnsCount > 1)
            {
                val defaultMargin = resources.getDimensionPixelSize(R.dimen.spacing_medium)
                addItemDecoration(SpaceItemDecoration(defaultMargin, defaultMargin, 0, 0))
            }
        }
    }

    private fun setupViewModel()
    {
        // Each emitted model gets this activity as its listener before it reaches the controller,
        // so item taps arrive in onItemClicked.
        mViewModel.recyclerViewModel.observe(this) {
            it?.apply {
                listener = this@FeaturesMenuActivity
                mController.setData(this)
            }
        }
    }
}
