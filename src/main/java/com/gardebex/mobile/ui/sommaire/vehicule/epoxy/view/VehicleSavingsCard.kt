/*
 * Shows a savings card with a description and two round image buttons, one for opening an account
 * and one for projects, whose images and labels are set in init. Clicks reach the caller only
 * after setActionCallback installs the listeners. Each listener forwards to the ActionInterface
 * current at click time.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseSavingsCardItemBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard

class VehicleSavingsCard
/****** Constructors  */
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : BaseItemCard(context, attrs, defStyle) {
    interface ActionInterface {
        fun onOpenAccountSelected()
        fun onProjectsSelected()
    }

    /****** Local variables  */
    private val binding: BaseSavingsCardItemBinding
    // This stays null until setActionCallback runs. Until then, the two buttons have no click
    // listeners at all.
    private var mActionInterface: ActionInterface? = null
    /****** Public methods  */
    fun setActionCallback(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
        // Calling this again replaces both listeners. Passing null keeps the listeners in place
        // but makes them do nothing.
        binding.baseSavingsAccount.setOnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onOpenAccountSelected()
            }
        }
        binding.baseSavingsProjects.setOnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onProjectsSelected()
            }
        }
    }

    /****** Components initialization  */
    init {
        val inflater = LayoutInflater.from(context)
        binding = BaseSavingsCardItemBinding.inflate(inflater, this)

        // TODO Configure a custom view, and bind that instead.
        binding.baseSavingsDescription.setText(R.string.vehicle_savings_description)

        // TODO Configure a custom view, and bind that instead.
        binding.baseSavingsAccount.binding.viewRoundImageButtonImageview.setImageResource(R.drawable.ic_epargne_interet_eleve)
        // Each round button exposes its own binding, so its image and label are set through that
        // nested binding.
        binding.baseSavingsAccount.binding.viewRoundImageButtonTextview.setText(R.string.vehicle_savings_account)

        // TODO Configure a custom view, and bind that instead.
        binding.baseSavingsProjects.binding.viewRoundImageButtonImageview.setImageResource(R.drawable.ic_mes_projets)
        // Same setup as the account button above, using the projects image and label.
        binding.baseSavingsProjects.binding.viewRoundImageButtonTextview.setText(R.string.vehicle_savings_projects)
    }
}
