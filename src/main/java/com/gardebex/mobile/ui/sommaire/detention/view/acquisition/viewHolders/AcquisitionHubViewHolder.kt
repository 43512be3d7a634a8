package com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.local.navigationsystem.component.NavigationAcquisitionHubSection
import com.gardebex.mobile.databinding.AcquisitionHubViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionHubAdapter
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionLogic
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections
import com.gardebex.mobile.ui.util.extensions.setVisibility

/**
 * This class is responsible for handling the display of the acquisition products/services hub.
 */
class AcquisitionHubViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction; the layout choice in handleAcquisitionHubState queries
     * PrefsManager again.
     */
    private val isTablet: Boolean = PrefsManager.isTablet(context)

    private lateinit var adapter: AcquisitionHubAdapter

    val binding = AcquisitionHubViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: AcquisitionLogic.EventListener? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Any state other than AcquisitionHub, Loading or Error shows the error view with the default
     * empty message.
     */
    fun update(item: AcquisitionSections.AcquisitionHubSection){
        when (val hubAcquisition = item.hubAcquisition) {
            is NavigationAcquisitionHubSection.AcquisitionHub -> handleAcquisitionHubState(item.tiles, item.productsServicesTiles)
            is NavigationAcquisitionHubSection.Loading -> handleLoadingState()
            is NavigationAcquisitionHubSection.Error -> handleErrorState(hubAcquisition)
            else -> handleErrorState()
        }
    }

    fun setListener(listener: AcquisitionLogic.EventListener) {
        this.listener = listener
    }

    /**
     * This method handles the state when the acquisition hub retrieved successfully.
     * @param tiles : Pass the tiles information
     */
    private fun handleAcquisitionHubState(tiles: List<AcquisitionSections.AcquisitionHubTileSection>,
                                          productsServicesTiles: List<ProductsServicesSections>) {
        val listener = this.listener
        // Layout setup runs only once, on the first successful state after a listener is set. Each
        // successful state refreshes the tiles, adapter and click handler. Without a listener,
        // nothing changes, visibility included.
        if(listener != null) {
            // Must be assigned before the qualified read below, or the lateinit field throws.
            adapter = AcquisitionHubAdapter(context, tiles, listener)
            with(binding.acquisitionHubRecyclerView) {
                // Tablets get a 3-column grid; phones get a single horizontal row.
                if(recyclerView == null && PrefsManager.isTablet(context)) {
                    setRecyclerView(this, GridLayoutManager(context, 3), CustomTabItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.dsd_spacing_medium)))
                } else if(recyclerView == null) {
                    setRecyclerView(this, LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false ), MarginItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.dsd_spacing_medium),
                        resources.getDimensionPixelSize(R.dimen.dsd_spacing_tiny)))
                }
                // Inside with(), a bare "adapter" is the RecyclerView's property, so the holder's
                // field needs the qualified name.
                adapter = this@AcquisitionHubViewHolder.adapter
                // A non-null recyclerView marks layout setup as done for the checks above.
                recyclerView = this
            }
            binding.buttonRedirectionProductsServices.setOnClickListener {
                AnalyticsHelper.sendActionEvent(
                    screenName = "Mes comptes",
                    categName = "Hub acquisition produit centralise",
                    actionName = "Clic",
                    labelName = "voir plus",
                    extraAttribute = "page sommaire smd"
                )
                // "voir plus" passes the full products/services list with no link and no
                // cybermetry code.
                listener.onAcquisitionHubTileClicked(productsServicesTiles, null, null)
            }
            changeViewStates(binding, true, false, false)
        }
    }

    /**
     * This method sets the layout and the item decorator of a recycler view
     * @param recyclerView : recyclerView to set
     * @param layoutManager: layout manager to set
     * @param itemDecoration : item decoration to set at the recyclerView item
     */
    private fun setRecyclerView(recyclerView: RecyclerView,
                                layoutManager: RecyclerView.LayoutManager,
                                itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.layoutManager = layoutManager
        // Decorations are appended, not replaced. The single-run guard keeps spacing from
        // stacking.
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * This method is used when the state coming from the ViewModel is an error or another unsupported state
     * @param state: Error is excepted here, TAKE NOTE : for the moment we don't differentiate between exception type
     */
    private fun handleErrorState(state : NavigationAcquisitionHubSection.Error? = null) {
        with(binding) {
            changeViewStates(this, false, false, true)
            acquisitionErrorAlert.apply {
                // Falls back to the generic message when no Error state was given or its message
                // is null.
                if (state?.message != null) setText(state.message) else setText(context.getString(R.string.acquisition_empty_message))
            }
        }
    }

    /**
     * This method is used when the state coming from the ViewModel is a loading state
     */
    private fun handleLoadingState() {
        changeViewStates(binding = binding, isAcquisitionLayoutVisible = false, isLoadingLayoutVisible = true,
            isErrorLayoutVisible = false)
    }

    /**
     * This methods is used for handling visibility states of the view when acquisition or errors occurs
     * @param isAcquisitionLayoutVisible: Determines if the acquisition hub is visible
     * @param isErrorLayoutVisible: Determines if the error view is visible
     */
    private fun changeViewStates(
        binding: AcquisitionHubViewBinding,
        isAcquisitionLayoutVisible: Boolean,
        isLoadingLayoutVisible: Boolean,
        isErrorLayoutVisible: Boolean
    ) {
        with(binding) {
            // Loading shows two tab skeletons on tablet and one hub skeleton on phone, never both.
            skeletonTab1.setVisibility(isLoadingLayoutVisible && isTablet)
            skeletonTab2.setVisibility(isLoadingLayoutVisible && isTablet)
            acquisitionHubSkeleton.setVisibility(isLoadingLayoutVisible && !isTablet)
            // The "see more" button appears only on phones, even when the hub is visible.
            buttonRedirectionProductsServices.setVisibility(isAcquisitionLayoutVisible && !isTablet)
            acquisitionHubRecyclerView.setVisibility(isAcquisitionLayoutVisible)
            acquisitionErrorAlert.setVisibility(isErrorLayoutVisible)
        }
    }
}
