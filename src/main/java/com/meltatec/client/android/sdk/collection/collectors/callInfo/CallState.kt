package com.meltatec.client.android.sdk.collection.collectors.callInfo

/** Phone call state; its ordinal is what CallInfoModel sends. */
internal enum class CallState {
    IDLE,
    RINGING,
    IN_CALL
}
