/*
 * Binds a fixed list of AvailableFundsModel rows into RecyclerView items, each backed by an
 * AvailableFundsOnHoldItemBinding. For each row, the model is set on the binding and the item root
 * gets a spoken description joining the row's date and formatted amount, so a screen reader
 * announces the row as one unit. When AccessibilityUtil.showAccessibleLayout returns true, the
 * item's constraints are rewritten so the amount sits under the date.
 */
package com.gardebex.mobile.ui.detailscompte.funds_on_hold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.detailscompte.model.AvailableFundsModel
import com.gardebex.mobile.databinding.AvailableFundsOnHoldItemBinding
import com.gardebex.mobile.ui.util.application.AccessibilityUtil

class AvailableOnHoldFundsListAdapter(val list: List<AvailableFundsModel>) :
    RecyclerView.Adapter<AvailableOnHoldFundsListAdapter.ViewHolder>() {

    class ViewHolder(val binding: AvailableFundsOnHoldItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return ViewHolder(AvailableFundsOnHoldItemBinding.inflate(inflater, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The layout reads its displayed values from this model through data binding.
        viewHolder.binding.model = list[position]
        // For a row whose date is "2024-05-01" and whose formatted amount is "$50.00", the
        // description becomes "2024-05-01, $50.00".
        viewHolder.binding.fundsOnHoldRoot.contentDescription =
            "${list[position].date}, ${formatFundsOnHoldAmount(
                viewHolder.binding.fundsOnHoldRoot.context,
                list[position].amount,
            )}"

        // This runs on every bind, including recycled holders. The same four connections are
        // applied each time, so repeating it leaves the result unchanged.
        setAccessibilityLayout(viewHolder.binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Sets the accessibility version of the available_funds_on_hold_item.xml layout.
     *
     * @param binding The item's AvailableFundsOnHoldItemBinding
     */
    private fun setAccessibilityLayout(binding: AvailableFundsOnHoldItemBinding) {
        // When the check is false, the constraints from the XML stay as they were inflated.
        if (AccessibilityUtil.showAccessibleLayout(binding.root.resources)) {
            val layout = binding.root.findViewById<ConstraintLayout>(R.id.funds_on_hold_root)
            val margin = binding.root.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            ConstraintSet().apply {
                // Cloning copies the layout's current constraints, so only the four edges set
                // below change and every other constraint is kept.
                this.clone(layout)
                this.connect(R.id.funds_on_hold_date, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
                this.connect(R.id.funds_on_hold_date, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
                this.connect(R.id.funds_on_hold_amount, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
                // Tying the amount's top to the date's bottom stacks the two views vertically.
                // Each connected edge gets the spacing_medium dimension, in pixels, as its margin.
                this.connect(R.id.funds_on_hold_amount, ConstraintSet.TOP, R.id.funds_on_hold_date, ConstraintSet.BOTTOM, margin)
                this.applyTo(layout)
            }
        }
    }
}
