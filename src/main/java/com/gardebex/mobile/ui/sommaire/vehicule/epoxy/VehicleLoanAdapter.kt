/*
 * Shows vehicle loan records as cards in a RecyclerView, one card per entry of vehicleLoanList.
 * onCreateViewHolder inflates the card layout, and ViewHolder binds its child views once.
 * onBindViewHolder then fills in amounts, dates, institution, title and description, picks a
 * rounded-corner background from the item's position, and sends taps to the optional listener. The
 * listener can be assigned at any time, but taps made while it is null are dropped.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.VehicleLoanCardItemBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde

class VehicleLoanAdapter(
    var vehicleLoanList: List<VehicleEpoxyViewModel.VehicleLoanViewModel>
) : RecyclerView.Adapter<VehicleLoanAdapter.ViewHolder>(){

    /**
     * Both tap handlers call this through a safe call, so while it is null, card and remise taps
     * do nothing.
     */
    var listener : VehicleLoanSectionCard.ActionInterface? = null
    /**
     * Input pattern for the raw next-payment and expiration date strings: year, month and day
     * digits with no separators.
     */
    private val vehicleLoanDateFormat = "yyyyMMdd"
    companion object {
        @LayoutRes
        private val LAYOUT = R.layout.vehicle_loan_card_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleLoanAdapter.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself; attaching
        // here would add it twice.
        val view = LayoutInflater.from(parent.context)
            .inflate(LAYOUT, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return vehicleLoanList.size
    }

    override fun onBindViewHolder(holder: VehicleLoanAdapter.ViewHolder, position: Int) {
        val fragmentViewModel = vehicleLoanList[position]
        val context = holder.itemView.context
        // The background depends on both the position and the total count, so the first and last
        // cards round the ends of the group.
        setVehicleLoanCardBackground(holder.itemView, itemCount, position)

        // setSolde returns a Boolean that decides whether the payment section is shown. A null
        // amount is passed as an empty string in CAD, and the non_disponible text is passed
        // alongside it.
        if (holder.vehicleLoanItemPrelevementMontant.setSolde(
                Montant(
                    fragmentViewModel.loanNextPaymentAmount ?: "",
                    "CAD",
                    BusinessSite.ADP
                ), context.getString(R.string.non_disponible),
                PrefsManager.getLocale(context))
            ) {
            holder.vehiculeLoanItemPrelevementLayout.visibility = View.VISIBLE
        }
        val loanPaymentDate = DateFormatter.formatDate(context, fragmentViewModel.loanNextPaymentDate, PrefsManager.isLangueFrancais(context), vehicleLoanDateFormat)
        holder.vehicleLoanItemPrelevementDate.text = loanPaymentDate

        // Either a displayable amount or a valid formatted date is enough to reveal the payment
        // section.
        if (DateFormatter.isValidDate(loanPaymentDate, context)) {
            holder.vehiculeLoanItemPrelevementLayout.visibility = View.VISIBLE
        }

        holder.vehicleLoanItemDeadline.text = DateFormatter.formatDate(context, fragmentViewModel.loanExpirationDate, PrefsManager.isLangueFrancais(context), vehicleLoanDateFormat)
        holder.vehicleLoanItemInstitutionName.text = fragmentViewModel.institutionName

        // Shrink the balance text for long amounts
        fragmentViewModel.loanBalance?.let {
            // A balance string of length 9 gets 20sp text and length 10 or more gets 18sp. For
            // example, length 12 gives 18sp, while length 8 or a null balance leaves the size
            // untouched.
            if (it.length == 9) holder.vehicleLoanItemBalance.textSize = 20f else if (it.length >= 10) holder.vehicleLoanItemBalance.textSize = 18f
        }
        holder.vehicleLoanItemBalance.setSolde(
            Montant(
                fragmentViewModel.loanBalance ?: "",
                "CAD",
                BusinessSite.ADP
            ), context.getString(R.string.non_disponible),
            PrefsManager.getLocale(context))
        holder.vehicleLoanItemDescription.text = fragmentViewModel.description
        // An empty or null description is set to GONE so it takes no space in the card.
        if(TextUtils.isEmpty(fragmentViewModel.description)) holder.vehicleLoanItemDescription.visibility = View.GONE else holder.vehicleLoanItemDescription.visibility = View.VISIBLE

        holder.vehicleLoanItemFolioNumber.text = fragmentViewModel.productTitle

        // The whole card is clickable, but it only forwards a tap when detailLink is non-null.
        holder.vehicleLoanItemLayout.setOnClickListener {
            fragmentViewModel.detailLink?.let { detailLink ->
                listener?.onVehicleLinkLoanSelected(
                    detailLink
                )
            }
        }

        // The button is shown only for a non-empty remise link. The else branch hides it
        // explicitly, so a recycled holder does not keep a previous card's button.
        if(!fragmentViewModel.remiseLink.isNullOrEmpty()) {
            val button = holder.vehiculeLoanItemRemiseButton
            button.visibility = View.VISIBLE
            button.setOnClickListener{
                listener?.onVehicleLinkLoanRemiseSelected(fragmentViewModel.remiseLink)
            }
        } else {
            holder.vehiculeLoanItemRemiseButton.visibility = View.GONE
        }
    }

    /**
     * Corner shape comes from the position within the list. With three items, index 0 gets top
     * radius, 1 gets none and 2 gets bottom radius. A single item gets all corners rounded.
     */
    private fun setVehicleLoanCardBackground(view: View, itemCount: Int, itemIndex: Int) {
        val resBg: Int
        if (itemIndex == 0 && itemCount == 1) {
            resBg = R.drawable.item_card_bg_all_radius
        } else if (itemIndex == 0) {
            resBg = R.drawable.item_card_bg_top_radius
        } else if (itemIndex == itemCount - 1) {
            resBg = R.drawable.item_card_bg_bottom_radius
        } else {
            resBg = R.drawable.item_card_bg_no_radius
        }
        view.setBackgroundResource(resBg)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, so view lookups happen at creation rather than
         * on every bind.
         */
        private val binding: VehicleLoanCardItemBinding = VehicleLoanCardItemBinding.bind(view)
        val vehicleLoanItemLayout: LinearLayout = binding.vehicleLoanLayout
        val vehicleLoanItemFolioNumber: TextView = binding.vehicleLoanItemFolioNumber
        val vehicleLoanItemDescription: TextView = binding.vehicleLoanItemDescription
        val vehicleLoanItemBalance: TextView = binding.vehicleLoanItemBalance
        val vehicleLoanItemInstitutionName: TextView = binding.vehicleLoanItemInstitutionName
        val vehicleLoanItemDeadline: TextView = binding.vehicleLoanItemDeadline
        val vehicleLoanItemPrelevementDate: TextView = binding.vehicleLoanItemPrelevementDate
        val vehicleLoanItemPrelevementMontant: TextView = binding.vehicleLoanItemPrelevementMontant
        val vehiculeLoanItemPrelevementLayout: LinearLayout = binding.vehiculeLoanItemPrelevementLayout
        val vehiculeLoanItemRemiseButton: Button = binding.vehicleLoanItemRemiseButton
    }
}
