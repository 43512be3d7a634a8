/*
 * A frame wrapper that shows a centered indeterminate spinner over a child Button while isLoading
 * is true. init adds the spinner, tints it white and reads isLoading and the tint from XML
 * attributes. The child Button is captured in addView, and every change of isLoading re-applies
 * the button's enabled state and text color through invalidateButtonProperties. onFinishInflate
 * moves the spinner above the inflated children.
 */
package com.gardebex.mobile.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.gardebex.mobile.ui.util.view.dp

class LoadingButtonWrapper : FrameLayout {
    private var button: Button? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Although lazy, it is first created by the addView call in init, before any child is
     * inflated.
     */
    private val progressBar by lazy {
        ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(dp(24f).toInt(), dp(24f).toInt()).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    var isLoading: Boolean = false
        set(value) {
            field = value
            invalidateButtonProperties()
            progressBar.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    private var progressTintList: ColorStateList? = null
        set(value) {
            field = value
            progressBar.indeterminateTintList = value
        }

    private var oldButtonTextColor: ColorStateList? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        setWillNotDraw(false)
        addView(progressBar)
        progressTintList = ContextCompat.getColorStateList(context, R.color.white)
        clipChildren = false
        applyAttributes(context,attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.applyAttributes(attrs, R.styleable.LoadingButtonWrapper) {
            isLoading = it.getBoolean(R.styleable.LoadingButtonWrapper_isLoading, false)
            progressTintList = it.getColorStateList(R.styleable.LoadingButtonWrapper_progressTintList)
        }
    }

    /**
     * The addView overloads route here, so a Button from XML or code is captured; a later Button
     * replaces an earlier one. The current isLoading state, possibly set from XML before the
     * button existed, is applied at once.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child is Button) {
            button = child
            invalidateButtonProperties()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressBar.bringToFront()
        invalidate()
    }

    private fun invalidateButtonProperties() {
        button?.run {
            isEnabled = !isLoading
            // The original colors are saved only once, on the first call with a button, so ending
            // loading restores those colors.
            if (oldButtonTextColor == null) {
                oldButtonTextColor = textColors
            }
            // The text is made transparent rather than cleared, so the button keeps its size while
            // the spinner sits on top.
            setTextColor(if (!isLoading) oldButtonTextColor else ColorStateList.valueOf(Color.TRANSPARENT))
        }
    }
}
