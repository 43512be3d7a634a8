/*
 * Edits two credit card alert subscriptions, identified by PLC_ALERT_CODE and PMNR_ALERT_CODE,
 * from a CreditCardAlertData passed in the arguments. When the view is created, the starting
 * values are copied into a backup. Switch, amount and day-picker changes then change the data in
 * place, mark the touched alert as modified and recompute whether the toolbar save item is
 * enabled. Saving keeps only the modified alerts and hands them to an activity-scoped view model,
 * whose Success state closes the screen and whose Error state can show a message. The navigation
 * button restores the backup values before leaving.
 */
package com.gardebex.mobile.ui.profil.notifications

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.notification.ProblemeAbonnement
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertBackupValues
import com.gardebex.mobile.data.model.notification.model.CreditCardAlertData
import com.gardebex.mobile.data.model.notification.model.ValidationData
import com.gardebex.mobile.databinding.FragmentDetailCreditCardAlerteBinding
import com.gardebex.mobile.domain.profil.ProfilLogic
import com.gardebex.mobile.ui.AuthLifecycleObserver
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.PLC_ALERT_CODE
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.PMNR_ALERT_CODE
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.PMNR_DEFAULT_DAYS_REMAINING
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.PMNR_MAX_DAYS_REMAINING
import com.gardebex.mobile.ui.profil.notifications.AlertConstants.PMNR_MIN_DAYS_REMAINING
import com.gardebex.mobile.ui.util.extensions.disableButton
import com.gardebex.mobile.ui.util.extensions.disableChildViews
import com.gardebex.mobile.ui.util.getCompatSerializable
import com.gardebex.mobile.ui.views.BalanceInputView
import timber.log.Timber
import java.math.BigDecimal

class CreditCardAlertFragment : SMDBaseFragment(), BalanceInputView.Listener {

    /**
     * Read lazily from the arguments; the !! throws if the fragment was not built through
     * newInstance. Every edit on this screen is written straight into this object.
     */
    private val data: CreditCardAlertData by lazy { requireArguments().getCompatSerializable<CreditCardAlertData>(ARG_DATA)!! }
    private val validationData: ValidationData by lazy { requireArguments().getCompatSerializable<ValidationData>(ARG_VALIDATION_DATA)!! }

    /**
     * Used as the title tint of the save item while it is disabled.
     */
    private val GRAY = -0x333334

    private var _binding: FragmentDetailCreditCardAlerteBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt each time the day dialog opens, so its starting value follows the latest
     * data.notifPmnr.delai.
     */
    private lateinit var numPicker: NumberPicker

