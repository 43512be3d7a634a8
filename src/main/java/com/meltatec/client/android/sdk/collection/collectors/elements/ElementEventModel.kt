/*
 * Represents one element event and flattens it into a positional JSON array, so consumers depend
 * on the exact order of entries.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import com.meltatec.android.commonsdk.backend.CollectionItem
import org.json.JSONArray

class ElementEventModel(
    val contextID: Int, val eventID: Long, val timestamp: Long,
    /** Event type  */
    val type: ElementEventType, val hash: Int, val isTrusted: IsTrusted,
    val length: Int, val elementValue: String
) : CollectionItem() {

    /**
     * Entry order differs from constructor order, with isTrusted before hash. Enums are written as
     * ordinals, so reordering their constants changes the output.
     */
    public override fun toJSONArray(): JSONArray {
        val result: JSONArray = JSONArray()
        result.put(contextID)
        result.put(eventID)
        result.put(timestamp)
        result.put(type.ordinal)
        result.put(isTrusted.ordinal)
        result.put(hash)
        result.put(length)
        result.put(elementValue)
        // Every array ends with a constant -1, giving nine entries.
        result.put(-1)
        return result
    }
}
