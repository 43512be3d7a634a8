/*
 * Builds HubViewModel by hand so it receives the global summary LiveData, the application and the
 * fragment's context; every other class goes to the default no-argument factory.
 */
package com.gardebex.mobile.ui.sommaire.hub

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HubViewModelFactory(
    private val viewModelClass: Class<*>,
    private val fragment: HubFragment,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == viewModelClass) {
            // requireActivity and requireContext throw if the fragment is not attached when create
            // runs.
            HubViewModel(
                fragment.mGlobalViewModel.dataSommaireLiveData,
                fragment.requireActivity().application,
                fragment.requireContext(),
            ) as T
        } else {
            super.create(modelClass)
        }
}
