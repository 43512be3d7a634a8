/*
 * Data-binding adapters that set spoken descriptions for masked e-mails and choose which
 * e-transfer views are shown: recipient pairs, the security-question banner and tile, and the
 * auto-deposit text and alert. Most adapters branch on an AutoCoordinateSubscriptionStatus. When
 * the recipient has both e-mail and mobile, they use the selected ContactInformationType to pick
 * one: MOBILE picks the phone variant, and any other value picks the e-mail one. The layout
 * adapters look up child views by ID inside the bound ConstraintLayout, so those IDs must exist in
 * any layout that uses the attribute. The private helpers toggle each icon together with its text.
 */
package com.gardebex.mobile.ui.interac.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.alerts.DsdAlert
import com.gardebex.dsd.banners.DsdBanner
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.DA_EMAIL_AND_MOBILE
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.DA_EMAIL_ONLY
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.DA_MOBILE_ONLY
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.QR_EMAIL_ONLY
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.QR_MOBILE_AND_EMAIL
import com.gardebex.mobile.data.local.interac.AutoCoordinateSubscriptionStatus.QR_MOBILE_ONLY
import com.gardebex.mobile.data.local.interac.AutoDepositEmail
import com.gardebex.mobile.data.local.interac.AutoDepositMobile
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.ui.util.extensions.getTextWithArguments
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.views.SelectionTileView

/**
 * Data binding calls this when a layout sets emailDescription on a TextView. The DsdTextInputField
 * adapter below uses the same attribute name, and data binding chooses between them by the view's
 * type.
 */
@BindingAdapter("emailDescription")
fun TextView.setMaskedEmailDescription(email: String?) {
    contentDescription = emailDescription(this, email)
}

@BindingAdapter("emailDescription")
fun DsdTextInputField.setMaskedEmailDescriptionForDsdInputText(email: String?) {
    contentDescription = emailDescription(this, email)
    // Clearing the inner editText's description leaves the masked description only on the outer
    // field.
    editText.contentDescription = ""
}

// A masked e-mail is described by the text before the first '*' and after the last one.
private fun emailDescription(view: View, email: String?) = when {
    email == null -> ""
    // With two or fewer stars, the raw text is used. Example: "ab***@x.com" has three stars,
    // splits into ["ab", "", "", "@x.com"], and formats the string with "ab" and "@x.com".
    email.count { it == '*' } > 2 -> {
        val parts = email.split('*')
        view.context.getString(R.string.masked_email_descripion, parts[0], parts.last())
    }
    else -> email
}

/**
 * Because this adapter lists several attribute names, data binding by default runs it only when
 * the layout sets all of them.
 */
@Suppress("unused")
@BindingAdapter(
    "validationAutoCoordinateSubscriptionStatus",
    "validationSelectedAutoDepositCoordinate"
)
fun ConstraintLayout.setTransferValidationRecipientVisibility(
    status: AutoCoordinateSubscriptionStatus,
    selectedAutdoDepositCoordinate: ContactInformationType
) {
    val courrielIcon = findViewById<ImageView>(R.id.transferValidationRecipientCourrielIcon)
    val courrielText = findViewById<TextView>(R.id.transferValidationRecipientCourriel)

    val phoneIcon = findViewById<ImageView>(R.id.transferValidationRecipientPhoneIcon)
    val phoneText = findViewById<TextView>(R.id.transferValidationRecipientPhone)

    // QR and DA statuses with the same coordinates are handled alike. Any other status leaves all
    // four views as they were.
    when (status) {
        QR_EMAIL_ONLY,
        DA_EMAIL_ONLY -> {
            showTransferValidationEmail(courrielText, courrielIcon, phoneText, phoneIcon)
        }
        QR_MOBILE_ONLY,
        DA_MOBILE_ONLY -> {
            showTransferValidationMobile(phoneText, phoneIcon, courrielText, courrielIcon)
        }
        QR_MOBILE_AND_EMAIL,
        DA_EMAIL_AND_MOBILE -> {
            // Any selection other than MOBILE, including EMAIL, shows the e-mail pair.
            if (selectedAutdoDepositCoordinate == ContactInformationType.MOBILE) {
                showTransferValidationMobile(phoneText, phoneIcon, courrielText, courrielIcon)
            } else {
                showTransferValidationEmail(courrielText, courrielIcon, phoneText, phoneIcon)
            }
        }
        else -> {}
    }
}

/**
 * The pair to show comes first in the parameters, so this helper and the mobile one take the same
 * four views in a different order.
 */
private fun showTransferValidationEmail(
    courrielText: TextView,
    courrielIcon: ImageView,
    phoneText: TextView,
    phoneIcon: ImageView
) {
    courrielText.visible()
    courrielIcon.visible()
    phoneText.gone()
    phoneIcon.gone()
}

private fun showTransferValidationMobile(
    phoneText: TextView,
    phoneIcon: ImageView,
    courrielText: TextView,
    courrielIcon: ImageView
) {
    phoneText.visible()
    phoneIcon.visible()
    courrielText.gone()
    courrielIcon.gone()
}

@Suppress("unused")
@BindingAdapter(
    "transferTypeStatus"
)
/**
 * The banner is shown only when status.isDA() is false, whatever coordinate is selected.
 */
fun DsdBanner.setSecurityQuestionBannerVisibility(status: AutoCoordinateSubscriptionStatus) {
    setViewVisibility(status.isDA().not())
}

