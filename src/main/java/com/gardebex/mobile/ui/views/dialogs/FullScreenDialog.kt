/*
 * Shows the dialog full screen: its style is set in onCreate and its window size in onStart.
 */
package com.gardebex.mobile.ui.views.dialogs

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment that covers the whole screen, without a title bar.
 */
abstract class FullScreenDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; matching the parent in both directions fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
