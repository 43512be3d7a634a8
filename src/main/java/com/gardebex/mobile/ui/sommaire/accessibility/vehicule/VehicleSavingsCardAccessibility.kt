/*
 * Savings card for the vehicle section. The constructor fills the shared savings layout with
 * vehicle texts. setActionCallback then attaches the open-account and projects click handlers,
 * which forward to the stored callback.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.BaseSavingsCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleSavingsCard

class VehicleSavingsCardAccessibility : BaseItemCard {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: BaseSavingsCardItemAccessibilityBinding
    private var mActionInterface: VehicleSavingsCard.ActionInterface? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = BaseSavingsCardItemAccessibilityBinding.inflate(LayoutInflater.from(this.context), this)
        binding.baseSavingsDescription.setText(R.string.vehicle_savings_description)
        // Line breaks in the resource are replaced by spaces so the label reads as one line. For
        // example, "Open\naccount" becomes "Open account".
        binding.baseSavingsAccount.text = resources.getString(R.string.vehicle_savings_account).replace("\n", " ")
        binding.baseSavingsProjects.text = resources.getString(R.string.vehicle_savings_projects).replace("\n", " ")

    }


    fun setActionCallback(actionInterface: VehicleSavingsCard.ActionInterface?) {
        this.mActionInterface = actionInterface

        // These handlers are attached only here, so before this call this class sets no listener
        // on the buttons. The handlers read mActionInterface when clicked, so a null callback
        // leaves them inert.
        binding.baseSavingsAccount.setOnClickListener {
            if (mActionInterface != null) {
                mActionInterface!!.onOpenAccountSelected()
            }
        }
        binding.baseSavingsProjects.setOnClickListener {
            if (mActionInterface != null) {
                mActionInterface!!.onProjectsSelected()
            }
        }
    }
}
