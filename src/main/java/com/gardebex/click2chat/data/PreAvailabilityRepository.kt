/*
 * Contract for fetching chat availability, with the outcome wrapped in a Network result.
 */
package com.gardebex.click2chat.data

import com.gardebex.click2chat.ui.viewmodels.UserInfo

interface PreAvailabilityRepository {

    suspend fun demandeInfoClavardage(userInfo: UserInfo): Network
}
