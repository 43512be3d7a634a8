/*
 * Shows the terms-of-use screen with accept and refuse buttons, whose clicks go to the host
 * context. When the app language is not French and the stored province is "qc", the main label is
 * shown in Canadian French and a second label appears in the app language. Each label opens the
 * legal-notice URI read from its own language's resources. If the conditions were already
 * accepted, the description is swapped for the new-version text.
 */
package com.gardebex.mobile.ui.rdc.conditionutilisation

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.gardebex.mobile.R
import com.gardebex.mobile.commun.utilitaire.LocaleHelper
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.RdcNoteLegalBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.setVisibility

import java.util.Locale

class RdcConditionUtilisationFragment : SMDBaseFragment() {

	private var _binding: RdcNoteLegalBinding? = null
	private val binding get() = _binding!!
	private var listener: Listener? = null

	interface Listener {

		fun onClickAccepteConditions(v: View)

		fun onClickRefuseConditions(v: View)
	}

	companion object {
		val TAG: String = RdcConditionUtilisationFragment::class.java.simpleName
		fun newInstance(): RdcConditionUtilisationFragment {
			return RdcConditionUtilisationFragment()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = RdcNoteLegalBinding.inflate(inflater, container, false)
		// The base onCreateView result is discarded; only the inflated binding root is returned.
		super.onCreateView(inflater, container, savedInstanceState)
		gaIdEcran = "Depot mobile - Conditions"
		_binding = binding
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Skipped while detached, so the requireContext calls below do not throw.
		if (context != null) {
			// Utilisateur du Québec dont l'application n'est pas en français : le lien principal reste en français
			if (!PrefsManager.isLangueFrancais(requireContext())
				&& PrefsManager.getCodeProvince(requireContext()) == "qc"
			) {
				// set le text en Fr
				binding.rdcReadConditionsLabel.text =
					LocaleHelper.getLocalizedResources(requireContext(), Locale.CANADA_FRENCH)
						.getString(R.string.rdc_conditions_utilisations_bouton)

				// set les links aux bonnes URLS
				this.setupNavigateToTerms(
					LocaleHelper.getLocalizedResources(
						requireContext(),
						Locale.CANADA_FRENCH
					), binding.rdcReadConditionsLabel,requireContext()
				)

				// afficher aussi la version dupliquée dans la langue de l'application
				binding.rdcReadConditionsLabelDuplicate.setVisibility(true)
				binding.rdcReadConditionsLabelDuplicate.text =
					resources.getString(R.string.rdc_conditions_utilisations_bouton)

				// The fragment's own resources make the duplicate label open the app-language URI,
				// while the main label opens the French one.
				this.setupNavigateToTerms(resources, binding.rdcReadConditionsLabelDuplicate,requireContext())
			} else {
				binding.rdcReadConditionsLabel.text =
					resources.getString(R.string.rdc_conditions_utilisations_bouton)
				this.setupNavigateToTerms(resources, binding.rdcReadConditionsLabel,requireContext())
			}

			// When true, the layout's default description is replaced by the new-version
			// description.
			if (PrefsManager.Rdc.isConditionsUtilisationsAcceptees(requireContext())) {

				binding.rdcTextNoteLegal.text = resources
					.getString(R.string.rdc_conditions_utilisations_nouvelle_version_description)
			}
		}

		// The fragment stores no answer itself; both buttons only report the click to the host.
		binding.rdcConditionsUtilisationAccepterButton.setOnClickListener { v ->
			listener?.onClickAccepteConditions(
				v
			)
		}
		binding.rdcConditionsUtilisationRefuserButton.setOnClickListener { v ->
			listener?.onClickRefuseConditions(
				v
			)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// This casts the attaching context, not the activity, so a context that does not implement
		// Listener throws ClassCastException here.
		listener = context as Listener
	}

	/**
	 * The URI is resolved from res only when the label is clicked, so the language of res decides
	 * which address opens.
	 */
	private fun setupNavigateToTerms(res: Resources, textView: TextView, context: Context) {
		textView.setOnClickListener {
			Navigate.toFureteurInformationnel(
				context, Uri.parse(res.getString(R.string.configuration_value_rdc_mentions_legales_uri)))
		}
	}
}
