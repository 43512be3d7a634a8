package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.gardebex.mobile.databinding.VehicleNoInsuranceCardItemBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard

/**
 * Card for a customer without vehicle insurance, offering quote, detail and link-account actions.
 */
class VehicleNoInsuranceCard
/****** Constructors  */
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : BaseItemCard(context, attrs, defStyle) {
    interface ActionInterface {
        fun onQuoteSelected()
        fun onDetailSelected(detailUrl: String?)
        fun onDisplayPolicySelected(linkUrl: String?)
    }

    /****** Local variables  */
    private val binding: VehicleNoInsuranceCardItemBinding
    /* Toggle between no account or linked account cards */
    private var hasHomePolicy = false
    // Interface and URLs are read only at click time, so the setters may be called in any order.
    private var mActionInterface: ActionInterface? = null
    private var mLinkUrl: String? = null
    private var mDetailUrl: String? = null
    /****** Public methods  */
    /**
     * @param linkUrl Url to launch when "find a policy" button is pressed
     * (only applicable if hasHomePolicy == false )
     */
    fun setLinkUrl(linkUrl: String?) {
        mLinkUrl = linkUrl
    }

    /**
     * @param detailUrl Url to launch when "detail" button is pressed
     */
    fun setDetailUrl(detailUrl: String?) {
        mDetailUrl = detailUrl
    }

    /**
     * @param hasHomePolicy Set true if customer has an existing policy linked to home card
     */
    fun setHasHomePolicy(hasHomePolicy: Boolean) {
        /* Toggle between no account or linked account cards */this.hasHomePolicy = hasHomePolicy
        // Passing false afterwards makes the button visible again.
        if (hasHomePolicy) {

            /* Toggle between no account or linked account cards */binding.vehicleNoInsuranceActionLinkAccount.visibility = GONE
        } else {
            binding.vehicleNoInsuranceActionLinkAccount.visibility = VISIBLE
        }
    }

    fun setActionInterface(actionInterface: ActionInterface?) {
        mActionInterface = actionInterface
    }

    /****** Private methods  */
    private fun setLinkButton() {
        if (hasHomePolicy) {
            binding.vehicleNoInsuranceActionLinkAccount.visibility = GONE
        } else {
            binding.vehicleNoInsuranceActionLinkAccount.setOnClickListener { v: View? ->
                if (mActionInterface != null) {
                    // mLinkUrl may still be null here; it is passed on as is.
                    mActionInterface!!.onDisplayPolicySelected(mLinkUrl)
                }
            }
        }
    }

    /****** Components initialization  */
    init {
        val inflater = LayoutInflater.from(context)
        binding = VehicleNoInsuranceCardItemBinding.inflate(inflater, this)
        /* Get Quote */binding.vehicleNoInsuranceActionQuote.setOnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onQuoteSelected()
            }
        }
        /* Get Details */binding.vehicleNoInsuranceActionDetails.setOnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onDetailSelected(mDetailUrl)
            }
        }
        /* Link account */binding.vehicleNoInsuranceActionLinkAccount.setOnClickListener { v: View? ->
            if (mActionInterface != null) {
                mActionInterface!!.onDisplayPolicySelected(mLinkUrl)
            }
        }
    }
}
