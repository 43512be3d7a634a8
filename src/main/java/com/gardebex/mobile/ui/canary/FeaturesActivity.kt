/*
 * Shows a list of features received through the launching intent, lets the user open a feedback
 * form for one of them, and reports the form's outcome. onCreate inflates the binding first, then
 * sets up the toolbar and its scroll-driven colours, fills the adapter, and logs a screen view. A
 * tap on an item's feedback button goes from the adapter's itemClickListener to showBottomDialog,
 * which logs a click event and then shows FeaturesFormBottomSheetFragment with the item's name and
 * id as arguments. Through the fragment's Listener interface, formSuccess shows a confirmation
 * snackbar and formFail shows an error dialog.
 */
package com.gardebex.mobile.ui.canary

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.ActivityFeaturesBinding
import com.gardebex.mobile.domain.detailscarte.CardDetailsLogic
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.sommaire.detention.view.recyclerview.SpaceItemDecoration
import com.gardebex.mobile.ui.util.extensions.isDarkModeEnabled
import com.gardebex.mobile.ui.util.extensions.setViewVisibility

class FeaturesActivity : SMDBaseActivity(), FeaturesFormBottomSheetFragment.Listener {
    private lateinit var binding: ActivityFeaturesBinding
    /**
     * Created empty with the activity; setRecyclerView replaces its list and attaches the click
     * listener.
     */
    private val mAdapter = FeaturesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setRecyclerView()
        // Cleared only after setUpToolbar has installed the toolbar as the action bar; the scroll
        // listener sets a title later, once the page heading has scrolled out of view.
        supportActionBar?.title = ""
        setAnalytics()
    }

    private fun setAnalytics() {
        AnalyticsHelper.sendEventWithParams("viewDidAppear", Bundle().apply {
            putString("screenName", "Primeurs")
        })
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarFeatures)
        // Starts green to match the unscrolled toolbar; the scroll listener switches it back and
        // forth.
        window?.statusBarColor = resources.getColor(R.color.dsd_green_3, null)
        binding.toolbarClose.setOnClickListener {
            finish()
        }
        // Runs on every scroll change, so each branch sets the status bar, toolbar title and
        // toolbar background together, so no mixed state is left behind.
        binding.nsvFeatures.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > binding.tvFeaturesTitle.bottom) {
                // Dark mode and the colour theme are read from CardDetailsLogic.context rather
                // than from this activity.
                if (CardDetailsLogic.context.isDarkModeEnabled()) {
                    window?.statusBarColor = resources.getColor(
                        R.color.dsd_system_1,
                        CardDetailsLogic.context.theme
                    )
                } else {
                    window?.statusBarColor = resources.getColor(
                        R.color.dsd_white,
                        CardDetailsLogic.context.theme
                    )
                }
                binding.toolbarFeatures.title = getString(R.string.canary_tv_title_features)
                binding.toolbarFeatures.setBackgroundColor(
                    resources.getColor(
                        R.color.dsd_pagebackground,
                        CardDetailsLogic.context.theme
                    )
                )
            } else {
                window?.statusBarColor = resources.getColor(
                    R.color.dsd_green_3,
                    CardDetailsLogic.context.theme
                )
                binding.toolbarFeatures.title = ""
                binding.toolbarFeatures.setBackgroundColor(
                    resources.getColor(
                        R.color.dsd_green_3,
                        CardDetailsLogic.context.theme
                    )
                )
            }
        })
    }

    private fun setRecyclerView() {
        // The caller must put a non-null list under EXTRA_LIST; the cast to a non-null List fails
        // when the extra is absent.
        val list = intent.extras?.get(EXTRA_LIST) as List<FeatureModel>
        with(binding.rvFeatures) {
            layoutManager = LinearLayoutManager(applicationContext)
            // The medium spacing is passed only as the third of SpaceItemDecoration's four spacing
            // arguments.
            val itemDecoration = resources.getDimensionPixelSize(R.dimen.spacing_medium)
            addItemDecoration(
                SpaceItemDecoration(0, 0, itemDecoration, 0)
            )
            adapter = mAdapter
            // The list and the empty-state card get opposite flags from the same list.
            setViewVisibility(list.isNotEmpty())
        }
        binding.cvEmptyFeatures.setViewVisibility(list.isEmpty())
        // The whole list is replaced, so every row is rebound through notifyDataSetChanged.
        mAdapter.features = list
        mAdapter.notifyDataSetChanged()
        // Set after the data, but rows read the listener only when clicked, so the order doesn't
        // matter.
        mAdapter.itemClickListener = {
            showBottomDialog(it.nom, it.id)
        }
    }

    private fun showBottomDialog(itemName: String?, itemId: String?) {
        // Logs the click once per tap, before the sheet is shown.
        setOnClickGiveFeedbackButton(itemName)
        FeaturesFormBottomSheetFragment.newInstance().apply {
            val bundle = Bundle().apply {
                // Either value may be null, because every FeatureModel field is nullable.
                putString("ITEM_NAME", itemName)
                putString("ITEM_ID", itemId)
            }
            arguments = bundle
            show(supportFragmentManager, FeaturesFormBottomSheetFragment::class.simpleName)
        }
    }

    private fun setOnClickGiveFeedbackButton(itemName: String?) {
        // extraAttribut carries the tapped feature's name, which may be null.
        AnalyticsHelper.sendEventWithParams("fireEvent", Bundle().apply {
            putString("eventCategory", "Action")
            putString("screenName", "Primeurs")
            putString("eventAction", "Clic")
            putString("eventLabel", "donner avis primeur canary")
            putString("extraAttribut", itemName)
        })
    }

    override fun formSuccess() {
        DsdSnackBar.make(
            binding.featuresLayout,
            getString(R.string.canary_form_confirmation)
        ).show()
    }

    override fun formFail() {
        DsdDialogBuilder(this)
            .setTitle(getString(R.string.canary_dialog_error_title))
            .setMessage(getString(R.string.canary_dialog_error_body))
            .setPositiveButton(getString(R.string.canary_dialog_error_button), null)
            .show()
    }

    companion object {
        const val EXTRA_LIST = "EXTRA_LIST"
        const val IS_EMPLOYEE_SHOWING_FEATURES = "IS_EMPLOYEE_SHOWING_FEATURES"
    }
}
