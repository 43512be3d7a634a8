/*
 * Lets the user pick a destination account for an incoming transfer, swipe to accept it, and then
 * shows a confirmation screen. All state lives in an activity-scoped view model: the account list
 * feeds the adapter, row clicks write the selection back, and a position observer redraws the
 * highlighted rows. When a swipe finishes shrinking, acceptOrder starts the request and watches
 * its loading flag to move the slider to loading, back to swipeable, or to complete. Reaching
 * COMPLETE switches to the confirmation layout, and the confirmation-number observer restores that
 * layout when the view is recreated.
 */
package com.gardebex.mobile.ui.interac.reception

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.buttons.swipe.DsdSwipeButton
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.InteracReceptionAccountsListBinding
import com.gardebex.mobile.domain.interac.InteracLogic
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountAdapter
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountDataItem
import com.gardebex.mobile.ui.interac.reception.recyclerviewcomponents.InteracAccountItemClickListener
import com.gardebex.mobile.ui.util.MotionLayoutTransitionListener
import com.gardebex.mobile.ui.util.extensions.isActive
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.toStringAmount
import timber.log.Timber

class InteracReceptionSelectAccountFragment :
    SMDBaseFragment(),
    DsdSwipeButton.Listener {

    companion object {
        val TAG: String = InteracReceptionSelectAccountFragment::class.java.simpleName
    }

    /**
     * Scoped to the activity, so the selection, slider flag, confirmation number and screen state
     * outlive this fragment's view and are shared with anything else using the same activity
     * provider.
     */
    private val viewModel: InteracReceptionViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracReceptionViewModel::class.java]
    }
    /**
     * Set only when the host activity implements Listener; otherwise it stays null and the close
     * action during account selection does nothing.
     */
    private var listener: Listener? = null
    private val MENU_ID = R.id.menu_close_virement_interac
    private val MENU = R.menu.menu_close_virement_interac
    private val TITLE = R.string.virement_interac_reception_select_account_title
    /**
     * Last highlighted row, kept so that both the previous and the new row are rebound when the
     * selection moves.
     */
    private var oldSelectedAccountPosition: Int? = null

    private var _binding: InteracReceptionAccountsListBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lifecycle owner is set so that data-binding expressions reading the view model's
        // LiveData refresh with the view's lifecycle.
        _binding = InteracReceptionAccountsListBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A row click stores both the account and its position, and enables the slider on the view
        // and in the view model, so a recreated view keeps it enabled.
        val adapter = InteracAccountAdapter(
            InteracAccountItemClickListener { account, position ->
                viewModel.apply {
                    setSelectedAccount(account)
                    setSelectedAccountPosition(position)
                    binding.receptionAccountsContinueSlider.isEnabled = true
                    setIsSliderEnabled(true)
                }
            }
        )

        binding.apply {
            receptionAccountsList.adapter = adapter
            receptionAccountsConfirmationRetour.setOnClickListener {
                activity?.onBackPressed()
            }
            receptionAccountsNoAccountButton.setOnClickListener {
                activity?.onBackPressed()
            }
            // When the end transition finishes, the check icon is swapped for the success card,
            // whether the transition was animated or jumped to.
            receptionAccountsContainer.setTransitionListener(object :
                MotionLayoutTransitionListener() {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    if (currentId == R.id.virementInteracReceptionValidation_end) {
                        binding.receptionAccountsCheckIcon.visibility = View.GONE
                        binding.receptionAccountsSuccessIconCard.visibility = View.VISIBLE
                    }
                }
            })
        }

        setViewModelObserver(adapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }

        // Set continue button disabled and ready for accounts selection
        if (viewModel.isSliderEnabled.value == false) {
            // Only an explicit false matches; a null flag (never set) leaves the slider as the
            // layout declares, and true from an earlier selection leaves it enabled.
            binding.receptionAccountsContinueSlider.isEnabled = false
            viewModel.setIsSliderEnabled(false)
        }
        setListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun setViewModelObserver(adapter: InteracAccountAdapter) {
        viewModel.receptionAccounts.observe(viewLifecycleOwner) { receptionAccounts ->
            if (receptionAccounts != null) {
                // A footer item is always appended after the accounts, e.g. 3 accounts give 4
                // items with the footer at index 3; a null list is ignored and the adapter keeps
                // its previous list.
                adapter.submitList(
                    receptionAccounts.map { InteracAccountDataItem.InteracReceptionAccountItem(it) } + listOf(
                        InteracAccountDataItem.InteracReceptionFooterItem
                    )
                )
            }
        }

        viewModel.selectedAccountPosition.observe(viewLifecycleOwner) {
            it?.let { selectedAccountPosition ->
                adapter.selectedPosition = selectedAccountPosition
                // Rebinds the new row and the old one, e.g. moving from 0 to 2 rebinds rows 2 and
                // 0; clicking the same row again rebinds it only once.
                adapter.notifyItemChanged(selectedAccountPosition)
                oldSelectedAccountPosition?.let { oldIndex ->
                    if (oldIndex != selectedAccountPosition) {
                        adapter.notifyItemChanged(oldIndex)
                    }
                }
                oldSelectedAccountPosition = selectedAccountPosition
            }
        }

        // Redelivered when a view is recreated after acceptance, so the confirmation layout is
        // rebuilt only when the number is non-empty and the screen state is ON_CONFIRMATION.
        viewModel.confirmationNumber.observe(viewLifecycleOwner) { confirmationNumber ->
            if (confirmationNumber.isNotEmpty() &&
                viewModel.screenReceptionValidationState == InteracLogic.ScreenReceptionValidationState.ON_CONFIRMATION
            ) {
                // Using the end set as both start and end puts the layout straight into its final
                // state without animating.
                binding.receptionAccountsContainer.setTransition(
                    R.id.virementInteracReceptionValidation_end,
                    R.id.virementInteracReceptionValidation_end
                )
                setTitle(R.string.virement_interac_reception_confirm_transfer_title)
                // The amount string is parsed as a BigDecimal; a missing or unparseable amount
                // gives null to the formatter instead of a formatted value.
                binding.receptionAccountsConfirmationText.text =
                    resources.getString(
                        R.string.virement_interac_reception_confirm_transfer_text_content,
                        viewModel.ordersDetail.value?.transferDetails?.amount?.value?.toBigDecimalOrNull()
                            ?.toStringAmount(),
                        viewModel.confirmationNumber.value
                    )
                binding.receptionAccountsCheckIcon.visibility = View.GONE
                binding.receptionAccountsSuccessIconCard.visibility = View.VISIBLE
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Tints the close icon every time the menu is prepared.
        menu.setMenuIconColor(
            context,
            R.id.menu_close_virement_interac,
            R.color.dsd_confirmation_3,
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Always returns true, consuming the click; states other than account selection and
        // confirmation do nothing.
        menu.findItem(MENU_ID)?.setOnMenuItemClickListener {
            when (viewModel.screenReceptionValidationState) {
                InteracLogic.ScreenReceptionValidationState.ON_SELECTION_ACCOUNT -> {
                    // When the no eligible account alert is shown, simply go back
                    if (viewModel.isNoEligibleAccountAlertVisible.value == true) {
                        activity?.onBackPressed()
                    } else {
                        // During selection with no alert, closing is delegated to the host
                        // activity.
                        listener?.onClickCloseButton()
                    }
                }
                InteracLogic.ScreenReceptionValidationState.ON_CONFIRMATION -> {
                    activity?.onBackPressed()
                }
                else -> {
                    // Do nothing
                }
            }
            true
        }
    }

    private fun setListener() {
        // Routes the slider's animation callbacks to onAnimationFinish.
        binding.receptionAccountsContinueSlider.animationListener = this
    }

    override fun onAnimationFinish(completedState: DsdSwipeButton.State) {
        // When isActive() reports false, the slider is reset to swipeable and the finished state
        // is ignored.
        if (!isActive()) {
            binding.receptionAccountsContinueSlider.toSwipeableState()
            return
        }
        when (completedState) {
            DsdSwipeButton.State.SWIPEABLE -> {
                // when cancel swipe, enable button
                binding.receptionAccountsContinueSlider.isEnabled = true
            }
            DsdSwipeButton.State.COMPLETE -> {
                // When data is loaded (accept order result arrives), then the button moves to complete state
                val successText = viewModel.confirmationNumber.value
                // A null or empty number leaves the screen unchanged, even though the slider has
                // reached complete.
                if (!successText.isNullOrEmpty()) {
                    // Update screen UI since data loading is completed
                    viewModel.screenReceptionValidationState =
                        InteracLogic.ScreenReceptionValidationState.ON_CONFIRMATION
                    activity?.setupActionBar {
                        it.setTitle(getText(R.string.virement_interac_reception_confirm_transfer_title))
                    }
                    // Animates to the end state; the transition listener then swaps the icons.
                    binding.receptionAccountsContainer.transitionToEnd()
                    binding.receptionAccountsConfirmationText.text =
                        resources.getString(
                            R.string.virement_interac_reception_confirm_transfer_text_content,
                            viewModel.ordersDetail.value?.transferDetails?.amount?.value?.toBigDecimalOrNull()
                                ?.toStringAmount(),
                            viewModel.confirmationNumber.value
                        )
                }
            }
            // SHRINK is the end of a successful swipe, so the acceptance request starts here.
            DsdSwipeButton.State.SHRINK -> acceptOrder()
            else -> { Timber.d("Unused DsdSwipeButton State (${completedState.name})") }
        }
    }

    private fun acceptOrder() {
        // The request runs only if both the order details and a selected account exist; the
        // loading observer below is still added when either is null.
        viewModel.ordersDetail.value?.let { orderDetails ->
            viewModel.selectedAccount.value?.let { selectedAccount ->
                viewModel.acceptOrder(orderDetails, selectedAccount)
            }
        }

        // Every SHRINK adds this observer on the view lifecycle. While loading is true the slider
        // shows its loading state. Once loading ends without a confirmation number the acceptance
        // failed and the slider can be swiped again; otherwise it moves to complete, which then
        // reaches the COMPLETE branch of onAnimationFinish.
        viewModel.isAcceptOrderLoading.observe(viewLifecycleOwner) { loadingStatus ->
            if (loadingStatus == true) {
                binding.receptionAccountsContinueSlider.toLoadingState()
            } else if (viewModel.confirmationNumber.value == null) {
                // Only a null number counts as failure; an empty one moves to complete, where the
                // COMPLETE branch skips the confirmation update.
                binding.receptionAccountsContinueSlider.toSwipeableState()
            } else {
                binding.receptionAccountsContinueSlider.toCompleteState()
            }
        }
    }

    /**
     * Implemented by the host activity to handle the close action while accounts are being
     * selected.
     */
    interface Listener {
        fun onClickCloseButton()
    }
}
