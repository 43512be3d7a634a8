/*
 * Shows a hub of product and service sections passed in the launching intent, and reports screen
 * and click events to analytics. newIntent packs the section list as a Serializable extra,
 * together with the title and an optional tracking code. onCreate reads them back to title the
 * toolbar, fill the adapter and build the screen name. Tapping a section either opens another
 * instance of this screen for its children or follows its link.
 */
package com.gardebex.mobile.ui.acquisition

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.ActivityAcquisitionBinding
import com.gardebex.mobile.domain.navigation.DestinationProductsServices
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesAdapter
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.ui.acquisition.viewHolders.ProductsServicesViewHolder
import java.io.Serializable

class ProductsServicesActivity : SMDBaseActivity(), ProductsServicesAdapter.EventListener {

    private lateinit var binding: ActivityAcquisitionBinding
    /**
     * Passes this activity as the adapter's event listener, so taps arrive in onItemClicked.
     */
    private val productsServicesAdapter: ProductsServicesAdapter = ProductsServicesAdapter(this)
    /**
     * Set in setScreenName at the end of onCreate and read by onItemClicked for click tracking.
     */
    private lateinit var screenName : String

    companion object {
        const val CONTENT_LIST = "CONTENT_LIST"
        const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
        const val CYBERMETRY_CODE = "CYBERMETRY_CODE"
        private const val MENU = R.menu.menu_acquisition

        fun newIntent(context: Context, items: List<ProductsServicesSections>, title: String, cybermetryCode : String?): Intent {
            return Intent(context, ProductsServicesActivity::class.java).apply {
                putExtra(CYBERMETRY_CODE, cybermetryCode)
                putExtra(TOOLBAR_TITLE, title)
                val bundle = Bundle().apply {
                    // The cast throws at runtime if the given list implementation is not
                    // Serializable. setAdapter reads the list back under CONTENT_LIST.
                    putSerializable(CONTENT_LIST, items as Serializable)
                }
                putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcquisitionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.acquisitionToolbar)
        setToolbarMenu()
        setActivityTitle()
        setAdapter()
        setScreenName()
    }

    private fun setScreenName(){
        val mScreenName = "Hub acquisition produit centralise"
        screenName = mScreenName
        intent.extras?.let {
            extras ->
            extras.getString(CYBERMETRY_CODE)?.run {
                // For example, a code of "abc" gives "Hub acquisition produit centralise | abc".
                // Without a code, the base name is sent alone.
                screenName += " | $this"
            }
        }
        AnalyticsHelper.sendScreenEvent(screenName)
    }

    private fun setAdapter() {
        // This is an unchecked cast of the list written by newIntent. If the extra is missing, the
        // null result cannot be cast to a non-null List and this throws.
        val list = intent.extras?.get(CONTENT_LIST) as List<ProductsServicesSections>

        binding.acquisitionProductsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productsServicesAdapter
        }

        productsServicesAdapter.submitList(list)
    }

    private fun setToolbarMenu() {
        binding.acquisitionToolbar.inflateMenu(MENU)
    }

    private fun setActivityTitle() {
        intent.extras?.let {
            extra ->
            extra.getString(TOOLBAR_TITLE)?.let { title ->
                setTitle(title)
            }
        }
    }

    /**
     * The click event is always sent before any navigation. An item with neither children nor a
     * link only sends the event.
     */
    override val onItemClicked: (item: ProductsServicesSections) -> Unit = {
        item: ProductsServicesSections ->
        AnalyticsHelper.sendClickEvent(screenName, "hub acquisition produit centralise", item.cybermetryCode )
        // Non-empty children open a sub-section page; otherwise the item's link is followed
        item.children?.takeIf { it.isNotEmpty() }?.let { children ->
            with(children) {
                // Opens the children as a new hub page, titled from the first child's pageTitle.
                // It keeps the parent's tracking code so the next screen name carries it.
                DestinationProductsServices(
                    items = this,
                    title = ProductsServicesViewHolder.getString(
                        this[0].pageTitle,
                        this@ProductsServicesActivity
                    ),
                    cybermetryCode = item.cybermetryCode

                ).navigate(this@ProductsServicesActivity)
            }
        } ?: item.link?.let { link ->
            Navigate.toDestinationFromUriSafe(this@ProductsServicesActivity, Uri.parse(link))
        }
    }
}
