/*
 * Shows a savings card with a description and two round image buttons, one for the savings account
 * and one for projects. init sets their icons and labels once. The visibility setters can hide
 * either button, and setActionCallback sends each button's taps to its own callback.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseSavingsCardItemBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard

/**
 * Composed of 2 SavingsCard item
 * First one is the call for savings account information
 * Second one is the call for user's projects
 */
class MyHomeSavingsCard
@JvmOverloads
constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    BaseItemCard(context, attr, defStyle) {

    // The two-argument generated inflate attaches the layout straight to this card.
    private val binding: BaseSavingsCardItemBinding =
        BaseSavingsCardItemBinding.inflate(LayoutInflater.from(context), this)

    private var mActionInterface: ActionInterface? = null

    // Each round button exposes its own binding, so its image and text are set through that nested
    // binding.
    init {
        with(binding) {
            this.baseSavingsDescription.setText(R.string.myhome_savings_description)

            with(this.baseSavingsAccount) {
                this.binding.viewRoundImageButtonImageview.setImageResource(R.drawable.ic_assistant_epargne)
                this.binding.viewRoundImageButtonTextview.setText(R.string.myhome_savings_account)
            }

            with(this.baseSavingsProjects) {
                this.binding.viewRoundImageButtonImageview.setImageResource(R.drawable.ic_mes_projets)
                this.binding.viewRoundImageButtonTextview.setText(R.string.myhome_savings_projects)
            }

        }
    }

    // GONE removes the button from the layout, so it takes up no space.
    fun setSavingsAccountVisibility(visible: Boolean) {
        binding.baseSavingsAccount.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSavingsProjetVisibility(visible: Boolean) {
        binding.baseSavingsProjects.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The lambdas read mActionInterface when tapped. With a null callback both buttons stay
    // clickable but do nothing.
    fun setActionCallback(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
        binding.baseSavingsAccount.setOnClickListener { mActionInterface?.onAssistantSelected() }
        binding.baseSavingsProjects.setOnClickListener { mActionInterface?.onProjectsSelected() }
    }

    interface ActionInterface {
        fun onAssistantSelected()
        fun onProjectsSelected()
    }
}
