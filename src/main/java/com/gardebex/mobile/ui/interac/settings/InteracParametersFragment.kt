/*
 * Renders the profile details held in the activity-scoped InteracParametersViewModel. Which
 * profile is drawn depends on isConfirmAlertVisible: the full profile when it is true and the
 * masked one when it is false. The binding lives from onCreateView until onDestroy. During that
 * time the observers push a profile into it, fill in the phone row and set the language label
 * through the view model. Taps on the update box go to the host Listener, and back presses finish
 * the host activity.
 */
package com.gardebex.mobile.ui.interac.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.InteracProfile
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracParametersBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import java.util.Locale

class InteracParametersFragment :
    SMDBaseFragment(),
    OnBackPressedListener {
    companion object {
        private val TITLE = R.string.virement_interac_parameters_title
        private val MENU = R.menu.menu_close_virement_interac
        private val MENU_ID = R.id.menu_close_virement_interac
        private val LANGUAGES_ARRAY = R.array.language_labels

        private const val TAG = "InteracParametersFragment"
        fun getTAG(): String {
            return TAG
        }
    }

    interface Listener {
        fun onClickUpdateProfileBox()
    }

    /**
     * This is set in onAttach only when the host implements Listener and cleared in onDetach;
     * while it is null, taps on the update box do nothing.
     */
    private var listener: Listener? = null
    private var _binding: InteracParametersBinding? = null

    private val viewModel: InteracParametersViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracParametersViewModel::class.java]
    }
    /**
     * The label array is indexed by getLanguageIndex, so it needs at least two entries.
     */
    private val languages by lazy { resources.getStringArray(LANGUAGES_ARRAY) }

    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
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

    private fun setListeners() {
        binding.parametersReturnToCreation.setOnClickListener {
            listener?.onClickUpdateProfileBox()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InteracParametersBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isNotAccessible = !AccessibilityUtil.showAccessibleLayout(resources)
        // The masked profile is drawn first, before any observer runs.
        binding.profileDetails = viewModel.interacProfileMasked.value
        _binding = binding

        return binding.root
    }

    override fun onDestroy() {
        _binding = null

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { setDisplayHomeAsUpEnabled(false) }
        setViewModelObservers()
        setListeners()
    }

    override fun onStart() {
        super.onStart()

        // The analytics event is sent on every onStart, so each return to the screen logs it
        // again.
        InteracAnalytic.UpdateProfile.isViewingParameterHub()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    private fun setViewModelObservers() {
        viewModel.run {
            // While isConfirmAlertVisible is null, neither observer draws, and the masked profile
            // set in onCreateView stays on screen. For example, a result carrying
            // IS_CONFIRM_ALERT_VISIBLE=true and a new profile makes this observer draw the full
            // profile.
            interacProfile.observe(viewLifecycleOwner) {
                if (isConfirmAlertVisible.value == true) {
                    submitToLayoutNewProfile(it)
                }
            }

            interacProfileMasked.observe(viewLifecycleOwner) {
                if (isConfirmAlertVisible.value == false) {
                    submitToLayoutNewProfile(it)
                }
            }
        }
    }

    private fun submitToLayoutNewProfile(profile: InteracProfile) {
        binding.profileDetails = profile
        binding.executePendingBindings()
        context?.let {
            // When normalizePhoneNumber returns null, the phone row is left as it was. Otherwise
            // the row is shown only if the number is non-empty and isMobileNumberChecked is true,
            // with null counting as false.
            DsdTextInputFieldUtil.normalizePhoneNumber(it, profile.mobileNumber)
                ?.let { mobileNumber ->
                    setViewInformations(
                        profile.mobileNumber.isNotEmpty() &&
                            viewModel.isMobileNumberChecked.value ?: false,
                        binding.parametersProfilePhone,
                        mobileNumber,
                        binding.parametersPhoneImage
                    )
                }
        }

        val language = profile.language
        viewModel.setLanguageText(languages[getLanguageIndex(language)])
    }

    /**
     * Locale.CANADA (en_CA) gives 1; every other locale, Locale.CANADA_FRENCH included, gives 0.
     */
    private fun getLanguageIndex(locale: Locale) =
        if (locale == Locale.CANADA) {
            1
        } else {
            0
    }

    private fun setViewInformations(
        isViewAvailable: Boolean,
        textView: TextView,
        text: String?,
        imageView: ImageView?
    ) {
        // Hidden views keep their earlier text.
        if (isViewAvailable) {
            textView.text = text
        }

        // A null imageView is skipped.
        arrayOf(textView, imageView).forEach {
            it?.setVisibility(isViewAvailable)
        }
    }

    /**
     * Always returns true. Finishing runs the activity's finish override, which returns the masked
     * profile.
     */
    override fun onBackPressed() = true.also { activity?.finish() }
}
