/*
 * Card view shown when there is no vehicle insurance, with buttons for details, linking an account
 * and getting a quote. The constructor wires all three buttons once. Each button reads the current
 * URL and callback only when clicked, so the setters can be called in any order, before or after
 * display. setHasHomePolicy hides or shows the link button. Clicks made while no callback is set
 * are ignored.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.gardebex.mobile.databinding.VehicleNoInsuranceCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleNoInsuranceCard

class VehicleNoInsuranceCardAccessibility : BaseItemCard {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: VehicleNoInsuranceCardItemAccessibilityBinding
    private var mLinkUrl: String? = null
    private var mDetailUrl: String? = null
    private var mActionInterface: VehicleNoInsuranceCard.ActionInterface? = null
    /**
     * Stored as well as applied, so setLinkButton reads the latest value.
     */
    private var hasHomePolicy: Boolean = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = VehicleNoInsuranceCardItemAccessibilityBinding.inflate(LayoutInflater.from(this.context), this)
        binding.vehicleNoInsuranceActionDetails.setOnClickListener {
            // With no callback set yet, the click is dropped silently. For example, a tap before
            // setActionInterface does nothing.
            if (mActionInterface != null) {
                mActionInterface!!.onDetailSelected(mDetailUrl)
            }
        }
        binding.vehicleNoInsuranceActionLinkAccount.setOnClickListener {
            if (mActionInterface != null) {
                mActionInterface!!.onDisplayPolicySelected(mLinkUrl)
            }
        }
        binding.vehicleNoInsuranceActionQuote.setOnClickListener {
            if (mActionInterface != null) {
                mActionInterface!!.onQuoteSelected()
            }
        }
    }

    private fun setLinkButton() {
        if (hasHomePolicy) {
            binding.vehicleNoInsuranceActionLinkAccount.visibility = View.GONE
        } else {
            binding.vehicleNoInsuranceActionLinkAccount.setOnClickListener {
                if (mActionInterface != null) {
                    mActionInterface!!.onDisplayPolicySelected(mLinkUrl)
                }
            }
        }
    }

    /**
     * The URL is read only when the link button is clicked, so it can be updated after the card is
     * on screen.
     */
    fun setLinkUrl(linkUrl: String?) {
        this.mLinkUrl = linkUrl
    }

    fun setDetailUrl(detailUrl: String?) {
        this.mDetailUrl = detailUrl
    }

    /**
     * Passing false afterwards makes the link button visible again.
     */
    fun setHasHomePolicy(hasHomePolicy: Boolean) {
        // The same value both sets the button's visibility here and is kept for later reads.
        this.hasHomePolicy = hasHomePolicy
        if (hasHomePolicy) {
            binding.vehicleNoInsuranceActionLinkAccount.visibility = View.GONE
        } else {
            binding.vehicleNoInsuranceActionLinkAccount.visibility = View.VISIBLE
        }
    }

    fun setActionInterface(actionInterface: VehicleNoInsuranceCard.ActionInterface?) {
        this.mActionInterface = actionInterface
    }

}
