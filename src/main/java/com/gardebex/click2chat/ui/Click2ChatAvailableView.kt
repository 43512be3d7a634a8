/*
 * Inflates the chat-available layout with this ConstraintLayout as parent and exposes its start
 * button and both name fields so callers can wire them; hideForm removes both name fields.
 */
package com.gardebex.click2chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.gardebex.click2chat.databinding.ChatAvailableBinding
import com.gardebex.click2chat.utils.extensions.gone

class Click2ChatAvailableView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * ViewBinding object for ChatAvailableView.
     */
    private val binding: ChatAvailableBinding =
        ChatAvailableBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Public so callers attach the click handler, as this view sets none itself.
     */
    val startConversationButton: Button = binding.startConversation
    val firstnameLayout: Click2ChatTextView = binding.firstnameLayout
    val lastnameLayout: Click2ChatTextView = binding.lastnameLayout

    /**
     * Method used to hide the first name and last name fields of the form.
     */
    fun hideForm() {
        // These are the same views exposed above, so callers' references reach the hidden fields.
        binding.firstnameLayout.gone()
        binding.lastnameLayout.gone()
    }
}
