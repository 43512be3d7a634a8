/*
 * Loads the side menu through MenuRepository and publishes it as two LiveData lists, the
 * navigation entries and the privacy entries. Both lists are built by MenuLogic.getNavigationData
 * from the same response, with 0 and 1 as the second argument. fetchMenuData launches its
 * coroutine only while the loading flag reads false, and a failed fetch builds both lists from
 * null instead.
 */
package com.gardebex.mobile.ui.accueil.menu

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gardebex.mobile.domain.accueil.MenuLogic
import com.gardebex.mobile.domain.accueil.MenuRepository
import com.gardebex.mobile.ui.SMDBaseViewModel
import com.gardebex.mobile.ui.util.SingleLiveEvent

import kotlinx.coroutines.launch

import timber.log.Timber

class MenuViewModel(application: Application) : SMDBaseViewModel(application) {

    // LiveData
    private val _menuItemsData = MutableLiveData<List<NavigationParentModel>>()
    val menuItems: LiveData<List<NavigationParentModel>>
        get() = _menuItemsData

    private val _menuPrivacyData = MutableLiveData<List<NavigationParentModel>>()
    val menuPrivacyItems: LiveData<List<NavigationParentModel>>
        get() = _menuPrivacyData

    /**
     * Set to false in init so that the first fetchMenuData call passes its guard; it becomes true
     * before the coroutine launches.
     */
    private val _loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        _loadingState.value = false
    }

    fun fetchMenuData() {
        if (_loadingState.value == false) {
            _loadingState.value = true
            // viewModelScope cancels this work when the ViewModel is cleared, and it runs on the
            // main dispatcher, so the LiveData values below can be assigned directly.
            viewModelScope.launch {
                // Récupère les éléments du menu; en cas d'erreur, le menu par défaut est utilisé
                try {
                    val response = MenuRepository.fetchMenu()
                    // One response feeds both lists: argument 0 fills menuItems and argument 1
                    // fills menuPrivacyItems.
                    _menuItemsData.value = MenuLogic.getNavigationData(response, 0)
                    _menuPrivacyData.value = MenuLogic.getNavigationData(response, 1)
                } catch (exception: Exception) {
                    Timber.e(exception)
                    _menuItemsData.value = MenuLogic.getNavigationData(null, 0)
                    _menuPrivacyData.value = MenuLogic.getNavigationData(null, 1)
                }
            }
        }
    }
}
