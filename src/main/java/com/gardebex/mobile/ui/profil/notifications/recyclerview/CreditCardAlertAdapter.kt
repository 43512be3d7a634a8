/*
 * Binds CreditCardAlertData entries to rows inflated from item_credit_card, and fills two text
 * views from each entry's first two descriptions. ViewHolder resolves its views once, when it is
 * created. Each onBindViewHolder call sets the texts and then, through bind, replaces the row's
 * click listener so that it reports the currently bound item to the OnItemClickListener passed to
 * the constructor.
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
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData

/**
 * Adapter qui affiche les cartes de crédit et leurs descriptions
 */
class CreditCardAlertAdapter(private val mCartesCredit: List<CreditCardAlertData>,
                             private val listener: OnItemClickListener) : RecyclerView.Adapter<CreditCardAlertAdapter.ViewHolder>() {

    /**
     * Set from the parent view in onCreateViewHolder and used only there to get the inflater.
     */
    private lateinit var mContext: Context

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val imageRowView = LayoutInflater.from(mContext).inflate(R.layout.item_credit_card, parent, false)
        return ViewHolder(imageRowView)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currentCct = mCartesCredit[position]

        currentCct.descriptions.isEmpty()
        // Indexes 0 and 1 are read without a size check, so every card's descriptions need at
        // least two entries.
        holder.firstRow.text = currentCct.descriptions[0]
        holder.secondRow.text = currentCct.descriptions[1]

        holder.bind(currentCct, listener)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return mCartesCredit.size
    }

    interface OnItemClickListener {
        fun onCreditCardItemClicked(item: CreditCardAlertData)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var container: LinearLayout
        internal var firstRow: TextView
        internal var secondRow: TextView

        init {
            // These ids carry the _cct suffix and must exist in item_credit_card; findViewById
            // returns null otherwise and the non-null fields would fail on assignment.
            container = itemView.findViewById(R.id.description_row_container_cct)
            firstRow = itemView.findViewById(R.id.description_first_row_cct)
            secondRow = itemView.findViewById(R.id.description_second_row_cct)
        }

        fun bind(item: CreditCardAlertData, listener: CreditCardAlertAdapter.OnItemClickListener) {
            // The listener is reassigned on every bind, so recycled rows never report a card they
            // showed earlier.
            itemView.setOnClickListener {
                listener.onCreditCardItemClicked(item)
            }
        }

    }

}
