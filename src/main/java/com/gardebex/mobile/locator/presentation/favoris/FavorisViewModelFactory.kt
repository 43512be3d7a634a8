/*
 * Creates FavorisViewModel with the activity's Application only when asked for the configured
 * class; any other class falls back to NewInstanceFactory.
 */
package com.gardebex.mobile.locator.presentation.favoris

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FavorisViewModelFactory(
    private val viewModelClass: Class<*>,
    private val activity:FavorisActivity
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == this.viewModelClass) FavorisViewModel(activity.application) as T
        else super.create(modelClass)
    }
}
