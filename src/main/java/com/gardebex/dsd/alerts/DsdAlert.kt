/*
 * An alert view made of an icon and a text, whose colors, icon and background come from a Type set
 * in XML or code. Setting type swaps the background and keeps it when it is an AnimationDrawable.
 * showUnfocusedState and showFocusedState put one frame of it in place as a still background, and
 * startFocusAnimation reloads it and runs it with a fade-out. setHyperTextLink appends a clickable
 * link after the text, and deleteHyperLink shows the plain text again.
 */
package com.gardebex.dsd.alerts

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewAlerteBinding

class DsdAlert constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding = DsdViewAlerteBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the current type's background when it is an AnimationDrawable, else null; while it is
     * null the focus methods do nothing.
     */
    private var animationDrawable: AnimationDrawable? = null
    private val spacingMedium: Int by lazy { resources.getDimensionPixelSize(R.dimen.dsd_spacing_medium) }
    /**
     * Exit fade of startFocusAnimation in milliseconds, so each outgoing frame fades over two
     * seconds.
     */
    private val animationDuration = 2000
    /**
     * Frame indices into animationDrawable: frame 1 is the resting look and frame 0 the focused
     * one.
     */
    private val unFocusedFrame = 1
    private var focusedFrame = 0
    private var hyperTextLink:String? =null

    /**
     * Defines the icon.
     */
    val icon: ImageView = binding.alertIcon

    /**
     * Defines the type of the alert.
     * Affects the colors and icon.
     *
     * @see Type.INFORMATION
     * @see Type.CONFIRMATION
     * @see Type.WARNING
     * @see Type.ERROR
     * @see Type.CRITICAL
     */
    var type: Type = Type.INFORMATION
        set(newStyle) {
            // The background is set first so it can be read back; a drawable of another kind
            // leaves animationDrawable null.
            binding.root.setBackgroundResource(newStyle.backgroundDrawable)
            animationDrawable = binding.root.background as? AnimationDrawable
            binding.alertIcon.setImageResource(newStyle.icon)
            binding.alertIcon.imageTintList =
                ColorStateList.valueOf(context.getColor(newStyle.iconColor))
            binding.alertText.setTextColor(context.getColor(newStyle.textColor))
            field = newStyle
            // With an AnimationDrawable, a new type starts in its still, unfocused frame rather
            // than animating.
            showUnfocusedState()
        }

    /**
     * Defines the text
     * If not set, will be set to "".
     */
    var text: CharSequence = ""
        set(newText) {
            // Writes the plain text, which also replaces any link added by setHyperTextLink.
            binding.alertText.text = newText
            field = newText
        }

    /**
     * Defines the icon content description.
     * If not set, will be set to "".
     */
    var iconContentDescription: String = ""
        set(description) {
            binding.alertIcon.contentDescription = description
            field = description
        }

    init {
        binding.root.setPadding(
            spacingMedium,
            spacingMedium,
            spacingMedium,
            spacingMedium
        )
        context.obtainStyledAttributes(attrs, R.styleable.DsdAlert, 0, 0).apply {
            // Maps the XML code to a Type, for example 3 gives ERROR; a missing or unknown code
            // gives INFORMATION. This assignment runs the setter, which is what applies colors and
            // background at construction.
            type = when (getInt(R.styleable.DsdAlert_dsdAlertType, TYPE_INFORMATION)) {
                TYPE_CONFIRMATION -> Type.CONFIRMATION
                TYPE_WARNING -> Type.WARNING
                TYPE_ERROR -> Type.ERROR
                TYPE_CRITICAL -> Type.CRITICAL
                TYPE_INACTIVE -> Type.INACTIVE
                else -> Type.INFORMATION
            }
            text = getText(R.styleable.DsdAlert_android_text) ?: text
            getString(R.styleable.DsdAlert_dsdAlertIconContentDescription)?.let {
                iconContentDescription = it
            }
            // Returns the TypedArray to the system, so it must come after every read.
            recycle()
        }
    }

    /**
     * Shows the text, a space and the link, with only the link clickable; the listener receives
     * this alert. The text property is left unchanged, so deleteHyperLink can restore it.
     */
    @Throws(IllegalArgumentException::class)
    fun setHyperTextLink(hyperTextLink: String, onLinkClickListener: ((DsdAlert) -> Unit)): Unit {
        this.hyperTextLink = hyperTextLink
        // toString drops any styling of the current text.
        val spannableValue = SpannableString(text.toString().plus(' ').plus(hyperTextLink))

        val clickableSpanValue = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClickListener(this@DsdAlert)
            }
            // Draws the link underlined in the type's text color instead of the default link
            // color; the underline color needs API 29.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ds.underlineColor = this@DsdAlert.resources.getColor(this@DsdAlert.type.textColor, context.theme)
                }
                ds.color = this@DsdAlert.resources.getColor(this@DsdAlert.type.textColor, context.theme)
                ds.isFakeBoldText = false
            }
        }

        // lastIndexOf finds the appended copy even when the text contains the same words: text
        // "See terms" with link "terms" gives a span from 10 to 15.
        spannableValue.setSpan(
            clickableSpanValue,
            spannableValue.lastIndexOf(hyperTextLink),
            spannableValue.lastIndexOf(hyperTextLink).plus(hyperTextLink.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the tap highlight.
        binding.alertText.apply {
            isClickable = true
            highlightColor = Color.TRANSPARENT
            setLinksClickable(true)
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.alertText.setText(spannableValue)
    }

    /**
     * Puts the plain text back; the click settings from setHyperTextLink remain in place.
     */
    fun deleteHyperLink(){
        binding.alertText.text= text
    }

    /**
     * Shows a single frame as a still background, while animationDrawable keeps the whole
     * drawable.
     */
    fun showUnfocusedState() {
        animationDrawable?.let {
            binding.root.background = it.getFrame(unFocusedFrame)
        }
    }

    fun showFocusedState() {
        animationDrawable?.let {
            binding.root.background = it.getFrame(focusedFrame)
        }
    }

    /**
     * The background is reloaded because the show methods replaced it with one frame. The fresh
     * drawable is then started with an instant fade-in and the two-second fade-out.
     */
    fun startFocusAnimation() {
        showFocusedState()
        binding.root.setBackgroundResource(type.backgroundDrawable)
        animationDrawable = binding.root.background as? AnimationDrawable
        animationDrawable?.apply {
            setExitFadeDuration(animationDuration)
            setEnterFadeDuration(0)
            start()
        }
    }

    /**
     * Defines the type of the alert.
     * Affects the colors and icon.
     *
     * @property icon The icon for the alert.
     * @property textColor The text color for the alert.
     * @property iconColor The icon color for the alert.
     * @property backgroundDrawable The background drawable for the alert.
     *
     * @constructor Set the main properties of the alert.
     */
    enum class Type(
        @DrawableRes val icon: Int,
        @ColorRes val textColor: Int,
        @ColorRes val iconColor: Int,
        @DrawableRes val backgroundDrawable: Int
    ) {
        INFORMATION(
            icon = R.drawable.dsd_ic_alertes_rempli_information,
            textColor = R.color.dsd_font_information,
            iconColor = R.color.dsd_icon_information,
            backgroundDrawable = R.drawable.dsd_alert_information_background_animation
        ),
        CONFIRMATION(
            icon = R.drawable.dsd_ic_alertes_rempli_confirmation,
            textColor = R.color.dsd_font_confirmation,
            iconColor = R.color.dsd_icon_confirmation,
            backgroundDrawable = R.drawable.dsd_alert_confirmation_background_animation
        ),
        WARNING(
            icon = R.drawable.dsd_ic_alertes_rempli_attention,
            textColor = R.color.dsd_font_warning,
            iconColor = R.color.dsd_icon_warning,
            backgroundDrawable = R.drawable.dsd_alert_warning_background_animation
        ),
        ERROR(
            icon = R.drawable.dsd_ic_alertes_rempli_avertissement,
            textColor = R.color.dsd_font_error,
            iconColor = R.color.dsd_icon_error,
            backgroundDrawable = R.drawable.dsd_alert_error_background_animation
        ),
        CRITICAL(
            icon = R.drawable.dsd_ic_alertes_rempli_erreur,
            textColor = R.color.dsd_white,
            iconColor = R.color.dsd_white,
            backgroundDrawable = R.drawable.dsd_alert_critical_background
        ),
        INACTIVE(
            icon = R.drawable.dsd_ic_alertes_rempli_non_disponible,
            textColor = R.color.dsd_font_inactive,
            iconColor = R.color.dsd_icon_inactive,
            backgroundDrawable = R.drawable.dsd_alert_inactive_background_animation
        )
    }

    private companion object {

        /**
         * These codes are compared with dsdAlertType in init; INFORMATION is also the default when
         * the attribute is absent.
         */
        private const val TYPE_INFORMATION = 0
        private const val TYPE_CONFIRMATION = 1
        private const val TYPE_WARNING = 2
        private const val TYPE_ERROR = 3
        private const val TYPE_CRITICAL = 4
        private const val TYPE_INACTIVE = 5
    }
}
