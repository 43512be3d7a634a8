/*
 * Registers a single shared Interac auto-deposit repository instance with Koin.
 */
package com.gardebex.mobile.di.interac

import com.gardebex.mobile.domain.interac.InteracAutoDepositRepository
import org.koin.dsl.module

val interacModule = module {

    single { InteracAutoDepositRepository() }
}
