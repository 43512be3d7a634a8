/*
 * A Toolbar that adds its own two child views: a text view centred over the whole bar and a close
 * button at the end edge. setTitle and getTitle are redirected to the centred text view, and the
 * base title is not set through them. setBarAppearance styles the background, title and icon in
 * one call, and a registered listener receives the close-button clicks.
 */
package com.gardebex.dsd.custom

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.gardebex.dsd.R

/**
 * Toolbar with its title centred and a close action at its end.
 */
class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    interface CenteredToolbarListener {
        fun onClickActionClose()
    }

    /**
     * Stays null until setCenteredToolbarListener is called, so close clicks before that do
     * nothing.
     */
    private var centeredToolbarListener: CenteredToolbarListener? = null

    private val titleView = AppCompatTextView(context).apply { gravity = Gravity.CENTER }

    private val closeButton = AppCompatImageButton(context).apply {
        setImageResource(R.drawable.dsd_ic_navigations_contour_fermer)
        contentDescription = context.getString(R.string.dsd_toolbar_close)
        background = null
        // The lambda reads the listener at click time, so a listener set after construction is
        // still used.
        setOnClickListener { centeredToolbarListener?.onClickActionClose() }
    }

    init {
        // The Toolbar.LayoutParams gravity places each view: CENTER centres the title across the
        // full bar, and END pins the close button to the end edge.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    override fun setTitle(title: CharSequence?) {
        // The base constructor can call this before titleView is initialised.
        titleView?.text = title
    }

    override fun getTitle(): CharSequence? = titleView.text

    fun setBarAppearance(@DrawableRes background: Int, @StyleRes titleAppearance: Int, @ColorRes closeIconColor: Int) {
        setBackgroundResource(background)
        TextViewCompat.setTextAppearance(titleView, titleAppearance)
        // SRC_IN gives the icon's opaque pixels the resolved colour and keeps the icon's shape.
        closeButton.setColorFilter(ContextCompat.getColor(context, closeIconColor), PorterDuff.Mode.SRC_IN)
    }

    fun setCenteredToolbarListener(listener: CenteredToolbarListener) {
        centeredToolbarListener = listener
    }
}
