/*
 * Base view holder for the help-and-contact list that keeps a typed view binding and exposes its
 * root view's context.
 */
package com.gardebex.mobile.ui.helpcontact

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class HelpContactViewHolder<VB : ViewBinding>(protected val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context
        get() = binding.root.context
}
