package com.gardebex.mobile.data.local.notification

/**
 * Declaration order fixes the ordinals: GARDEBEX is 0 and GARDEBEX_DEV is 1.
 */
enum class NotificationConstants {
    GARDEBEX,
    GARDEBEX_DEV;
}
