/*
 * Serializable wrapper that passes a list of Filter items around as one object.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import java.io.Serializable

data class FilterList(val filterList: List<Filter>) : Serializable
