/*
 * Builds EopAccountDetailsViewModel through its no-argument constructor when asked for the
 * configured class, and hands any other class to the default construction.
 */
package com.gardebex.mobile.ui.detailscompte

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory for creating instances of [EopAccountDetailsViewModel].
 */
internal class EopAccountDetailsViewModelFactory(
    private val viewModelClass: Class<*>
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // The match uses exact class equality, so a related class goes to the default path, and
        // the result is cast to T without a check.
        return if (modelClass == viewModelClass) {
            EopAccountDetailsViewModel()
        } else {
            super.create(modelClass)
        } as T
    }
}
