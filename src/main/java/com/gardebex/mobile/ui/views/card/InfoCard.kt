/*
 * Shows an information card with an icon, an optional title, body text and an optional action
 * button with a loading state. The setters write straight to the views, and the title and the
 * button wrapper collapse when given null or empty text. Styled attributes are applied once in
 * init and fall back to the IconCard_Information style. Listeners, the icon and link handling are
 * set at runtime.
 */
package com.gardebex.mobile.ui.views.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewInfoCardBinding
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.card.MaterialCardView

class InfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.infoCardStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Must be declared before init, because parseAttributes writes through the properties that use
     * it.
     */
    private val binding = ViewInfoCardBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.cardTextInfo.text
        set(value) { binding.cardTextInfo.text = value }

    var title: CharSequence?
        get() = binding.cardTitleInfo.text
        set(value) { binding.cardTitleInfo.text = value; binding.cardTitleInfo.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE }

    private var iconDrawable: Drawable?
        get() = binding.cardIconInfo.drawable
        set(value) { binding.cardIconInfo.setImageDrawable(value) }

    var buttonText: CharSequence?
        get() = binding.cardButtonInfo.text
        set(value) { binding.cardButtonInfo.text = value; binding.cardButtonWrapperInfo.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE }

    var isLoading: Boolean
        get() = binding.cardButtonWrapperInfo.isLoading
        set(value) { binding.cardButtonWrapperInfo.isLoading = value }

    init {
        parseAttributes(context, attrs, defStyleAttr)
        isFocusable = true
    }

    fun setOnButtonClickListener(onClickListener: View.OnClickListener?) {
        binding.cardButtonInfo.setOnClickListener(onClickListener)
    }

    fun setOnItemClickListener(onClickListener: View.OnClickListener?) {
        binding.cardItemInfo.setOnClickListener(onClickListener)
    }

    fun linkifyDescription(linkify: Boolean?) {
        // Only true enables link clicks, and false or null leaves the current movement method
        // unchanged.
        if (linkify == true) {
            binding.cardTextInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setIconResource(@DrawableRes iconResource: Int?) {
        iconDrawable = iconResource?.let { ContextCompat.getDrawable(context, it) }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Indices follow R.styleable.InfoCard as assigned below: 0 icon, 1 text, 2 button label, 3
        // tint, 4 loading, 5 title.
        context.applyAttributes(attrs, R.styleable.InfoCard, defStyleAttr, R.style.IconCard_Information) {
            text = getText(1)
            // Set before the tint step, which tints the drawable now held by the icon view.
            iconDrawable = getDrawable(0)
            if (hasValue(3)) {
                iconDrawable?.setTint(getColor(3, 0))
            }
            buttonText = getText(2)
            title = getText(5)
            isLoading = getBoolean(4, false)
        }
    }
}
