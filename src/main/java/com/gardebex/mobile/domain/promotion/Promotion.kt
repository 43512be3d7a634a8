/*
 * Treats the promotion as active only when remote config enables promos and the promo type equals
 * this code's constant.
 */
package com.gardebex.mobile.domain.promotion

import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData

object Promotion {

    private const val PROMO_TYPE: String = "PROMO_GPC"

    fun isPromoActive(): Boolean {
        return RemoteConfigData.isPromoActive() && RemoteConfigData.getPromoType() == PROMO_TYPE
    }

}
