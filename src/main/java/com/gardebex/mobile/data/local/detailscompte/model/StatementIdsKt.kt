@file:JvmName("StatementIdsKt")

package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.StatementIdsDto

/**
 * Passes listeId straight to the DTO constructor, with no filtering done here.
 */
fun StatementIds.toDto(): StatementIdsDto {
    return StatementIdsDto(listeId)
}