@Suppress("unused")
@BindingAdapter(
    "selectedAutoDepositCoordinate"
)
fun ConstraintLayout.setTransferDetailsRecipientVisibility(
    selectedAutdoDepositCoordinate: ContactInformationType
) {
    val courrielText = findViewById<TextView>(R.id.transferDetailsRecipientCourriel)
    val phoneText = findViewById<TextView>(R.id.transferDetailsRecipientPhone)
    val courrielIcon = findViewById<ImageView>(R.id.transferDetailsRecipientCourrielIcon)
    val phoneIcon = findViewById<ImageView>(R.id.transferDetailsRecipientPhoneIcon)
    // Unlike the validation adapter, a type that is neither EMAIL nor MOBILE hides all four views
    // rather than leaving them unchanged.
    when (selectedAutdoDepositCoordinate) {
        ContactInformationType.EMAIL -> {
            showTransferDetailsEmail(courrielText, courrielIcon, phoneText, phoneIcon)
        }
        ContactInformationType.MOBILE -> {
            showTransferDetailsMobile(phoneText, phoneIcon, courrielText, courrielIcon)
        }
        else -> {
            hideTransferDetailsAll(phoneText, phoneIcon, courrielText, courrielIcon)
        }
    }
}

private fun showTransferDetailsEmail(
    courrielText: TextView,
    courrielIcon: ImageView,
    phoneText: TextView,
    phoneIcon: ImageView
) {
    courrielText.visible()
    courrielIcon.visible()
    phoneText.gone()
    phoneIcon.gone()
}

private fun showTransferDetailsMobile(
    phoneText: TextView,
    phoneIcon: ImageView,
    courrielText: TextView,
    courrielIcon: ImageView
) {
    phoneText.visible()
    phoneIcon.visible()
    courrielText.gone()
    courrielIcon.gone()
}

private fun hideTransferDetailsAll(
    phoneText: TextView,
    phoneIcon: ImageView,
    courrielText: TextView,
    courrielIcon: ImageView
) {
    phoneText.gone()
    phoneIcon.gone()
    courrielText.gone()
    courrielIcon.gone()
}

@Suppress("unused")
@BindingAdapter(
    "transferDetailsSecurityQuestionTileVisibility", "isAutoDepositSendActive"
)
fun SelectionTileView.setTransferDetailsSecurityQuestionTile(
    status: AutoCoordinateSubscriptionStatus,
    isAutoDepositSendActive: Boolean?
) {
    // For DA statuses, the tile shows only when auto-deposit send is explicitly false; both null
    // and true hide it. Every other status shows it.
    val isVisible = if (status.isDA()) {
        isAutoDepositSendActive == false
    } else {
        true
    }

    setVisibility(isVisible)
}

@Suppress("unused")
@BindingAdapter(
    "autoDepositTransferTextVisibility", "selectedAutoDepositCoordinate", "autoDepositEmail", "autoDepositMobile", "isAutoDepositSendActive"
)
fun ConstraintLayout.setAutoDepositTransferTextVisibility(
    status: AutoCoordinateSubscriptionStatus,
    selectedAutdoDepositCoordinate: ContactInformationType,
    autoDepositEmail: AutoDepositEmail?,
    autoDepositMobile: AutoDepositMobile?,
    isAutoDepositSendActive: Boolean?
) {
    val transferText = findViewById<TextView>(R.id.autoDepositTransferText)
    // Both messages are built before the status is checked, even though at most one of them is
    // used.
    val phoneMessage = context.getString(
        R.string.etransfer_send_form_autodeposit_information_phone_text,
        autoDepositMobile?.fullName
    )
    val emailMessage = context.getString(
        R.string.etransfer_send_form_autodeposit_information_email_text,
        autoDepositEmail?.fullName
    )

    when (status) {
        DA_EMAIL_ONLY -> {
            // Visibility follows isAutoDepositSendActive == true, so null hides the layout. The
            // text is still set while the layout is hidden.
            setViewVisibility(isAutoDepositSendActive == true)
            transferText.text = emailMessage
        }
        DA_MOBILE_ONLY -> {
            setViewVisibility(isAutoDepositSendActive == true)
            transferText.text = phoneMessage
        }
        DA_EMAIL_AND_MOBILE -> {
            transferText.text = when (selectedAutdoDepositCoordinate) {
                ContactInformationType.MOBILE -> phoneMessage
                else -> emailMessage
            }
            setViewVisibility(isAutoDepositSendActive == true)
        }
        else -> {
            // QR statuses and any other value hide the whole layout and leave the text unchanged.
            gone()
        }
    }
}

@Suppress("unused")
@BindingAdapter(
    "autoDepositAlertTextVisibility", "selectedAutoDepositCoordinate", "autoDepositEmail", "autoDepositMobile"
)
fun DsdAlert.setAutoDepositAlertTextVisibility(
    status: AutoCoordinateSubscriptionStatus?,
    selectedAutoDepositCoordinate: ContactInformationType,
    autoDepositEmail: AutoDepositEmail?,
    autoDepositMobile: AutoDepositMobile?
) {
    // Both texts use the same resource and differ only in the name argument. orEmpty turns a
    // missing name into an empty argument.
    val emailText = context.getTextWithArguments(R.string.transfer_send_verification_autodeposit_text, autoDepositEmail?.fullName.orEmpty())
    val mobileText = context.getTextWithArguments(R.string.transfer_send_verification_autodeposit_text, autoDepositMobile?.fullName.orEmpty())


    // Unlike the transfer text, the alert is shown for every DA status without checking whether
    // auto-deposit send is active. A null status reaches the else branch and hides the alert.
    when (status) {
        DA_EMAIL_ONLY -> {
            visible()
            this.text = emailText
        }
        DA_MOBILE_ONLY -> {
            visible()
            this.text = mobileText
        }
        DA_EMAIL_AND_MOBILE -> {
            visible()
            this.text = when (selectedAutoDepositCoordinate) {
                ContactInformationType.MOBILE -> mobileText
                else -> emailText
            }
        }
        else -> {
            gone()
        }
    }
}
