/*
 * Shows a single alert text and forwards taps on a link inside it to a listener of the class's own
 * nested interface.
 */
package com.gardebex.mobile.ui.views.card

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gardebex.mobile.databinding.ViewIconCardInactiveServiceBinding

class InactiveDsdCard(context: Context) : LinearLayout(context) {

    private val binding = ViewIconCardInactiveServiceBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnClickListener? = null
    var text: CharSequence
        get() = binding.serviceErrorDsdAlert.text
        set(value) { binding.serviceErrorDsdAlert.text = value }

    fun setHyperTextLink(text: String) {
        // The lambda reads listener at tap time, so the listener can be set before or after this
        // call.
        binding.serviceErrorDsdAlert.setHyperTextLink(text) {listener?.setOnHyperLinkClick()}
    }

    fun setLinkClickListener(listenerLink: OnClickListener?) {
        this.listener = listenerLink
    }

    fun setContentDescription(text: String){
        // Built from the current alert text, so call this after setting text; repeated calls do
        // not stack prefixes.
        binding.serviceErrorDsdAlert.contentDescription = text + binding.serviceErrorDsdAlert.text
    }

    /**
     * Inside this class, OnClickListener means this interface, not View.OnClickListener.
     */
    interface OnClickListener {

        fun setOnHyperLinkClick()

    }


}
