/*
 * A text button with an optional left icon, drawn over a background inside its own layout, and an
 * optional right icon. Each appearance property has a setter that checks the resource id and
 * pushes it straight to the bound views. Init reads the XML attributes and passes each one through
 * its setter, then hides the left layout if neither left part was set. All touches are intercepted
 * by this view and drive its pressed state through a touch listener. Pressed and enabled states
 * are shown only through view alpha.
 */
package com.gardebex.dsd.buttons.tertiary.v2

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdTertiatyButtonBinding
import com.gardebex.dsd.tools.extensions.isColorResource
import com.gardebex.dsd.tools.extensions.isDrawableResource

open class DsdTertiaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DsdTertiatyButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private val tertiaryButtonLeftIconLayout = binding.tertiaryButtonLeftIconLayout
    private val tertiaryButtonTv = binding.tertiaryButtonTextView
    private val tertiaryButtonLeftIconBackgroundIV = binding.tertiaryButtonLeftIconBackground
    private val tertiaryButtonLeftIconIV = binding.tertiaryButtonLeftIcon
    private val tertiaryButtonRightIconIV = binding.tertiaryButtonRightIcon
    /**
     * These strings serve as require messages, and require builds its message only on failure, so
     * they load only when a bad resource id is passed.
     */
    private val drawableError by lazy { resources.getString(R.string.dsd_resource_is_not_a_drawable) }
    private val colorError by lazy { resources.getString(R.string.dsd_resource_is_not_a_color) }
    /**
     * Start padding for the text, applied only when a left icon background is set.
     */
    private val spacingSmall by lazy { resources.getDimensionPixelSize(R.dimen.dsd_spacing_small) }

    var text: CharSequence = ""
        set(value) {
            tertiaryButtonTv.text = value
            field = value
        }

    /**
     * Zero is ignored and the previous colour stays. Because 0 as a ColorInt is fully transparent,
     * transparent text can't be set here: setting 0 after red leaves the text red.
     */
    @ColorInt
    var textColor: Int = 0
        set(@ColorInt value) {
            if (value != 0) {
                tertiaryButtonTv.setTextColor(value)
                field = value
            }
        }

    /**
     * A non-zero id that is not a drawable throws IllegalArgumentException. Zero hides only the
     * background image. It leaves the stored value, the left layout's visibility and the text
     * padding as they were.
     */
    @DrawableRes
    var leftIconBackground: Int = 0
        set(@DrawableRes value) {
            if (value != 0) {
                require(value.isDrawableResource(context)) { drawableError }
                tertiaryButtonLeftIconBackgroundIV.setImageResource(value)
                tertiaryButtonLeftIconBackgroundIV.visibility = View.VISIBLE
                tertiaryButtonLeftIconLayout.visibility = View.VISIBLE
                tertiaryButtonTv.setPadding(spacingSmall, 0, 0, 0)
                field = value
            } else {
                tertiaryButtonLeftIconBackgroundIV.visibility = View.GONE
            }
        }

    /**
     * SRC_IN replaces the image's colours with the tint and keeps its alpha. Zero changes nothing,
     * so an earlier tint stays applied.
     */
    @ColorRes
    var leftIconBackgroundTint: Int = 0
        set(@ColorRes value) {
            if (value != 0) {
                require(value.isColorResource(context)) { colorError }
                tertiaryButtonLeftIconBackgroundIV.setColorFilter(
                    ContextCompat.getColor(context, value),
                    PorterDuff.Mode.SRC_IN
                )
                field = value
            }
        }

    /**
     * Same checks as the background, but it adds no text padding; zero hides only the icon image.
     */
    @DrawableRes
    var leftIcon: Int = 0
        set(@DrawableRes value) {
            if (value != 0) {
                require(value.isDrawableResource(context)) { drawableError }
                tertiaryButtonLeftIconIV.setImageResource(value)
                tertiaryButtonLeftIconIV.visibility = View.VISIBLE
                tertiaryButtonLeftIconLayout.visibility = View.VISIBLE
                field = value
            } else {
                tertiaryButtonLeftIconIV.visibility = View.GONE
            }
        }

    /**
     * The right icon has no wrapping layout, so zero hides just this image.
     */
    @DrawableRes
    var rightIcon: Int = 0
        set(@DrawableRes value) {
            if (value != 0) {
                require(value.isDrawableResource(context)) { drawableError }
                tertiaryButtonRightIconIV.setImageResource(value)
                tertiaryButtonRightIconIV.visibility = View.VISIBLE
                field = value
            } else {
                tertiaryButtonRightIconIV.visibility = View.GONE
            }
        }

    /**
     * Zero keeps any earlier tint on the left icon.
     */
    @ColorRes
    var leftIconTint: Int = 0
        set(@ColorRes value) {
            if (value != 0) {
                require(value.isColorResource(context)) { colorError }
                tertiaryButtonLeftIconIV.setColorFilter(
                    ContextCompat.getColor(context, value), PorterDuff.Mode.SRC_IN
                )
                field = value
            }
        }

    /**
     * Zero keeps any earlier tint on the right icon.
     */
    @ColorRes
    var rightIconTint: Int = 0
        set(@ColorRes value) {
            if (value != 0) {
                require(value.isColorResource(context)) { colorError }
                tertiaryButtonRightIconIV.setColorFilter(
                    ContextCompat.getColor(context, value), PorterDuff.Mode.SRC_IN
                )
                field = value
            }
        }

    /**
     * Missing attributes come back as 0, so their setters hide the matching image or do nothing.
     * Setting isEnabled goes through the overridden setEnabled, so a disabled button starts
     * dimmed.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DsdTertiaryButton, 0, 0
        )
        text =
            typedArray.getString(R.styleable.DsdTertiaryButton_dsdTertiaryButtonText) ?: text
        textColor =
            typedArray.getColor(R.styleable.DsdTertiaryButton_dsdTertiaryButtonTextColor, 0)
        leftIconBackground = typedArray.getResourceId(
            R.styleable.DsdTertiaryButton_dsdTertiaryButtonLeftIconBackground, 0
        )
        leftIconBackgroundTint = typedArray.getResourceId(
            R.styleable.DsdTertiaryButton_dsdTertiaryButtonLeftIconBackgroundTint, 0
        )
        leftIcon = typedArray.getResourceId(R.styleable.DsdTertiaryButton_dsdTertiaryButtonLeftIcon, 0)
        leftIconTint = typedArray.getResourceId(R.styleable.DsdTertiaryButton_dsdTertiaryButtonLeftIconTint, 0)
        rightIcon = typedArray.getResourceId(R.styleable.DsdTertiaryButton_dsdTertiaryButtonRightIcon, 0)
        rightIconTint = typedArray.getResourceId(R.styleable.DsdTertiaryButton_dsdTertiaryButtonRightIconTint, 0)
        isEnabled = typedArray.getBoolean(R.styleable.DsdTertiaryButton_android_enabled, true)
        onTouchListener()
        // The icon setters make the layout visible on their own. It is hidden here only when both
        // left parts are absent, which the setters with 0 never do.
        if (leftIcon == 0 && leftIconBackground == 0) tertiaryButtonLeftIconLayout.visibility = View.GONE
        // Removes the small start padding when there is no left background, so the text sits
        // flush.
        if (leftIconBackground == 0) tertiaryButtonTv.setPadding(0, 0, 0, 0)
        // The typed array must be recycled after the last read.
        typedArray.recycle()
    }

    /**
     * ACTION_DOWN returns true so the rest of the gesture arrives here. UP and CANCEL both clear
     * the press, only UP calls performClick, then both return false so onTouchEvent still runs.
     */
    private fun onTouchListener() {
        val tertiaryButton = this
        // Any other action, such as MOVE, returns true and is consumed here, so onTouchEvent never
        // sees it.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tertiaryButton.isPressed = true
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    tertiaryButton.isPressed = false
                    if (event.action == MotionEvent.ACTION_UP) v.performClick()
                    false
                }

                else -> true
            }
        }
    }

    /**
     * Dims, at 0.4, with the left icon at 0.7. Re-enabling restores full alpha.
     */
    override fun setEnabled(enabled: Boolean) {
        // Calls super first, so isEnabled already holds the new value when setPressed later reads
        // it.
        super.setEnabled(enabled)
        if (!enabled) {
            tertiaryButtonTv.alpha = 0.4f
            tertiaryButtonRightIconIV.alpha = 0.4f
            tertiaryButtonLeftIconIV.alpha = 0.7f
            tertiaryButtonLeftIconBackgroundIV.alpha = 0.4f
        } else {
            tertiaryButtonTv.alpha = 1f
            tertiaryButtonRightIconIV.alpha = 1f
            tertiaryButtonLeftIconIV.alpha = 1f
            tertiaryButtonLeftIconBackgroundIV.alpha = 1f
        }
    }

    /**
     * Changes alpha only while enabled, so a disabled button keeps its 0.4 and 0.7 dimming.
     * Pressing gives 0.6, or 0.8 for the left icon, and releasing restores 1. Super runs in every
     * case, so the pressed state is still recorded.
     */
    override fun setPressed(pressed: Boolean) {
        if (isEnabled) {
            if (pressed) {
                tertiaryButtonTv.alpha = 0.6f
                tertiaryButtonRightIconIV.alpha = 0.6f
                tertiaryButtonLeftIconIV.alpha = 0.8f
                tertiaryButtonLeftIconBackgroundIV.alpha = 0.6f
            } else {
                tertiaryButtonTv.alpha = 1f
                tertiaryButtonRightIconIV.alpha = 1f
                tertiaryButtonLeftIconIV.alpha = 1f
                tertiaryButtonLeftIconBackgroundIV.alpha = 1f
            }
        }
        super.setPressed(pressed)
    }

    // Keeps all touch events on this view instead of its children
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

}
