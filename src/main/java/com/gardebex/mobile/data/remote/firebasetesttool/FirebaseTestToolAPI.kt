/*
 * Declares one suspending call that sends an event, with no arguments.
 */
package com.gardebex.mobile.data.remote.firebasetesttool

interface FirebaseTestToolAPI {
    suspend fun sendEventToFirebaseTestTool()
}
