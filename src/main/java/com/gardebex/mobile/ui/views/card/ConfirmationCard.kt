/*
 * A MaterialCardView for confirmation messages with an icon, an optional title, a text and an
 * optional loading button, built either from XML attributes or as an Epoxy model. The ModelView
 * annotation makes Epoxy generate a model whose props map onto the annotated setters, while
 * parseAttributes fills the same properties from the style at construction. The properties forward
 * to the binding and keep no state of their own.
 */
package com.gardebex.mobile.ui.views.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewConfirmationCardBinding
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.card.MaterialCardView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ConfirmationCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.confirmationCardStyle
) :
	MaterialCardView(context, attrs, defStyleAttr) {

	private val binding = ViewConfirmationCardBinding.inflate(
		LayoutInflater.from(context),
		this
	)

	@set:TextProp
	var text: CharSequence?
		get() = binding.cardTextConfirmation.text
		set(value) {
			binding.cardTextConfirmation.text = value
		}

	@set:TextProp
	var title: CharSequence?
		get() = binding.cardTitleConfirmation.text
		set(value) {
			binding.cardTitleConfirmation.text = value

			// The title view is hidden for null or empty text, so an absent title takes no space.
			binding.cardTitleConfirmation.isVisible = !value.isNullOrEmpty()
		}

	/**
	 * Private: outside code sets the icon through setIconResource, which takes a drawable resource
	 * id.
	 */
	private var iconDrawable: Drawable?
		get() = binding.cardIconConfirmation.drawable
		set(value) {
			binding.cardIconConfirmation.setImageDrawable(value)
		}


	@set:TextProp
	var buttonText: CharSequence?
		get() = binding.cardButtonConfirmation.text
		set(value) {
			binding.cardButtonConfirmation.text = value

			binding.cardButtonWrapperConfirmation.isVisible = !value.isNullOrEmpty()
		}

	@set:ModelProp
	var isLoading: Boolean
		get() = binding.cardButtonWrapperConfirmation.isLoading
		set(value) {
			binding.cardButtonWrapperConfirmation.isLoading = value
		}

	init {
		parseAttributes(context, attrs, defStyleAttr)

		isFocusable = true
	}

	@CallbackProp
	fun setOnButtonClickListener(onClickListener: View.OnClickListener?) {
		binding.cardButtonConfirmation.setOnClickListener(onClickListener)
	}

	@CallbackProp
	fun setOnItemClickListener(onClickListener: View.OnClickListener?) {
		binding.cardItemConfirmation.setOnClickListener(onClickListener)
	}

	@ModelProp
	fun linkifyDescription(linkify: Boolean?) {
		// Only true installs LinkMovementMethod; false or null leave the current movement method
		// unchanged.
		linkify?.takeIf { it }?.let {
			binding.cardTextConfirmation.movementMethod = LinkMovementMethod.getInstance()
		}
	}

	@ModelProp
	fun setIconResource(@DrawableRes iconResource: Int?) {
		// A null id sets a null drawable, which clears the icon.
		iconDrawable = iconResource?.let {
			ContextCompat.getDrawable(context, it)
		}
	}

	private fun parseAttributes(
		context: Context,
		attrs: AttributeSet?,
		@AttrRes defStyleAttr: Int
	) {
		context.applyAttributes(
			attrs,
			R.styleable.ConfirmationCard,
			defStyleAttr,
			R.style.IconCard_Confirmation
		) {
			text = it.getText(1)
			iconDrawable = it.getDrawable(0)
			// The tint is applied only when index 3 is present, and only after the drawable is
			// set, so it reaches the drawable now shown; the fallback of 0 is never used.
			if (it.hasValue(3)) {
				iconDrawable?.setTint(it.getColor(3, 0))
			}
			buttonText = it.getText(2)
			title = it.getText(5)
			isLoading = it.getBoolean(4, false)
		}
	}
}
