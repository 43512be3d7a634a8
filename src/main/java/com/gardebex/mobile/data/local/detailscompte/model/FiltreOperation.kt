/*
 * Holds three optional string lists, depot, retrait and virement, each null by default; the
 * secondary constructor takes them unchanged from FiltreOperationDto, so both objects share the
 * same list references.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.FiltreOperationDto

data class FiltreOperation(
    val depot: List<String>? = null,
    val retrait: List<String>? = null,
    val virement: List<String>? = null
){
    constructor(
        filtreOperationDto: FiltreOperationDto
    ) : this(
        filtreOperationDto.depot,
        filtreOperationDto.retrait,
        filtreOperationDto.virement
    )
}
