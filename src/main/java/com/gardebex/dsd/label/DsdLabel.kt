/*
 * Builds a label view, a LinearLayout holding an icon and a text, whose background, text color,
 * text size and icon are driven by properties. The init block reads XML attributes and passes each
 * one through the same property setters that code or data binding use, so every path applies the
 * view the same way. Setters write straight into the inflated binding, and most end by recomputing
 * icon visibility from the stored icon id. A main-thread coroutine scope tied to window attachment
 * drives the repeating icon animation: it is cancelled on detach and recreated on reattach.
 */
package com.gardebex.dsd.label

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewLabelBinding
import com.gardebex.dsd.tools.extensions.AnimationListener
import com.gardebex.dsd.tools.extensions.isDrawableResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Deprecated(
    message = "Won't be available in release 3.0.0, use DsdTag instead"
)
open class DsdLabel constructor(
    context: Context,
    attrs: AttributeSet)
    : LinearLayout(context, attrs) {

    /**
     * Inflated first in init because every setter below touches it, so no property may be assigned
     * before that line runs.
     */
    private val binding: DsdViewLabelBinding

    /**
     * A var because a cancelled scope cannot be restarted; onAttachedToWindow swaps in a fresh one
     * after a detach.
     */
    private var labelScope = CoroutineScope(Dispatchers.Main)
    private val spacingMini by lazy { resources.getDimensionPixelSize(R.dimen.dsd_spacing_mini)
    }
    private val spacingTiny by lazy { resources.getDimensionPixelSize(R.dimen.dsd_spacing_tiny) }
    private val spacingSmall by lazy { resources.getDimensionPixelSize(R.dimen.dsd_spacing_small) }

    @get:DrawableRes
    var icon: Int = ResourcesCompat.ID_NULL
        set(@DrawableRes iconDrawableRes) {
            // Zero (ID_NULL) is treated as no icon: the stored id and the image stay as they were
            // and only visibility is refreshed, so a label that has never had an icon stays GONE.
            if (iconDrawableRes != ResourcesCompat.ID_NULL) {
                // Throws IllegalArgumentException before anything changes when the id does not
                // resolve to a drawable.
                require(iconDrawableRes.isDrawableResource(context)) { "Provided icon resource is not a drawable." }
                with(binding.labelIcon) {
                    setImageResource(iconDrawableRes)
                }
                field = iconDrawableRes
            }
            updateIconVisibility()
        }

    var variant: Variant = Variant.PALE
        set(newStyle) {
            // Background and text color both come from the variant; the icon tint is not touched
            // here and stays whatever setIconColorFromARGB last applied.
            setBackgroundResource(newStyle.background)
            binding.labelText.setTextColor(context.getColor(newStyle.textColor))
            field = newStyle
            updateIconVisibility()
        }

    var size: Size = Size.MEDIUM
        set(newSize) {
            with(binding.labelText) {
                // A text appearance may carry its own color, so the variant's text color is
                // reapplied right after it; this is also why variant must be set before size in
                // init.
                setTextAppearance(newSize.textStyle)
                setTextColor(context.getColor(variant.textColor))
            }
            field = newSize
            updateIconVisibility()
            // The icon's side length follows the size, e.g. SMALL uses dsd_spacing_slight_medium,
            // truncated to whole pixels by toInt.
            when (field) {
                Size.MEDIUM -> setIconParams(resources.getDimension(R.dimen.dsd_spacing_medium).toInt())
                Size.SMALL -> setIconParams(resources.getDimension(R.dimen.dsd_spacing_slight_medium).toInt())
            }
        }

    @get:ColorRes
    var iconColor: Int = variant.textColor
        set(@ColorRes newColor) {
            // Resolves the color resource against the current theme and tints the icon with it.
            setIconColorFromARGB(getARGBFromRes(newColor))
        }

    var text : String = ""
        set(newText) {
            binding.labelText.text = newText
            field = newText
        }

    var animateIcon : Boolean = false
        set(animateIconValue) {
            val labelIcon = binding.labelIcon
            field = animateIconValue
            if (animateIconValue){
                // A new animation and listener are built on every true assignment, which lets
                // onAttachedToWindow restart the loop just by assigning true again.
                val anim = AnimationUtils.loadAnimation(context, R.anim.dsd_ring)
                // Each time the ring animation ends, replay it after a delay
                anim.setAnimationListener(
                    AnimationListener().apply {
                        // The replay is scheduled in labelScope, so cancelling the scope on detach
                        // stops the loop; with DELAY_ICON at 4000 the icon rings, rests four
                        // seconds, then rings again.
                        onAnimationEnd {
                            labelScope.launch {
                                try {
                                    delay(DELAY_ICON)
                                    labelIcon.startAnimation(anim)
                                } catch (possibleError: Exception) {
                                    Log.e("DsdLabel", "Une erreur est survenue lors de l'animation de l'icône du DsdLabel", possibleError)
                                }
                            }
                        }
                    }
                )
                labelIcon.startAnimation(anim)
            }
        }

    var iconContentDescription: String = ""
        set(description) {
            binding.labelIcon.contentDescription = description
            field = description
        }

    init {
        binding = DsdViewLabelBinding.inflate(LayoutInflater.from(context), this)
        // Horizontal padding uses the small spacing and vertical padding the tiny one, both
        // resolved lazily on this first read.
        binding.root.setPadding(spacingSmall, spacingTiny, spacingSmall, spacingTiny)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.DsdLabel, 0, 0)

        // Any unknown or missing value falls back to PALE; e.g. an attribute value of 13 maps to
        // INFORMATION.
        variant =
            when (attributes.getInt(R.styleable.DsdLabel_dsdLabelVariant, STYLE_PALE)) {
                STYLE_BLUE -> Variant.BLUE
                STYLE_GREEN -> Variant.GREEN
                STYLE_WARNING -> Variant.WARNING
                STYLE_RED -> Variant.RED
                STYLE_NOVELTY -> Variant.NOVELTY
                STYLE_GREEN_BRAND -> Variant.GREEN_BRAND
                STYLE_YELLOW -> Variant.YELLOW
                STYLE_DEFAULT -> Variant.DEFAULT
                STYLE_DEFAULT_INFORMATION -> Variant.DEFAULT_INFORMATION
                STYLE_DEFAULT_CONFIRMATION -> Variant.DEFAULT_CONFIRMATION
                STYLE_DEFAULT_WARNING -> Variant.DEFAULT_WARNING
                STYLE_DEFAULT_ERROR -> Variant.DEFAULT_ERROR
                INFORMATION -> Variant.INFORMATION
                CONFIRMATION -> Variant.CONFIRMATION
                WARNING_NEW -> Variant.WARNING_NEW
                ERROR -> Variant.ERROR
                NEW -> Variant.NEW
                ADVICE -> Variant.ADVICE
                RECOMMENDATION -> Variant.RECOMMENDATION
                else -> Variant.PALE
            }

        // Only 1 selects SMALL; every other value, including an absent attribute, gives MEDIUM.
        size =
            when (attributes.getInt(R.styleable.DsdLabel_dsdLabelSize, SIZE_MEDIUM)) {
                SIZE_SMALL -> Size.SMALL
                else -> Size.MEDIUM
            }
        // An absent attribute yields ID_NULL, which the icon setter treats as no icon.
        icon = attributes.getResourceId(R.styleable.DsdLabel_dsdLabelIcon, ResourcesCompat.ID_NULL)
        // The default tint is PALE's text color whatever variant was read above, resolved with the
        // context theme.
        setIconColorFromARGB(
            attributes.getColor(
                R.styleable.DsdLabel_dsdLabelIconColor,
                getARGBFromRes(Variant.PALE.textColor)
            )
        )
        // Keeps the empty default when android:text is absent.
        text = attributes.getString(R.styleable.DsdLabel_android_text) ?: text
        attributes.getString(R.styleable.DsdLabel_dsdLabelIconContentDescription)?.let {
            iconContentDescription = it
        }
        animateIcon = attributes.getBoolean(R.styleable.DsdLabel_dsdAnimateIcon, false)
        // Recycled only after every attribute has been read; the TypedArray must not be used past
        // this point.
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scope is active on first attach, so this only runs after a detach cancelled it;
        // assigning true to animateIcon again restarts the ring loop on the new scope.
        if (!labelScope.isActive) {
            labelScope = CoroutineScope(Dispatchers.Main)
            if (animateIcon) animateIcon = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending delayed replay of the icon animation.
        labelScope.cancel()
    }

    private fun getARGBFromRes(@ColorRes res: Int) = ResourcesCompat.getColor(resources, res, context.theme)

    private fun setIconColorFromARGB(@ColorInt argbColor: Int) {
        with(binding.labelIcon) {
            // SRC_IN keeps the drawable's shape and replaces its color with the given ARGB value.
            setColorFilter(argbColor, PorterDuff.Mode.SRC_IN)
        }
    }

    private fun updateIconVisibility() {
        with(binding.labelIcon) {
            // Depends only on the stored icon id, so calling it after variant or size changes
            // never alters visibility.
            visibility = if (icon == ResourcesCompat.ID_NULL) GONE else VISIBLE
        }
    }

    private fun setIconParams(sizeValue: Int) {
        // Width and height get the same value, so the icon stays square.
        with(binding.labelIcon.layoutParams) {
            width = sizeValue
            height = sizeValue
        }
    }

    /**
     * Each variant pairs a background drawable with a text color resource; iconColor defaults to
     * textColor, so PALE, ADVICE and the others given two arguments have equal text and icon
     * colors.
     */
    enum class Variant(
        val background: Int,
        @ColorRes val textColor: Int,
        @ColorRes val iconColor: Int = textColor
    ) {
        PALE(R.drawable.dsd_label_pale_background, R.color.dsd_graphite_T),
        BLUE(R.drawable.dsd_label_blue_background, R.color.dsd_information_T),
        GREEN(R.drawable.dsd_label_green_background, R.color.dsd_confirmation_T),
        WARNING(R.drawable.dsd_label_warning_background, R.color.dsd_warning_T),
        RED(R.drawable.dsd_label_red_background, R.color.dsd_error_T),
        NOVELTY(R.drawable.dsd_label_novelty_background, R.color.dsd_new_T),
        GREEN_BRAND(R.drawable.dsd_label_green_brand_background, R.color.dsd_primary_T),
        YELLOW(R.drawable.dsd_label_yellow_background, R.color.dsd_yellow_T),
        DEFAULT(R.drawable.dsd_label_default_background, R.color.dsd_font_default, R.color.dsd_icon_default),
        DEFAULT_INFORMATION(
            R.drawable.dsd_label_default_background,
            R.color.dsd_font_default,
            R.color.dsd_icon_tag_information
        ),
        DEFAULT_CONFIRMATION(
            R.drawable.dsd_label_default_background,
            R.color.dsd_font_default,
            R.color.dsd_icon_tag_confirmation
        ),
        DEFAULT_WARNING(
            R.drawable.dsd_label_default_background,
            R.color.dsd_font_default,
            R.color.dsd_icon_tag_warning
        ),
        DEFAULT_ERROR(
            R.drawable.dsd_label_default_background,
            R.color.dsd_font_default,
            R.color.dsd_icon_tag_error
        ),
        INFORMATION(
            R.drawable.dsd_tag_information_background,
            R.color.dsd_font_information,
            R.color.dsd_icon_information
        ),
        CONFIRMATION(
            R.drawable.dsd_tag_confirmation_background,
            R.color.dsd_font_confirmation,
            R.color.dsd_icon_confirmation
        ),
        WARNING_NEW(
            R.drawable.dsd_tag_warning_background_new,
            R.color.dsd_font_warning,
            R.color.dsd_icon_warning
        ),
        ERROR(R.drawable.dsd_tag_error_background, R.color.dsd_font_error, R.color.dsd_icon_error),
        NEW(R.drawable.dsd_tag_new_background, R.color.dsd_font_new, R.color.dsd_icon_new),
        ADVICE(R.drawable.dsd_tag_green_advice_background, R.color.dsd_font_advice),
        RECOMMENDATION(R.drawable.dsd_tag_recommendation_background, R.color.dsd_font_recommendation)
    }

    /**
     * Each size maps to a text appearance style applied by the size setter.
     */
    enum class Size(@StyleRes val textStyle: Int) {
        MEDIUM(R.style.Dsd_Text_Body3),
        SMALL(R.style.Dsd_Text_Body4)
    }

    companion object {
        /**
         * Integer codes compared against dsdLabelVariant in init; changing a value changes which
         * variant an existing layout gets.
         */
        private const val STYLE_PALE = 0
        private const val STYLE_BLUE = 1
        private const val STYLE_GREEN = 2
        private const val STYLE_WARNING = 3
        private const val STYLE_RED = 4
        private const val STYLE_NOVELTY = 5
        private const val STYLE_GREEN_BRAND = 6
        private const val STYLE_YELLOW = 7
        private const val STYLE_DEFAULT = 8

        private const val STYLE_DEFAULT_INFORMATION = 9
        private const val STYLE_DEFAULT_CONFIRMATION = 10
        private const val STYLE_DEFAULT_WARNING = 11
        private const val STYLE_DEFAULT_ERROR = 12

        private const val INFORMATION = 13
        private const val CONFIRMATION = 14
        private const val WARNING_NEW = 15
        private const val ERROR = 16
        private const val NEW = 17
        private const val ADVICE = 18
        private const val RECOMMENDATION = 19

        /**
         * Integer codes compared against dsdLabelSize in init.
         */
        private const val SIZE_MEDIUM = 0
        private const val SIZE_SMALL = 1
        /**
         * Pause in milliseconds between the end of one ring animation and the next start.
         */
        private const val DELAY_ICON = 4000L
    }
}
