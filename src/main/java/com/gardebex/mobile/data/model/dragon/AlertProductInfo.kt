/*
 * Extends InsuranceProductInfo with an integer alertStatus and sets targetFeature to the
 * configuration_da_target_alerte string resource.
 */
package com.gardebex.mobile.data.model.dragon

import com.gardebex.mobile.R

class AlertProductInfo(
    packageName: Int?,
    clientId: String,
    val alertStatus: Int

) : InsuranceProductInfo(packageName, clientId, targetFeature = R.string.configuration_da_target_alerte)
