/*
 * Events emitted by the all-statements screen for loading, download and annual-statement clicks,
 * along with their errors.
 */
package com.gardebex.mobile.ui.detailscompte.statement

sealed class EopAllStatementEvent {
    object OnStatementLoading : EopAllStatementEvent()
    data class OnDownloadAllClick(val response: String) : EopAllStatementEvent()
    data class OnDownloadAllClickError(val errorCode: String) : EopAllStatementEvent()
    object OnStatementLoaded : EopAllStatementEvent()
    /**
     * Unlike the other events that carry a payload, this is not a data class, so two instances
     * compare by identity.
     */
    class AnnualStatementClick(val model: EopAnnualStatement) : EopAllStatementEvent()
    data class OnGetAllStatementError(val errorCode: String) : EopAllStatementEvent()
    object OnGetAllStatementSuccess : EopAllStatementEvent()
}
