/*
 * Shows auto-deposit registrations as cards in a RecyclerView. The adapter creates one ViewHolder
 * per card, each holding the same click callback, and onBindViewHolder passes the subscription at
 * a position to ViewHolder.bind. bind fills the card from the subscription's contact detail and
 * account. It hands the contact-type icon and title, and the status label, to two private helpers.
 * Tapping a card passes its subscription back through onClick.
 */
package com.gardebex.mobile.ui.interac.autodeposit.registrations

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.gardebex.dsd.label.DsdLabel
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.local.interac.autodeposit.Subscription
import com.gardebex.mobile.databinding.ItemAutoDepositRegistrationBinding
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.visible
import java.util.Locale

class RegistrationListAdapter(
    val list: List<Subscription>,
    val onClick: (Subscription) -> Unit
) : RecyclerView.Adapter<RegistrationListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        return ViewHolder(ItemAutoDepositRegistrationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false), onClick)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(list[position])
    }

    override fun getItemCount() = list.size
    
    class ViewHolder(
        binding: ItemAutoDepositRegistrationBinding, val onClick: (Subscription) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken from the inflated row, so strings, phone formatting and drawables resolve against
         * the RecyclerView's context.
         */
        private val context: Context = binding.root.context

        private val contactTypeIcon: ImageView = binding.contactTypeIcon
        private val contactTypeTitle: TextView = binding.contactTypeTitle
        private val contactInfo: TextView = binding.contactInfo
        private val accountNumber: TextView = binding.accountNumber
        private val accountName: TextView = binding.accountName
        private val accountCreditName: TextView = binding.accountCreditName
        private val statusLabel: DsdLabel = binding.statusLabel
        private val rootView: CardView = binding.rootView

        /**
         * Holders are reused for other positions, so each call sets everything that can differ
         * between subscriptions, including the click listener.
         */
        fun bind(subscription: Subscription) {
            // Mobile numbers are shown in their formatted form
            contactInfo.text = if (subscription.detail.contactInformationType == ContactInformationType.MOBILE) {
                DsdTextInputFieldUtil.normalizePhoneNumber(context, subscription.detail.contactInformation)
            } else subscription.detail.contactInformation

            // The string resource pattern gets the account number, then the account type, as its
            // two format arguments.
            accountNumber.text = context.getString(R.string.etransfer_autodeposit_registration_account_number_pattern, subscription.account.accountNo, subscription.account.accountType)
           // Both branches set visibility, because a reused card that hid a blank name must show
           // the view again for a subscription that has one. A name made only of spaces counts as
           // blank.
           if(subscription.account.accountName.isNotBlank()) {
                accountName.text = subscription.account.accountName
                accountName.visible()
            } else {
                accountName.gone()
            }
            accountCreditName.text = subscription.account.creditName

            setContactInfoType(subscription.detail.contactInformationType)
            setStatusLabel(subscription.detail.status)

            // This is set again on every bind, so the callback gets the subscription shown now,
            // not the one the holder showed before it was recycled.
            rootView.setOnClickListener {
                onClick(subscription)
            }
        }

        /**
         * Chooses the icon, its accessibility description and the title from the contact type.
         * Only EMAIL and MOBILE change the views.
         */
        private fun setContactInfoType(contactType: ContactInformationType) {
            when (contactType) {
                ContactInformationType.EMAIL -> {
                    contactTypeIcon.setImageResource(R.drawable.dsd_ic_contenus_contour_courriel)
                    contactTypeIcon.contentDescription = context.getString(R.string.virement_interac_accessibility_email_icon)
                    contactTypeTitle.text =
                        context.getString(R.string.etransfer_autodeposit_registration_contact_type_email)
                }

                ContactInformationType.MOBILE -> {
                    contactTypeIcon.setImageResource(R.drawable.dsd_ic_contenus_contour_mobile)
                    contactTypeIcon.contentDescription = context.getString(R.string.virement_interac_accessibility_phone_icon)
                    contactTypeTitle.text =
                        context.getString(R.string.etransfer_autodeposit_registration_contact_type_mobile)
                }

                else -> Unit
            }
        }

        private fun setStatusLabel(status: String) {
            // Upper-casing makes the match ignore case, so a status of "pending" or "Pending"
            // selects the PENDING branch.
            when (status.uppercase(Locale.getDefault())) {
                "ACTIVATED" -> {
                    statusLabel.variant = DsdLabel.Variant.GREEN
                    statusLabel.icon = R.drawable.dsd_ic_alertes_contour_confirmation
                    statusLabel.text = statusLabel.context.getString(R.string.etransfer_autodeposit_registration_status_activated)
                }
                "PENDING" -> {
                    statusLabel.variant = DsdLabel.Variant.WARNING
                    statusLabel.icon = R.drawable.dsd_ic_alertes_contour_attention
                    statusLabel.text = statusLabel.context.getString(R.string.etransfer_autodeposit_registration_status_pending)
                }
                else -> Unit
            }
        }
    }
}
