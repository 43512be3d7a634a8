package com.gardebex.mobile.ui.util.extensions

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * False maps to GONE, not INVISIBLE.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setViewVisibility(isVisible: Boolean) = setVisibility(isVisible)

/**
 * Sets the text and shows the view, or hides it when the text is null or empty.
 */
fun TextView.setTextOrHideView(value: CharSequence?) {
    if (value.isNullOrEmpty()) {
        gone()
    } else {
        text = value
        visible()
    }
}

/**
 * Margins in pixels; views whose layout params carry no margins are left unchanged.
 */
fun View.setMargin(left: Int, right: Int, top: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) {
    setPadding(left, top, right, bottom)
}

private const val SAFE_CLICK_INTERVAL_MS = 1000L

/**
 * Clicks coming within a second of the last handled one are ignored, so a double tap runs the
 * action once.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}

fun View.showKeyboard() {
    if (requestFocus()) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard() {
    (activity?.currentFocus ?: view)?.hideKeyboard()
}

fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }

fun ViewGroup.forEachChild(action: (index: Int, view: View) -> Unit) {
    for (index in 0 until childCount) {
        action(index, getChildAt(index))
    }
}

/**
 * Disables every child of the group and dims it with the given alpha.
 */
fun ViewGroup.disableChildViews(alpha: Float) {
    forEachChild { _, child ->
        child.isEnabled = false
        child.alpha = alpha
    }
}

/**
 * Marks the view as a heading that screen readers can move focus to.
 */
fun View.focusableForAccessibilityHeading() {
    isFocusable = true
    headingForAccessibility()
}

fun Fragment.focusableForAccessibilityHeading(view: View) = view.focusableForAccessibilityHeading()

fun View.headingForAccessibility() {
    ViewCompat.setAccessibilityHeading(this, true)
}

/**
 * The fragment manager of the activity behind this context, or null when there is none.
 */
val Context.fragmentManager: FragmentManager?
    get() = getFragmentManager()

/**
 * The view's bounds in screen coordinates.
 */
val View.viewScreenLocation: Rect
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + width, location[1] + height)
    }

/**
 * Runs the block once, on the first layout pass that gives the view a size.
 */
inline fun <T : View> T.waitForLayout(crossinline block: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
