/*
 * Wraps a mutable list of statement ids and converts it to the remote DTO form.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.StatementIdsDto

data class StatementIds(val listeId: MutableList<String>)

fun StatementIds.toDto(): StatementIdsDto {
    return StatementIdsDto(listeId)
}
