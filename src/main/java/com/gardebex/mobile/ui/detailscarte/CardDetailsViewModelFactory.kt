/*
 * Builds a CardDetailsViewModel with the activity's application only for the class given at
 * construction. Any other class goes to NewInstanceFactory, which needs a no-argument constructor.
 */
package com.gardebex.mobile.ui.detailscarte

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardDetailsViewModelFactory(private val viewModelClass: Class<*>, private val activity: CardDetailsActivity) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            viewModelClass -> {

                    CardDetailsViewModel(
                        activity.application
                    )

            }
            else -> super.create(modelClass)
        } as T
    }
}
