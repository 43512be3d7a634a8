/*
 * Shows the last screen of the Interac profile creation flow and closes the hosting activity when
 * the user leaves it. State comes from an InteracCreateProfileViewModel scoped to the activity,
 * which this fragment shares with the other screens of the flow. Its isInteracReception value
 * picks the button label and what a tap does: on the transfer path the fragment sets the transfer
 * flag before finishing the activity. onStart logs an analytics view event using the mobile switch
 * state.
 */
package com.gardebex.mobile.ui.interac.profile.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracProfileConfirmationBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar

class InteracProfileConfirmationFragment : SMDBaseFragment(), OnBackPressedListener {
    /**
     * Scoped to the activity, so earlier screens of the flow see the same instance. It is lazy, so
     * requireActivity runs only after the fragment is attached.
     */
    private val createProfileViewModel: InteracCreateProfileViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracCreateProfileViewModel::class.java)
    }
    private var _binding: InteracProfileConfirmationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG = InteracProfileConfirmationFragment::class.java.simpleName
        private val LAYOUT = R.layout.interac_profile_confirmation
        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val TITLE = R.string.virement_interac_confirmation_profile_title

        private val CONTINUE_MESSAGE = R.string.virement_interac_confirmation_profile_make_e_transfer_button
        private val RECEIVE_TRANSFER_MESSAGE = R.string.virement_interac_confirmation_profile_receive_e_transfer_button
    }

    /* -- Lifecycle callbacks -- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LAYOUT)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InteracProfileConfirmationBinding.inflate(inflater, container, false)

        // Define button action
        binding.profileConfirmationETransferButton.setOnClickListener {
            // The == true test treats a null value, meaning nothing has been posted yet, as false,
            // so that case takes the transfer branch.
            if (createProfileViewModel.isInteracReception.value == true) {
                onBackPressed()
            } else {
                // The flag is written to the shared view model before the activity finishes.
                createProfileViewModel.setIsInteracTransfer(true)
                activity?.finish()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. For example, true
        // shows the receive label and false shows the make-transfer label.
        createProfileViewModel.isInteracReception.observe(viewLifecycleOwner) {
            binding.profileConfirmationETransferButton.text =
                getString(if (it) RECEIVE_TRANSFER_MESSAGE else CONTINUE_MESSAGE)
        }
    }

    /* -- Implemented functions -- */

    override fun onStart() {
        super.onStart()
        InteracAnalytic.CreateProfile.isViewingCreateProfileConfirmation(
            createProfileViewModel.isMobileSwitchChecked()
        )
    }

    /**
     * Returns true to mark the back press as handled. Back, and the button on the reception path,
     * close the whole activity instead of returning to an earlier step.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Tints the close icon each time the menu is prepared.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }
}
