/*
 * Maps list positions to userResponseId keys and back through the adapter, giving the selection
 * tracker stable string keys.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import androidx.recyclerview.selection.ItemKeyProvider

class UserAdviceItemsKeyProvider(
    private val adapter: UserAdviceChoiceAdapter
) : ItemKeyProvider<String>(ItemKeyProvider.SCOPE_MAPPED) {
    override fun getKey(position: Int): String = adapter.getUserAdviceItem(position).userResponseId
    /**
     * Gives -1 for a key no choice has.
     */
    override fun getPosition(key: String): Int = adapter.getUserAdvicePosition(key)
}
