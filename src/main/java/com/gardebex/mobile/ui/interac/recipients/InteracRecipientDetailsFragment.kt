/*
 * Shows one recipient's details, read from an InteracRecipientsViewModel scoped to the activity
 * and so shared with the other recipient screens. Flags in that model choose what appears: the
 * creation-alert and transfer flags decide between a close menu and an up arrow. The update-alert
 * flag decides whether masked or unmasked details are bound, and isFromRecipientsList changes the
 * arrow on resume and where back leads. Details are bound at once in onCreateView, then kept
 * current by observers registered in onViewCreated. Clicks go to the host's Listener, and back
 * either pops to the list fragment or finishes the activity.
 */
package com.gardebex.mobile.ui.interac.recipients

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.InteracRecipientDetailsBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor

class InteracRecipientDetailsFragment: SMDBaseFragment(), OnBackPressedListener {

    // - MARK: Interface
    interface Listener {
        /**
         * Implemented by the host activity. onAttach captures it, and the transfer button and the
         * card click both go through it.
         */
        fun onClickRecipientInteracTransferButton()
        fun onClickGoToRecipientUpdateForm()
    }

    // - MARK: Properties
    private var _binding: InteracRecipientDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * Lazy, so the first read (in onCreate) needs an attached activity. It is the same instance
     * other fragments of that activity get.
     */
    private val recipientsViewModel: InteracRecipientsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracRecipientsViewModel::class.java)
    }
    private var listener: Listener? = null

    companion object {
        val TAG = InteracRecipientDetailsFragment::class.java.simpleName

        private val MENU: Int = R.menu.menu_close_virement_interac
        private val MENU_ID: Int = R.id.menu_close_virement_interac
        private val TITLE: Int = R.string.virement_interac_recipients_details_title
    }

    // - MARK: Fragment lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close menu is added only while the creation alert is visible or a transfer is in
        // progress. If both flags are false or null, no menu is set.
        if (recipientsViewModel.isConfirmCreationAlertVisible.value == true ||
            recipientsViewModel.isInteracTransfer.value == true
        ) {
            setOptionsMenu(MENU)
        }
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracRecipientDetailsBinding.inflate(inflater, container, false).apply {
            viewmodel = recipientsViewModel
            lifecycleOwner = viewLifecycleOwner
            // True when the accessible layout is not requested, letting the layout choose its
            // non-accessible variant.
            isNotAccessible = !AccessibilityUtil.showAccessibleLayout(resources)
        }

        // Masked details win when both values are set. If neither is set, the binding stays empty
        // until an observer fires.
        initRecipientDetailsIfAvailable()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupActionBar {
            // Null counts as false. For example, creation alert true means no arrow, and the close
            // menu set in onCreate is used instead.
            val showBackArrow =
                !(recipientsViewModel.isConfirmCreationAlertVisible.value ?: false) &&
                        !(recipientsViewModel.isInteracTransfer.value ?: false)
            it.setDisplayHomeAsUpEnabled(showBackArrow)
        }

        setListener()
        setViewModelObserver()
    }

    private fun initRecipientDetailsIfAvailable() {
        when {
            recipientsViewModel.recipientDetailsMasked.value != null ->
                binding.recipientDetails = recipientsViewModel.recipientDetailsMasked.value

            recipientsViewModel.recipientDetails.value != null ->
                binding.recipientDetails = recipientsViewModel.recipientDetails.value
        }
    }

    private fun setViewModelObserver() {
        with(recipientsViewModel) {
            // Unmasked details replace the binding only while the update confirmation alert is
            // visible.
            recipientsViewModel.recipientDetails.observe(viewLifecycleOwner) { recipientDetails ->
                if (recipientsViewModel.isConfirmUpdateAlertVisible.value == true) {
                    binding.recipientDetails = recipientDetails
                    binding.executePendingBindings()
                }
            }

            recipientsViewModel.recipientDetailsMasked.observe(viewLifecycleOwner) { recipientDetailsMasked ->
                if (recipientsViewModel.isConfirmUpdateAlertVisible.value == false) {
                    binding.recipientDetails = recipientDetailsMasked
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs after onViewCreated, so coming from the list always shows the up arrow and drops
        // the options menu, whatever the other flags say.
        if (recipientsViewModel.isFromRecipientsList.value == true) {
            activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(true) } // show back arrow
            setHasOptionsMenu(false)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Listener)?.let { listener = it }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    // - MARK: Private
    private fun setListener() {
        binding.recipientDetailMakeETransferButton.setOnClickListener {
                with(recipientsViewModel) {
                    // Set before the listener call, so the flag is already true when the host
                    // reacts.
                    setIsInteracTransfer(true)
                }
                listener?.onClickRecipientInteracTransferButton()
            }

        binding.recipientDetailCardView.setOnClickListener({
             listener?.onClickGoToRecipientUpdateForm()
        })

    }

    // region OnBackPressedListener
    override fun onBackPressed(): Boolean {
        when {
            recipientsViewModel.isFromRecipientsList.value == true -> {
                activity?.supportFragmentManager?.also {
                    // Flags 0 pops every entry above the one named by the list's TAG, leaving the
                    // list on screen.
                    it.popBackStack(InteracRecipientsListFragment.TAG, 0)
                }
            }
            else -> {
                // Without the list in the flow, back leaves the whole activity.
                activity?.finish()
            }
        }

        // Always reports the back press as handled, so default back handling never runs.
        return true
    }
    //endregion

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Tints the close icon before the base class prepares the menu.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }
}
