/*
 * Keeps an AutoCompleteTextView, used as a drop-down, in step with a ViewPager2. Labels for the
 * pages come from onConfigureSpinnerItem; picking an entry moves the pager, and changing page
 * updates the shown text. attach needs the pager to already have an adapter. It builds the label
 * array, registers a page callback and a click listener, and, when autoRefresh is set, registers
 * an adapter observer that rebuilds on data changes. detach removes these registrations and clears
 * the adapter, so attach can run again. The items array is shared by the refresh method and the
 * page callback.
 */
package com.gardebex.mobile.ui.detailscarte

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference

class DropDownMediator(
    private val autoCompleteTextView: AutoCompleteTextView,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    @LayoutRes private val adapterItemRes: Int = android.R.layout.simple_spinner_dropdown_item,
    private val onConfigureSpinnerItem: (position: Int) -> String,
) {

    private var isAttached: Boolean = false
    private var onPageChangeCallback: AutoCompleteTextViewOnPageChangeCallback? = null
    private var pagerAdapterObserver: RecyclerView.AdapterDataObserver? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Assigned only while an adapter is held, so reading it before attach throws.
     */
    private lateinit var items: Array<String>

    fun attach() {
        // A second attach would register a second set of callbacks and listeners.
        check(!isAttached) { "TabLayoutMediator is already attached" }

        adapter = viewPager.adapter
        checkNotNull(adapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }

        isAttached = true

        // Labels must exist before the page callback is registered, since onPageSelected indexes
        // into items.
        populateAutoCompleteTextList()

        // Add our custom OnPageChangeCallback to the ViewPager
        onPageChangeCallback = AutoCompleteTextViewOnPageChangeCallback(autoCompleteTextView)
            .also { viewPager.registerOnPageChangeCallback(it) }

        // A clicked position is used directly as a page index, because the entries are built in
        // page order.
        autoCompleteTextView.setOnItemClickListener(ViewPagerOnSpinnerSelectedListener(viewPager))

        if (autoRefresh) {
            // Now we'll add a adapter observer
            pagerAdapterObserver = PagerAdapterObserver().also {
                adapter?.registerAdapterDataObserver(it)
            }
        }

        // Initial sync so the field shows the label of the page already selected.
        populateAutoCompleteTextViewFromPagerAdapter()
    }

    fun detach() {
        if (autoRefresh) {
            val adapter = adapter
            val observer = pagerAdapterObserver

            if (adapter != null && observer != null) {
                adapter.unregisterAdapterDataObserver(observer)
                pagerAdapterObserver = null
            }
        }

        autoCompleteTextView.onItemSelectedListener = null
        autoCompleteTextView.onItemClickListener = null
        onPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null

        // With the adapter cleared, later refresh calls do nothing until attach runs again.
        adapter = null
        isAttached = false
    }

    fun populateAutoCompleteTextViewFromPagerAdapter() {
        // Rebuild the drop-down entries and sync the shown text with the current page
        if (adapter != null) {
            populateAutoCompleteTextList()
            val adapterCount = adapter?.itemCount ?: 0
            if (adapterCount > 0) {
                val context = autoCompleteTextView.context
                autoCompleteTextView.setAdapter(ArrayAdapter(context, adapterItemRes, items))
                val curItem = viewPager.currentItem
                val lastItem = items.size - 1
                // Clamps in case the pager index is past the label list, e.g. currentItem 5 with 3
                // labels gives min(5, 2) = 2.
                val currentIndex = Math.min(curItem, lastItem)
                // Skips setText when the selection already matches. Passing false to setText stops
                // it from filtering or opening the list.
                if (currentIndex != autoCompleteTextView.listSelection) {
                    autoCompleteTextView.listSelection = currentIndex
                    autoCompleteTextView.setText(items[currentIndex], false)
                }
            }
        }
    }

    private fun populateAutoCompleteTextList() {
        // Leaves the previous labels in place when there is no adapter.
        val adapterCount = adapter?.itemCount ?: return
        items = Array(adapterCount) { i ->
            onConfigureSpinnerItem(i)
        }
    }

    /**
     * Every change type triggers a full rebuild; the position and count arguments are ignored.
     */
    private inner class PagerAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateAutoCompleteTextViewFromPagerAdapter()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
            populateAutoCompleteTextViewFromPagerAdapter()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            populateAutoCompleteTextViewFromPagerAdapter()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            populateAutoCompleteTextViewFromPagerAdapter()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            populateAutoCompleteTextViewFromPagerAdapter()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            populateAutoCompleteTextViewFromPagerAdapter()
    }

    private inner class AutoCompleteTextViewOnPageChangeCallback(
        autoCompleteTextView: AutoCompleteTextView,
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Held weakly so the pager's callback list does not keep the view from being collected.
         */
        private val autoCompleteTextViewRef: WeakReference<AutoCompleteTextView> =
            WeakReference(autoCompleteTextView)

        override fun onPageSelected(position: Int) {
            autoCompleteTextViewRef.get()?.run {
                // Rebuilds the labels when the pager has gained pages since they were made.
                if (position >= items.size) populateAutoCompleteTextList()
                // Keeps the list selection equal to the page, which the refresh method compares
                // against.
                listSelection = position
                setText(items[position], false)
            }
        }
    }

    private class ViewPagerOnSpinnerSelectedListener(viewPager: ViewPager2) :
        AdapterView.OnItemClickListener {
        /**
         * Weak for the same reason as the text view reference in the page callback.
         */
        private val viewPagerRef: WeakReference<ViewPager2> = WeakReference(viewPager)

        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The one-argument setCurrentItem scrolls smoothly. The page change then fires
            // onPageSelected, which sets the text again.
            viewPagerRef.get()?.setCurrentItem(position)
        }
    }

}
