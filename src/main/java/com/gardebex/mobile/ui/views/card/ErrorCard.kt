/*
 * A MaterialCardView for error messages, laid out like the confirmation card with an icon, an
 * optional title, a text and an optional loading button. It is filled from XML attributes or
 * through an Epoxy model generated from the annotated setters. Its default style comes from the
 * errorCardStyle theme attribute, and IconCard_Error is passed to applyAttributes alongside it.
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
import com.gardebex.mobile.databinding.ViewErrorCardBinding
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.card.MaterialCardView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ErrorCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.errorCardStyle
) :
	MaterialCardView(context, attrs, defStyleAttr) {

	/**
	 * Declared before init so parseAttributes can write through the forwarding properties without
	 * touching an uninitialized binding.
	 */
	private val binding = ViewErrorCardBinding.inflate(
		LayoutInflater.from(context),
		this
	)

	@set:TextProp
	var text: CharSequence?
		get() = binding.cardTextError.text
		set(value) {
			binding.cardTextError.text = value
		}

	@set:TextProp
	var title: CharSequence?
		get() = binding.cardTitleError.text
		set(value) {
			binding.cardTitleError.text = value

			binding.cardTitleError.isVisible = !value.isNullOrEmpty()
		}

	private var iconDrawable: Drawable?
		get() = binding.cardIconError.drawable
		set(value) {
			binding.cardIconError.setImageDrawable(value)
		}

	@set:TextProp
	var buttonText: CharSequence?
		get() = binding.cardButtonError.text
		set(value) {
			binding.cardButtonError.text = value

			// A null or empty label hides the wrapper, so the loading state has no visible effect
			// until a label is set.
			binding.cardButtonWrapperError.isVisible = !value.isNullOrEmpty()
		}

	@set:ModelProp
	var isLoading: Boolean
		get() = binding.cardButtonWrapperError.isLoading
		set(value) {
			binding.cardButtonWrapperError.isLoading = value
		}

	init {
		parseAttributes(context, attrs, defStyleAttr)

		isFocusable = true
	}

	@CallbackProp
	fun setOnButtonClickListener(onClickListener: View.OnClickListener?) {
		// Acts on the button only; a null listener removes the button's listener, and
		// setOnItemClickListener targets the item view.
		binding.cardButtonError.setOnClickListener(onClickListener)
	}

	@CallbackProp
	fun setOnItemClickListener(onClickListener: View.OnClickListener?) {
		binding.cardItemError.setOnClickListener(onClickListener)
	}

	@ModelProp
	fun linkifyDescription(linkify: Boolean?) {
		// Only a true value switches the description to LinkMovementMethod, so link spans in it
		// respond to taps.
		linkify?.takeIf { it }?.let {
			binding.cardTextError.movementMethod = LinkMovementMethod.getInstance()
		}
	}

	@ModelProp
	fun setIconResource(@DrawableRes iconResource: Int?) {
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
			R.styleable.ErrorCard,
			defStyleAttr,
			R.style.IconCard_Error
		) {
			text = it.getText(1)
			// Index 0 holds the icon; a tint from index 3 is applied only if present, and after
			// the icon is set, so it reaches the drawable actually shown.
			iconDrawable = it.getDrawable(0)
			if(it.hasValue(3)){
				iconDrawable?.setTint(it.getColor(3,0))
			}
			buttonText = it.getText(2)
			title = it.getText(5)
			isLoading = it.getBoolean(4, false)
		}
	}

}
