/*
 * Shows an announcement or update notice. The Maj record and the forced flag arrive as arguments
 * and are kept in a serializable holder that survives state saving. The fields are shown in French
 * or English according to the stored language preference, and the action button opens that
 * language's action URL in an external browser. While resumed, the fragment listens on the event
 * bus and finishes its activity when a FermerActiviteApresChoixEvent arrives.
 */
package com.gardebex.mobile.ui.annonce

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.gardebex.mobile.commun.utilitaire.eventbus.EventBus
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.informationnel.reponse.Maj
import com.gardebex.mobile.databinding.FragmentAnnonceViewBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.dialogs.event.FermerActiviteApresChoixEvent

import java.io.Serializable

import timber.log.Timber

class AnnonceFragment : Fragment() {

    /**
     * Groups both values into one Serializable so onSaveInstanceState can store them under a
     * single key and onCreate can restore them.
     */
    private class AnnonceFragmentAttributesHolder : Serializable {
        var updateContent: Maj? = null
        var isMajForcee: Boolean = false
    }

    private var _binding: FragmentAnnonceViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var mDataHolder: AnnonceFragmentAttributesHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the holder is built from the arguments; after recreation it comes from
        // the saved state, so the arguments are not read again.
        if (savedInstanceState == null) {
            mDataHolder = AnnonceFragmentAttributesHolder()
            if (arguments != null) {
                val bundle = requireArguments()
                mDataHolder?.updateContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(ARG_ANNONCE, Maj::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(ARG_ANNONCE) as? Maj
                }
                mDataHolder?.isMajForcee = requireArguments().getBoolean(ARG_MAJ_FORCEE)
            }
        } else {
            // Null if nothing was saved under the key, in which case every text field is left
            // empty.
            mDataHolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(ARG_ATTRIBUTES, AnnonceFragmentAttributesHolder::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(ARG_ATTRIBUTES) as? AnnonceFragmentAttributesHolder
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnnonceViewBinding.inflate(inflater, container, false)
        // Defaults to French if reading the preference throws; the error is only logged.
        var isFrench = true
        try {
            isFrench = PrefsManager.isLangueFrancais(requireContext())
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        val annonceActionButtonUrl = if (isFrench) {
            // The also block sets the texts as a side effect and yields the URL unchanged; any
            // missing field becomes null text.
            mDataHolder?.updateContent?.action?.fr.also {
                binding.annonceTitre.text = mDataHolder?.updateContent?.titre?.fr
                binding.toolbarTitle.text = mDataHolder?.updateContent?.titre?.fr
                binding.annonceMessage.text = mDataHolder?.updateContent?.message?.fr
                binding.annonceActionBouton.text = mDataHolder?.updateContent?.texte_boutton?.fr
            }
        } else {
            mDataHolder?.updateContent?.action?.en.also {
                binding.annonceTitre.text = mDataHolder?.updateContent?.titre?.en
                binding.toolbarTitle.text = mDataHolder?.updateContent?.titre?.en
                binding.annonceMessage.text = mDataHolder?.updateContent?.message?.en
                binding.annonceActionBouton.text = mDataHolder?.updateContent?.texte_boutton?.en
            }
        }
        binding.annonceActionBouton.setOnClickListener {
            // A null URL makes the button do nothing.
            annonceActionButtonUrl?.let { url ->
                Navigate.toFureteurExterne(requireContext(), Uri.parse(url), true)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        EventBus.subscribe(5, this) { o ->
            Timber.i(": Subscribed to SUBJECT_RESPONSE_SERVICE")
            // Any other event type is ignored, and the activity check avoids finishing once the
            // fragment is detached.
            if (o !is FermerActiviteApresChoixEvent) {
                return@subscribe
            }
            if (null != activity) {
                requireActivity().finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_ATTRIBUTES, mDataHolder)
    }

    companion object {
        val TAG = "AnnonceFragment"
        private val ARG_ANNONCE = "$TAG.arg_annonce"
        private val ARG_MAJ_FORCEE = "$TAG.arg_maj_forcee"
        private val ARG_ATTRIBUTES = "$TAG.arg_attributes"

        /**
         * A null updateContent is accepted; the screen then shows empty texts.
         */
        fun newInstance(updateContent: Maj?, isMajForcee: Boolean) =
            AnnonceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ANNONCE, updateContent)
                    putBoolean(ARG_MAJ_FORCEE, isMajForcee)
                }
            }
    }
}
