/*
 * Shows and edits one account's alert settings: an on/off switch, an amount field and a frequency
 * picked in a dialog. The alert data comes from the fragment arguments, and every edit writes
 * straight into data.notifSma and sets indHasBeenModified. setSaveButtonState compares those
 * values with a snapshot taken in onCreateView to enable the toolbar save item. Saving posts
 * through the activity-scoped view model, whose observer closes the screen on success or shows an
 * error. Navigating back restores the snapshot first.
 */
package com.gardebex.mobile.ui.profil.notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.notification.ProblemeAbonnement
import com.gardebex.mobile.data.model.notification.model.AccountAlertBackupValues
import com.gardebex.mobile.data.model.notification.model.AccountAlertData
import com.gardebex.mobile.data.model.notification.model.AccountNotificationData
import com.gardebex.mobile.data.model.notification.model.ValidationData
import com.gardebex.mobile.databinding.FragmentDetailCompteAlerteSmaBinding
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.ui.AuthLifecycleObserver
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.SMA_FREQUENCY_DAILY
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.SMA_FREQUENCY_ONCE
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.ZERO_BASE_AMOUNT
import com.gardebex.mobile.ui.util.extensions.disableChildViews
import com.gardebex.mobile.ui.util.getCompatSerializable
import com.gardebex.mobile.ui.views.BalanceInputView

import java.math.BigDecimal

import timber.log.Timber

class AccountAlertDetailFragment : SMDBaseFragment(), BalanceInputView.Listener {
    /**
     * Read lazily from the arguments set by newInstance; the !! throws if the fragment was created
     * without them.
     */
    val data: AccountAlertData by lazy { requireArguments().getCompatSerializable<AccountAlertData>(ARG_DATA)!! }
    private val validationData: ValidationData by lazy { requireArguments().getCompatSerializable<ValidationData>(ARG_VALIDATION_DATA)!! }

