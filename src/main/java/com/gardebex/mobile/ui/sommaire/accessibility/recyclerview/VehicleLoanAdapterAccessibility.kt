/*
 * Renders a list of vehicle loan view models as stacked cards, one per loan, showing balance, next
 * payment amount and date, expiration date, institution, description and product title.
 * onCreateViewHolder inflates a new binding into the shared binding field, and the inner
 * ViewHolder copies its views from that field when it is constructed, so each holder keeps the
 * views inflated just before it. onBindViewHolder then fills those views and picks a
 * rounded-corner background from the item's position and the item count. Taps on the card and on
 * the remise button go to listener, which is read at click time, so it can be set after binding.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.recyclerview

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.BusinessSite
import com.gardebex.mobile.databinding.VehicleLoanCardItemAccessibilityBinding
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel.VehicleLoanViewModel
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard.ActionInterface
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.setSolde

class VehicleLoanAdapterAccessibility(
    var vehicleLoanList: List<VehicleLoanViewModel>,
) :
    RecyclerView.Adapter<VehicleLoanAdapterAccessibility.ViewHolder>() {
    var listener: ActionInterface? = null
    /**
     * Replaced on every onCreateViewHolder call; the ViewHolder must be built right after inflate
     * so that its fields point to this binding's views and not to those of a later inflate.
     */
    private lateinit var binding: VehicleLoanCardItemAccessibilityBinding
    /**
     * Pattern handed to DateFormatter to parse the raw loanNextPaymentDate and loanExpirationDate
     * strings.
     */
    private val vehicleLoanDateFormat = "yyyyMMdd"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = VehicleLoanCardItemAccessibilityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(view = binding.root)
    }

    override fun getItemCount(): Int {
        return vehicleLoanList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Position indexes vehicleLoanList directly, so the count reported by getItemCount must
        // match this list.
        val item = vehicleLoanList[position]
        val context = holder.itemView.context
        setVehicleLoanCardBackground(holder.itemView, itemCount, position)
        // The Boolean that setSolde returns decides below whether the payment layout is shown. A
        // null amount is passed as an empty string, and the non_disponible text is given to
        // setSolde as its fallback.
        val loanNextMount = holder.vehicleLoanItemPrelevementMontant.setSolde(
            Montant(
                item.loanNextPaymentAmount ?: "",
                "CAD",
                BusinessSite.ADP
            ),
            context.getString(R.string.non_disponible),
            PrefsManager.getLocale(context)
        )
        // Line breaks in the string resource are removed so the label reads on one line.
        holder.vehicleLoanItemPrelevementDateLabel.text = context.resources.getString(R.string.vehicle_card_prochain_versement).replace("\n", "")
        // The payment layout becomes visible when either this amount check or the date check below
        // succeeds.
        if (loanNextMount){
            holder.vehiculeLoanItemPrelevementLayout.visibility = View.VISIBLE
        }
        val formattedDate = DateFormatter.formatDate(context, item.loanNextPaymentDate, PrefsManager.isLangueFrancais(context), vehicleLoanDateFormat)
        holder.vehicleLoanItemPrelevementDate.text = formattedDate
        holder.vehicleLoanItemPrelevementMontantLabel.text = context.resources.getString(R.string.vehicle_card_montant_prelevement).replace("\n", "")
        // The date is checked after formatting, so this tests the text the user actually sees.
        if (DateFormatter.isValidDate(formattedDate, context)) {
            holder.vehiculeLoanItemPrelevementLayout.visibility = View.VISIBLE
        }
        holder.vehicleLoanItemDeadline.text = DateFormatter.formatDate(context, item.loanExpirationDate, PrefsManager.isLangueFrancais(context), vehicleLoanDateFormat )
        holder.vehicleLoanItemInstitutionName.text = item.institutionName
        //Set solde & balance
        val balance = holder.vehicleLoanItemBalance
        //Change the size of text field in the function of the length
        item.loanBalance?.let {
            // Steps the font size down for long raw balance strings. For example, "123456.78" has
            // 9 characters and gets 20sp, and a string of 10 or more characters gets 18sp. Shorter
            // strings keep whatever size the view already had.
            if (it.length == 9) {
                balance.textSize = 20f
            } else if (it.length >= 10) {
                balance.textSize = 18f
            }
        }
        balance.setSolde(Montant(item.loanBalance ?: "", "CAD", BusinessSite.ADP), context.getString(R.string.non_disponible), PrefsManager.getLocale(context))
        holder.vehicleLoanItemDescription.text = item.description
        // isEmpty treats null and "" the same way, so in both cases the description view is
        // collapsed.
        if (TextUtils.isEmpty(item.description)) {
            holder.vehicleLoanItemDescription.visibility = View.GONE
        } else {
            holder.vehicleLoanItemDescription.visibility = View.VISIBLE
        }
        holder.vehicleLoanItemFolioNumber.text = item.productTitle

        holder.vehicleLoanItemLayout.setOnClickListener {
            // A tap does nothing when the item has no detailLink or when no listener is set.
            if (item.detailLink != null) {
                listener?.onVehicleLinkLoanSelected(item.detailLink)
            }
        }

        //RemiseButton
        val remise = item.remiseLink
        // In the empty case the click listener is also cleared, so a recycled holder cannot fire a
        // previous item's remise link.
        if(!TextUtils.isEmpty(remise)){
            holder.vehiculeLoanItemRemiseButton.visibility = View.VISIBLE
            holder.vehiculeLoanItemRemiseButton.setOnClickListener {
                listener?.onVehicleLinkLoanRemiseSelected(item.remiseLink.orEmpty())
            }
        } else {
            holder.vehiculeLoanItemRemiseButton.visibility = View.GONE
            holder.vehiculeLoanItemRemiseButton.setOnClickListener(null)
        }
    }

    /**
     * Chooses corner rounding so the cards look like one grouped block. With itemCount 3, position
     * 0 gets the top radius, 1 gets no radius and 2 gets the bottom radius. With itemCount 1,
     * position 0 returns early with all corners rounded.
     */
    private fun setVehicleLoanCardBackground(
        view: View,
        itemCount: Int,
        position: Int,
    ) {
        // a single item has both top & bottom radius
        if (position == 0 && itemCount == 1) {
            view.setBackgroundResource(R.drawable.item_card_bg_all_radius)
            return
        }
        if (position == 0) {
            view.setBackgroundResource(R.drawable.item_card_bg_top_radius)
        } else if (position == itemCount - 1) {
            view.setBackgroundResource(R.drawable.item_card_bg_bottom_radius)
        } else {
            view.setBackgroundResource(R.drawable.item_card_bg_no_radius)
        }
    }

    /**
     * Declared inner so that it can read the adapter's current binding field during construction.
     */
    inner class ViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val vehicleLoanItemLayout: LinearLayout = binding.vehicleLoanLayout
        val vehicleLoanItemFolioNumber: TextView = binding.vehicleLoanItemFolioNumber
        val vehicleLoanItemDescription: TextView = binding.vehicleLoanItemDescription
        val vehicleLoanItemBalance: TextView = binding.vehicleLoanItemBalance
        val vehicleLoanItemInstitutionName: TextView = binding.vehicleLoanItemInstitutionName
        val vehicleLoanItemDeadline: TextView = binding.vehicleLoanItemDeadline
        val vehicleLoanItemPrelevementDateLabel: TextView = binding.vehicleLoanItemPrelevementDateLabel
        val vehicleLoanItemPrelevementDate: TextView = binding.vehicleLoanItemPrelevementDate
        val vehicleLoanItemPrelevementMontantLabel: TextView = binding.vehicleLoanItemPrelevementMontantLabel
        val vehicleLoanItemPrelevementMontant: TextView = binding.vehicleLoanItemPrelevementMontant
        val vehiculeLoanItemPrelevementLayout: LinearLayout = binding.vehiculeLoanItemPrelevementLayout
        val vehiculeLoanItemRemiseButton: Button = binding.vehicleLoanItemRemiseButton

    }
}
