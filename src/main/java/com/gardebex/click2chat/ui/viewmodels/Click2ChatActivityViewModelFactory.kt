/*
 * Gives the same user info and repository instances to each Click2ChatActivityViewModel that a
 * ViewModelProvider asks it to create, and refuses requests for any other class.
 */
package com.gardebex.click2chat.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.click2chat.data.GenesysRepository
import com.gardebex.click2chat.data.InitializeChatRepository
import com.gardebex.click2chat.data.PreAvailabilityRepository

/**
 * Builds the activity's view model with the user info and the repositories it works with.
 */
class Click2ChatActivityViewModelFactory(
    private val params: UserInfo,
    private val genesysRepo: GenesysRepository,
    private val preAvailabilityRepo: PreAvailabilityRepository,
    private val initializeChatRepository: InitializeChatRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets through a request for Click2ChatActivityViewModel or one of its
        // supertypes; any other class fails require with an IllegalArgumentException that names
        // the class.
        require(modelClass.isAssignableFrom(Click2ChatActivityViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        // The unchecked cast holds because the check above ensures T is a supertype of the class
        // built here.
        return Click2ChatActivityViewModel(params, genesysRepo, preAvailabilityRepo, initializeChatRepository) as T
    }
}
