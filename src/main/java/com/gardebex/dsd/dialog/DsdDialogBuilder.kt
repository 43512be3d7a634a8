/*
 * Builds Material alert dialogs whose theme and icon follow an optional Type, then adjusts their
 * layout when shown. When no Type is given, both setTitle overloads replace the standard title
 * with an inflated custom title view; with a Type, the standard title is kept. show() reads the
 * tablet, landscape and accessibility flags before showing, then hides the content scroll
 * indicators, arranges the buttons stacked or side by side, and sizes the button panel after the
 * first layout pass.
 */
package com.gardebex.dsd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.gardebex.dsd.R
import com.gardebex.dsd.tools.accessibility.AccessibilityUtil
import com.gardebex.dsd.tools.device.DeviceUtil
import com.gardebex.dsd.tools.extensions.addConstraint
import com.gardebex.dsd.tools.extensions.clearConstraint
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Dialogs Building utility that brings responsive dialog layout.
 *
 * This will render dialogs regarding to the current "responsive layout rules" in the system.
 */
class DsdDialogBuilder : MaterialAlertDialogBuilder {

    /**
     * Stays null when the one-argument constructor is used; setTitle checks it to choose the
     * custom title layout.
     */
    private var type: Type? = null

    companion object {
        private const val verticalOrientationMinChar = 10
    }

    enum class Type {
        WARNING,
        INACTIVE,
        ALERT
    }

    constructor(context: Context) : super(context, R.style.Dsd_Dialog)
    /**
     * The theme and the icon are both picked from the same Type, so adding a Type value means
     * adding a branch to both when expressions.
     */
    constructor(context: Context, type: Type) : super(
        context,
        when (type) {
            Type.WARNING -> R.style.Dsd_Dialog_Warning
            Type.INACTIVE -> R.style.Dsd_Dialog_Inactive
            Type.ALERT -> R.style.Dsd_Dialog_Alert
        }
    ) {
        this.type = type
        setIcon(
            when (type) {
                Type.WARNING -> R.drawable.dsd_ic_alertes_contour_attention
                Type.INACTIVE -> R.drawable.dsd_ic_alertes_contour_non_disponible
                Type.ALERT -> R.drawable.dsd_ic_alertes_contour_avertissement
            }
        )
    }

    /**
     * With a Type, super.setTitle returns the non-null builder, so the elvis branch is skipped;
     * without one, the null sends control into let, which inflates the custom title and returns
     * setCustomTitle's builder.
     */
    @SuppressLint("InflateParams")
    override fun setTitle(@StringRes titleId: Int) =
        if (type != null) {
            super.setTitle(titleId)
        } else {
            null
        } ?: let {
            // Inflated with no parent, since setCustomTitle attaches the view itself; this is why
            // the InflateParams lint warning is suppressed.
            val titleView = View.inflate(context, R.layout.dsd_view_dialog_title, null)
            val titleText = titleView.findViewById<TextView>(R.id.dialog_title)
            titleText.text = titleView.context.getText(titleId)
            setCustomTitle(titleView)
        }

    @SuppressLint("InflateParams")
    override fun setTitle(title: CharSequence?): MaterialAlertDialogBuilder {
        return if (type != null) {
            super.setTitle(title)
        } else {
            null
        } ?: let {
            val titleView = View.inflate(context, R.layout.dsd_view_dialog_title, null)
            val titleText = titleView.findViewById<TextView>(R.id.dialog_title)
            titleText.text = title
            setCustomTitle(titleView)
        }
    }

    /**
     * AlertDialog.Builder.show() builds its dialog through create(), so dialogs from show() also
     * ignore touches outside.
     */
    override fun create(): AlertDialog {
        return super.create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun show(): AlertDialog {
        // These flags are read before super.show() and decide the button arrangement below.
        val isTablet = context.resources.getBoolean(R.bool.dsdIsTablet)
        val isSysLandscape: Boolean = DeviceUtil.isDeviceLandscape(context)
        val isAccessibleLayout = AccessibilityUtil.showAccessibleLayout(context.resources)
        return super.show().apply {

            // Manage the scroll indicator
            removeScrollIndicator(this)
            this.show()

            // Manage the button position if needed
            if (isAccessibleLayout) {
                setButtonStacked(this)
            } else {
                if (!isTablet && !isSysLandscape) {
                    setButtonStacked(this)
                } else if (!isTablet && isSysLandscape) {
                    setButtonSideBySide(this)
                } else if (isTablet && !isSysLandscape) {
                    setButtonSideBySide(this)
                } else if (isTablet && isSysLandscape) {
                    setButtonSideBySide(this)
                }
            }
            // Runs for every layout branch, after the buttons have been arranged.
            setButtonSectionHeight(this)
        }
    }

    /**
     * The listener is one-shot: after the first layout it copies the dialogRoot height into the
     * button panel's minimum height and removes itself. If dialogRoot is not found, the minimum
     * height is left unchanged.
     */
    private fun setButtonSectionHeight(dialog: AlertDialog?) {
        val buttonSection = dialog?.findViewById<ScrollView>(R.id.buttonPanel)
        buttonSection?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val heightDialogLayout = dialog?.findViewById<ConstraintLayout>(R.id.dialogRoot)?.height
                heightDialogLayout?.let { height ->
                    buttonSection.minimumHeight = height
                }
                buttonSection.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Turns off overscroll and scroll indicators on the content scroll view, skipping silently if
     * either view is absent.
     */
    private fun removeScrollIndicator(dialog: AlertDialog) {
        val scrollIndicatorTop = dialog.findViewById<View>(R.id.contentPanel)
        scrollIndicatorTop?.let {
            val indicatorScrollView = it.findViewById<View>(R.id.scrollView)
            indicatorScrollView?.let { scrollView ->
                scrollView.overScrollMode = View.OVER_SCROLL_NEVER
                scrollView.scrollIndicators = 0
            }
        }
    }

    /**
     * Only sets the window size; the buttons keep the constraints from the dialog layout.
     */
    private fun setButtonSideBySide(dialog: AlertDialog) {
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Change the buttons from side by side to display one below the other.
     */
    private fun setButtonStacked(dialog: AlertDialog) {
        // The window gets the same full-width, wrap-height size as in the side-by-side case.
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Each button becomes full width while keeping its current height.
        positiveButton.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            positiveButton.layoutParams.height
        )
        negativeButton.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            negativeButton.layoutParams.height
        )

        // Moves the negative button under the positive one by dropping its top and end constraints
        // and pinning its top to the positive button's bottom; nothing changes if dialogRoot is
        // missing.
        dialog.findViewById<ConstraintLayout>(R.id.dialogRoot)?.also {
            // Remove the top and end constraints of the negative button
            it.clearConstraint(negativeButton, ConstraintSet.TOP)
            it.clearConstraint(negativeButton, ConstraintSet.END)
            // Set the negative button bellow positive button
            it.addConstraint(negativeButton, positiveButton, ConstraintSet.TOP, ConstraintSet.BOTTOM)
        }
    }
}
