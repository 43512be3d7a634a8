/*
 * Adapts a fixed list of FundsTransferItemModel to rows, each inflated from
 * DialogFundsTransferItemBinding. Binding a row only sets its model, and the item layout reads the
 * fields from it.
 */
package com.gardebex.mobile.ui.detailscompte.fundstransfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.mobile.databinding.DialogFundsTransferItemBinding

class FundsTransferListAdapter(
    val list: List<FundsTransferItemModel>
) : RecyclerView.Adapter<FundsTransferListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
            ViewHolder(
                DialogFundsTransferItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Setting the model is the whole bind, with no pending-bindings call, so the values apply
        // on the next frame.
        viewHolder.binding.model = list[position]
    }

    override fun getItemCount() = list.size

    class ViewHolder(val binding: DialogFundsTransferItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
