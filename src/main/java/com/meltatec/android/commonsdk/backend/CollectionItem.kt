package com.meltatec.android.commonsdk.backend

import org.json.JSONArray

/**
 * One collected item; it is sent to the WUP server as the positional array it builds.
 */
abstract class CollectionItem {
    abstract fun toJSONArray(): JSONArray
}
