/*
 * Serializable filter with a mutable selection flag and a copy method returning a Filter.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import java.io.Serializable

interface Filter : Serializable {
    var isSelected: Boolean

    fun copy(): Filter
}
