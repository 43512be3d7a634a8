/*
 * Supplies the FeaturesViewModel when invoked, from this fragment's own ViewModel store, so
 * repeated calls return one instance per fragment.
 */
package com.gardebex.mobile.ui.sommaire.hub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.ui.canary.FeaturesViewModel

class FeaturesViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel = ViewModelProvider(fragment)[FeaturesViewModel::class.java]
}
