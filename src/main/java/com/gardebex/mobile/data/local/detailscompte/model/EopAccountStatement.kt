/*
 * Holds an account's statements, the total count of existing statements as text, and whether
 * online statements are registered. Every field is nullable and defaults to null.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.AccountStatementDto

data class EopAccountStatement(
    val statements: List<StatementItem>? = null,
    val numberTotalExistingStatements: String? = null,
    val isOnlineStatementRegistered: Boolean? = null
) {
    /**
     * Copies an AccountStatementDto field by field and wraps each statement in a StatementItem. A
     * null DTO list stays null; it does not become an empty list.
     */
    constructor(accountStatementDto: AccountStatementDto) :
            this(
                statements = accountStatementDto.statements?.map { StatementItem(it) },
                numberTotalExistingStatements = accountStatementDto.numberTotalExistingStatements,
                isOnlineStatementRegistered = accountStatementDto.isOnlineStatementRegistered
            )

}
