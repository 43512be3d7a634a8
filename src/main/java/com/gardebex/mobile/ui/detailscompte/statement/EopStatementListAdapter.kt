/*
 * A RecyclerView adapter that shows one EopStatementItemBinding row for each entry of a list it is
 * given and never changes. Each bind builds the row's accessibility text and assigns its model.
 */
package com.gardebex.mobile.ui.detailscompte.statement

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.EopStatementItemBinding

class EopStatementListAdapter(val list: List<EopStatementModel>) :
    RecyclerView.Adapter<EopStatementListAdapter.ViewHolder>() {

    class ViewHolder(val binding: EopStatementItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = EopStatementItemBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        with(viewHolder.binding) {
            // The content description is filled from the row's own description before the model is
            // set. Assigning model then lets data binding refresh the row's views.
            descriptionSection.contentDescription = root.context.getString(
                R.string.statement_download_pdf_accessibility_text,
                list[position].description,
            )
            model = list[position]
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
