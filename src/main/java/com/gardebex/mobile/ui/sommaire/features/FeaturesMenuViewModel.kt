/*
 * Builds one FeaturesMenuEpoxyViewModel from the given menu entry when the view model is created
 * and exposes it through the liveData helper for the activity to observe.
 */
package com.gardebex.mobile.ui.sommaire.features

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.gardebex.mobile.ui.sommaire.detention.view.model.menu.MenuSommaireItemWithSubMenu
import com.gardebex.mobile.ui.sommaire.features.epoxy.FeaturesMenuEpoxyViewModel
import com.gardebex.mobile.ui.util.extensions.liveData

class FeaturesMenuViewModel(
        application: Application,
        menuItem: MenuSommaireItemWithSubMenu)
    : AndroidViewModel(application)
{
    val recyclerViewModel: LiveData<FeaturesMenuEpoxyViewModel> = liveData(FeaturesMenuEpoxyViewModel(menuItem))
}
