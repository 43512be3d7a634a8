/*
 * Binds one row of a menu: its title, its click handler, and a container style that depends on
 * whether the row ends the menu. The last row gets a background with rounded bottom corners, small
 * bottom padding and a medium bottom margin, and its divider visibility is set from false. Every
 * other row gets a square background, zero bottom padding and margin, and its divider visibility
 * is set from true. Because holders are recycled, every style value is written on each bind, in
 * both branches.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ProductsServicesMenuItemViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.ui.util.extensions.setMargin
import com.gardebex.mobile.ui.util.extensions.setViewVisibility

class ProductsServicesMenuItemViewHolder(
    binding: ProductsServicesMenuItemViewBinding,
    private val onItemClicked: (ProductsServicesSections) -> Unit,
) : ProductsServicesViewHolder<ProductsServicesMenuItemViewBinding>(binding),
    Bindable<ProductsServicesSections.ProductsServicesMenuItemSection> {

    override fun bind(item: ProductsServicesSections.ProductsServicesMenuItemSection) {
        with(binding) {
            productsAndServicesMenuItemViewTitle.text = item.title
            productsAndServicesMenuItemRootView.setOnClickListener { onItemClicked.invoke(item) }
            setItemBackground(item.isLastItem)
        }
    }

    /**
     * For example, with isLastItem true the row gets the rounded drawable, bottom padding of
     * spacing_small and bottom margin of spacing_medium. With isLastItem false, both of those
     * values are 0.
     */
    private fun setItemBackground(isLastItem: Boolean) {
        // getDimension returns pixels as a float, and toInt truncates them.
        val smallSpacing =
            context.resources.getDimension(R.dimen.spacing_small).toInt()
        val mediumSpacing =
            context.resources.getDimension(R.dimen.spacing_medium).toInt()

        if (isLastItem) {
            setItemContainerView(
                roundedBackground = R.drawable.products_services_bottom_radius_background,
                paddingValue = smallSpacing,
                marginValue = mediumSpacing,
                addBowItemBorder = false,
            )
        } else {
            setItemContainerView(
                roundedBackground = R.drawable.client_home_product_item_square_background,
                paddingValue = 0,
                marginValue = 0,
                addBowItemBorder = true,
            )
        }
    }

    private fun setItemContainerView(
        roundedBackground: Int,
        paddingValue: Int,
        marginValue: Int,
        addBowItemBorder: Boolean,
    ) {
        // The side spacing comes from dsd_spacing_medium, a different resource from the
        // spacing_medium used for the bottom margin, and is rounded to whole pixels by
        // getDimensionPixelSize.
        val spaceSide = itemView.context.resources.getDimensionPixelSize(R.dimen.dsd_spacing_medium)
        with(binding) {
            productsAndServicesMenuItemRootView.background = ContextCompat.getDrawable(
                productsAndServicesMenuItemRootView.context,
                roundedBackground,
            )
            // Only the bottom padding changes, and the other three sides keep their current
            // values. Resetting the padding to 0 on non-last rows stops a recycled former last row
            // from keeping its padding.
            productsAndServicesMenuItemRootView.setPadding(
                productsAndServicesMenuItemRootView.paddingLeft,
                productsAndServicesMenuItemRootView.paddingTop,
                productsAndServicesMenuItemRootView.paddingRight,
                paddingValue,
            )
            // The current top margin is passed through unchanged, or 0 when the layout params are
            // not margin params.
            productsAndServicesMenuItemRootView.setMargin(
                spaceSide,
                spaceSide,
                (productsAndServicesMenuItemRootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0,
                marginValue,
            )
            // The divider's visibility is set from addBowItemBorder, which is true only for rows
            // that are not last.
            productsAndServicesMenuItemViewDivider.setViewVisibility(addBowItemBorder)
        }
    }
}
