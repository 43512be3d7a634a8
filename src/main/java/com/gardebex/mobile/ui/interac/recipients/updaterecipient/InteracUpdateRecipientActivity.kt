/*
 * Hosts the flow for editing an Interac recipient. onCreate reads a masked and an unmasked
 * recipient from the launch intent, stores both in a shared InteracRecipientsViewModel and asks
 * for MFA before any editing. handleMFAToken then uses the transaction id to pick the next step:
 * it either fetches the recipient and navigates to the update form, or submits the update. Screen
 * changes arrive through the view model's navigateTo event, which swaps in the form or ends the
 * activity. finish always returns RESULT_OK with the recipients and the alert flags, and
 * isBeginFlow records whether the form has been reached so that back presses can be routed.
 */
package com.gardebex.mobile.ui.interac.recipients.updaterecipient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.domain.mfa.exception.MFAException
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientDetailsFragment
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsListFragment
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class InteracUpdateRecipientActivity : InteracBaseActivity(), InteracUpdateRecipientFragment.Listener,
    MultiFactorAuthFragment.Listener {
    /**
     * True until navigateTo shows the update form and false afterwards, set back to true when a
     * details or list navigation ends the activity. onBackPressed reads it to tell whether an MFA
     * screen is stacked above the form.
     */
    private var isBeginFlow = true

    /**
     * Built lazily with a factory that passes the application to InteracRecipientsViewModel,
     * scoped to this activity. The fragment fetches it through requireActivity(), so both share
     * one recipient state.
     */
    private val recipientsViewModel: InteracRecipientsViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Any other requested class falls back to NewInstanceFactory's no-argument
                    // creation.
                    return if (modelClass == InteracRecipientsViewModel::class.java) {
                        InteracRecipientsViewModel(application) as T
                    } else {
                        super.create(modelClass)
                    }
                }
            }
        ).get(InteracRecipientsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered before the extras are read, so the MFA navigation requested
        // below has its observers in place.
        setViewModelObservers()

        setTitle(TITLE)

        // Runs only on first creation; after a recreation the view model already holds the
        // recipients and the MFA step is not restarted.
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                val recipientMasked = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("INTERAC_RECIPIENT_DETAILS_MASKED", InteracRecipient::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("INTERAC_RECIPIENT_DETAILS_MASKED") as? InteracRecipient
                }
                recipientMasked?.let { recipient ->
                    recipientsViewModel.setInteracRecipientsDetailsMasked(
                        recipient
                    )
                }
                val recipientDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("INTERAC_RECIPIENTS_DETAILS", InteracRecipient::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("INTERAC_RECIPIENTS_DETAILS") as? InteracRecipient
                }
                // MFA is requested only when the unmasked recipient is present; its transaction id
                // makes handleMFAToken fetch the recipient and open the form.
                recipientDetails?.let { recipient ->
                    recipientsViewModel.setInteracRecipientsDetails(recipient)

                    // MFA validation
                    viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.OBTENIR_BENEFICIAIRE_AVANT_MODIFICATION_VIREMENT_INTERAC)
                }
            }
        }
    }

    fun setViewModelObservers() {
        super.setViewModelObservers(recipientsViewModel)
        setMFAViewmodelObservers(this)

        // An update-form target is placed into the content container and marks the flow as begun,
        // while a details or list target ends the activity with its result. Other fragment types
        // are ignored.
        recipientsViewModel.navigateTo.observe(this@InteracUpdateRecipientActivity) {
            it?.let {
                when (it.fragment) {
                    is InteracUpdateRecipientFragment -> {
                        replaceFragmentWithAnimations(
                            it.fragment,
                            R.id.virement_interac_content,
                            it.tag
                        )
                        isBeginFlow = false
                    }

                    is InteracRecipientDetailsFragment, is InteracRecipientsListFragment -> {
                        finish()
                        isBeginFlow = true
                    }
                }
                // Called after every non-null event, whichever branch ran, to mark it handled.
                recipientsViewModel.navigateComplete()
            }
        }
    }

    override fun onBackPressed() {
        when {
            // On the form, the confirmation dialog's positive button finishes the activity and its
            // other button just closes the dialog.
            isFragmentVisible(InteracUpdateRecipientFragment.TAG) -> {
                showDialog(
                    DIALOG_TITLE,
                    DIALOG_MESSAGE,
                    DIALOG_CANCEL_BUTTON_TEXT,
                    DIALOG_CONTINUE_BUTTON_TEXT
                ) { supportFragmentManager; finish() }
            }
            // An MFA screen shown after the form pops every entry above the form's back-stack
            // entry; flag 0 keeps the form itself.
            isFragmentVisible(com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment.TAG) && !isBeginFlow -> supportFragmentManager.popBackStack(
                InteracUpdateRecipientFragment.TAG,
                0
            )
            else -> super.onBackPressed()
        }
    }

    /**
     * Every exit, including back and MFA cancellation, returns RESULT_OK with the current
     * recipients (possibly null) and the three alert flags, each false when unset.
     */
    override fun finish() {
        val recipient = recipientsViewModel.recipientDetails.value
        val recipientMasked = recipientsViewModel.recipientDetailsMasked.value
        val isUpdateAlertVisible = recipientsViewModel.isConfirmUpdateAlertVisible.value ?: false
        val isDeleteAlertVisible = recipientsViewModel.isConfirmDeleteAlertVisible.value ?: false
        val isCreateAlertVisible = recipientsViewModel.isConfirmCreationAlertVisible.value ?: false
        val intent = Intent().apply {

            this.putExtra("INTERAC_RECIPIENT_DETAILS_MASKED", recipientMasked)
            this.putExtra("INTERAC_RECIPIENTS_DETAILS", recipient)
            this.putExtra("IS_UPDATE_ALERT_VISIBLE", isUpdateAlertVisible)
            this.putExtra("IS_DELETE_ALERT_VISIBLE", isDeleteAlertVisible)
            this.putExtra("IS_CREATE_ALERT_VISIBLE", isCreateAlertVisible)
        }
        setResult(Activity.RESULT_OK, intent)

        super.finish()
    }

    /**
     * The positive button shows cancelText and runs positiveButtonFunction, while the negative
     * button shows continueText and only dismisses.
     */
    private fun showDialog(
        title: Int,
        message: Int,
        cancelText: Int,
        continueText: Int,
        positiveButtonFunction: () -> Unit
    ) {
        DsdDialogBuilder(this)
            .setTitle(resources.getString(title))
            .setMessage(resources.getString(message))
            .setPositiveButton(resources.getString(cancelText)) { _, _ -> positiveButtonFunction() }
            .setNegativeButton(resources.getString(continueText), null)
            .show()
    }

    companion object {
        private val DIALOG_CANCEL_BUTTON_TEXT: Int =
            R.string.virement_interac_recipients_update_cancel_dialog_button_cancel
        private val DIALOG_CONTINUE_BUTTON_TEXT: Int =
            R.string.virement_interac_recipients_update_cancel_dialog_button_continue

        private val DIALOG_DELETE_CANCEL_BUTTON_TEXT: Int =
            R.string.virement_interac_recipients_delete_dialog_button_continue
        private val DIALOG_DELETE_CONTINUE_BUTTON_TEXT: Int =
            R.string.virement_interac_recipients_delete_dialog_button_cancel
        private val DIALOG_MESSAGE: Int =
            R.string.virement_interac_recipients_update_cancel_dialog_message
        private val DIALOG_DELETE_MESSAGE: Int =
            R.string.virement_interac_recipients_delete_dialog_message
        private val DIALOG_TITLE: Int = R.string.virement_interac_recipients_update_cancel_dialog_title
        private val DIALOG_DELETE_TITLE: Int = R.string.virement_interac_recipients_delete_dialog_title
        private val TITLE: Int = R.string.virement_interac_recipients_update_recipient_title

        /**
         * Writes the same extra keys onCreate reads; the masked recipient is optional and defaults
         * to null.
         */
        fun newIntent(
            context: Context,
            recipientDetails: InteracRecipient?,
            recipientDetailsMasked: InteracRecipient? = null
        ): Intent {
            return Intent(context, InteracUpdateRecipientActivity::class.java).apply {
                this.putExtra("INTERAC_RECIPIENTS_DETAILS", recipientDetails)
                this.putExtra("INTERAC_RECIPIENT_DETAILS_MASKED", recipientDetailsMasked)
            }
        }
    }

    override fun onClickRecipientConfirmUpdateButton() {
        // A second MFA round whose transaction id makes handleMFAToken call updateRecipient.
        viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.MODIFIER_BENEFICIAIRE_VIREMENT_INTERAC)
    }

    override fun onClickRecipientDeleteButton() {
        // Logs the analytic before the dialog; deletion runs only when the stored recipient has a
        // relationId.
        InteracAnalytic.DeleteRecipient.isViewingDeleteDialog()
        showDialog(
            DIALOG_DELETE_TITLE,
            DIALOG_DELETE_MESSAGE,
            DIALOG_DELETE_CANCEL_BUTTON_TEXT,
            DIALOG_DELETE_CONTINUE_BUTTON_TEXT,
        ) {
            // call DeleteRecipients
            val recipientId = recipientsViewModel.recipientDetails.value?.relationId
            recipientId?.let {
                recipientsViewModel.deleteRecipient(it)
            }
        }
    }

    override fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum) {
        // The token is stored first so later view model calls can use it. Without a relationId
        // nothing else happens. For the pre-edit transaction, getRecipientById opens the form
        // through its callback, and for the update transaction the change is submitted.
        recipientsViewModel.setTokenMFA(token)

        val recipientId = recipientsViewModel.recipientDetails.value?.relationId
        if (recipientId != null) {
            if (idTransactionEnum == MFAIdTransactionEnum.OBTENIR_BENEFICIAIRE_AVANT_MODIFICATION_VIREMENT_INTERAC) {
                recipientsViewModel.getRecipientById(
                    recipientId,
                    token,
                    {
                        recipientsViewModel.navigateToInteracUpdateRecipientFragment()
                    },
                    false
                )
            } else if (idTransactionEnum == MFAIdTransactionEnum.MODIFIER_BENEFICIAIRE_VIREMENT_INTERAC) {
                recipientsViewModel.updateRecipient(recipientId)
            }
        }
    }

    override fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum) {
        // With error code AUTHMF1000, the first MFA step ends the activity and later steps pop
        // back one entry. Any other code sets MFAException as the error state.
        if (error == "AUTHMF1000") {
            if (idTransactionEnum == MFAIdTransactionEnum.OBTENIR_BENEFICIAIRE_AVANT_MODIFICATION_VIREMENT_INTERAC) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            recipientsViewModel.setErrorState(MFAException)
        }
    }
}
