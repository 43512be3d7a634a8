/*
 * Service status; the alert/radar block sets its status label colour from it.
 */
package com.gardebex.mobile.ui.sommaire.myhomeNewArchitecture.adapter

enum class ServiceState {
    ACTIVE,
    INACTIVE,
    NOT_SIGNED_UP,
    NONE
}
