/*
 * Calls the logout endpoint on the IO dispatcher, adds the "Bearer " prefix to the token and
 * returns the raw Retrofit response.
 */
package com.gardebex.mobile.data.remote.logout

import com.gardebex.mobile.data.remote.ApiProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

object LogoutRepository {

  suspend fun logout(token: String): Response<Void?> {
    return withContext(Dispatchers.IO) {
      ApiProvider.getInstance().logoutAPI.logout("Bearer $token")
    }
  }
}
