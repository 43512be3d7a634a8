/*
 * Callback raised when a search starts from a GPS latitude and longitude.
 */
package com.gardebex.mobile.locator.presentation.listener

interface CaisseSearchListener {
    fun onSearchStarted(gpsLatitude: Double, gpsLongitude: Double)
}
