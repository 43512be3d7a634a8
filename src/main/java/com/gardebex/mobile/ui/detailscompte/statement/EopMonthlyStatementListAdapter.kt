/*
 * Binds each statement model to an inflated row in a RecyclerView. The list's title shows only
 * above the first row, and a divider follows every row except the last. Tapping a row's
 * description section passes that row's model to the supplied callback. The list is held as given,
 * so item count and positions follow it directly.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.EopMonthlyStatementItemBinding
import com.gardebex.mobile.ui.util.extensions.focusableForAccessibilityHeading
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible

/**
 * Adapts a list of Eop Statements to a view.
 *
 * @param list The list of statements.
 * @param onClick The action to take when the statement is clicked.
 */
class EopMonthlyStatementListAdapter(
    private val list: List<EopStatementModel>,
    private val onClick: (statementModel: EopStatementModel) -> Unit
) : RecyclerView.Adapter<EopMonthlyStatementListAdapter.ViewHolder>() {
    class ViewHolder(val binding: EopMonthlyStatementItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        val binding = EopMonthlyStatementItemBinding.inflate(from, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val statementModel = list[position]
        val binding = viewHolder.binding
        var descriptionSectionContentDescription: String

        // Holders are recycled, so the title must be hidden explicitly at other positions, or a
        // row reused from position 0 would keep its heading.
        if (position == 0) {
            binding.title.focusableForAccessibilityHeading()
            binding.title.visible()
        } else {
            binding.title.gone()
        }

        // With three statements, rows 0 and 1 show a divider, and row 2, the last index, hides it.
        binding.divider.visibility = if (position == list.lastIndex) View.GONE else View.VISIBLE
        binding.statementDescription.text = statementModel.description
        // The flag is nullable; null counts as not merged and hides the note.
        binding.mergedStatementDescription.visibility =
            if (statementModel.mergedStatement == true) View.VISIBLE else View.GONE
        descriptionSectionContentDescription = binding.root.context.getString(R.string.statement_download_pdf_accessibility_text, statementModel.description)
        binding.descriptionSection.contentDescription = descriptionSectionContentDescription
        binding.descriptionSection.setOnClickListener { onClick(statementModel) }
    }

    override fun getItemCount() = list.size
}
