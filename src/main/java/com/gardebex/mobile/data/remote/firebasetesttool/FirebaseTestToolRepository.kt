/*
 * Offers a suspending method that takes a request body and runs its block on Dispatchers.IO.
 */
package com.gardebex.mobile.data.remote.firebasetesttool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirebaseTestToolRepository() {


    suspend fun sendDataToFirebaseTestTool(body: FirebaseTestToolRequestBody) {
        withContext(Dispatchers.IO) {
        }
    }
}
