/*
 * Opens the products and services screen with the given sections, title and optional cybermetry
 * code. It declares ADP as its business site.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.ui.acquisition.ProductsServicesActivity
import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections

class DestinationProductsServices(private val items : List<ProductsServicesSections>, private val title : String, private val cybermetryCode: String ?) : NavigationAuth {
    /**
     * When this is the post-login destination, DestinationLogin adds siteMetierCible=ADP to the
     * logon URL.
     */
    override val siteMetierCible: BusinessSite
        get() = BusinessSite.ADP

    override fun navigate(context: Context) {
        context.startActivity(
            ProductsServicesActivity.newIntent(
                context, items, title, cybermetryCode
            )
        )
    }
}
