/*
 * Hosts the Interac recipients flow: on first creation it copies the profile, permissions and
 * transfer-menu flag from the launch intent into InteracRecipientsViewModel, then shows the
 * recipients list when the shared partial recipients list is non-empty, or the info/create screen
 * otherwise. Fragment changes are driven by the view model's navigateTo LiveData and acknowledged
 * with navigateComplete. Creating, updating and transferring run in separate activities started
 * through one result launcher, whose returned extras are written back into the view model. Adding
 * a recipient from outside the list first passes through MFA, and the returned token leads to the
 * create-recipient fragment.
 */
package com.gardebex.mobile.ui.interac.recipients

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracPermissions
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.InteracRecipient
import com.gardebex.mobile.domain.mfa.exception.MFAException
import com.gardebex.mobile.ui.interac.base.InteracBaseActivity
import com.gardebex.mobile.ui.interac.base.InteracBaseViewModel
import com.gardebex.mobile.ui.interac.recipients.createrecipient.InteracCreateRecipientActivity
import com.gardebex.mobile.ui.interac.recipients.createrecipient.InteracCreateRecipientFragment
import com.gardebex.mobile.ui.interac.recipients.updaterecipient.InteracUpdateRecipientActivity
import com.gardebex.mobile.ui.interac.transfer.InteracAutoDepositSendModeFragment
import com.gardebex.mobile.ui.interac.transfer.InteracTransferActivity
import com.gardebex.mobile.ui.mfa.MFAIdTransactionEnum
import com.gardebex.mobile.ui.mfa.MultiFactorAuthFragment
import com.gardebex.mobile.ui.util.extensions.isFragmentVisible
import com.gardebex.mobile.ui.util.extensions.replaceFragment
import com.gardebex.mobile.ui.util.extensions.replaceFragmentWithAnimations

