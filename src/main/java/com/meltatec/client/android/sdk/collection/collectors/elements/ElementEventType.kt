package com.meltatec.client.android.sdk.collection.collectors.elements

/** Kind of an element event; its ordinal is sent. */
enum class ElementEventType {
    INPUT
}
