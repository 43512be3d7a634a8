/*
 * Holds a standalone Koin application, separate from any global Koin instance, whose single module
 * supplies library dependencies.
 */
package com.gardebex.mobile.gia.data

import com.auth0.android.jwt.JWT
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module

object KoinContext {
    var koinApp = koinApplication {
        modules(
            module {
                single<Clock> { SystemClock() }
                // Each resolution parses a new JWT from the token string passed as a parameter.
                factory<JWT> { (jwt: String) -> JWT(jwt) }
            }
        )
    }
}