class InteracRecipientsActivity : InteracBaseActivity(),
	InteracInfoCreateRecipientFragment.Listener, InteracCreateRecipientFragment.Listener,
	InteracRecipientDetailsFragment.Listener, InteracRecipientListener, MultiFactorAuthFragment.Listener {
	
	companion object {
		private val TITLE = R.string.virement_interac_recipients
		private val DIALOG_TITLE = R.string.virement_interac_recipients_add_cancel_dialog_title
		private val DIALOG_MESSAGE = R.string.virement_interac_recipients_add_cancel_dialog_message
		
		private val DIALOG_CANCEL_BUTTON_TEXT =
			R.string.virement_interac_recipients_add_cancel_dialog_button_cancel
		private val DIALOG_CONTINUE_BUTTON_TEXT =
			R.string.virement_interac_recipients_add_cancel_dialog_button_continue
		
		/**
		 * Result keys read back in recipientsActivityLauncher; the launched activities must return
		 * them under these exact names and types.
		 */
		const val EXTRA_IS_CREATE_ALERT_VISIBLE = "IS_CREATE_ALERT_VISIBLE"
		const val EXTRA_IS_UPDATE_ALERT_VISIBLE = "IS_UPDATE_ALERT_VISIBLE"
		const val EXTRA_IS_DELETE_ALERT_VISIBLE = "IS_DELETE_ALERT_VISIBLE"
		const val EXTRA_INTERAC_RECIPIENTS_DETAILS = "INTERAC_RECIPIENTS_DETAILS"
		const val EXTRA_INTERAC_RECIPIENT_DETAILS_MASKED = "INTERAC_RECIPIENT_DETAILS_MASKED"
		const val EXTRA_IS_FROM_TRANSFER_FUNDS_MENU = "IS_FROM_TRANSFER_FUNDS_MENU"
		
		/**
		 * Keys must match those read in onCreate: the profile is read back as a Serializable and
		 * the permissions as a Parcelable, so both types must keep those interfaces.
		 */
		fun newIntent(
			context: Context,
			interacProfile: InteracProfile?,
			isFromTransferFundsMenu: Boolean,
			interacPermissions: InteracPermissions?
		) = Intent(context, InteracRecipientsActivity::class.java).apply {
			putExtra("INTERAC_PROFILE", interacProfile)
			putExtra(EXTRA_IS_FROM_TRANSFER_FUNDS_MENU, isFromTransferFundsMenu)
			putExtra("INTERAC_PERMISSIONS", interacPermissions)
		}
	}
	
	/**
	 * Lazy, so the view model is first built when onCreate registers observers; the factory passes
	 * the application only for InteracRecipientsViewModel and defers any other class to the
	 * default no-argument creation.
	 */
	private val viewModelRecipients: InteracRecipientsViewModel by lazy {
		ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return when (modelClass) {
					InteracRecipientsViewModel::class.java -> {
						InteracRecipientsViewModel(application)
					}
					else -> super.create(modelClass)
				} as T
			}
		}).get(InteracRecipientsViewModel::class.java)
	}
	
	/**
	 * Registered as a field initializer, so it happens before the activity is started, as
	 * registerForActivityResult requires.
	 */
	private val recipientsActivityLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK && result.data != null) {
				// Results are applied only on RESULT_OK with data; each key is optional, and a
				// missing key or a value of another type is skipped by the safe cast, leaving that
				// view model value unchanged.
				result?.data?.extras?.let { bundle ->
					(bundle[EXTRA_IS_CREATE_ALERT_VISIBLE] as? Boolean)?.let {
						viewModelRecipients.setIsConfirmCreateAlertVisible(it)
					}
					(bundle[EXTRA_IS_UPDATE_ALERT_VISIBLE] as? Boolean)?.let {
						viewModelRecipients.setIsConfirmUpdateAlertVisible(it)
					}
					(bundle[EXTRA_IS_DELETE_ALERT_VISIBLE] as? Boolean)?.let {
						viewModelRecipients.setIsConfirmDeleteAlertVisible(it)
					}
					(bundle[EXTRA_INTERAC_RECIPIENTS_DETAILS] as? InteracRecipient)?.let {
						viewModelRecipients.setInteracRecipientsDetails(it)
					}
					(bundle[EXTRA_INTERAC_RECIPIENT_DETAILS_MASKED] as? InteracRecipient)?.let {
						viewModelRecipients.setInteracRecipientsDetailsMasked(it)
					}
					(bundle["IS_INTERAC_TRANSFER"] as? Boolean)?.let {
						viewModelRecipients.setIsInteracTransfer(it)
					}
				}
			}
		}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Observers are attached on every creation, including recreation, while the extras block
		// below runs only on a fresh start.
		setViewModelObservers()
		setTitle(TITLE)
		
		// On recreation the retained view model and the restored fragments already hold the state,
		// so the intent is not read again and no navigation is repeated.
		savedInstanceState ?: run {
			intent.extras?.let { extras ->
				val profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					extras.getSerializable("INTERAC_PROFILE", InteracProfile::class.java)
				} else {
					@Suppress("DEPRECATION")
					extras.getSerializable("INTERAC_PROFILE") as? InteracProfile
				}
				profile?.let {
					viewModelRecipients.setInteracProfile(it)
				}
				
				// Checking the key first leaves the view model's own default in place when the
				// caller did not pass the flag, instead of forcing false.
				if (extras.containsKey(EXTRA_IS_FROM_TRANSFER_FUNDS_MENU)) {
					viewModelRecipients.setIsFromTransferFundsMenu(
						intent.getBooleanExtra(EXTRA_IS_FROM_TRANSFER_FUNDS_MENU, false)
					)
				}
				
				val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					extras.getParcelable("INTERAC_PERMISSIONS", InteracPermissions::class.java)
				} else {
					@Suppress("DEPRECATION")
					extras.getParcelable("INTERAC_PERMISSIONS") as? InteracPermissions
				}
				permissions?.let {
					viewModelRecipients.setInteracPermissions(it)
				}
				
				viewModelRecipients.run {
					// partialRecipients is reached through InteracBaseViewModel itself rather than
					// this instance, so its content is shared state rather than data loaded here.
					if (InteracBaseViewModel.partialRecipients.isNotEmpty()) {
						navigateToVirementInteracRecipientsListFragment()
					} else {
						navigateToVirementInteracInfoCreateRecipientFragment()
					}
				}
			}
		}
	}
	
	private fun setViewModelObservers() {
		super.setViewModelObservers(viewModelRecipients)
		setMFAViewmodelObservers(this)
		
		viewModelRecipients.navigateTo.observe(this) {
			it?.let {
				// The list, info and auto-deposit send-mode screens are swapped in without
				// animation; every other fragment uses the animated replacement.
				when (it.fragment) {
					is InteracInfoCreateRecipientFragment -> replaceFragment(
						it.fragment,
						R.id.virement_interac_content,
						it.tag
					)
					is InteracRecipientsListFragment -> replaceFragment(
						it.fragment,
						R.id.virement_interac_content,
						it.tag
					)
					is InteracAutoDepositSendModeFragment -> replaceFragment(
						it.fragment,
						R.id.virement_interac_content,
						it.tag
					)
					else -> replaceFragmentWithAnimations(
						it.fragment,
						R.id.virement_interac_content,
						it.tag
					)
				}
				// Runs once for each non-null request, after the fragment transaction has been
				// issued.
				viewModelRecipients.navigateComplete()
			}
		}
		
		viewModelRecipients.isConfirmDeleteAlertVisible
			.observe(this) {
				// Only an explicit true returns to the list; false or null does nothing.
				if (viewModelRecipients.isConfirmDeleteAlertVisible
						.value == true
				) {
					viewModelRecipients.navigateToVirementInteracRecipientsListFragment()
				}
			}
	}
	
	/**
	 * Back on the create form asks for confirmation; back on MFA pops the stack down to the
	 * create-recipient entry, keeping that entry since the flag is 0.
	 */
	override fun onBackPressed() {
		if (isFragmentVisible(InteracCreateRecipientFragment.TAG)) {
			showDialog()
		} else if (isFragmentVisible(MultiFactorAuthFragment.TAG)) {
			supportFragmentManager.popBackStack(InteracCreateRecipientFragment.TAG, 0)
		} else {
			super.onBackPressed()
		}
	}
	
	/**
	 * The positive button abandons creation: with recipients already present it returns to the
	 * list, otherwise it closes the activity. The negative button only dismisses the dialog.
	 */
	private fun showDialog() {
		DsdDialogBuilder(this)
			.setTitle(resources.getString(DIALOG_TITLE))
			.setMessage(resources.getString(DIALOG_MESSAGE))
			.setPositiveButton(resources.getString(DIALOG_CANCEL_BUTTON_TEXT)) { _, _ ->
				if (InteracBaseViewModel.partialRecipients.isNotEmpty()) {
					viewModelRecipients.navigateToVirementInteracRecipientsListFragment()
				} else {
					finish()
				}
			}
			.setNegativeButton(resources.getString(DIALOG_CONTINUE_BUTTON_TEXT), null)
			.show()
	}
	
	/*
		InteracRecipientListener
	*/
	
	override fun onClickAddRecipientButton() {
		// From the list, creation runs in its own activity; from any other screen the user must
		// pass MFA first, and handleMFAToken continues the flow.
		if (isFragmentVisible(InteracRecipientsListFragment.TAG)) {
			recipientsActivityLauncher.launch(
				InteracCreateRecipientActivity.newIntent(
					this,
					viewModelRecipients.interacProfile.value,
					viewModelRecipients.interacPermissions.value
				)
			)
		} else {
			viewModelMFA.navigateToMFAFragment(MFAIdTransactionEnum.AJOUTER_BENEFICIAIRE_VIREMENT_INTERAC)
		}
	}
	
	/**
	 * Passes the current view model values as they are, so any of them may be null if not yet set.
	 */
	override fun onClickRecipientInteracTransferButton() {
		recipientsActivityLauncher.launch(
			InteracTransferActivity.newIntent(
				this,
				viewModelRecipients.interacProfile.value,
				viewModelRecipients.recipientDetails.value,
				viewModelRecipients.interacPermissions.value,
				viewModelRecipients.autoDepositCoordinate.value
			)
		)
	}
	
	/*
		InteracCreateRecipientFragment.Listener
	*/
	
	override fun onClickRecipientConfirmCreationButton() {
		viewModelRecipients.createRecipient()
	}
	
	/*
		InteracRecipientDetailsFragment.Listener
	*/
	
	override fun onClickGoToRecipientUpdateForm() {
		// The update activity reports its outcome through the update or delete alert extras
		// handled by the launcher.
		recipientsActivityLauncher.launch(
			InteracUpdateRecipientActivity.newIntent(
				this,
				viewModelRecipients.recipientDetails.value,
				viewModelRecipients.recipientDetailsMasked.value
			)
		)
	}
	
	/*
		MultiFactorAuthFragment Interface
	 */
	override fun handleMFAToken(token: String, idTransactionEnum: MFAIdTransactionEnum) {
		// The token is stored before navigating, so the create-recipient fragment that follows
		// already has it when createRecipient runs.
		viewModelMFA.setLoadingState(false)
		viewModelRecipients.run {
			setTokenMFA(token)
			navigateToInteracCreateRecipientFragment()
		}
	}
	
	override fun handleMFAError(error: String, idTransactionEnum: MFAIdTransactionEnum) {
		// This exact code is treated like a back press from MFA; any other error is surfaced as an
		// MFAException error state.
		if (error == "AUTHMF1000") {
			supportFragmentManager.popBackStack(InteracCreateRecipientFragment.TAG, 0)
		} else {
			viewModelRecipients.setErrorState(MFAException)
		}
	}
}
