/*
 * Carries an access token and two expiry instants, built here from a URI's "acces_token" query
 * argument. Both limits default to the creation time until AccesDSession.startSession overwrites
 * them.
 */
package com.gardebex.mobile.data.model.logon

import android.net.Uri
import com.gardebex.mobile.domain.exceptions.MissingArgumentProtocolException
import com.gardebex.mobile.domain.navigation.validateQueryArgumentIsNotNullOrEmpty
import com.gardebex.mobile.gia.data.session.model.ICredentials
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccesDCredentials(
    val token: String,
    var tokenExpirationLimit: Calendar = Calendar.getInstance(),
    var tokenBackgroundExpirationLimit: Calendar = Calendar.getInstance()
) : ICredentials {
    companion object {
        @Throws(MissingArgumentProtocolException::class)
        suspend fun build(uri: Uri): AccesDCredentials = withContext(Dispatchers.Default) {
            AccesDCredentials(
                token = uri.validateQueryArgumentIsNotNullOrEmpty("acces_token")
            )
        }
    }
}
