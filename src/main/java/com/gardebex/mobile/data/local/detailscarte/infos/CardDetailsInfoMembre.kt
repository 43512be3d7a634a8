/*
 * Holds one membership flag for card details, false unless set.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

data class CardDetailsInfoMembre(
    val isNonMembre: Boolean = false
) : Serializable
