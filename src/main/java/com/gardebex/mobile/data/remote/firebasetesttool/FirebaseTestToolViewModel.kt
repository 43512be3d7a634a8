/*
 * ViewModel on SMDBaseViewModel with an entry point taking one event request body.
 */
package com.gardebex.mobile.data.remote.firebasetesttool

import android.app.Application

import com.gardebex.mobile.ui.SMDBaseViewModel

class FirebaseTestToolViewModel(application: Application) : SMDBaseViewModel(application) {

    fun sendDataToFirebaseTestTool(firebaseData: FirebaseTestToolRequestBody) {
    }
}
