/*
 * Binds a list of AccountAlertData entries to rows inflated from item_account_sma, and each row
 * shows the entry's first two description strings. ViewHolder looks up the row views once and
 * records whether the layout made the container clickable. onBindViewHolder then either dims and
 * disables that container or restores it, fills the two texts, and through bind points the row's
 * click listener at the current item. Clicks are reported to the OnItemClickListener given at
 * construction.
 */
package com.gardebex.mobile.ui.profil.notifications.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.notification.model.AccountAlertData

class AccountAlertAdapter(private val preferences: List<AccountAlertData>,
                          private val listener: AccountAlertAdapter.OnItemClickListener) : RecyclerView.Adapter<AccountAlertAdapter.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, so it is only initialised once the first
     * holder has been created.
     */
    private lateinit var mContext: Context

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountAlertAdapter.ViewHolder {
        mContext = parent.context
        val imageRowView = LayoutInflater.from(mContext).inflate(R.layout.item_account_sma, parent, false)
        return ViewHolder(imageRowView)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: AccountAlertAdapter.ViewHolder, position: Int) {

        val currentPref = preferences[position]

        // A row is greyed out only when both conditions hold. For example, indCompteInvalide true
        // with isIndActif false disables it, while the same invalid account with isIndActif true
        // stays enabled.
        val accountIsDisabled = currentPref.indCompteInvalide && !currentPref.notifSma.isIndActif

        if (accountIsDisabled) {
            holder.container.isEnabled = false
            holder.container.isClickable = false
            holder.container.alpha = .5f
        } else {
            holder.container.isEnabled = true
            // Holders are recycled, so a row disabled for a previous item would keep isClickable
            // false. It is reset to the value captured from the layout instead of being forced to
            // true.
            holder.container.isClickable = holder.containerClickable
            holder.container.alpha = 1f
        }

        currentPref.descriptions.isEmpty()
        // The descriptions must hold at least two entries, because indexes 0 and 1 are read
        // unconditionally.
        holder.firstRow.text = currentPref.descriptions[0]
        holder.secondRow.text = currentPref.descriptions[1]

        holder.bind(currentPref, listener)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return preferences.size
    }

    interface OnItemClickListener {
        fun onAccountItemClicked(item: AccountAlertData)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var container: LinearLayout
        internal var firstRow: TextView
        internal var secondRow: TextView
        internal val containerClickable: Boolean

        init {
            container = itemView.findViewById(R.id.description_row_container)
            // Read in init, before any bind changes the container, so it holds the layout's own
            // clickable setting.
            containerClickable = container.isClickable
            firstRow = itemView.findViewById(R.id.description_first_row)
            secondRow = itemView.findViewById(R.id.description_second_row)
        }

        fun bind(item: AccountAlertData, listener: OnItemClickListener) {
            // The listener is set on the whole item view and replaced on every bind, so a recycled
            // holder always reports the item it currently shows.
            itemView.setOnClickListener {
                listener.onAccountItemClicked(item)
            }
        }
    }
}
