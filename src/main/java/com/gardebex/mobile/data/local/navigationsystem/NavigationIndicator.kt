/*
 * Maps the remote indicator object to a local flag, giving false when the object or its
 * eligibility field is null.
 */
package com.gardebex.mobile.data.local.navigationsystem

import com.gardebex.mobile.data.remote.navigationsystem.model.NavigationIndicatorDto

data class NavigationIndicator(
    var hubAcquisitionEligibility: Boolean = false
) {
    constructor(navigationIndicatorDto: NavigationIndicatorDto?) : this(
        hubAcquisitionEligibility = navigationIndicatorDto?.hubAcquisitionEligibility ?: false
    )
}
