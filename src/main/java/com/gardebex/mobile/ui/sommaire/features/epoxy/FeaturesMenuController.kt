/*
 * Builds an Epoxy grid of menu sections from a FeaturesMenuEpoxyViewModel, with one listing
 * section per section of its menu item and a bottom spacer at the end. Each section's features are
 * filtered first, and that same filtered list is used both to render rows and to resolve clicks,
 * so click positions match the displayed rows. Clicks are passed to the view model's optional
 * listener along with the section label.
 */
package com.gardebex.mobile.ui.sommaire.features.epoxy

import android.content.Context

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.gardebex.mobile.R
import com.gardebex.mobile.domain.logon.dimmer.BiometricLogicFacade
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.util.TextResource
import com.gardebex.mobile.ui.util.delegates.WeakDelegate
import com.gardebex.mobile.ui.util.epoxy.BaseTypedEpoxyController
import com.gardebex.mobile.ui.views.epoxy.ListingSection
import com.gardebex.mobile.ui.views.epoxy.ListingSectionModel_
import com.gardebex.mobile.ui.views.epoxy.SpaceModel_

class FeaturesMenuController(
    context: Context,
    private val columnCount: Int
) : BaseTypedEpoxyController<FeaturesMenuEpoxyViewModel>() {

    /**
     * The context is held weakly. Once it is cleared, mContext is null and the biometric entry
     * falls back to hidden.
     */
    private val mContext by WeakDelegate(context)

    override fun buildModels(data: FeaturesMenuEpoxyViewModel) {
        // The biometric configuration entry is hidden when the device has no secure lock
        val shouldHideBiometricConfig = mContext?.let { !BiometricLogicFacade.isDeviceSecured(it) } ?: true

        data.menuItem.sections.forEachIndexed { index, section ->
            val visibleFeatures = section.features
                .filterNot { it.id == "configuration_ada_biometrie" && shouldHideBiometricConfig }
            add(ListingSectionModel_().apply {
                id("SECTION", index.toLong())
                title(section.label)
                val features = visibleFeatures
                    .map { listingItem ->
                        ListingSection.ListingItem(
                            MenuTypeItemEnum.fromItemId(listingItem.id).resIconId,
                            listingItem.libelle,
                            TextResource.fromString(listingItem.description ?: "")
                        )
                    }
                listingItems(features)
                // sections below the first row get top spacing
                topSpace(
                    when {
                        // With columnCount 2, sections 0 and 1 get no top space, while section 2
                        // and later get spacing_medium.
                        index >= this@FeaturesMenuController.columnCount -> R.dimen.spacing_medium
                        else -> 0
                    }
                )
                // clickedIndex refers to visibleFeatures, not section.features, so a hidden
                // biometric entry does not shift the clicked item.
                onItemClickListener { clickedIndex ->
                    data.listener?.onItemClicked(visibleFeatures[clickedIndex], section.label)
                }
            })
        }

        add(SpaceModel_().apply {
            id("BOTTOM SPACE")
            height(R.dimen.spacing_medium)
            // the bottom space spans every column of the grid
            onBind { _, holder, _ ->
                val params: StaggeredGridLayoutManager.LayoutParams? =
                    holder.view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                // The safe cast leaves params null under other layout managers, so the span flag
                // is then skipped.
                params?.isFullSpan = true
            }
        })
    }
}
