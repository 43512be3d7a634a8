package com.gardebex.mobile.ui.sommaire.detention.view.acquisition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.AcquisitionHubTileViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.AcquisitionSections.AcquisitionHubTileSection
import com.gardebex.mobile.ui.sommaire.detention.view.acquisition.viewHolders.AcquisitionViewHolder
import com.gardebex.mobile.util.DrawableFinder

class AcquisitionHubAdapter(
        context: Context,
        private val tiles: List<AcquisitionHubTileSection>,
        private val listener: AcquisitionLogic.EventListener
): RecyclerView.Adapter<AcquisitionHubAdapter.TileViewHolder>() {
    /**
     * Computed once from the tiles given at construction; an empty list gives 0, which leaves the
     * minimum height unconstrained.
     */
    private val tallestTileHeight = calculateTallestTileHeight(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val binding = AcquisitionHubTileViewBinding.inflate(LayoutInflater.from(parent.context))
        // Ensure the root view is as least as tall as the tallest tile label's height so that all tiles are the same height
        binding.root.minimumHeight = tallestTileHeight
        return TileViewHolder(binding, listener.onAcquisitionHubTileClicked)
    }

    override fun getItemCount() = tiles.size

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.bind(tiles[position])
    }

    /**
     * A single detached tile view is reused for every label, so only one inflation happens however
     * many tiles there are.
     */
    private fun calculateTallestTileHeight(context: Context): Int {
        // No parent is needed since the view is never attached, only used to calculate its measured height
        val tileView = LayoutInflater.from(context).inflate(R.layout.acquisition_hub_tile_view, null)
        val labelTextView = tileView.findViewById<TextView>(R.id.label_text_view)
        var tallestHeight = 0
        for (tile in tiles) {
            labelTextView.text = tile.label
            // Measure the tile view using unspecified constraints
            tileView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val tileViewHeight = tileView.measuredHeight
            // Save the height if it's the tallest we've seen so far. The label's height is basically the only constraint that determines a tile's height.
            if (tileViewHeight > tallestHeight) {
                tallestHeight = tileViewHeight
            }
        }
        return tallestHeight
    }

    inner class TileViewHolder(
            binding: AcquisitionHubTileViewBinding,
            private val onAcquisitionHubTileClicked: (List<ProductsServicesSections>?, String?, String?) -> Unit
    ) : AcquisitionViewHolder<AcquisitionHubTileViewBinding>(binding) {
        fun bind(tile: AcquisitionHubTileSection) = with(binding) {
            labelTextView.text = tile.label
            // The label and the off-screen text are read together, separated by ". ", so screen
            // readers hear the extra context right after the visible label.
            labelTextView.contentDescription = tile.label + ". " + tile.accessibilityOffScreenText
            iconImageView.setImageResource(DrawableFinder.findId(tile.iconName, context))
            // The analytics event is sent before the listener runs, so it is still recorded if the
            // callback navigates away.
            root.setOnClickListener {
                AnalyticsHelper.sendActionEvent("Mes comptes", "hub acquisition produit centralise", "Clic", tile.cybermetryCode, 0, "page sommaire smd")
                onAcquisitionHubTileClicked(tile.children, tile.link, tile.cybermetryCode)
            }
        }
    }
}
