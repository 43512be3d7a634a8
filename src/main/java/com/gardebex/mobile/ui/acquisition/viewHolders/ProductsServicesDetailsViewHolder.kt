/*
 * Binds a plain details section: title, description, an accessibility description and a click
 * handler, all set on the row's views. The whole root view acts as the tap target.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import com.gardebex.mobile.databinding.ProductsServicesDetailsViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections

class ProductsServicesDetailsViewHolder(
    binding: ProductsServicesDetailsViewBinding,
    private val onItemClicked: (ProductsServicesSections) -> Unit,
) :
    ProductsServicesViewHolder<ProductsServicesDetailsViewBinding>(binding),
    Bindable<ProductsServicesSections.ProductsServicesDetailSection> {

    override fun bind(item: ProductsServicesSections.ProductsServicesDetailSection) {
        with(binding) {
            productsServicesTitle.text = item.title
            productsServicesDescription.text = item.description
            // Screen readers announce this text for the row instead of reading its child views.
            productsServicesProductRoot.contentDescription = item.accessibilityOffScreenText
            // The listener is replaced on every bind and captures the current item, so a recycled
            // row reports the item it now shows.
            productsServicesProductRoot.setOnClickListener { onItemClicked.invoke(item) }
        }
    }
}
