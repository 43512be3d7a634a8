/*
 * Shows a review screen of the entered profile data before the profile is created, and hands the
 * two button taps to the host activity through Listener. The layout uses data binding against the
 * activity-scoped InteracCreateProfileViewModel, so its fields follow the same state as the
 * creation form. The host is captured in onAttach and released in onDetach. Once the view exists,
 * onViewCreated wires the clicks, observes the mobile-number flag and fills the bullet list.
 */
package com.gardebex.mobile.ui.interac.profile.create

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracValidateProfileBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.extensions.setBulletStringList
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.setupActionBar

class InteracValidateCreateProfileFragment : SMDBaseFragment() {

    /**
     * Implemented by the host activity; this fragment does not navigate on its own.
     */
    interface Listener {
        fun onClickConfirmButton()
        fun onClickReturnToCreationFormButton()
    }

    companion object {
        val TAG = InteracValidateCreateProfileFragment::class.java.simpleName
        private val TITLE = R.string.virement_interac_validate_profile_title
    }

    private val createProfileViewModel: InteracCreateProfileViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracCreateProfileViewModel::class.java)
    }
    /**
     * Stays null when the host does not implement Listener, and both buttons then do nothing.
     */
    private var listener: InteracValidateCreateProfileFragment.Listener? = null
    private var _binding: InteracValidateProfileBinding? = null
    private val binding get() = _binding!!

    /*------------------------------- Lifecycle callbacks -------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InteracValidateProfileBinding.inflate(inflater, container, false)

        // The layout reads its values straight from the view model. Setting lifecycleOwner lets
        // bound LiveData expressions refresh while the view is alive.
        binding.viewmodel = createProfileViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Inverse of the accessible-layout check, so the layout can hide decorative parts when the
        // accessible version is shown.
        binding.isNotAccessible = !AccessibilityUtil.showAccessibleLayout(resources)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(true)
        }

        setListener()
        setViewModelObservers()
        setDescriptionBulletList()
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.CreateProfile.isViewingCreateProfileValidation(createProfileViewModel.isMobileSwitchChecked())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept only when the activity implements Listener.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Cleared before super so the fragment holds no reference to an activity it is no longer
        // attached to.
        listener = null
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /*------------------------------- Fragment functions -------------------------------*/

    private fun setListener() {
        binding.validateCreationProfileReturnToCreation.setOnClickListener {
            listener?.onClickReturnToCreationFormButton()
        }

        binding.validateCreationProfileContinueButton.setOnClickListener {
            listener?.onClickConfirmButton()
        }
    }

    private fun setViewModelObservers() {
        createProfileViewModel.isMobileNumberChecked.observe(viewLifecycleOwner) {
            // The phone image shows only when the mobile number is checked and the standard layout
            // is used. With a checked number but the accessible layout, it stays hidden.
            binding.validateCreationProfilePhoneImage.setVisibility(it && !AccessibilityUtil.showAccessibleLayout(resources))
        }
    }

    private fun setDescriptionBulletList() {
        // Each string in the resource array is wrapped in a SpannableString. map keeps the array
        // order, so the bullets appear in resource order.
        resources.getTextArray(R.array.virement_interac_validate_profile_description_list)
            .map { SpannableString(it) }
            .also { binding.validateCreationProfileConditionsDescription.setBulletStringList(it) }
    }
}