    companion object {

        fun newInstance(data: AccountAlertData, validationData: ValidationData) =
            AccountAlertDetailFragment().apply {
                arguments = bundleOf(ARG_DATA to data, ARG_VALIDATION_DATA to validationData)
            }

        private const val ARG_DATA = "ARG_DATA"
        private const val ARG_VALIDATION_DATA = "ARG_VALIDATION_DATA"

        private val MENU = R.menu.menu_notification_alerte

        private const val SLIDE_IN_DURATION = 300L
        /**
         * Lives in the companion object, so all instances share one snapshot, and each
         * onCreateView overwrites it.
         */
        private lateinit var mAccountAlertBackup: AccountAlertBackupValues
        /**
         * Assigned in setupToolbar; any setSaveButtonState(mMenuItem) call before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mMenuItem: MenuItem
    }

    private var _binding: FragmentDetailCompteAlerteSmaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var freqDialog: AlertDialog

    private val mViewModel: ProfileNotificationsSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProfileNotificationsSharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailCompteAlerteSmaBinding.inflate(inflater, container, false)
        val view = binding.root

        setHasOptionsMenu(true)
        // Must run before onViewCreated, because setupToolbar calls setSaveButtonState, which
        // reads this snapshot.
        setBackupObject(data)

        lifecycle.addObserver(AuthLifecycleObserver(activity))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(data)

        binding.alerteSmaSwitch.setOnClickListener {
            onCheckedChanged(binding.alerteSmaSwitch.isChecked)
        }

        // With no notifications, only the toolbar and switch are wired; amount, frequency and
        // analytics setup are skipped.
        if (data.notifs.isNullOrEmpty()) return

        // For an invalid account the amount section is dimmed to half opacity and its input forced
        // inactive, but the switch stays usable.
        if (data.indCompteInvalide) {
            binding.alerteSmaAccountNotActive.visibility = View.VISIBLE
            with(binding.smaMontantLayout) {
                disableChildViews(0.5f)
            }
            binding.alerteSmaMontant.setForceDeactivated()
        }

        ProfilLogic.sendAccountAlertAnalytics(data, null, null)

        // Setting isChecked in code does not fire the click listener, so this does not mark the
        // data as modified.
        binding.alerteSmaSwitch.isChecked = data.notifSma.isIndActif
        if (data.notifSma.isIndActif) {
            with(binding.smaMontantLayout) {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(SLIDE_IN_DURATION)
                    .setListener(null)
            }
        }

        binding.alerteSmaMontant.setListener(this)
        binding.alerteSmaMontant.setValidateAmountWhenLoseFocus(true)
        // The input's maximum length is derived from the maximum amount, when validation data
        // provides one.
        validationData.validationMontantCompte?.montantMaximum?.let {
            binding.alerteSmaMontant.setMaxLengthFromDoubleValue(requireContext(), it.toDouble())
        }

        data.notifSma.montant?.let {
            binding.alerteSmaMontant.setBalance(it)
        }

        // Only the first two entries are used, and their order must match getCheckboxValue: index
        // 0 is the once code and index 1 the daily code.
        val frequencies = arrayOf<CharSequence>(
            resources.getStringArray(R.array.frequencies)[0],
            resources.getStringArray(R.array.frequencies)[1]
        )
        binding.frequencyValue.text = frequencies[0]
        data.notifSma.frequenceDescription?.let {
            binding.frequencyValue.text = it
        }

        binding.alerteFrequenceContainer.setOnClickListener {
            val checkboxValue = getCheckboxValue(data.notifSma)

            var tempFrequencyText = when (checkboxValue) {
                0 -> frequencies[0]
                1 -> frequencies[1]
                else -> frequencies[0]
            }
            // The dialog works on these temporaries, and only the positive button copies them into
            // data, so Cancel leaves the alert unchanged.
            var tempFrequencyCode: String = data.notifSma.frequenceCode ?: SMA_FREQUENCY_ONCE

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.alerte_frequence_section_text))
            builder.setNegativeButton(getString(R.string.alerte_frequence_button_negative_text)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton(getString(R.string.alerte_frequence_button_positive_text)) { dialog, _ ->
                binding.frequencyValue.text = tempFrequencyText
                data.notifSma.frequenceCode = tempFrequencyCode

                data.indHasBeenModified = true

                dialog.dismiss()
                setSaveButtonState(mMenuItem)
            }

            // A selection only updates the temporaries; the dialog stays open until a button is
            // pressed.
            builder.setSingleChoiceItems(frequencies, checkboxValue) { _, index ->
                when (index) {
                    0 -> { tempFrequencyText = frequencies[0].toString(); tempFrequencyCode = SMA_FREQUENCY_ONCE }
                    1 -> { tempFrequencyText = frequencies[1].toString(); tempFrequencyCode = SMA_FREQUENCY_DAILY }
                }
            }

            // Create the AlertDialog
            freqDialog = builder.create()

            // Display the AlertDialog
            freqDialog.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setViewModelObservers() {
        // Bound to the view lifecycle, so states arriving after onDestroyView are not delivered.
        mViewModel.abonnementAlerteState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AbonnementAlerteState.Success -> {
                    binding.alerteSmaAccountError.visibility = View.GONE
                    setSaveButtonState(mMenuItem)
                    // Leaves without calling rollbackOnBackupObject, so the saved edits stay in
                    // data.
                    activity?.onBackPressed()
                }
                is AbonnementAlerteState.Error -> {
                    showPostAlerteCompteError(state.probleme)
                }
                else -> Timber.d("State not supported.")
            }
        }
    }

    private fun setupToolbar(data: AccountAlertData) {
        with(binding.toolbar) {
            title = if (data.descriptions.isNotEmpty()) {
                data.descriptions[0]
            } else {
                ""
            }
            inflateMenu(MENU)
            setOnMenuItemClickListener { menuItem: MenuItem ->
                if (menuItem.itemId == R.id.menu_save) {
                    onClickSaveButton()
                }
                // Returning false marks the click as not consumed, whatever item was tapped.
                false
            }
            setNavigationOnClickListener {
                // Restores the snapshot before leaving, so unsaved edits are discarded.
                rollbackOnBackupObject()
                activity?.onBackPressed()
            }

            mMenuItem = menu.findItem(R.id.menu_save)
            setSaveButtonState(mMenuItem)
        }
    }

    private fun showPostAlerteCompteError(probleme: ProblemeAbonnement) {
        // Only codes of 500 and above show a message; other codes, or a null code, give no visible
        // feedback.
        if (probleme.code != null && probleme.code!! >= 500) {
            binding.alerteSmaAccountError.apply {
                visibility = View.VISIBLE
                text = getString(R.string.alert_error_post_request)
            }
        }
    }

    /**
     * Maps the stored frequency code to a dialog index; a null or unknown code falls back to 0,
     * the once entry.
     */
    private fun getCheckboxValue(notif: AccountNotificationData): Int {
        return when (notif.frequenceCode) {
            SMA_FREQUENCY_ONCE -> 0
            SMA_FREQUENCY_DAILY -> 1
            else -> 0
        }
    }

    // switch
    private fun onCheckedChanged(isChecked: Boolean) {
       data.notifSma.isIndActif = isChecked
       data.indHasBeenModified = true

        if (isChecked) {
            with(binding.smaMontantLayout) {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(SLIDE_IN_DURATION)
                    .setListener(null)
            }
        } else {
            // The layout is set to GONE only after the fade ends, so it frees its space without
            // cutting the animation short.
            binding.smaMontantLayout.animate()
                ?.alpha(0f)
                ?.setDuration(SLIDE_IN_DURATION)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.smaMontantLayout.visibility = View.GONE
                    }
                })
        }

        setSaveButtonState(mMenuItem)
    }

    // balance amount
    override fun updateBalanceAmountState(balance: BigDecimal) {
        // toPlainString avoids exponent notation; for example, 1E+3 is stored as "1000".
        data.notifSma.montant = balance.toPlainString()
        data.indHasBeenModified = true

        setSaveButtonState(mMenuItem)
    }

    /**
     * Clearing an amount error is treated like entering a new amount.
     */
    override fun onBalanceErrorClear(balance: BigDecimal) {
        updateBalanceAmountState(balance)
    }

    private fun setSaveButtonState(menuItem: MenuItem) {

        // Disabled by default, and enabled only when the data is flagged as modified and
        // ProfilLogic reports a difference from the snapshot.
        menuItem.isEnabled = false

        if (data.indHasBeenModified) {
            menuItem.isEnabled = ProfilLogic.hasAccountAlertDataChanged(
                data.notifSma,
                mAccountAlertBackup
            )
        }

        // The title is recoloured to show the state: accent colour when enabled, light grey when
        // disabled.
        val s = SpannableString(menuItem.title)
        if (menuItem.isEnabled) {
            val color = resources.getColor(R.color.accent, null)
            s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
        } else {
            s.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, s.length, 0)
        }

        menuItem.title = s
    }

    private fun onClickSaveButton() {

        // Disabled while the request is pending; the success observer re-evaluates it.
        mMenuItem.isEnabled = false

        // Fills in defaults before posting: a missing frequency becomes the once code and a
        // missing amount becomes ZERO_BASE_AMOUNT.
        if (data.notifSma.frequenceCode.isNullOrEmpty()) {
            data.notifSma.frequenceCode = SMA_FREQUENCY_ONCE
        }

        if (data.notifSma.montant.isNullOrEmpty()) {
            data.notifSma.montant = ZERO_BASE_AMOUNT
        }

        mViewModel.abonnementAlerteCompte(data)
        data.refresh()

        // Passes the pre-edit snapshot along with the edited data, after the save request has been
        // issued.
        ProfilLogic.sendAccountAlertAnalytics(
            data, null,
            mAccountAlertBackup
        )
    }

    private fun rollbackOnBackupObject() {
        // Restores only the three snapshot fields; indHasBeenModified stays as it was.
        data.notifSma.isIndActif = mAccountAlertBackup.isIndActif
        data.notifSma.montant = mAccountAlertBackup.montant
        data.notifSma.frequenceCode = mAccountAlertBackup.frequenceCode
    }

    private fun setBackupObject(data: AccountAlertData) {
        mAccountAlertBackup = AccountAlertBackupValues(
            data.notifSma.isIndActif,
            data.notifSma.montant,
            data.notifSma.frequenceCode
        )
    }
}
