/*
 * Converts an Android location fix into a Maps latitude/longitude pair.
 */
package com.gardebex.mobile.locator.data.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
