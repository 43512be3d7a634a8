/*
 * Content view of DsdSnackBar: it inflates its binding into this ConstraintLayout and exposes the
 * message text, confirmation icon and root layout that make configures.
 */
package com.gardebex.dsd.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.dsd.databinding.DsdViewSnackbarBinding
import com.google.android.material.snackbar.ContentViewCallback

internal class DsdSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val binding = DsdViewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    val lightboxMessage: TextView
        get() = binding.snackbarMessage

    val lightboxConfirmationIcon: ImageView
        get() = binding.snackbarConfirmationIcon

    val lightboxRootView: LinearLayout
        get() = binding.snackBarLayout

    /**
     * Both callbacks are empty, so the content adds no animation of its own when the bar shows or
     * hides.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
