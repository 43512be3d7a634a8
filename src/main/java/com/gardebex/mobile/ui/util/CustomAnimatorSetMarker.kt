package com.gardebex.mobile.ui.util

/**
 * Marker used for DSL scope
 */
@DslMarker
annotation class CustomAnimatorSetMarker
