/*
 * Builds the RecyclerView view holders for an Interac recipients list, one holder kind per row
 * kind: title, message, alert, recipient body, loading indicator, add-recipient button and footer.
 * Each holder wraps a generated data binding whose root becomes the item view. Because every
 * constructor is private, a holder can only be created through its companion from(parent) factory.
 * Kinds that take data expose a bind method, to be called after creation and again each time a
 * recycled holder is reused. Those bind methods set binding variables and then flush them at once.
 */
package com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.databinding.InteracRecipientsListItemAddRecipientButtonBinding
import com.gardebex.mobile.databinding.InteracRecipientsListItemAlertBinding
import com.gardebex.mobile.databinding.InteracRecipientsListItemBodyBinding
import com.gardebex.mobile.databinding.InteracRecipientsListItemFooterBinding
import com.gardebex.mobile.databinding.InteracRecipientsListItemLoadingBinding
import com.gardebex.mobile.databinding.InteracRecipientsListItemMessageBinding
import com.gardebex.mobile.databinding.InteracRecipientsListItemTitleBinding

/**
 * The sealed parent passes binding.root up to RecyclerView.ViewHolder, so itemView is always the
 * inflated layout root. A when over this type can cover every kind, since subclasses can only be
 * declared in this file.
 */
sealed class RecipientListItemViewHolder(binding: ViewBinding):RecyclerView.ViewHolder(binding.root){

    class RecipientListItemViewHolderTitle private constructor(val binding: InteracRecipientsListItemTitleBinding): RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup):RecipientListItemViewHolderTitle{
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the item view itself. The
                // parent is passed only so the root gets layout params that suit it.
                val binding = InteracRecipientsListItemTitleBinding.inflate(layoutInflater,parent,false)
                return RecipientListItemViewHolderTitle(binding)
            }
        }
    }

    class RecipientListItemViewHolderMessage private constructor(val binding: InteracRecipientsListItemMessageBinding): RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup):RecipientListItemViewHolderMessage{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InteracRecipientsListItemMessageBinding.inflate(layoutInflater,parent,false)
                return RecipientListItemViewHolderMessage(binding)
            }
        }
    }

    class RecipientListItemViewHolderAlert private constructor(val binding: InteracRecipientsListItemAlertBinding): RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup):RecipientListItemViewHolderAlert{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InteracRecipientsListItemAlertBinding.inflate(layoutInflater,parent,false)
                return RecipientListItemViewHolderAlert(binding)
            }
        }
        /**
         * Sets the layout's isVisible variable. The same holder can be rebound with true or false
         * as it is recycled between positions.
         */
        fun bind(isAlertVisible: Boolean){
            binding.isVisible = isAlertVisible
            // executePendingBindings applies the new value now rather than on the next frame, so a
            // recycled row is not drawn with the previous row's visibility.
            binding.executePendingBindings()
        }
    }

    class RecipientListItemViewHolderBody private constructor(val binding: InteracRecipientsListItemBodyBinding): RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup):RecipientListItemViewHolderBody{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InteracRecipientsListItemBodyBinding.inflate(layoutInflater,parent,false)
                return RecipientListItemViewHolderBody(binding)
            }
        }
        /**
         * Both the recipient and its click listener go into binding variables for the layout
         * expressions to read. Rebinding a recycled holder replaces both together.
         */
        fun bind(interacRecipient: InteracRecipient,recipientClickListener: RecipientItemClickListener.RecipientBodyItemClickListener){
            binding.recipient = interacRecipient
            binding.clickListener=recipientClickListener
            // The flush is needed here too, so the row's text and click target match the new
            // recipient before it is laid out.
            binding.executePendingBindings()
        }
    }

    /**
     * Unlike the other holders, this one keeps no binding property, so nothing on its layout can
     * be changed after inflation.
     */
    class RecipientListLoadingViewHolder private constructor(binding: InteracRecipientsListItemLoadingBinding) : RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup): RecipientListLoadingViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InteracRecipientsListItemLoadingBinding.inflate(layoutInflater,parent,false)
                return RecipientListLoadingViewHolder(binding)
            }
        }
    }

    class RecipientListItemViewHolderAddRecipientButton private constructor(val binding: InteracRecipientsListItemAddRecipientButtonBinding): RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup):RecipientListItemViewHolderAddRecipientButton{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InteracRecipientsListItemAddRecipientButtonBinding.inflate(layoutInflater,parent,false)
                return RecipientListItemViewHolderAddRecipientButton(binding)
            }
        }
        /**
         * Only a click listener is bound; the button's other content comes from the layout.
         */
        fun bind(onClick :  RecipientItemClickListener.RecipientAddRecipientItemClickListener){
            binding.clickListener=onClick
            binding.executePendingBindings()
        }
    }

    /**
     * Like title and message, the footer has no bind method. Its binding is a public val, so any
     * values on it would be set by the caller.
     */
    class RecipientListItemViewHolderFooter private constructor(val binding: InteracRecipientsListItemFooterBinding): RecipientListItemViewHolder(binding){
        companion object{
            fun from (parent: ViewGroup):RecipientListItemViewHolderFooter{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = InteracRecipientsListItemFooterBinding.inflate(layoutInflater,parent,false)
                return RecipientListItemViewHolderFooter(binding)
            }
        }
    }
}
