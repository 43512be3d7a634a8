/*
 * Walks a fragment's view tree and attaches one watcher to each text field it finds. After each
 * change, the watcher queues an INPUT event under the elementsEvents name with the context id, a
 * per-service event id, the time, the field id, whether the field had focus and the text length.
 * Fields already seen are remembered weakly, so processing a fragment again adds no second
 * watcher.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.meltatec.android.commonsdk.collection.DataQueueService
import com.meltatec.android.commonsdk.core.Utils
import com.meltatec.android.commonsdk.core.context.IContextIDCache
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Watches the text fields of the fragments reported to the library and queues an input event
 * (length only, never the text) for each change.
 */
class ElementsService(
    private val contextIDCache: IContextIDCache,
    private val utils: Utils,
    private val dataQueueService: DataQueueService
) {
    /**
     * Weak keys let fields of discarded views be garbage-collected; a key present in the map means
     * that field already has its watcher.
     */
    private val watched = WeakHashMap<EditText, Boolean>()
    private val eventIDs = AtomicLong()

    fun processFragment(fragment: Fragment) {
        // A fragment that has no view yet is skipped.
        fragment.view?.let(::processView)
    }

    private fun processView(view: View) {
        // Depth-first: put returns null only the first time a field is added, so each field gets
        // one watcher even if it is processed again.
        when (view) {
            is EditText -> if (watched.put(view, true) == null) view.addTextChangedListener(InputWatcher(view))
            is ViewGroup -> for (i in 0 until view.childCount) processView(view.getChildAt(i))
        }
    }

    private inner class InputWatcher(private val element: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A change made while the field lacks focus, such as text set by code, is marked
            // UNTRUSTED.
            val trusted = if (element.hasFocus()) IsTrusted.TRUSTED else IsTrusted.UNTRUSTED
            // Event ids count from 1 across all watched fields of this service, and the length is
            // 3 for "abc" and 0 when the text is null.
            dataQueueService.addItem(FRIENDLY_NAME, ElementEventModel(contextIDCache.get(), eventIDs.incrementAndGet(),
                utils.currentTimeMillis(), ElementEventType.INPUT, element.id, trusted, s?.length ?: 0, ""))
        }
    }

    private companion object {
        /**
         * The collector name these events are queued under in DataQueueService.
         */
        const val FRIENDLY_NAME = "elementsEvents"
    }
}
