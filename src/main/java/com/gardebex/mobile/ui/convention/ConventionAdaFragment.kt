/*
 * Shows the convention acceptance screen. Its buttons and its view model's state drive the host's
 * callbacks. The host context must implement Listener: onAttach casts it and onDetach clears it.
 * Accept asks ConventionAdaViewModel to accept, and the observed state toggles the spinner and the
 * Later button, or reports to the host on SUCCESS or ERROR. Quebec users whose app language is not
 * French see the terms button in Canadian French, a second terms button in the app language, and a
 * law notice. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardebex.mobile.ui.convention

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.LocaleHelper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.FragmentConventionAdaBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.waitForLayout
import java.util.Locale

internal class ConventionAdaFragment : SMDBaseFragment() {
    companion object {
        val TAG: String = ConventionAdaFragment::class.java.simpleName

        fun newInstance() = ConventionAdaFragment()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so a request in flight
     * survives a configuration change; lazy defers creation until the first access in
     * onViewCreated.
     */
    private val conventionAdaViewModel: ConventionAdaViewModel by lazy {
        ViewModelProvider(this).get(ConventionAdaViewModel::class.java)
    }

    private var _binding: FragmentConventionAdaBinding? = null
    /**
     * Throws outside the view's lifetime, so only code running while the view exists may use it.
     */
    private val binding get() = _binding!!

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails here with a ClassCastException at attach
        // time.
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConventionAdaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // manageState never touches a null binding; the current value is delivered on start,
        // INITIAL at first.
        conventionAdaViewModel.conventionAdaStateData.observe(viewLifecycleOwner) { message ->
            manageState(message)
        }
        binding.let { fragmentBinding ->
            context?.let { context ->
                setButtonAccessibility(fragmentBinding)
                // Quebec users outside French get the terms in French plus a copy in the app language
                if (!PrefsManager.isLangueFrancais(context) && PrefsManager.getCodeProvince(context) == "qc") {

                    // The law notice is shown only in this Quebec, non-French branch.
                    fragmentBinding.dsdAlertInformationLaw14.setVisibility(true)
                    // Resources forced to Canadian French, so this label is French whatever the
                    // app language.
                    fragmentBinding.readTermsButton.text =
                        LocaleHelper.getLocalizedResources(context, Locale.CANADA_FRENCH).getString(R.string.rdc_conditions_utilisations_bouton)

                    // The URL string is read from the French resources, so this button opens the
                    // French-localized terms address.
                    setupNavigateToTerms(LocaleHelper.getLocalizedResources(context, Locale.CANADA_FRENCH), fragmentBinding.readTermsButton, context)

                    fragmentBinding.readTermsButtonDuplicate.apply {
                        setVisibility(true)
                        text = this@ConventionAdaFragment.resources.getString(R.string.rdc_conditions_utilisations_bouton)
                    }

                    // The duplicate uses the fragment's own resources, so it opens the
                    // app-language URL.
                    setupNavigateToTerms(resources, fragmentBinding.readTermsButtonDuplicate, context)

                    fragmentBinding.conventionBodyDetails.text =
                        resources.getString(R.string.convention_body_detail_qc)
                } else {
                    // Single button in the app language; the notice and duplicate keep whatever
                    // visibility the layout gives them.
                    fragmentBinding.readTermsButton.text = this.resources.getString(R.string.rdc_conditions_utilisations_bouton)

                    setupNavigateToTerms(resources, fragmentBinding.readTermsButton, context)
                }
            }
        }

        // Later reuses the error callback, so the host gets the same signal as a failed
        // acceptance.
        binding.conventionButtonLater.setOnClickListener {
            listener?.onConventionAdaError()
        }

        binding.conventionButtonAccept.setOnClickListener {
            // The view model sets LOADING before launching, so Later is disabled before the
            // request runs.
            conventionAdaViewModel.acceptConventionAda()
        }
    }

    /**
     * The string is resolved only at click time from the given Resources, which picks the URL's
     * language.
     */
    private fun setupNavigateToTerms(res: Resources, textView: TextView, context: Context) {
        textView.setOnClickListener {
            Navigate.toFureteurInformationnel(context, Uri.parse(res.getString(R.string.url_convention_ada_detail)))
        }
    }

    override fun onDetach() {
        // Cleared before super so no state change reaches a detached host.
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws from here until the next onCreateView.
        _binding = null
    }

    /**
     * INITIAL and LOADING only toggle the accept spinner and Later; SUCCESS and ERROR only notify
     * the listener and leave the buttons as they are.
     */
    private fun manageState(conventionAdaState: ConventionAdaState) {
        when (conventionAdaState) {
            ConventionAdaState.INITIAL -> {
                binding.conventionButtonAcceptWrapper.isLoading = false
                binding.conventionButtonLater.isEnabled = true
            }
            ConventionAdaState.LOADING -> {
                binding.conventionButtonAcceptWrapper.isLoading = true
                binding.conventionButtonLater.isEnabled = false
            }
            ConventionAdaState.ERROR -> {
                listener?.onConventionAdaError()
            }
            ConventionAdaState.SUCCESS -> {
                listener?.onConventionAdaSuccess()
            }
        }

    }


    private fun setButtonAccessibility(binding: FragmentConventionAdaBinding) {
        // lineCount is only known after layout, so the check waits for it.
        binding.root.waitForLayout {
            // If either label wraps, for example a long translation taking 2 lines, the buttons
            // are stacked; nothing here switches back to horizontal.
            if (binding.conventionButtonAccept.lineCount > 1) {
                binding.containerButtons.orientation = LinearLayout.VERTICAL
            }
            if (binding.conventionButtonLater.lineCount > 1) {
                binding.containerButtons.orientation = LinearLayout.VERTICAL
            }
        }
    }

    /**
     * Implemented by the host context; both outcomes end this screen's flow from the host's side.
     */
    interface Listener {
        fun onConventionAdaSuccess()
        fun onConventionAdaError()
    }
}
