/*
 * Binds an other section: title, description and an accessibility description, plus a button whose
 * label is the item's link text. Only the button reports clicks back to the adapter's listener.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import com.gardebex.mobile.databinding.ProductsServicesOtherViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections

class ProductsServicesOtherViewHolder(
    binding: ProductsServicesOtherViewBinding,
    private val onItemClicked: (ProductsServicesSections) -> Unit,
) :
    ProductsServicesViewHolder<ProductsServicesOtherViewBinding>(binding),
    Bindable<ProductsServicesSections.ProductsServicesOtherSection> {

    override fun bind(item: ProductsServicesSections.ProductsServicesOtherSection) {
        with(binding) {
            productsServicesTitle.text = item.title
            productsServicesDescription.text = item.description
            productsServicesProductRoot.contentDescription =
                item.accessibilityOffScreenText
            // Unlike the details holders, here the button rather than the root view is the tap
            // target, and it is rewired on each bind to the current item.
            productsServicesButton.text = item.linkText
            productsServicesButton.setOnClickListener { onItemClicked.invoke(item) }
        }
    }
}
