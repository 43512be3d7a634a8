/*
 * Shows a list of payment accounts as selectable cards, inflating either an accessible or a
 * standard row layout. onBindViewHolder fills each card's text from the account at that position
 * and picks icon drawables by account type. It then styles the card as selected or unselected by
 * comparing the position with rowIndex. Tapping a card, or calling selectAnteriorSelectedItem,
 * stores the selection in rowIndex, rebinds every row through notifyDataSetChanged and passes the
 * account to clickListener. iconBackground and iconBackgroundFull are shared across binds, so a
 * row whose type matches no branch reuses the drawables of the row bound before it.
 */
package com.gardebex.mobile.ui.detailscarte.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscarte.payment.PaymentAccount
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.toStringAmount
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.card.MaterialCardView

class AccountRecyclerViewAdapter(
    private val accountListData: List<PaymentAccount>,
    val context: Context,
    val clickListener: (PaymentAccount) -> Unit // *** Listener action click  ***
) : RecyclerView.Adapter<AccountRecyclerViewAdapter.ViewHolder>() {
    /**
     * Position of the selected row; -1 matches no position, so no card gets the selected style
     * until a tap or selectAnteriorSelectedItem sets it.
     */
    private var rowIndex = -1
    /**
     * Outline drawable for unselected rows, overwritten during binding by the accountType switch.
     */
    private var iconBackground = 0
    /**
     * Filled drawable used only when the bound row equals rowIndex.
     */
    private var iconBackgroundFull = 0
    /**
     * Holds the most recently inflated row view so it can be handed to the new ViewHolder.
     */
    private lateinit var listItem: View
    private var mListener: Listener? = null

    companion object {
        private val LAYOUT = R.layout.cdp_choix_compte_recyclerview_item
        private val LAYOUT_ACCESSIBLE = R.layout.cdp_choix_compte_recyclerview_item_accessibility
    }

    /**
     * Looks up each row view once per holder; every field is nullable, so a layout lacking one of
     * these ids just skips that update through the safe calls.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // elements textes
        var accountNumberFolioAccountService: TextView? = null
        var accountSolde: TextView? = null
        var accountDescription: TextView? = null
        var accountCaisse: TextView? = null

        // icone du compte
        var accountIcon: ImageView? = null

        // card view
        var cardView: CardView? = null

        // Fait référence aux elements contenu dans le fichier d'etats de chaque item (fichier cdp_choix_compte_recyclerview_item.xml)
        init {
            accountIcon = itemView.findViewById(R.id.cdp_account_icon)
            accountNumberFolioAccountService =
                itemView.findViewById(R.id.cdp_account_numFolio_typeAccount_numService)
            accountSolde = itemView.findViewById(R.id.cdp_account_solde)
            accountDescription = itemView.findViewById(R.id.cdp_account_description)
            accountCaisse = itemView.findViewById(R.id.cdp_account_caisse)
            cardView = itemView.findViewById(R.id.cdp_account_cardView)
        }
    }


    // *** on choisi ici le design du fichier d'etats de chaque item (contenu du recyclerview) ***
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Checked each time a holder is created, using the resources of the adapter's own context
        // rather than the parent's.
        if (AccessibilityUtil.showAccessibleLayout(context.resources)) {

            listItem = inflater.inflate(LAYOUT_ACCESSIBLE, parent, false)
        } else {

            listItem = inflater.inflate(LAYOUT, parent, false)
        }

        return ViewHolder(listItem)
    }

    // *** permet d'aller chercher les infos ds le data model correspondant a chaque elements de l'item ***
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // permet d'aller chercher les elements un par un dans le data model correspondant et assigner chaque info à un elements de vue choisis
        holder.accountNumberFolioAccountService?.text =
            accountListData[position].accountId
        // A null balance sets null text, which leaves the field empty.
        holder.accountSolde?.text = accountListData[position].balance?.toStringAmount()

        val description = accountListData[position].accountName
        // Hides the description when it is null or empty so it takes no space; the else branch
        // restores visibility because a recycled holder may have been hidden by an earlier row.
        if (description.isNullOrEmpty()) {
            holder.accountDescription?.gone()
        } else {
            holder.accountDescription?.visible()
            holder.accountDescription?.text = accountListData[position].accountName
        }

        holder.accountCaisse?.text = accountListData[position].branchName
        // "ES" and "RS" map to the savings drawables, "EOP" and "PCA" to the operations drawables.
        // The image set here is then replaced by adjustBackgroundAndTextColor with either the
        // outline or the filled variant.
        when (accountListData[position].accountType) {
            "ES", "RS" -> {
                holder.accountIcon?.setImageResource(R.drawable.dsd_ic_produits_contour_compte_epargne)
                iconBackground =
                    R.drawable.dsd_ic_produits_contour_compte_epargne
                iconBackgroundFull =
                    R.drawable.dsd_ic_produits_rempli_compte_epargne
            }
            "EOP", "PCA" -> {
                holder.accountIcon?.setImageResource(R.drawable.dsd_ic_produits_contour_compte_operations)
                iconBackground =
                    R.drawable.dsd_ic_produits_contour_compte_operations
                iconBackgroundFull =
                    R.drawable.dsd_ic_produits_rempli_compte_operations
            }
        }
        // Sets rowIndex before notifyDataSetChanged so the rebind already styles the new
        // selection, then reports the account. Since every row is rebound, each listener's
        // captured position is refreshed after any tap.
        holder.cardView?.setOnClickListener {
            rowIndex = position
            notifyDataSetChanged()
            clickListener.invoke(accountListData[position])  // *** on Notify le fragment qui a cliqué sur l'item ***
            mListener?.onItemClick(position)
        }

        // Example: after tapping row 2, rowIndex is 2. Row 2 gets the filled icon, dsd_system_5 on
        // all text and a dsd_confirmation_4 stroke. Other rows get the outline icon, dsd_system_T
        // for the number and description, and a transparent stroke. The stroke changes only when
        // the card is a MaterialCardView.
        if (rowIndex == position) {
            adjustBackgroundAndTextColor(
                holder,
                iconBackgroundFull,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.dsd_system_5),
                ContextCompat.getColor(context, R.color.dsd_system_5),
                ContextCompat.getColor(context, R.color.dsd_system_5),
                ContextCompat.getColor(context, R.color.dsd_system_5),
                ContextCompat.getColor(context, R.color.dsd_system_5)
            )
            (holder.cardView as? MaterialCardView)?.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.dsd_confirmation_4
                )
            )
        } else {
            adjustBackgroundAndTextColor(
                holder,
                iconBackground,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.dsd_system_T),
                ContextCompat.getColor(context, R.color.dsd_system_5),
                ContextCompat.getColor(context, R.color.dsd_system_T),
                ContextCompat.getColor(context, R.color.dsd_system_5),
                ContextCompat.getColor(context, R.color.dsd_system_5)
            )
            (holder.cardView as? MaterialCardView)?.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
    }

    // *** Retourne le nombre d'items dans la liste ***
    override fun getItemCount(): Int {
        return accountListData.size
    }

    /**
     * Restores an earlier selection: null does nothing, otherwise the row is marked, all rows
     * rebind and clickListener receives that account as if it were tapped. The index must lie
     * within accountListData or the lookup throws.
     */
    fun selectAnteriorSelectedItem(positionInList: Int?) {
        positionInList?.let {
            this.rowIndex = it
            notifyDataSetChanged()
            this.clickListener.invoke(accountListData[it])
        }
    }

    /**
     * Applies the icon and every color in one place. The card background receives an already
     * resolved color int, and setColorFilter tints the icon with iconColorFilter.
     */
    private fun adjustBackgroundAndTextColor(
        holder: ViewHolder,
        iconBackground: Int,
        cardViewBackgroundResource: Int,
        numberFolioAccountServiceTextColor: Int,
        soldeTextColor: Int,
        descriptionTextColor: Int,
        fundTextColor: Int,
        iconColorFilter: Int
    ) {
        holder.accountIcon?.setImageResource(iconBackground)
        holder.cardView?.setCardBackgroundColor(cardViewBackgroundResource)
        holder.accountNumberFolioAccountService?.setTextColor(numberFolioAccountServiceTextColor)
        holder.accountSolde?.setTextColor(soldeTextColor)
        holder.accountDescription?.setTextColor(descriptionTextColor)
        holder.accountCaisse?.setTextColor(fundTextColor)
        holder.accountIcon?.setColorFilter(iconColorFilter)
    }

    /**
     * Position-based click callback, called after clickListener when mListener is set.
     */
    interface Listener {
        fun onItemClick(position: Int)
    }
}
