/*
 * Renders one row per filter category in a RecyclerView, each row holding a header label and a
 * group of checkable label chips built from FilterChip entries. update replaces the whole list and
 * redraws every row. bind either rebuilds a row's chips or, when the row already shows the same
 * category, only resyncs their checked state. Each chip writes its checked state back into its
 * FilterChip.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.chip.DsdChipFactory
import com.gardebex.dsd.chip.DsdChipParameters
import com.gardebex.dsd.chip.DsdChipType
import com.gardebex.mobile.databinding.ItemFilterCategoryBinding
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionsAnalytics

class EopTransactionFilterAdapter() : RecyclerView.Adapter<EopTransactionFilterAdapter.FilterViewHolder>() {

    private var filterList: List<FilterTypeItem> = listOf()

    /**
     * Swaps the list reference and redraws every row without diffing, so each row is rebound from
     * its FilterChip state.
     */
    fun update(filterList: List<FilterTypeItem>) {
        this.filterList = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding =
                ItemFilterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filterList[position])
    }

    override fun getItemCount() = filterList.size

    inner class FilterViewHolder(private val binding: ItemFilterCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        val context: Context get() = binding.root.context

        fun bind(item: FilterTypeItem) {
            val filterType = context.getString(item.typeRes)
            // A holder already showing this category keeps its chips: checks are cleared, then
            // restored through the chip ids saved when the chips were built, instead of creating
            // the chips again.
            if (binding.filterType.text == filterType) {
                binding.filterChipGroup.clearCheck()
                item.chipList.forEach(this::updateCheckedChip)
                return
            }
            binding.filterType.text = filterType
            // Removes chips left from a different category before this item's chips are added.
            binding.filterChipGroup.removeAllViews()
            val chipFactory = DsdChipFactory(binding.filterChipGroup)
            item.chipList.forEach { filterChip ->
                val chip = chipFactory.addChip(createChip(filterChip))
                chip.isChecked = filterChip.isChecked
                // Saves the generated view id so a later rebind of the same category can check
                // this chip through the group.
                filterChip.chipId = chip.id
            }
        }

        private fun updateCheckedChip(filterChip: FilterChip) {
            // A FilterChip with no saved id has no chip in this group and is skipped.
            filterChip.chipId?.let {
                if (filterChip.isChecked) {
                    binding.filterChipGroup.check(it)
                }
            }
        }

        private fun createChip(filterChip: FilterChip): DsdChipParameters {
            return DsdChipParameters(
                type = DsdChipType.LABEL,
                label = filterChip.getFilterName(context),
                checkable = true,
                enabled = true
            ) { chip ->
                filterChip.isChecked = chip.isChecked
                // Every toggle stores the new state on the FilterChip, but only deselection is
                // sent to analytics here.
                if (!chip.isChecked) {
                    EopTransactionsAnalytics.filterUnselected(filterChip.filter)
                }
            }
        }
    }
}
