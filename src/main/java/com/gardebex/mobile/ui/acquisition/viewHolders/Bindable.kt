/*
 * Contract through which the adapter binds any section to a holder.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections

interface Bindable<in I : ProductsServicesSections> {

    fun bind(item: I)
}
