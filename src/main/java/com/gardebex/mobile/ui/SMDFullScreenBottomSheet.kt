/*
 * Provides an abstract bottom sheet dialog fragment that opens fully expanded and at full height,
 * holding a subclass-made view binding while its view exists. Creating the dialog registers a show
 * listener. Once the dialog is shown, the sheet frame is found, expanded, kept from collapsing and
 * stretched to match its parent. When the view is created, the keyboard handling is chosen by API
 * level.
 */
package com.gardebex.mobile.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.gardebex.mobile.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SMDFullScreenBottomSheet<VB: ViewBinding>: BottomSheetDialogFragment() {

    private var _binding: VB? = null
    val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getTheme returns the same style, so the dialog built by the superclass uses it either
        // way.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onInflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //This is to fix some devices issue where keyboards cannot push the content up
        if (Build.VERSION.SDK_INT >= 30) {
            requireDialog().window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                val bottomIme = insets.getInsets(WindowInsets.Type.ime()).bottom
                val bottomNavigationBar = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                // For example, a keyboard inset of 900 and a navigation bar of 120 give a padding
                // of 780, lifting content above the keyboard. With the keyboard hidden, the inset
                // is 0 and the padding resets to 0.
                val padding = if (bottomIme == 0) 0 else (bottomIme - bottomNavigationBar)
                binding.root.setPadding(0, 0, 0, padding)
                insets
            }
        } else {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Full-screen setup runs each time the dialog is shown rather than once at creation.
            setBottomSheetFullscreen(it)
        }
    }

    fun setupFullScreen(dialog: DialogInterface?) {
        // Returns without change if the dialog is not a BottomSheetDialog or lacks the
        // design_bottom_sheet frame.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(com.gardebex.mobile.R.id.design_bottom_sheet) ?: return
        val behaviour = BottomSheetBehavior.from(bottomSheetView)
        behaviour.skipCollapsed = true
        // Peek height is the whole device screen height in pixels, and skipCollapsed makes a
        // downward drag hide the sheet rather than collapse it.
        behaviour.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        setupFullHeight(bottomSheetView)
    }

    private fun setBottomSheetFullscreen(dialog: Dialog) {
        dialog.setOnShowListener {
            setupFullScreen(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.FullScreenBottomSheetTheme
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet frame as tall as its container instead of wrapping its
        // content.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
