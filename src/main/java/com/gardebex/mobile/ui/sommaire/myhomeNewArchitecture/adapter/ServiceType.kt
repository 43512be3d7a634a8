/*
 * Decides whether an alert/radar block acts as the alert card or the radar card.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

enum class ServiceType {
    ALERT,
    RADAR
}
