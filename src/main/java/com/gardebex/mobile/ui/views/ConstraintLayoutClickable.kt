/*
 * Makes a ConstraintLayout present itself to accessibility services as a clickable button.
 */
package com.gardebex.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutClickable(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Adds the click action so accessibility services offer activation; when info is null the
        // call is skipped.
        info?.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
    }

    // Announce the layout as a button so accessibility services treat it as clickable.
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }
}
