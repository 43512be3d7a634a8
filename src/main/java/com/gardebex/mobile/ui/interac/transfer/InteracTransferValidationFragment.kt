/*
 * Shows the review screen for an Interac transfer whose details live in a view model shared with
 * the host activity, lets the user edit parts through tiles, and sends the order when the swipe
 * button finishes its shrink animation. The same layout then switches in place to a confirmation
 * view through a MotionLayout transition. The shared screenTransferValidationState decides between
 * validation and confirmation behaviour: onCreate, onViewCreated and the confirmation-number
 * observer read it, and the COMPLETE branch of onAnimationFinish sets it. Sending runs SHRINK,
 * then validateTransferOrder and makeOrderTransfer, then a loading observer that moves the slider
 * to its loading or complete state.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.dsd.tools.extensions.setVisibility
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.ETransferFrequency
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracTransferValidationBinding
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.AmountFormatter
import com.gardebex.mobile.ui.util.MotionLayoutTransitionListener
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.bindingadapter.setAccountIcon
import com.gardebex.mobile.ui.util.extensions.getLocale
import com.gardebex.mobile.ui.util.extensions.getTextWithArguments
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.orFrench
import com.gardebex.mobile.ui.util.extensions.setBulletStringList
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.visible

/**
 * Implements DsdSwipeButton.Listener so the slider reports each finished animation state to
 * onAnimationFinish, which acts as the screen's state machine.
 */
class InteracTransferValidationFragment : SMDBaseFragment(), DsdSwipeButton.Listener {

    /**
     * Scoped to the activity, so the values the earlier screens entered, and the state set here,
     * outlive this fragment while it is replaced or popped.
     */
    private val viewModel: InteracTransferViewModel by activityViewModels()

