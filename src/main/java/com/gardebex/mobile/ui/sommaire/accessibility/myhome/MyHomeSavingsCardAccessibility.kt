/*
 * Shows a savings card with two tappable entries, an account entry and a projects entry, on a
 * shared savings layout. The constructor fills in the housing-specific texts. Callers can hide
 * either entry, and setActionCallback attaches their click handlers.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseSavingsCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCard

class MyHomeSavingsCardAccessibility : BaseItemCard {

    private var binding: BaseSavingsCardItemAccessibilityBinding
    private var mActionInterface: MyHomeSavingsCard.ActionInterface? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = BaseSavingsCardItemAccessibilityBinding.inflate(LayoutInflater.from(context), this)

        binding.baseSavingsDescription.setText(R.string.myhome_savings_description)
        // Newlines in the resource strings become spaces, so each label reads as one continuous
        // line.
        binding.baseSavingsAccount.text = resources.getString(R.string.myhome_savings_account)
            .replace("\n", " ")
        binding.baseSavingsProjects.text = resources.getString(R.string.myhome_savings_projects)
            .replace("\n", " ")
    }

    fun setSavingsAccountVisibility(visible: Boolean) {
        // GONE frees the entry's space, so the remaining entry moves up.
        binding.baseSavingsAccount.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSavingsProjetVisibility(visible: Boolean) {
        binding.baseSavingsProjects.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionCallback(actionInterface: MyHomeSavingsCard.ActionInterface?) {
        mActionInterface = actionInterface
        // Listeners are attached only here, so before this call taps do nothing. With a null
        // interface, the listeners are attached but stay inert.
        binding.baseSavingsAccount.setOnClickListener {
            mActionInterface?.onAssistantSelected()
        }

        binding.baseSavingsProjects.setOnClickListener {
            mActionInterface?.onProjectsSelected()
        }
    }
}
