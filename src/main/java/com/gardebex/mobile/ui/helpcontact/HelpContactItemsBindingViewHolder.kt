/*
 * Binds one help-contact row: its label, an optional icon, and a click handler. On a tap, the
 * handler first logs analytics for the two known item ids and then passes the item's URL to the
 * callback supplied by the adapter.
 */
package com.gardebex.mobile.ui.helpcontact

import com.gardebex.mobile.databinding.HelpContactItemsBinding

class HelpContactItemsBindingViewHolder(binding: HelpContactItemsBinding, private val screenName: String, private val onItemClicked: ((String) -> Unit)?) :
    HelpContactViewHolder<HelpContactItemsBinding>(binding),
    Bindable<HelpContactSections.HelpContactItemModel> {

    override fun bind(item: HelpContactSections.HelpContactItemModel) {
        binding.label.text = item.label
        if (item.icon != null) {
            binding.icon.setImageResource(item.icon)
        }
        binding.root.setOnClickListener {
            // Other ids log nothing but still navigate; the appointment branch only matches when
            // MenuLogic.rendezVousFunctionId equals rendez_vous.
            when (item.id) {
                APPOINTMENT_ID -> HelpContactAnalytics.setBottomSheetAnalytics(screenName, APPOINTMENT)
                CONTACT_US_ID -> HelpContactAnalytics.setBottomSheetAnalytics(screenName, CONTACT_US)
            }
            if (item.url != null) {
                onItemClicked?.invoke(item.url)
            }
        }
    }

    companion object {
        private const val APPOINTMENT_ID = "rendez_vous"
        private const val CONTACT_US_ID = "nous_joindre"
        private const val CONTACT_US = " - nous joindre"
        private const val APPOINTMENT = " - rendez-vous"
    }
}