    private var _binding: InteracTransferValidationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set only when the host context implements Listener. Otherwise it stays null and the security
     * question, account and date tiles do nothing when clicked.
     */
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.virement_interac_transfer_validation_title)
        // The close menu is added here only when the fragment is recreated already in
        // confirmation. During validation it is added later by setupConfirmationActionBar.
        if (viewModel.screenTransferValidationState == InteracLogic.ScreenTransferValidationState.ON_CONFIRMATION) {
            setOptionsMenu(R.menu.menu_close_virement_interac)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and the view lifecycle owner, so LiveData used in layout
        // expressions updates only while the view exists.
        _binding = InteracTransferValidationBinding.inflate(inflater, container, false)
            .apply {
                viewmodel = viewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference frees the views. Observers registered with viewLifecycleOwner
        // stop at the same point.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? Listener)?.let {
            listener = it
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The up arrow is shown only while validating. The confirmation path turns it off in
        // setupConfirmationActionBar.
        if (viewModel.screenTransferValidationState == InteracLogic.ScreenTransferValidationState.ON_VALIDATION) {
            activity?.setupActionBar { setDisplayHomeAsUpEnabled(true) }
        }

        setConditionsBulletList()
        setListeners()
        setViewModelObservers()
        // Runs after the observers are registered, so its own call to setIsSliderEnabled is seen
        // by the slider observer.
        updateUiInformations()
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning to this screen from the background logs another view.
        InteracAnalytic.SendTransfer.isViewingSendTransferValidation()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Tints the close item with the confirmation colour each time the menu is prepared.
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the current error message and limit flag back through the view model's setters. A
        // null limit flag is not written.
        viewModel.setTransferFundsErrorMessage(viewModel.transferFundsErrorMessage.value)
        viewModel.isLimitError.value?.let { viewModel.setIsLimitError(it) }
    }

    /**
     * Shows the transfer conditions as a bullet list, using the auto-deposit conditions
     * when the recipient is registered for auto-deposit.
     */
    private fun setConditionsBulletList() {
        // Falls back to the regular conditions when the UI state, the recipient or its status is
        // null, because the comparison with true then fails.
        val transferValidationConditions = resources.getTextArray(
            if (viewModel.transferUiState.value?.recipient?.getStatus(viewModel.isAutoDepositSendAvailable)?.isDA() == true)
                R.array.virement_interac_transfer_validation_autodeposit_conditions
            else
                R.array.virement_interac_transfer_validation_conditions
        ).map { SpannableString(it) }

        binding.transferValidationConditions.setBulletStringList(transferValidationConditions)
    }

    fun setViewModelObservers() {

        // The slider's enabled state follows isSliderEnabled, which the scroll, layout and
        // animation callbacks set.
        viewModel.isSliderEnabled.observe(this.viewLifecycleOwner) { isSliderEnabled ->
            binding.sendTransferValidationSlider.isEnabled = isSliderEnabled
        }

        // Covers a screen rebuilt while already in confirmation. A non-empty number there jumps
        // the MotionLayout straight to its end state, because start and end are the same
        // constraint set, and swaps the check mark for the success icon without animating.
        viewModel.confirmationNumber.observe(this.viewLifecycleOwner) { confirmationNumber ->
            if (confirmationNumber.isNotEmpty() &&
                viewModel.screenTransferValidationState == InteracLogic.ScreenTransferValidationState.ON_CONFIRMATION
            ) {
                binding.apply {
                    transferValidationMotionLayout.setTransition(
                        R.id.virement_interac_transfer_validation_end,
                        R.id.virement_interac_transfer_validation_end
                    )
                    confirmationFragment.transferValidationConfirmationText.text = resources.getString(
                        R.string.virement_interac_transfer_confirmation_text_today,
                        viewModel.recipientDetails.value?.relationName,
                        viewModel.confirmationNumber.value
                    )
                    transferValidationSuccessCheck.gone()
                    confirmationFragment.transferValidationConfirmationSuccessIcon.visible()
                }

                setTitle(R.string.virement_interac_transfer_confirmation_screen_name)
            }
        }

        // A null message is ignored. A non-null one is shown, the slider is returned to swipeable,
        // and the view scrolls back to the top so the alert is visible.
        viewModel.transferFundsErrorMessage.observe(this.viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                binding.apply {
                    transferValidationErrorAlert.text = it
                    sendTransferValidationSlider.toSwipeableState() // Reset slider
                }
                fullScrollTop()
            }
        }

        // Only an exact false sets the insufficient-funds message. True and null leave the account
        // tile unchanged.
        viewModel.isLimitError.observe(this.viewLifecycleOwner) { isLimitError ->
            isLimitError?.let {
                if (!it) {
                    binding.transferValidationAccountTile.errorMessage = getString(R.string.virement_interac_transfer_confirmation_insufficient_funds_error)
                }
            }
        }
    }

    private fun setListeners() {
        binding.apply {

            transferValidationSecurityQuestionTile.selectionTileCardView.setOnClickListener {
                listener?.onClickGoToSecurityQuestionFragmentFromValidation()
            }

            transferValidationAmountTile.selectionTileCardView.setOnClickListener {
                // The amount and message tiles do not use the listener. They record which tile was
                // chosen and go back, so the previous screen can read the choice from the shared
                // view model.
                viewModel.setTileClicked(AMOUNT_TILE)
                activity?.onBackPressed()
            }

            transferValidationAccountTile.selectionTileCardView.setOnClickListener {
                listener?.onClickGoToSelectAccountFragmentFromValidation()
            }

            transferValidationMessageTile.selectionTileCardView.setOnClickListener {
                viewModel.setTileClicked(MESSAGE_TILE)
                activity?.onBackPressed()
            }

            transferValidationDateTile.selectionTileCardView.setOnClickListener {
                listener?.onClickGoToSelectFrequencyFragmentFromValidation()
            }

            confirmationFragment.transferValidationConfirmationButton.setOnClickListener {
                activity?.onBackPressed()
            }

            // Needed for onAnimationFinish to receive SWIPEABLE, SHRINK and COMPLETE.
            sendTransferValidationSlider.animationListener = this@InteracTransferValidationFragment

            // The slider unlocks only once the content can no longer scroll down, meaning the
            // end of the conditions is in view (scrolled to, or shown whole), and no error is showing.
            transferValidationScrollview.setOnScrollChangeListener { v, _, _, _, _ ->
                if (v?.canScrollVertically(DOWN)?.not() == true && canSlide()) {
                    viewModel.setIsSliderEnabled(true)
                }
            }
            // Covers content short enough never to scroll. No scroll events arrive then, so the
            // check runs on each layout pass instead.
            transferValidationScrollview.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                if (!v.canScrollVertically(DOWN) && canSlide()) viewModel.setIsSliderEnabled(true)
            }

            //Scroll down programmatically to enable the scroll change listener
            transferValidationScrollview.smoothScrollTo(0, DOWN)

            transferValidationMotionLayout.setTransitionListener(object :
                MotionLayoutTransitionListener() {
                // When the end state is reached, the transient check mark is hidden and the
                // confirmation icon shown. Other states are ignored.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    when (currentId) {
                        R.id.virement_interac_transfer_validation_end -> {
                            binding.transferValidationSuccessCheck.gone()
                            binding.confirmationFragment.transferValidationConfirmationSuccessIcon.visible()
                        }
                    }
                }
            })
        }
    }

    /**
     * True only while no transfer error message is set. It gates every path that enables the
     * slider.
     */
    private fun canSlide(): Boolean {
        return viewModel.transferFundsErrorMessage.value == null
    }

    private fun updateUiInformations() {
        binding.apply {
            transferValidationSecurityQuestionTile.rightIconIV.contentDescription =
                getString(R.string.virement_interac_transfer_validation_accessibility_question_icon)
            transferValidationAmountTile.rightIconIV.contentDescription =
                getString(R.string.virement_interac_transfer_validation_accessibility_amount_icon)
            transferValidationAccountTile.rightIconIV.contentDescription =
                getString(R.string.virement_interac_transfer_validation_accessibility_account_icon)
            transferValidationMessageTile.rightIconIV.contentDescription =
                getString(R.string.virement_interac_transfer_validation_accessibility_message_icon)

            // With scheduling, the date tile is shown and opens the frequency screen. Without it,
            // a fixed immediate date is shown instead.
            val isScheduling = viewModel.isSchedulingAvailable

            immediateTransferDateTitle.setVisibility(!isScheduling)
            immediateTransferDate.setVisibility(!isScheduling)
            transferValidationDateTile.setVisibility(isScheduling)

            // An empty or null message hides its tile. Nothing here shows it again.
            if (viewModel.transferMessage.value.isNullOrEmpty()) {
                transferValidationMessageTile.gone()
            }

            transferValidationAmountTile.text =
                resources.getString(R.string.virement_interac_transfer_validation_amount_with_currency)
                    .format(viewModel.transferAmount.value.toString())

            transferValidationAccountTile.apply {
                leftIconIV.visible()
                viewModel.validatedAccount.value?.let {
                    // The account name and its line break are added only when the name is
                    // non-empty, so an account without a name gets no blank line.
                    text = context.getTextWithArguments(
                        R.string.virement_interac_transfer_select_account_details,
                        it.accountNo,
                        it.accountType,
                        if (it.accountName.isNotEmpty()) "${it.accountName}<br />" else "",
                        it.creditName
                    )

                    // The accessible layout drops the account-type icon. Otherwise the icon is
                    // picked from the account type.
                    if (AccessibilityUtil.showAccessibleLayout(resources)) {
                        leftIconIV.gone()
                    } else {
                        setAccountIcon(leftIconIV, it.accountType)
                    }
                }
                selectionTileText.setLineSpacing(
                    resources.getDimension(R.dimen.card_margin_tiny),
                    LINE_SPACING_MULTIPLIER
                )
            }

            if (viewModel.isSliderEnabled.value == false) {
                viewModel.setIsSliderEnabled(false)
            }
        }
    }

    /**
     * Each slider state maps to one step of the send flow. Any other state is ignored.
     */
    override fun onAnimationFinish(completedState: DsdSwipeButton.State) {
        when (completedState) {
            // Back to swipeable, the slider is enabled again only when no error is pending.
            DsdSwipeButton.State.SWIPEABLE -> viewModel.setIsSliderEnabled(viewModel.transferFundsErrorMessage.value == null)

            // Shrink is the slider's signal that the user finished the swipe, so this is the
            // single point where the order is sent.
            DsdSwipeButton.State.SHRINK -> validateTransferOrder()

            DsdSwipeButton.State.COMPLETE -> {
                // The state is set first so that a later recreation takes the confirmation
                // branches in onCreate and in the confirmation-number observer.
                viewModel.screenTransferValidationState =
                    InteracLogic.ScreenTransferValidationState.ON_CONFIRMATION
                setupConfirmationActionBar()
                binding.apply {
                    transferValidationMotionLayout.transitionToEnd()
                    confirmationFragment.transferValidationConfirmationTextTitle.text =
                        if (viewModel.isScheduleTransfer) {
                            // The quantity comes from getQuantityOfTransfer: 1 for a one-time
                            // transfer and 2 otherwise, which picks the singular or plural
                            // wording.
                            resources.getQuantityString(
                                R.plurals.etransfer_send_scheduled_confirmation_title,
                                getQuantityOfTransfer()
                            )
                        } else {
                            resources.getString(R.string.virement_interac_transfer_confirmation_title_today)
                        }
                    confirmationFragment.transferValidationConfirmationText.text =
                        if (viewModel.isScheduleTransfer) {
                            val confirmationText = resources.getQuantityString(
                                R.plurals.etransfer_send_scheduled_confirmation_text,
                                getQuantityOfTransfer()
                            )
                            // Falls back to French when there is no context or no locale.
                            val locale = context?.getLocale().orFrench()
                            viewModel.getConfirmationTextFormatted(confirmationText, locale)
                        } else {
                            resources.getString(
                                R.string.virement_interac_transfer_confirmation_text_today,
                                viewModel.recipientDetails.value?.relationName ?: "",
                                viewModel.confirmationNumber.value ?: ""
                            )
                        }
                }
            }

            else -> {
                //NO OP
            }
        }
    }

    /**
     * ONCE gives 1. Any other frequency, and a null UI state or frequency, gives 2.
     */
    private fun getQuantityOfTransfer(): Int {
        return if (viewModel.transferUiState.value?.frequency?.selectedFrequency == ETransferFrequency.ONCE) {
            NUMBER_OF_ONE_TRANSFER
        } else {
            NUMBER_OF_MULTIPLE_TRANSFERS
        }
    }

    /**
     * Called only from the COMPLETE branch. It swaps the title, adds the close menu and removes
     * the up arrow, because the transfer can no longer be edited.
     */
    private fun setupConfirmationActionBar() {
        setOptionsMenu(R.menu.menu_close_virement_interac)
        activity?.setupActionBar {
            title = getText(R.string.virement_interac_transfer_confirmation_screen_name)
            setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun validateTransferOrder() {
        // Null when there is no context, or when AmountFormatter returns null for the text.
        val amount = context?.getLocale()?.let {
            AmountFormatter.toDouble(
                viewModel.transferAmount.value.toString(), it
            )
        }

        val recipientDetails = viewModel.recipientDetails.value

        // The order is sent only when the recipient, the account and the parsed amount are all
        // present. Otherwise the slider returns to swipeable and the loading observer is not registered.
        var orderSent = false
        if (recipientDetails != null) {
            val account =
                viewModel.selectedAccount.value

            if (account != null && amount != null) {
                viewModel.makeOrderTransfer(
                    account,
                    recipientDetails,
                    amount.toString(),
                    viewModel.transferMessage.value ?: ""
                )
                orderSent = true
            }
        }

        if (!orderSent) {
            binding.sendTransferValidationSlider.toSwipeableState()
            return
        }

        // A fresh observer is added each time an order is sent. True puts the slider in its
        // loading state, and false or null puts it in its complete state.
        viewModel.isValidateOrderLoading.observe(this.viewLifecycleOwner) { orderIsLoading ->
            if (orderIsLoading == true) {
                binding.sendTransferValidationSlider.toLoadingState()
            } else {
                binding.sendTransferValidationSlider.toCompleteState()
            }
        }
    }

    private fun fullScrollTop() {
        val scrollview = binding.transferValidationScrollview
        // Delayed by DELAY (100 ms) so the scroll runs after the new error text has been laid out.
        // It targets the top of transferValidationLayout.
        scrollview.postDelayed({
            scrollview.smoothScrollTo(0, binding.transferValidationLayout.top)
        }, DELAY)
    }

    /**
     * Implemented by the host activity to open the screens that edit the security question, the
     * account and the frequency.
     */
    interface Listener {
        fun onClickGoToSecurityQuestionFragmentFromValidation()
        fun onClickGoToSelectAccountFragmentFromValidation()
        fun onClickGoToSelectFrequencyFragmentFromValidation()
    }

    companion object {
        val TAG: String = InteracTransferValidationFragment::class.java.simpleName
        private const val AMOUNT_TILE = "amount"
        private const val MESSAGE_TILE = "message"
        /**
         * Serves as the positive direction for canScrollVertically and as the 1-pixel target of
         * the first smoothScrollTo.
         */
        private const val DOWN = 1
        private const val LINE_SPACING_MULTIPLIER = 1f
        private const val NUMBER_OF_ONE_TRANSFER = 1
        /**
         * Any quantity above one would pick the plural wording. 2 is used for every recurring
         * transfer.
         */
        private const val NUMBER_OF_MULTIPLE_TRANSFERS = 2
        private const val DELAY = 100L
    }
}
