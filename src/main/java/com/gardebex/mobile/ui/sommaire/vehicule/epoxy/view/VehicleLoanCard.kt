/*
 * Renders one vehicle loan as a card. Callers push each field through its setter, which writes to
 * the inflated view binding, formatting amounts in CAD and dates according to the user's language.
 * The next-payment section is made visible only when the payment date or amount turns out valid. A
 * tap on the card forwards the most recently stored detail link to the listener.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.VehicleLoanCardItemBinding
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde

class VehicleLoanCard : BaseItemCard {
    interface ActionInterface {
        fun onLoanSelected(url: String?)
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as the card
     * is built.
     */
    private val binding: VehicleLoanCardItemBinding = VehicleLoanCardItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val vehicleLoandDateFormat = "YYYYMMDD"

    private var mDetailLien: String? = null
    var listener: ActionInterface? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The listener and the link are read at click time, so both may be set after construction;
        // with no listener the tap does nothing.
        binding.vehicleLoanLayout.setOnClickListener { listener?.onLoanSelected(mDetailLien) }
    }

    fun setProductTitle(folioNumber: CharSequence) {
        binding.vehicleLoanItemFolioNumber.text = folioNumber
    }

    fun setPersonalizedDescription(itemDescription: CharSequence) {
        binding.vehicleLoanItemDescription.text = itemDescription
    }

    fun setLoanBalance(loanBalance: CharSequence?) {
        with(binding.vehicleLoanItemBalance) {
            if (loanBalance != null) {
                // Longer balance strings get smaller text: nine characters use 20, ten or more use
                // 18, and shorter ones keep the layout's size.
                when {
                    loanBalance.length == 9 -> setTextSize(20F)
                    loanBalance.length >= 10 -> setTextSize(18F)
                }
            }
             setSolde(
                montant = Montant(
                    loanBalance?.toString().orEmpty(),
                    "CAD",
                    BusinessSite.ADP
                ),
                invalidString = context.getString(R.string.non_disponible),
                locale = PrefsManager.getLocale(this.context)
            )
        }
    }

    fun setInstitutionName(institutionName: CharSequence) {
        binding.vehicleLoanItemInstitutionName.text = institutionName
    }

    fun setLoanExpirationDate(deadline: CharSequence?) {
        binding.vehicleLoanItemDeadline.text = DateFormatter.formatDate(context, deadline?.toString(),  PrefsManager.isLangueFrancais(context), vehicleLoandDateFormat)
        }

    fun setLoanNextPaymentDate(paymentDate: CharSequence?) {
        val formattedDate = DateFormatter.formatDate(context, paymentDate?.toString(), PrefsManager.isLangueFrancais(context), vehicleLoandDateFormat)

        binding.vehicleLoanItemPrelevementDate.text = formattedDate

        // Shows the payment section once the formatted date checks as valid; either this or a
        // valid amount is enough to reveal it.
        if(DateFormatter.isValidDate(formattedDate, context)) {
            binding.vehiculeLoanItemPrelevementLayout.visibility = VISIBLE
        }
    }

    fun setLoanNextPaymentAmount(paymentAmount: CharSequence?) {
        // The Boolean that setSolde returns decides whether the payment section is revealed.
        if (binding.vehicleLoanItemPrelevementMontant
                .setSolde(
                    montant = Montant(
                        paymentAmount?.toString().orEmpty(),
                        "CAD",
                        BusinessSite.ADP
                    ),
                    invalidString = context.getString(R.string.non_disponible),
                    locale = PrefsManager.getLocale(context)
                )
        ) {
            binding.vehiculeLoanItemPrelevementLayout.visibility = VISIBLE
        }
    }

    fun setDetailLien(detailLien: String?) {
        mDetailLien = detailLien
    }

}
