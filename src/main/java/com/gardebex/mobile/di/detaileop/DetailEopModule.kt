/*
 * Registers the Koin bindings for the account detail screens. The note, action,
 * statement-assembling, repository and filter-mapping objects are singletons shared by every
 * consumer. The keyboard navigation, onboarding and atypical-experience delegates are built anew
 * on each injection.
 */
package com.gardebex.mobile.di.detaileop

import com.gardebex.mobile.domain.detailscompte.CachedEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.EopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.domain.detailscompte.transaction.EopFilterMapper
import com.gardebex.mobile.domain.detailscompte.transaction.IEopFilterMapper
import com.gardebex.mobile.ui.detailscompte.EopAccountKeyboardNavigationDelegate
import com.gardebex.mobile.ui.detailscompte.statement.EopStatementModelAssembler
import com.gardebex.mobile.ui.detailscompte.transaction.note.NoteUpdatedDelegate
import com.gardebex.mobile.ui.detailscompte.transaction.search.AtypicalUserExperienceDecorator
import com.gardebex.mobile.ui.detailscompte.utils.EopActionHandler
import com.gardebex.mobile.ui.onboading.GardebexOnboardingDelegate
import org.koin.dsl.module

val detailEopModule = module {
    single { NoteUpdatedDelegate() }
    single { EopActionHandler() }
    single { EopStatementModelAssembler() }
    // Consumers that ask for the interface get the caching wrapper. The wrapper is handed
    // EopAccountPaasRepository as an object reference rather than a new instance.
    single<IEopAccountPaasRepository> {
        CachedEopAccountPaasRepository(EopAccountPaasRepository)
    }
    single<IEopFilterMapper> {
        EopFilterMapper()
    }
    // With factory, each requester receives its own instance, so these delegates are not shared
    // between injection points.
    factory { EopAccountKeyboardNavigationDelegate() }
    factory { GardebexOnboardingDelegate() }
    factory { AtypicalUserExperienceDecorator() }
}
