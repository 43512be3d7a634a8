/*
 * Shows a card for a home with no insurance, offering three actions: details, link account and
 * quote. Each action forwards to an ActionInterface. The click listeners are set once in init and
 * read the stored URL and listener fields only when clicked. This means setLinkUrl, setDetailUrl
 * and setActionInterface may be called in any order. Until a listener is set, clicks do nothing.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gardebex.mobile.databinding.MyHomeNoInsuranceCardItemBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard

class MyHomeNoInsuranceCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseItemCard(context, attrs, defStyle) {

    private var binding = MyHomeNoInsuranceCardItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Null until setLinkUrl is called, and passed to onLinkSelected as it stands, null included.
     */
    private var mLinkUrl: String? = null
    private var mDetailUrl: String? = null
    private var mActionInterface: ActionInterface? = null
    /**
     * Stored here; the shown code reads it only to choose the link action's visibility.
     */
    private var hasVehiclePolicy: Boolean = false

    interface ActionInterface {
        fun onLinkSelected(mLinkUrl: String?)
        fun onDetailSelected(mDetailUrl: String?)
        fun onQuoteSelected()
    }

    init {
        binding.myHomeNoInsuranceActionDetails.setOnClickListener {
            // Reads mDetailUrl at click time, so a URL set after init is still used.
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
     * Passing true hides the link action. Passing false makes it visible, including on a reused
     * card.
     */
    fun setHasVehiclePolicy(hasVehicle: Boolean) {
        hasVehiclePolicy = hasVehicle
        if (hasVehiclePolicy) {
            binding.myHomeNoInsuranceActionLinkAccount.visibility = GONE
        } else {
            binding.myHomeNoInsuranceActionLinkAccount.visibility = VISIBLE
        }
    }

    fun setActionInterface(actionInterface: ActionInterface?) {
        // Passing null turns all three actions into no-ops without removing their listeners.
        mActionInterface = actionInterface
    }
}
