package com.meltatec.android.commonsdk.events

/**
 * An event posted on the SDK's event bus.
 */
interface IEvent
