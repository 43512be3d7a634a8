/*
 * Feeds a RecyclerView a mixed list of recipient screen rows, each a RecipientItemPresentation,
 * and builds the matching view holder for each. Rows come in through update. getItemViewType turns
 * a row's class into its viewTypeId, onCreateViewHolder turns that id back into a holder, and
 * onBindViewHolder fills the holder from the row at the same position. The viewTypeId numbers are
 * the key shared by these steps, so they must stay distinct and each needs a branch in
 * onCreateViewHolder. The two click listeners are passed in once and handed to every Body and
 * add-button holder on bind.
 */
package com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardebex.mobile.data.local.interac.InteracRecipient

class RecipientListAdapter(
    private val recipientBodyItemClickListener: RecipientItemClickListener.RecipientBodyItemClickListener,
    private val addRecipientButtonClickListener: RecipientItemClickListener.RecipientAddRecipientItemClickListener
) : RecyclerView.Adapter<RecipientListItemViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until update is called.
     */
    private var itemList = emptyList<RecipientItemPresentation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientListItemViewHolder {
        // An unknown id throws a ClassCastException, so a new row type needs a branch here as well
        // as in getItemViewType.
        return when (viewType) {
            RecipientItemPresentation.Alert.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListItemViewHolderAlert.from(parent)
            }
            RecipientItemPresentation.AddRecipientButton.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListItemViewHolderAddRecipientButton.from(parent)
            }
            RecipientItemPresentation.Title.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListItemViewHolderTitle.from(parent)
            }
            RecipientItemPresentation.Body.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListItemViewHolderBody.from(parent)
            }
            RecipientItemPresentation.Footer.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListItemViewHolderFooter.from(parent)
            }
            RecipientItemPresentation.Message.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListItemViewHolderMessage.from(parent)
            }
            RecipientItemPresentation.Loading.viewTypeId -> {
                RecipientListItemViewHolder.RecipientListLoadingViewHolder.from(parent)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecipientListItemViewHolder, position: Int) {
        val item = itemList[position]

        // The cast on the item holds because RecyclerView chose this holder from getItemViewType
        // for the same position: a Body at position 3 gives id 4, then a Body holder, then the
        // Body cast. Title, Footer, Message and Loading holders get nothing bound.
        when (holder) {
            is RecipientListItemViewHolder.RecipientListItemViewHolderBody -> holder.bind(
                (item as RecipientItemPresentation.Body).recipient,
                recipientBodyItemClickListener
            )
            is RecipientListItemViewHolder.RecipientListItemViewHolderAddRecipientButton -> holder.bind(
                addRecipientButtonClickListener
            )
            is RecipientListItemViewHolder.RecipientListItemViewHolderAlert -> holder.bind(
                (item as RecipientItemPresentation.Alert).isVisible
            )
            else -> {}
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int {
        // The when covers every subclass of the sealed class, so it needs no else branch, and a
        // new subclass will not compile until it is added here.
        return when (itemList[position]) {
            is RecipientItemPresentation.Alert -> {
                RecipientItemPresentation.Alert.viewTypeId
            }
            is RecipientItemPresentation.AddRecipientButton -> {
                RecipientItemPresentation.AddRecipientButton.viewTypeId
            }
            is RecipientItemPresentation.Title -> {
                RecipientItemPresentation.Title.viewTypeId
            }
            is RecipientItemPresentation.Body -> {
                RecipientItemPresentation.Body.viewTypeId
            }
            is RecipientItemPresentation.Footer -> {
                RecipientItemPresentation.Footer.viewTypeId
            }
            is RecipientItemPresentation.Message -> {
                RecipientItemPresentation.Message.viewTypeId
            }
            is RecipientItemPresentation.Loading -> {
                RecipientItemPresentation.Loading.viewTypeId
            }
        }
    }

    fun update(items: List<RecipientItemPresentation>) {
        itemList = items
        // Every row is treated as changed, so the whole list is rebound even when only one row
        // differs.
        notifyDataSetChanged()
    }

    /**
     * Gives each row type the int that RecyclerView uses to pick a holder.
     */
    interface ItemId {
        val viewTypeId: Int
    }

    sealed class RecipientItemPresentation {

        /**
         * Alert and Body carry data, so their id sits on the companion object and is read as
         * Alert.viewTypeId rather than from an instance.
         */
        data class Alert(val isVisible: Boolean = false) : RecipientItemPresentation() {
            companion object : ItemId {
                override val viewTypeId = 1
            }
        }
        object AddRecipientButton : RecipientItemPresentation(), ItemId {
            override val viewTypeId = 2
        }

        object Title : RecipientItemPresentation(), ItemId {
            override val viewTypeId = 3
        }
        data class Body(val recipient: InteracRecipient) : RecipientItemPresentation() {
            companion object : ItemId {
                override val viewTypeId = 4
            }
        }

        object Message : RecipientItemPresentation(), ItemId {
            override val viewTypeId = 5
        }
        object Loading : RecipientItemPresentation(), ItemId {
            override val viewTypeId = 6
        }

        object Footer : RecipientItemPresentation(), ItemId {
            override val viewTypeId = 7
        }
    }
}
