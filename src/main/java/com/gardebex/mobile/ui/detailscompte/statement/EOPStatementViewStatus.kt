package com.gardebex.mobile.ui.detailscompte.statement

/**
 * Une classe enum qui représente les différents status de l'affichage des relevés
 */
enum class EOPStatementViewStatus {
    /**
     * NoStatements and NotSubscribedToStatement are outcomes separate from Error.
     */
    NoStatements,
    Init,
    Error,
    Success,
    NotSubscribedToStatement,
    Loading
}