    /**
     * Scoped to the activity, so the instance and its LiveData outlive this fragment's view.
     */
    private val mViewModel: ProfileNotificationsSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileNotificationsSharedViewModel::class.java]
    }

    companion object {
        fun newInstance(data: CreditCardAlertData, validationData: ValidationData): CreditCardAlertFragment {
            return CreditCardAlertFragment().apply {
                arguments = bundleOf(ARG_DATA to data, ARG_VALIDATION_DATA to validationData)
            }
        }

        /**
         * Held in the companion, so one backup and one menu item are shared by every instance;
         * each onCreateView and setupToolbar overwrites them, and reading them before that throws.
         */
        private lateinit var mCreditCardAlertBackup: CreditCardAlertBackupValues
        private lateinit var mMenuItem: MenuItem

        private const val ARG_DATA = "ARG_DATA"
        private const val ARG_VALIDATION_DATA = "ARG_VALIDATION_DATA"
        private const val MENU = R.menu.menu_notification_alerte
        private const val SLIDE_IN_DURATION = 300L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailCreditCardAlerteBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // Must run before onViewCreated, because setupToolbar calls setSaveButtonState, which
        // compares against this backup.
        setBackupObject(data)
        lifecycle.addObserver(AuthLifecycleObserver(activity))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(data)
        setListeners()
        initNumberPicker()

        val notifs = data.notifs
        // With no alerts the toolbar, listeners and picker are set up, but the switches and values
        // keep their layout defaults.
        if (notifs.isNullOrEmpty()) return

        // The PLC flag is checked first, so when both flags are set only the PLC message is shown
        // and only the PLC controls are disabled.
        if (data.indAlertePlcInactive) {
            binding.alerteCreditCardMontant.setForceDeactivated()
            messageManager(getString(R.string.alerte_plc_description), binding.alerteProximiteSwitch, binding.alerteCreditCardAmountContainer)
        } else if (data.indAlertePmnrInactive) {
            messageManager(getString(R.string.alerte_pmnr_description), binding.alerteEcheanceSwitch, binding.daysBeforeContainer)
        }

        // Alerte PLC
        validationData.validationMontantCredit?.montantMaximum?.let { maxValue ->
            binding.alerteCreditCardMontant.setMaxLengthFromDoubleValue(requireContext(), maxValue.toDouble())
        }

        // Setting isChecked here does not mark anything as modified, because the switches react to
        // clicks, not to checked-state changes.
        binding.alerteProximiteSwitch.isChecked = data.notifPlc.isIndActif
        animLayout(binding.alerteCreditCardAmountContainer, data.notifPlc.isIndActif)
        data.notifPlc.montant?.let {
            binding.alerteCreditCardMontant.setBalance(it)
        }

        // Alerte PMNR
        binding.alerteEcheanceSwitch.isChecked = data.notifPmnr.isIndActif
        animLayout(binding.daysBeforeContainer, data.notifPmnr.isIndActif)
        // A null delay leaves the layout's text as it is, while a blank one shows the default
        // count; for example "3" is shown with the days_number plural for 3.
        data.notifPmnr.delai?.let { delai ->
            if (delai.isNotBlank()) {
                val delayInt = delai.toInt()
                binding.daysBeforeValue.text = resources.getQuantityString(R.plurals.days_number, delayInt, delayInt)
            } else {
                binding.daysBeforeValue.text = resources.getQuantityString(R.plurals.days_number, PMNR_DEFAULT_DAYS_REMAINING, PMNR_DEFAULT_DAYS_REMAINING)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here, after the view exists, so viewLifecycleOwner is available for the
        // observer.
        setViewModelObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setViewModelObservers() {
        mViewModel.abonnementAlerteState.observe(viewLifecycleOwner, {
            when (it) {
                is AbonnementAlerteState.Success -> {
                    binding.alertCreditCardError.visibility = View.GONE
                    setSaveButtonState(mMenuItem)
                    // The save item is recomputed before the screen is left, and the backup is not
                    // restored on this path.
                    activity?.onBackPressed()
                }
                is AbonnementAlerteState.Error -> {
                    showPostAlerteCarteCreditError(it.probleme)
                }
                else -> {
                    Timber.d("State not supported.")
                }
            }
        })
    }

    private fun setupToolbar(data: CreditCardAlertData) {
        val toolbar = binding.toolbar
        // Uses the first description as the title, so an empty descriptions list throws here.
        toolbar.title = data.descriptions[0]
        toolbar.inflateMenu(MENU)
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            item.run {
                when (itemId) {
                    R.id.menu_save -> onClickSaveButton()
                }
                // Returns false whichever item was clicked.
                return@setOnMenuItemClickListener false
            }
        }
        toolbar.setNavigationOnClickListener {
            // Undoes unsaved edits on the shared data object before going back.
            rollbackOnBackupObject()
            activity?.onBackPressed()
        }
        // Stored before setSaveButtonState runs, because the listeners and observer later reuse
        // this reference.
        mMenuItem = toolbar.menu.findItem(R.id.menu_save)
        setSaveButtonState(mMenuItem)
    }

    private fun showPostAlerteCarteCreditError(probleme: ProblemeAbonnement) {
        probleme.code?.let { code ->
            if (code >= 500) {
                binding.alertCreditCardError.run {
                    visibility = View.VISIBLE
                    text = getString(R.string.alert_error_post_request)
                }
            }
        }
    }

    /**
     * Shows the inactive message, then disables the switch and the children of its container
     * through the view extensions.
     */
    private fun messageManager(message: String, button: Button, viewGroup: ViewGroup) {
        binding.alertCreditCardNotActive.visibility = View.VISIBLE
        binding.alertCreditCardNotActive.text = message
        button.disableButton()
        viewGroup.disableChildViews(0.5f)
    }

    private fun initNumberPicker() {
        numPicker = NumberPicker(requireContext()).apply {
            minValue = PMNR_MIN_DAYS_REMAINING
            maxValue = PMNR_MAX_DAYS_REMAINING
            // A null or non-numeric delay such as "abc" falls back to the default.
            value = data.notifPmnr.delai?.toIntOrNull() ?: PMNR_DEFAULT_DAYS_REMAINING
        }
    }

    /**
     * Setups listeners
     */
    private fun setListeners() {
        // Click listeners fire only on user interaction, so the programmatic isChecked assignments
        // in onViewCreated do not count as edits.
        binding.alerteProximiteSwitch.setOnClickListener { onCheckedChanged(it, binding.alerteProximiteSwitch.isChecked) }
        binding.alerteEcheanceSwitch.setOnClickListener { onCheckedChanged(it, binding.alerteEcheanceSwitch.isChecked) }

        binding.alerteCreditCardMontant.setListener(this)
        binding.alerteCreditCardMontant.setValidateAmountWhenLoseFocus(true)

        binding.daysBeforeValue.setOnClickListener {
            // A new picker is needed each time, because the previous one is still attached to the
            // earlier dialog as its content view.
            initNumberPicker()
            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.alerte_nombre_jours_avant))

                setNegativeButton(getString(R.string.alerte_nombre_jours_negative_text)) { dialog, _ ->
                    dialog.dismiss()
                }

                // Only the positive button writes the chosen value and the modified flag; the
                // negative button leaves the data untouched.
                setPositiveButton(getString(R.string.alerte_nombre_jours_positive_text)) { dialog, _ ->
                    binding.daysBeforeValue.text = resources.getQuantityString(R.plurals.days_number, numPicker.value, numPicker.value)
                    data.notifPmnr.delai = numPicker.value.toString()
                    data.notifPmnr.indHasBeenModified = true
                    dialog.dismiss()
                    setSaveButtonState(mMenuItem)
                }

                setView(numPicker)
            }.create().run {
                // Tapping outside or pressing back cannot close the dialog; only its two buttons
                // can.
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Records the new state on the matching alert, marks it modified, shows or hides its
     * container, then refreshes the save item.
     */
    private fun onCheckedChanged(view: View, isChecked: Boolean) {
        when (view.id) {
            binding.alerteProximiteSwitch.id -> {
                data.notifPlc.isIndActif = isChecked
                data.notifPlc.indHasBeenModified = true
                Timber.d("PLC switch value $isChecked")
                animLayout(binding.alerteCreditCardAmountContainer, isChecked)
                setSaveButtonState(mMenuItem)
            }
            binding.alerteEcheanceSwitch.id -> {
                data.notifPmnr.isIndActif = isChecked
                data.notifPmnr.indHasBeenModified = true
                Timber.d("PMNR switch value $isChecked")
                animLayout(binding.daysBeforeContainer, isChecked)
                setSaveButtonState(mMenuItem)
            }
        }
    }

    private fun animLayout(view: View, isChecked: Boolean) {
        Timber.d("View is ${view.id} and is it active $isChecked")
        if (isChecked) {
            view.run {
                alpha = 0f
                // Starts fully transparent and visible so the fade-in runs from 0 to 1.
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(SLIDE_IN_DURATION)
                    .setListener(null)
            }
        } else {
            // Fades to transparent and sets GONE only when the animation ends, so the container
            // keeps its space while fading.
            view.animate()
                ?.alpha(0f)
                ?.setDuration(SLIDE_IN_DURATION)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                    }
                })
        }
    }

    override fun updateBalanceAmountState(balance: BigDecimal) {
        // Stores the view's current balance as a string rather than the balance parameter.
        data.notifPlc.montant = binding.alerteCreditCardMontant.balance.toString()
        data.notifPlc.indHasBeenModified = true
        setSaveButtonState(mMenuItem)
    }

    override fun onBalanceErrorClear(balance: BigDecimal) {
        // Nothing to do when the balance error is cleared
    }

    /**
     * The save button is enabled only if at least one alert has been modified and the alert
     * differs from the backup taken when the page was opened. The title is tinted accordingly.
     */
    private fun setSaveButtonState(menuItem: MenuItem) {
        val hasOneBeenModified: Boolean = atLeastOneOfCreditAlertHasBeenModified(data)
        // Save button is enabled when hasOneBeenModified is TRUE AND the alert has changed from the backup
        val isEnabled = hasOneBeenModified && ProfilLogic.hasCreditCardAlertChanged(data, mCreditCardAlertBackup)
        menuItem.isEnabled = isEnabled
        // The whole title is re-spanned on every call, so the last tint applied replaces any
        // earlier one.
        val s = SpannableString(menuItem.title)
        if (menuItem.isEnabled) {
            s.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent, null)), 0, s.length, 0)
        } else {
            s.setSpan(ForegroundColorSpan(GRAY), 0, s.length, 0)
        }
        menuItem.title = s
    }

    /**
     * Returns true at the first modified alert; an empty list gives false.
     */
    private fun atLeastOneOfCreditAlertHasBeenModified(creditCardAlertData: CreditCardAlertData): Boolean {
        for (data in creditCardAlertData.notifs) {
            if (data.indHasBeenModified) return true
        }
        return false
    }

    private fun onClickSaveButton() {
        // Disabled before sending; it is recomputed only when the Success state arrives.
        mMenuItem.isEnabled = false

        // An active PMNR alert that was edited but has no delay is sent with the default number of
        // days.
        if (data.notifPmnr.indHasBeenModified && data.notifPmnr.isIndActif && data.notifPmnr.delai.isNullOrEmpty()) {
            data.notifPmnr.delai = PMNR_DEFAULT_DAYS_REMAINING.toString()
        }

        // Replaces the list with only the modified alerts, so the view model and the analytics
        // call below both see the filtered list.
        data.notifs = data.notifs.filter { data -> data.indHasBeenModified }
        mViewModel.abonnementAlerteCredit(data)
        // reset runs after the data has been handed to the view model, and the analytics call runs
        // after reset.
        data.reset()
        ProfilLogic.sendCreditCardAlertAnalytics(data.notifs, mCreditCardAlertBackup)
    }

    /**
     * Restores only the active flags, the amount and the delay; the modified flags are left as
     * they are.
     */
    private fun rollbackOnBackupObject() {
        data.notifPlc.run {
            isIndActif = mCreditCardAlertBackup.isProximiteLimiteIndActif
            montant = mCreditCardAlertBackup.montant
        }

        data.notifPmnr.run {
            isIndActif = mCreditCardAlertBackup.isEcheancePaiementIndActif
            delai = mCreditCardAlertBackup.nbJours
        }
    }

    private fun setBackupObject(data: CreditCardAlertData) {
        var isEcheancePaiementIndActif = false
        var isProximiteLimiteIndActif = false
        var montant: String? = null
        var nbJours: String? = null

        // If a code appears more than once, the last match wins. A missing code keeps false and
        // null, so a list with only a PLC alert holding amount "500" gives a backup of its active
        // flag, "500", false and null.
        for (notif in data.notifs) {
            if (notif.codeAlerte == PLC_ALERT_CODE) {
                isProximiteLimiteIndActif = notif.isIndActif
                montant = notif.montant
            } else if (notif.codeAlerte == PMNR_ALERT_CODE) {
                isEcheancePaiementIndActif = notif.isIndActif
                nbJours = notif.delai
            }
        }
        mCreditCardAlertBackup = CreditCardAlertBackupValues(
            isProximiteLimiteIndActif,
            montant,
            isEcheancePaiementIndActif,
            nbJours
        )
    }
}
