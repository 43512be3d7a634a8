/*
 * Binds a menu heading. The title text is resolved through the base holder's getString, and an
 * accessibility description is set on the root view. The heading has no click handler.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import com.gardebex.mobile.databinding.ProductsServicesMenuTitleViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections

class ProductsServicesMenuTitleViewHolder(binding: ProductsServicesMenuTitleViewBinding) :
    ProductsServicesViewHolder<ProductsServicesMenuTitleViewBinding>(binding),
    Bindable<ProductsServicesSections.ProductsServicesMenuSection> {
    override fun bind(item: ProductsServicesSections.ProductsServicesMenuSection) {
        binding.run {
            productsAndServicesMenuTitleViewTitle.text = getString(string = item.title)
            // Setting the description on the root lets screen readers announce the heading as one
            // unit.
            productsAndServicesMenuTitleRootView.contentDescription =
                item.accessibilityOffScreenText
        }
    }
}
