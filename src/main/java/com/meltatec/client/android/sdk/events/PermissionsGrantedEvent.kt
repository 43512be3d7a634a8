package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.events.IEvent

/**
 * Indicates that a new list of permissions were granted
 *
 * @property permissionsGranted The list of new permissions granted
 */
class PermissionsGrantedEvent(val permissionsGranted: List<String>) : IEvent
