/*
 * Process-wide mutable life-insurance state: a refreshed flag, an old-style status and an error
 * message resource id. invalidate restores all three to their starting values.
 */
package com.gardebex.mobile.data.model.insurance

object LifeInsuranceSession {
    var hasRefreshedLifeInsurancePolicy = false
    var lifeInsuranceStatus = LifeInsuranceStatusOld.NO_HISTORY
    var lifeInsuranceErrorMessageRes: Int = 0

    fun invalidate() {
        lifeInsuranceErrorMessageRes = 0
        hasRefreshedLifeInsurancePolicy = false
        lifeInsuranceStatus = LifeInsuranceStatusOld.NO_HISTORY
    }
}
