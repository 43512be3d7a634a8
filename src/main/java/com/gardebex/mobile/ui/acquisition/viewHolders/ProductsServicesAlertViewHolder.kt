/*
 * Shows an alert section as a single line of text, with its title resolved through the base
 * holder's getString.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import com.gardebex.mobile.databinding.ProductsServicesAlertViewBinding
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections

class ProductsServicesAlertViewHolder(binding: ProductsServicesAlertViewBinding) :
    ProductsServicesViewHolder<ProductsServicesAlertViewBinding>(binding),
    Bindable<ProductsServicesSections.ProductsServicesAlertSection> {
    override fun bind(item: ProductsServicesSections.ProductsServicesAlertSection) {
        // The title is not assigned directly but goes through getString, unlike the details
        // holders, which set item.title as is.
        binding.productsAndServicesAlert.text = getString(string = item.title)
    }
}
