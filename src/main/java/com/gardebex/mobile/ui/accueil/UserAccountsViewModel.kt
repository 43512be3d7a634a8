/*
 * Keeps a live list of stored biometric account configurations for a screen and lets the screen
 * change them. Each change first calls the facade to write the stored data. It then reloads the
 * full list from the facade and publishes it, so observers see what is stored rather than a local
 * copy. Reorder and move-back calls share a mutex, so each one reads the order the one before it
 * wrote.
 */
package com.gardebex.mobile.ui.accueil

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardebex.mobile.domain.logon.dimmer.BiometricLogicFacade
import com.gardebex.mobile.ui.SMDBaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UserAccountsViewModel(application: Application) : SMDBaseViewModel(application) {

    /**
     * Written only by loadBiometricsAccounts, and each write replaces the whole list.
     */
    private val _biometricsAccountsData = MutableLiveData<List<BiometricsListModel>>()

    /**
     * Moves run one after the other, in the order they were asked, each on the order the one
     * before it stored.
     */
    private val orderLock = Mutex()

    /**
     * Fills the list once, when the view model is created, before any user change.
     */
    init {
        viewModelScope.launch {
            loadBiometricsAccounts()
        }
    }

    fun getBiometricsAccounts(): LiveData<List<BiometricsListModel>> {
        return _biometricsAccountsData
    }

    fun deleteBiometric(data: BiometricsListModel) {
        viewModelScope.launch {
            BiometricLogicFacade.deleteOrClearConfiguration(getApplication(), data.userId)
            loadBiometricsAccounts()
        }
    }

    fun updateBiometricDescription(userId: String, description: String) {
        viewModelScope.launch {
            BiometricLogicFacade.updateConfigurationDescription(getApplication(), userId, description)
            loadBiometricsAccounts()
        }
    }

    fun updateOrder(oldIndex: Int, newIndex: Int) {
        viewModelScope.launch { orderLock.withLock {
            val configs = BiometricLogicFacade.allConfigurations(getApplication()).toMutableList()
            // Example: stored [A,B,C,D] with updateOrder(0, 2) removes A to give [B,C,D], then
            // inserts it at 2 to give [B,C,A,D], and indexes 0 to 3 are stored as each item's
            // order.
            configs.add(newIndex, configs.removeAt(oldIndex))

            // Only positions from the first moved index onward need a new stored order
            for ((index, _) in configs.withIndex()) {
                if (index >= minOf(newIndex, oldIndex)) {
                    BiometricLogicFacade.updateConfigurationUiOrder(getApplication(), configs[index].userId, index)
                }
            }
            loadBiometricsAccounts()
        } }
    }

    fun moveBackConfiguration(oldIndex: Int, newIndex: Int) {
        viewModelScope.launch { orderLock.withLock {
            val configs = BiometricLogicFacade.allConfigurations(getApplication()).toMutableList()
            // Reverses a move made with the same pair of indexes: with [B,C,A,D],
            // moveBackConfiguration(0, 2) takes A from position 2 and puts it back at 0.
            configs.add(oldIndex, configs.removeAt(newIndex))

            // Only positions from the first moved index onward need a new stored order
            for ((index, _) in configs.withIndex()) {
                if (index >= minOf(oldIndex, newIndex)) {
                    BiometricLogicFacade.updateConfigurationUiOrder(getApplication(), configs[index].userId, index)
                }
            }
            loadBiometricsAccounts()
        } }
    }

    private suspend fun loadBiometricsAccounts() {
        // A null description shows as an empty string, and maskedNumber is shown through toString.
        _biometricsAccountsData.value = BiometricLogicFacade.allConfigurations(getApplication()).map {
            BiometricsListModel(
                it.userId,
                it.description ?: "",
                it.maskedNumber.toString(),
                it.businessSite
            )
        }
    }
}
