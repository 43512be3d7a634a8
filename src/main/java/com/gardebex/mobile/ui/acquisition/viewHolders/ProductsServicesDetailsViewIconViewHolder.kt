/*
 * Binds a details section that also has an icon. It sets the title and description, loads the icon
 * drawable by name, and wires an accessibility description and a click handler onto the row's root
 * view.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import com.gardebex.mobile.databinding.ProductsServicesDetailsViewIconBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections
import com.gardebex.mobile.util.DrawableFinder

class ProductsServicesDetailsViewIconViewHolder(
    binding: ProductsServicesDetailsViewIconBinding,
    private val onItemClicked: (ProductsServicesSections) -> Unit,
) :
    ProductsServicesViewHolder<ProductsServicesDetailsViewIconBinding>(binding),
    Bindable<ProductsServicesSections.ProductsServicesDetailWithIconSection> {

    override fun bind(item: ProductsServicesSections.ProductsServicesDetailWithIconSection) {
        with(binding) {
            productsServicesTitle.text = item.title
            productsServicesDescription.text = item.description
            // The icon is named in the item rather than given as a resource id, so it is looked up
            // at bind time with DrawableFinder using the holder's context.
            productsServicesProductIcon.setImageResource(
                DrawableFinder.findId(
                    item.iconName,
                    context,
                ),
            )
            productsServicesProductRoot.contentDescription =
                item.accessibilityOffScreenText
            // Rebinding replaces the listener, so the callback always receives the item currently
            // bound to this row.
            productsServicesProductRoot.setOnClickListener { onItemClicked.invoke(item) }
        }
    }
}
