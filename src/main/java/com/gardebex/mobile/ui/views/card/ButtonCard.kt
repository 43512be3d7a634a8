/*
 * A MaterialCardView that shows a text and an optional button with a loading state, set from XML
 * attributes at construction or through its properties afterwards. Each property has no backing
 * field and forwards straight to the binding, so the binding must exist before parseAttributes
 * runs in init, which the declaration order ensures.
 */
package com.gardebex.mobile.ui.views.card

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.ViewButtonCardBinding
import com.gardebex.mobile.ui.util.extensions.applyAttributes
import com.google.android.material.card.MaterialCardView

class ButtonCard @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	MaterialCardView(context, attrs, defStyleAttr) {

	private val binding = ViewButtonCardBinding.inflate(
		LayoutInflater.from(context),
		this
	)

	var text: CharSequence?
		get() = binding.cardText.text
		set(value) {
			binding.cardText.text = value
		}

	var buttonText: CharSequence?
		get() = binding.cardButton.text
		set(value) {
			binding.cardButton.text = value

			// A null or empty label hides the whole button wrapper, so a card built without button
			// text shows no button.
			binding.cardButtonWrapper.isVisible = !value.isNullOrEmpty()
		}

	var isLoading: Boolean
		get() = binding.cardButtonWrapper.isLoading
		set(value) {
			binding.cardButtonWrapper.isLoading = value
		}

	init {
		parseAttributes(context, attrs, defStyleAttr)

		isFocusable = true

		// Lets link spans in the card text respond to taps.
		binding.cardText.movementMethod = LinkMovementMethod.getInstance()
		// Set after parseAttributes, so these values override any elevation or background coming
		// from the style.
		this.elevation = 0f
		this.setBackgroundColor(
			resources.getColor(android.R.color.transparent, null)
		)
	}

	fun setOnButtonClickListener(onClickListener: View.OnClickListener?) {
		binding.cardButton.setOnClickListener(onClickListener)
	}

	/**
	 * Lambda overload for Kotlin callers; unlike the other overload it cannot clear the listener
	 * by passing null.
	 */
	fun setOnButtonClickListener(onClickListener: (View) -> Unit) {
		binding.cardButton.setOnClickListener { onClickListener(it) }
	}

	private fun parseAttributes(
		context: Context,
		attrs: AttributeSet?,
		@AttrRes defStyleAttr: Int
	) {
		context.applyAttributes(
			attrs,
			R.styleable.ButtonCard,
			defStyleAttr,
			R.style.ButtonCard_Success
		) {
			text = it.getText(0)
			buttonText = it.getText(1)
			isLoading = it.getBoolean(2, false)
		}
	}
}
