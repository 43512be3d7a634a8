/*
 * Shows a card with an icon, an optional title, body text and an optional action button with a
 * loading state. Each public property reads and writes its child view directly, so the views hold
 * all the state. The title and the button hide themselves when given null or empty text. Styled
 * attributes are applied once during construction, falling back to the IconCard_Warning style, and
 * callers set listeners, the icon and link handling afterwards.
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
import com.gardebex.mobile.databinding.ViewIconCardBinding
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.card.MaterialCardView

class IconCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.iconCardStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the binding exists when parseAttributes calls the setters; Kotlin
     * runs initializers and init blocks in declaration order.
     */
    private val binding = ViewIconCardBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.cardText.text
        set(value) { binding.cardText.text = value }

    var title: CharSequence?
        get() = binding.cardTitle.text
        set(value) { binding.cardTitle.text = value; binding.cardTitle.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE }

    private var iconDrawable: Drawable?
        get() = binding.cardIcon.drawable
        set(value) { binding.cardIcon.setImageDrawable(value) }

    var buttonText: CharSequence?
        get() = binding.cardButton.text
        set(value) { binding.cardButton.text = value; binding.cardButtonWrapper.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE }

    var isLoading: Boolean
        get() = binding.cardButtonWrapper.isLoading
        set(value) { binding.cardButtonWrapper.isLoading = value }

    init {
        parseAttributes(context, attrs, defStyleAttr)
        isFocusable = true
    }

    fun setOnButtonClickListener(onClickListener: View.OnClickListener?) {
        binding.cardButton.setOnClickListener(onClickListener)
    }

    fun setOnItemClickListener(onClickListener: View.OnClickListener?) {
        binding.cardItem.setOnClickListener(onClickListener)
    }

    fun linkifyDescription(linkify: Boolean?) {
        // Only true changes anything, so false or null leaves an earlier movement method in place
        // and cannot turn links off.
        if (linkify == true) {
            binding.cardText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setIconResource(@DrawableRes iconResource: Int?) {
        iconDrawable = iconResource?.let { ContextCompat.getDrawable(context, it) }
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The indices address R.styleable.IconCard entries as the assignments show: 0 icon, 1
        // text, 2 button label, 3 icon tint, 4 loading flag, 5 title.
        context.applyAttributes(attrs, R.styleable.IconCard, defStyleAttr, R.style.IconCard_Warning) {
            text = getText(1)
            // The icon must be set before tinting, because the tint goes to whatever drawable the
            // icon view now holds.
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
