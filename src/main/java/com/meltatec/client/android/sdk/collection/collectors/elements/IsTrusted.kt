package com.meltatec.client.android.sdk.collection.collectors.elements

/** Whether an element event came from the user (the element had focus); its ordinal is sent. */
enum class IsTrusted {
    UNTRUSTED,
    TRUSTED
}
