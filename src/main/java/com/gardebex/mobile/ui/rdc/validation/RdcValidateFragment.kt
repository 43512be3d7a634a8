/*
 * Shows the review step of a cheque deposit: both photos, the amount in CAD and the chosen
 * account, all read from the shared RdcRessources state, with buttons to confirm or go back and
 * edit. Confirming sends the bordereau id from RdcRessources.bordereauResponse to
 * RdcValidateViewModel. When a confirmation message comes back, the view model's components are
 * reset and the message is forwarded to the host through RDCValidationFragmentListener. The
 * loading flag is forwarded to the host's loader. The host activity must implement the listener
 * and be an SMDBaseActivity.
 */
package com.gardebex.mobile.ui.rdc.validation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.databinding.RdcDepotValidationBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.rdc.confirmation.RdcConfirmationMessage
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Montant
import com.gardebex.mobile.ui.util.extensions.setSafeOnClickListener
import com.gardebex.mobile.ui.util.extensions.setSolde
import com.gardebex.mobile.ui.util.extensions.toSpanned

class RdcValidateFragment : SMDBaseFragment(), ViewModelStoreOwner {

    //region Attributes

    private var _binding : RdcDepotValidationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var rdcValidationFragmentListener : RDCValidationFragmentListener? = null

    /**
     * The first access is in onCreate, when an activity is attached. The !! and the cast require a
     * host that is an SMDBaseActivity. The view model is scoped to this fragment.
     */
    private val rdcValidateViewModel: RdcValidateViewModel by lazy {
        ViewModelProvider(
            this@RdcValidateFragment,
            RdcValidateViewModel.Factory(activity?.application!!, activity as SMDBaseActivity)
        )[RdcValidateViewModel::class.java]
    }

    //endregion

    //region Override

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RdcDepotValidationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the layout can be freed while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement RDCValidationFragmentListener.
        this.rdcValidationFragmentListener = context as RDCValidationFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(TITLE)

        // Observes with the fragment itself as lifecycle owner, registered once in onCreate, so a
        // null emission is ignored.
        rdcValidateViewModel
            .getConfirmMesssageLiveData()
            .observe(this) { rdcConfirmationMesssage ->
                rdcConfirmationMesssage?.let {
                    // Resets the view model before forwarding, so its state is cleared before the
                    // host moves on.
                    rdcValidateViewModel.forceResetComponents()
                    terminerDepot(rdcConfirmationMesssage)
                }
            }

        rdcValidateViewModel
            .getLoadingLiveData()
            .observe(this) { flag ->

                flag?.let { showLoading(it) }
            }

        // ----- Google Analytics
        gaIdEcran = "Depot mobile - Validation"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy lets the null check smart-cast, and the click listener captures this
        // non-null context.
        val context = context
        if (context != null) {
            binding.rdcDepotValidationMessageLibelle.text =
                context.resources.getString(R.string.rdc_validation_info_supplementaire).toSpanned()
            binding.rdcDepotValidationMessageLayout.setOnClickListener {
                val uri = Uri.parse(
                    resources.getString(R.string.configuration_value_rdc_grande_lignes_uri)
                )
                // Opens the URI read from the configuration string resource.
                Navigate.toFureteurInformationnel(context, uri)
            }
        }

        binding.rdcDepotValidationConfirmerBouton.setSafeOnClickListener {
            onValidationConfirmerButtonClicked()
        }

        val cheque = RdcRessources.cheque
        // A missing image skips setPicture, and the view keeps whatever it showed before.
        cheque.imageAvant?.let { binding.rdcDepotPrisePhotoRectoView.setPicture(it) }
        cheque.imageArriere?.let { binding.rdcDepotPrisePhotoVersoView.setPicture(it) }
        val montant = cheque.montant
        // The currency is fixed to CAD, and the business site comes from the current session.
        binding.rdcDepotValidationMontant.setSolde(
            montant = Montant(montant, "CAD", CombinedSession.userInfo.businessSite),
            invalidString = requireContext().getString(R.string.non_disponible),
            locale = PrefsManager.getLocale(requireContext())
        )
        // The account view is set only when an account was chosen on the input screen.
        if (RdcRessources.bordereauRequest.compteChoisi != null) {
            binding.rdcDepotChoixCompteSelected.product = RdcRessources.bordereauRequest.compteChoisi
        }

        binding.rdcDepotValidationModifierBouton.setOnClickListener {

            rdcValidationFragmentListener?.onValidationModifierButtonClicked(it)
        }
    }

    //endregion

    //region Interface

    interface RDCValidationFragmentListener {
        /**
         * @param v [View]
         */
        fun onValidationModifierButtonClicked(v: View)

        /**
         * @param confirmationMessage [RdcConfirmationMessage]
         */
        fun terminerDepot(confirmationMessage: RdcConfirmationMessage)
    }

    //endregion

    private fun onValidationConfirmerButtonClicked() {
        // If no bordereau id is stored, the click does nothing: no request is sent and no loader
        // is shown.
        RdcRessources.bordereauResponse.idBordereau?.let {
            this.rdcValidateViewModel.confirmDeposit(it)
        }
    }

    /**
     * @param isLoading [Boolean]
     */
    private fun showLoading(isLoading : Boolean) {
        // The loader is shown or hidden only when the host implements BaseActivityListener;
        // otherwise the flag is ignored.
        if (this.activity is BaseActivityListener) (this.activity as BaseActivityListener).showLoader(isLoading, false)
    }

    /**
     * @param rdcConfirmationMessage [RdcConfirmationMessage]
     */
    private fun terminerDepot(rdcConfirmationMessage: RdcConfirmationMessage) {
        this.rdcValidationFragmentListener?.terminerDepot(rdcConfirmationMessage)
    }

    companion object {

        //region Constants
        val TAG: String = RdcValidateFragment::class.java.simpleName

        const val AUTOMATIQUE = "automatique"
        const val MANUELLE = "manuelle"
        const val ENTREPRISES = "Entreprises"
        const val PARTICULIERS = "Particuliers"
        const val EOP = "EOP"
        const val ES = "ES"
        /**
         * String resource id passed to setTitle in onCreate.
         */
        private val TITLE = R.string.rdc_titre

        //endregion

        fun newInstance(): RdcValidateFragment {
            // Takes no arguments; all displayed data comes from RdcRessources.
            return RdcValidateFragment()
        }
    }
}
