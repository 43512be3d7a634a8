/*
 * Fetches UserAdviceViewModel from the fragment's own store, so it is kept for that fragment but
 * not shared with other fragments.
 */
package com.gardebex.mobile.ui.sommaire.hub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.ui.conseilpersonalise.UserAdviceViewModel

class UserAdviceViewModelProvider(
    private val fragment: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel = ViewModelProvider(fragment)[UserAdviceViewModel::class.java]
}
