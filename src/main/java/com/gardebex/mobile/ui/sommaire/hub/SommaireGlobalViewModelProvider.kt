/*
 * Fetches SommaireGlobalViewModel from the host activity's store, so fragments in that activity
 * share one instance; requireActivity throws when the fragment is detached.
 */
package com.gardebex.mobile.ui.sommaire.hub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel

class SommaireGlobalViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel =
        ViewModelProvider(fragment.requireActivity())[SommaireGlobalViewModel::class.java]
}
