/*
 * Button row whose label comes from an Action and whose clicks go to the inner button.
 */
package com.gardebex.mobile.ui.sommaire.base.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.gardebex.mobile.databinding.BaseActionButtonBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action

class BaseActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = BaseActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAction(action: Action) {
        // With no sub-actions the button shows the action's title, resolved through the context.
        // With one or more sub-actions it shows the rel value instead.
        binding.actionButton.text =
            if (action.subActions.isEmpty()) action.title.getText(context) else action.rel
    }

    /**
     * The listener goes to the inner button, so the outer layout itself never gets a click
     * listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
    }
}
