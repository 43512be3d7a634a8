/*
 * Shows a "no insurance" card with three actions: details, link account and quote. Each one
 * forwards a tap to an action interface. The URLs and the interface are stored in fields that the
 * click lambdas read at tap time. So the setters can be called in any order, before or after the
 * constructor wires the listeners.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.gardebex.mobile.databinding.MyhomeNoInsuranceCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeNoInsuranceCard

class MyHomeNoInsuranceCardAccessibility : BaseItemCard {

    private val binding: MyhomeNoInsuranceCardItemAccessibilityBinding
    private var mActionInterface: MyHomeNoInsuranceCard.ActionInterface? = null

    private var hasVehiclePolicy = false

    /**
     * Both URLs stay null until their setters run, and are then passed to the callback unchanged,
     * null included.
     */
    private var mLinkUrl: String? = null
    private var mDetailUrl: String? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MyhomeNoInsuranceCardItemAccessibilityBinding.inflate(LayoutInflater.from(context), this)

        binding.myHomeNoInsuranceActionDetails.setOnClickListener {
            // If no action interface is set, the tap is ignored.
            mActionInterface?.onDetailSelected(mDetailUrl)
        }

        binding.myHomeNoInsuranceActionLinkAccount.setOnClickListener {
            mActionInterface?.onLinkSelected(mLinkUrl)
        }

        binding.myHomeNoInsuranceActionQuote.setOnClickListener {
            mActionInterface?.onQuoteSelected()
        }
    }

    fun setLinkUrl(linkUrl: String?) {
        mLinkUrl = linkUrl
    }

    fun setDetailUrl(detailUrl: String?) {
        mDetailUrl = detailUrl
    }

    /**
     * Passing true hides the link action. Passing false makes it visible.
     */
    fun setHasVehiclePolicy(hasVehicle: Boolean) {
        hasVehiclePolicy = hasVehicle
        if (hasVehicle) {
            // GONE also removes the action's space from the layout, so the other actions close the
            // gap.
            binding.myHomeNoInsuranceActionLinkAccount.visibility = View.GONE
        } else {
            binding.myHomeNoInsuranceActionLinkAccount.visibility = View.VISIBLE
        }
    }

    fun setActionInterface(actionInterface: MyHomeNoInsuranceCard.ActionInterface?) {
        mActionInterface = actionInterface
    }
}
