/*
 * Shows the exclusive features screen: bullet-formatted descriptions, a switch for hidden features
 * and a button that disables the features after a confirmation dialog. Writes go through a
 * FeaturesViewModel scoped to this fragment. Its statusSetVisibilityFeatures and
 * statusDisableFeatures observers update the controls, show a snackbar or error dialogs and send
 * an analytics event. The switch's displayed state comes from the host activity through Listener,
 * and arguments from the host decide whether the controls start enabled and whether an error
 * dialog closes the screen.
 */
package com.gardebex.mobile.ui.profil.features

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.databinding.FragmentProfilFeaturesBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.canary.FeaturesViewModel
import com.gardebex.mobile.ui.canary.Status
import com.gardebex.mobile.ui.util.choosenLocaleForAccessibilityMultipleTimes
import com.gardebex.mobile.ui.util.extensions.setResourcesAsBulletListAndBold
import com.gardebex.mobile.ui.util.extensions.setTextResourcesAsBulletList
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import java.util.Locale

class ProfileFeaturesFragment : SMDBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentProfilFeaturesBinding? = null
    private val binding get() = _binding!!
    private val featuresViewModel: FeaturesViewModel by lazy {
        ViewModelProvider(this).get(FeaturesViewModel::class.java)
    }
    private var mListener: Listener? = null

    interface Listener {
        fun setVisibilityStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfilFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener, otherwise this cast throws ClassCastException.
        mListener = context as Listener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the host to push the current visibility status onto this fragment's switch and
        // label.
        mListener?.setVisibilityStatus()

        binding.toolbarProfileFeatures.apply {
            setTitle(R.string.canary_features_preferences_label)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.tvBodyExclusiveFeatures11.setTextResourcesAsBulletList(
            R.color.dsd_black,
            R.string.canary_tv_body_exclusive_features_1_1
        )

        binding.tvBodyExclusiveFeatures12.setTextResourcesAsBulletList(
            R.color.dsd_black,
            R.string.canary_tv_body_exclusive_features_1_2
        )

        binding.tvBodyExclusiveFeatures31.setTextResourcesAsBulletList(
            R.color.dsd_black,
            R.string.canary_tv_body_exclusive_features_3_1
        )

        context?.let {
            binding.tvBodyExclusiveFeatures32.setResourcesAsBulletListAndBold(
                colorRes = R.color.dsd_black,
                textToBold = it.getString(R.string.canary_bold_exclusive_features_3_2),
                texts = intArrayOf(R.string.canary_tv_body_exclusive_features_3_2)
            )
        }

        // Without arguments the controls keep their layout state; with arguments, a missing
        // IS_ENABLED reads as false and disables both controls.
        arguments?.let {
            binding.btnDisableFeatures.isEnabled = it.getBoolean(ProfileFeaturesActivity.IS_ENABLED)
            binding.switchHiddenFeatures.isEnabled = it.getBoolean(ProfileFeaturesActivity.IS_ENABLED)

            if (it.getBoolean(ProfileFeaturesActivity.IS_ERROR)) {
                context?.let { context ->
                    showDialogError(context, true)
                }
            }
        }

        // On ERROR the switch is locked, the label is shown only while the switch is unchecked,
        // and the dialog finishes the activity on confirm; any other status shows the label while
        // the switch is checked.
        featuresViewModel.statusSetVisibilityFeatures.observe(viewLifecycleOwner) { status ->
            if (status == Status.ERROR) {
                binding.switchHiddenFeatures.isEnabled = false
                binding.labelHiddenFeatures.setViewVisibility(!binding.switchHiddenFeatures.isChecked)

                context?.let {
                    showDialogError(it, true, R.string.canary_dialog_error_disabled_title)
                }
            } else {
                binding.labelHiddenFeatures.setViewVisibility(binding.switchHiddenFeatures.isChecked)
            }
        }

        // Each change of checked state first writes the new value and then re-reads the status.
        binding.switchHiddenFeatures.setOnCheckedChangeListener { _, isChecked ->
            featuresViewModel.setFeaturesVisibilityStatus(isChecked)
            featuresViewModel.fetchFeaturesVisibilityStatus()
        }

        // On ERROR only an informational dialog appears and the screen stays open; otherwise both
        // controls are disabled, a snackbar confirms the change and the analytics event is sent.
        featuresViewModel.statusDisableFeatures.observe(viewLifecycleOwner) { status ->
            if (status == Status.ERROR) {
                context?.let {
                    showDialogError(it, idMessage = R.string.canary_dialog_error_disabled_body)
                }
            } else {
                binding.btnDisableFeatures.isEnabled = false
                binding.switchHiddenFeatures.isEnabled = false
                DsdSnackBar.make(binding.profileFeaturesLayout, getString(R.string.canary_disabled_features_confirmation)).show()
                disabledFeaturesConfirmationAnalytics()
            }
        }

        // Nothing is disabled until the positive button is pressed; the negative button has no
        // listener and only dismisses the dialog.
        binding.btnDisableFeatures.setOnClickListener {
            DsdDialogBuilder(it.context)
                .setTitle(getString(R.string.canary_dialog_disable_features_title))
                .setMessage(getString(R.string.canary_dialog_disable_features_body))
                .setPositiveButton(getString(R.string.canary_dialog_disable_features_positive_btn)) { _, _ ->
                    featuresViewModel.disableFeatures()
                }
                .setNegativeButton(getString(R.string.canary_dialog_disable_features_negative_btn), null)
                .show()
        }

        // Content descriptions are built from the raw string resources, not from the
        // bullet-formatted text shown on screen.
        setTalkback(binding.tvBodyDisableFeatures, R.string.canary_tv_body_disable_features)
        setTalkback(binding.tvBodyExclusiveFeatures11, R.string.canary_tv_body_exclusive_features_1_1)
        setTalkback(binding.tvBodyExclusiveFeatures32, R.string.canary_tv_body_exclusive_features_3_2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Refreshes the status through this fragment's view model before the binding is released.
        featuresViewModel.fetchFeaturesVisibilityStatus()
        _binding = null
    }

    /**
     * The defaults give the generic error body and button. With isFinished true, pressing the
     * button finishes the host activity, as after a failed initial load.
     */
    private fun showDialogError(
        context: Context,
        isFinished: Boolean = false,
        @StringRes idTitle: Int = R.string.canary_dialog_error_disabled_title,
        @StringRes idMessage: Int = R.string.canary_dialog_error_body,
        @StringRes idButton: Int = R.string.canary_dialog_error_button
    ) {
        DsdDialogBuilder(context)
            .setTitle(getString(idTitle))
            .setMessage(getString(idMessage))
            .setPositiveButton(getString(idButton)) { _, _ ->
                if (isFinished) {
                    activity?.finish()
                }
            }
            .show()
    }

    /**
     * Builds a fixed bundle of three parameters describing a completed transaction and sends it
     * under the event name fireEvent.
     */
    private fun disabledFeaturesConfirmationAnalytics() {
        val params = Bundle()

        params.putString("eventCategory", "Transaction")
        params.putString("eventAction", "complete")
        params.putString("eventLabel", "trx - desactivation canary")

        AnalyticsHelper.sendEventWithParams("fireEvent", params)
    }

    // Splits "AccèsD" so screen readers pronounce it in Canadian French
    private fun setTalkback(textView: TextView?, @StringRes stringResource: Int) {
        // A null textView or context leaves the description unset. Every occurrence of AccesD in
        // the resource becomes AccesDAccessible, so "AccèsD" turns into "Accès D", and that spaced
        // form is passed along with Locale.CANADA_FRENCH.
        textView?.contentDescription = context?.resources?.getString(stringResource)?.replace(AccesD, AccesDAccessible)?.let {
            choosenLocaleForAccessibilityMultipleTimes(
                it,
                Locale.CANADA_FRENCH,
                AccesDAccessible
            )
        }
    }

    /**
     * The two strings are the spelling searched for by setTalkback and the spaced replacement it
     * substitutes.
     */
    companion object {
        private const val AccesD = "AccèsD"
        private const val AccesDAccessible = "Accès D"
        fun newInstance() = ProfileFeaturesFragment()
    }
}
