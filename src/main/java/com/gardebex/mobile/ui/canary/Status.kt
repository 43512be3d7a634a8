package com.gardebex.mobile.ui.canary

/**
 * Request states published by FeaturesViewModel; UNKNOWN is never assigned there.
 */
enum class Status {
    LOADING,
    SUCCESS,
    DISABLED,
    ERROR,
    UNKNOWN
}
