package com.gardebex.mobile.ui.detailscompte

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ActivityBaseEopAccountDetailsBinding
import com.gardebex.mobile.databinding.EopBaseLayoutBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.detailscompte.secondaryInfo.EopAccountDetailsSecondaryInfoFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs

/**
 * Delegate that handles accessibility keyboard navigation for EOP Account detail screen.
 *
 * `onNavigateForward()` is meant to be invoked each time a forward-navigation key event is dispatched.
 * It is responsible for managing which view(s) should/can have keyboard focus.
 *
 * Forward-navigation behaviors managed:
 *      - Forward from a focused [CheckableImageButton]
 *      - Forward from the secondary info tab
 *
 * Other specific/indirect behaviors:
 *      - Shift focus when a tab item is selected
 *      - Toggle focus-in-touch-mode on the header info view based on the app bar offset
 */
class EopAccountKeyboardNavigationDelegate {

    private var baseLayoutBinding: EopBaseLayoutBinding? = null
    private var currentVisibleFragment: Fragment? = null

    /**
     * Controls whether the header info view can be focused in touch mode based on whether
     * the top-navigation bar (AppBarLayout) is fully collapsed or not.
     */
    private val appbarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        this.baseLayoutBinding?.also { baseLayoutBinding ->
            val totalScroll = appBarLayout.totalScrollRange
            // With a scroll range of 300, offset -300 gives 0 (fully collapsed) and offset -120
            // gives -180, so only full collapse yields zero.
            val scrollChange = abs(offset) - totalScroll

            // Header info is not focusable in touch mode once the app bar is fully collapsed
            setHeaderInfoFocusableInTouchMode(
                baseLayoutBinding,
                focusable = scrollChange != 0)
        }
    }

    /**
     * Consume forward navigation events to set the appropriate focus states.
     */
    fun onNavigateForward(binding: ActivityBaseEopAccountDetailsBinding) {
        // The search runs depth-first from the root, so the first focused view in child order
        // wins; it is null when nothing has focus.
        val currentFocus = binding.root.findFocusedView()

        // Any other focused view is left alone here and keeps the default traversal.
        when (currentFocus) {
            is CheckableImageButton -> {
                // Collapse appbar and move focus to the accessible container
                binding.includedBaseLayout.appBarLayout.setExpanded(false)
                binding.includedBaseLayout.eopDetailsAccessibleContainerView.requestFocus()
            }

            is TabLayout.TabView -> {
                // Collapse appbar only if the focused tab is the secondary info tab.
                if (currentFocus.tab?.text == binding.root.context.getString(EopAccountDetailsSecondaryInfoFragment.title)) {
                    // The tab is matched by its displayed text, so this only fires while the tab
                    // text equals that title string.
                    binding.includedBaseLayout.appBarLayout.setExpanded(false)
                    // Nothing gets focus if onPageSelected has not run yet or the fragment has no
                    // view, though the app bar still collapses.
                    currentVisibleFragment?.view?.requestFocus()
                }
            }
        }
    }

    fun subscribeAppbarOffsetChanged(baseLayoutBinding: EopBaseLayoutBinding) {
        // The binding is stored before the listener is added, since the listener ignores offsets
        // while no binding is set. Only the latest binding is detached in onActivityDestroyed.
        this.baseLayoutBinding = baseLayoutBinding
        baseLayoutBinding.appBarLayout.addOnOffsetChangedListener(appbarOffsetChangedListener)
    }

    /**
     * Handles focus adjustments when the selected tab changes.
     * Ensures the visible fragment's view is focusable and prepared for keyboard navigation.
     */
    fun onPageSelected(
        selectedPosition: Int,
        fragments: Set<SMDBaseFragment>
    ) {
        // Indices follow the Set's iteration order, so it must iterate in tab order. An
        // out-of-range position blocks every page and keeps the previous visible fragment.
        fragments.forEachIndexed { index, fragment ->
            val container = fragment.view as? ViewGroup?
            if (index == selectedPosition) {
                // Store a reference to the currently visible fragment.
                currentVisibleFragment = fragment

                // Enable proper fragment #Views traversal
                container?.apply {
                    isFocusableInTouchMode = true
                    // The container takes focus ahead of its children, so a requestFocus on it
                    // lands on the container itself.
                    descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                }
            } else {
                // Disable #View shifting-focus behavior.
                // Fragments unrelated to the selected tab must not be able to hold focus.
                container?.apply {
                    isFocusableInTouchMode = false
                    // Blocking descendants keeps keyboard traversal out of pages that are not
                    // shown.
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
            }
        }
    }

    /**
     * Unsubscribes from app bar offset changes and clears references when the hosting activity is destroyed.
     */
    fun onActivityDestroyed() {
        baseLayoutBinding?.also {
            it.appBarLayout?.removeOnOffsetChangedListener(appbarOffsetChangedListener)
        }

        // Clear references
        baseLayoutBinding = null
        currentVisibleFragment = null
    }

    /**
     * Enables or disables focus-in-touch-mode on the header info #View based on [focusable].
     */
    private fun setHeaderInfoFocusableInTouchMode(
        baseLayoutBinding: EopBaseLayoutBinding,
        focusable: Boolean
    ) {
        baseLayoutBinding.root
            .findViewById<View>(R.id.rootLayout)
            ?.apply {
                // The listener fires on every offset change, so writing only on a real change
                // avoids calling the setter every frame.
                if (isFocusableInTouchMode != focusable) {
                    isFocusableInTouchMode = focusable
                }
            }
    }

    /**
     * Returns the first focused view found depth-first; a null receiver yields null.
     */
    private fun View?.findFocusedView(): View? {
        this ?: return null

        if (isFocused) return this

        if (this is ViewGroup) {
            for (i in 0..< childCount) {
                getChildAt(i).findFocusedView()?.let { return it }
            }
        }

        return null
    }
}
