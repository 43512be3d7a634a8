/*
 * Base view holder for recycler rows built from a view binding; it turns a ProductsServicesString,
 * either a fixed text or a string resource, into a String using the row view's context.
 */
package com.gardebex.mobile.ui.acquisition.viewHolders

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.gardebex.mobile.ui.acquisition.adapter.ProductsServicesSections.ProductsServicesString

abstract class ProductsServicesViewHolder<out VB: ViewBinding>(protected val binding: VB            ) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun getString(string: ProductsServicesString, context: Context): String {
            return when (string) {
                is ProductsServicesString.Static -> string.value
                is ProductsServicesString.Resource -> context.getText(string.res) as String
            }
        }
    }

   
    val context: Context
        get() = binding.root.context

   
    /**
     * Instance shortcut over the companion form, which callers without a holder can use with any
     * context.
     */
    fun getString(string: ProductsServicesString): String = Companion.getString(string, context)

}
