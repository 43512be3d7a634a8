/*
 * Holds the two click callbacks the recipient list gives its rows: one with no argument for the
 * add button, one taking the tapped recipient.
 */
package com.gardebex.mobile.ui.interac.recipients.recyclerviewcomponents

import com.gardebex.mobile.data.local.interac.InteracRecipient

sealed class RecipientItemClickListener {

    class RecipientAddRecipientItemClickListener(
        val clickListener: () -> Unit
    ) {
        fun onClick() = clickListener()
    }

    class RecipientBodyItemClickListener(
        val clickListener: (InteracRecipient) -> Unit
    ) {
        fun onClick(recipient: InteracRecipient) = clickListener(recipient)
    }
}
