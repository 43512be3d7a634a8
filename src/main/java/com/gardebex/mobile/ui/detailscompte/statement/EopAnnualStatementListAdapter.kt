/*
 * Binds each EopAnnualStatement to a row showing a localized description that includes its year.
 * Only the first row shows the section title, and that title is marked as an accessibility
 * heading. Every row except the last shows a divider. Tapping a row's description section calls
 * that entry's own onClick. The list is fixed when the adapter is constructed.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.EopAnnualStatementItemBinding
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

class EopAnnualStatementListAdapter(val list: List<EopAnnualStatement>) :
    RecyclerView.Adapter<EopAnnualStatementListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EopAnnualStatementItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        with(viewHolder) {
            val annualStatement = list[position]
            // Both branches set the title's visibility because a recycled holder may still show a
            // title from an earlier bind.
            if (position == 0) {
                binding.title.focusableForAccessibilityHeading()
                binding.title.visible()
            } else {
                binding.title.gone()
            }
            // With 3 entries, rows 0 and 1 show a divider and row 2 does not.
            binding.divider.visibility = if (position == list.lastIndex) View.GONE else View.VISIBLE
            binding.statementDescription.text = binding.root.context.getString(R.string.eop_all_statement_description, annualStatement.year)
            // The listener is set again on every bind, so a recycled holder calls the entry now at
            // this position.
            binding.descriptionSection.setOnClickListener {
                annualStatement.onClick(annualStatement)
            }
        }
    }

    override fun getItemCount() = list.size

    class ViewHolder(val binding: EopAnnualStatementItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
