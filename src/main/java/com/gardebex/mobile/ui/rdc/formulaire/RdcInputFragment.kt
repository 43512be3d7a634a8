/*
 * Collects a mobile cheque deposit: the amount, the destination account and photos of the cheque's
 * front and back, then hands the data to the view model for a server check. Deposit data lives in
 * the shared RdcRessources object (profilResponse, bordereauRequest, cheque), which this screen
 * reads and writes directly. Per-field error flags live in rdcInputViewModelUi, are saved across
 * recreation, and are turned into views by applyValidationsStates. Photos go through a permission
 * check, the MiSnap capture activity and onActivityResult. A clean validation goes through
 * validateInputs and the amount LiveData to inputValidated, which then calls the host's Listener.
 */
package com.gardebex.mobile.ui.rdc.formulaire

import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.model.produit.Produit
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.remote.offreenligne.rdc.RdcRessources
import com.gardebex.mobile.databinding.RdcDepotSaisiBinding
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.fondations.util.Permission
import com.gardebex.mobile.ui.BaseActivityListener
import com.gardebex.mobile.ui.SMDBaseActivity
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.fragment.ChoixProduitFragment
import com.gardebex.mobile.ui.rdc.model.CaptureSide
import com.gardebex.mobile.ui.util.extensions.hideKeyboard
import com.gardebex.mobile.ui.views.BalanceInputView
import com.miteksystems.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal

class RdcInputFragment : SMDBaseFragment(), ChoixProduitFragment.Listener, BalanceInputView.Listener {

    /**
     * Must be implemented by the host activity, since onAttach casts the activity to it without a
     * check.
     */
    interface Listener {
        fun navigateToValidationScreen()
    }

    companion object {
        val TAG: String = RdcInputFragment::class.java.simpleName
        private val TITLE = R.string.rdc_titre
        /**
         * Bundle key for the serialized rdcInputViewModelUi, prefixed with TAG so it does not
         * clash with other entries in the same bundle.
         */
        private val KEY_STATE_HOLDER = TAG + ".KEY_STATE_HOLDER"

        /**
         * Permission request codes that tell onRequestPermissionsResult which side to capture once
         * the camera is granted.
         */
        private const val REQUEST_CAMERA_IMAGE_FRONT = 11
        private const val REQUEST_CAMERA_IMAGE_BACK = 12

        private const val MISNAP_PARAMETER_IMAGE_QUALITY = "30"
        private const val SCREEN_MIRRORING_FLAG = 1

        fun getInstance() = RdcInputFragment()
    }

    private var _binding: RdcDepotSaisiBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var listener: Listener? = null

    private lateinit var rdcInputViewModelUi: RdcInputViewModelUi
    /**
     * Built on first access with a factory that needs the hosting activity; if the fragment is not
     * attached, the factory is null and the cast to ViewModelProvider.Factory throws.
     */
    private val rdcInputViewModel: RdcInputViewModel by lazy {

        val factory = activity?.application?.let { application ->
            RdcInputViewModel.Factory(application, activity as SMDBaseActivity)
        }

        ViewModelProvider(this, factory as ViewModelProvider.Factory).get(RdcInputViewModel::class.java)
    }

    /******************************************************************************
     * FRAGMENT LIFECYCLE
     ******************************************************************************/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement Listener.
        listener = activity as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RdcDepotSaisiBinding.inflate(inflater, container, false)

        // Fires once the profile resource is ready. The account layout's transition is removed
        // first so the selected account appears without animation. applyValidationsStates, reached
        // through updateImageViews, installs the transitions again.
        rdcInputViewModel.shouldUpdateInformationsLiveData().observe(viewLifecycleOwner, Observer { shouldUpdate ->
            if (shouldUpdate == true) {
                binding.rdcDepotChoixCompteLayout.layoutTransition = null
                updateInformations()
                closeIfNoAccountAvailable()
            }
        })

        // Carries the server's answer to validateInputs. Null means no answer yet, so only a
        // non-null value, including an empty one, reaches inputValidated.
        rdcInputViewModel.getDifferentAmountLiveData().observe(viewLifecycleOwner, Observer { humanInputIsValidError ->
            if (humanInputIsValidError != null) {
                inputValidated(humanInputIsValidError)
            }
        })

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner rather than the view owner, so the loader keeps
        // following the view model while the view is rebuilt.
        rdcInputViewModel.getLoadingLiveData().observe(this, Observer { isLoading ->
            isLoading?.let { setLoading(it) }
        })

        //On consume la ressource si aucun état n'est disponible (ie première ouverture de l'écran)
        rdcInputViewModelUi = if (savedInstanceState == null) {
            // Clears the shared deposit data before the profile reload, so no amount, account or
            // photo from an earlier deposit carries into this one.
            RdcRessources.resetData()
            rdcInputViewModel.loadProfilResource()

            // On a restore the flags come from the bundle instead, and the non-null assertion
            // throws if the key is missing. onCreate runs before onCreateView, so the flags exist
            // before any observer callback uses them.
            ViewModelProvider(this).get(RdcInputViewModelUi::class.java)
        } else {
            // The class-typed getSerializable overload exists only from API 33; older versions
            // fall back to the untyped call plus a safe cast.
            val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(KEY_STATE_HOLDER, RdcInputViewModelUi::class.java)
            } else {
                savedInstanceState.getSerializable(KEY_STATE_HOLDER) as? RdcInputViewModelUi
            }
            state!!
        }

        setTitle(TITLE)
        gaIdEcran = "Depot mobile - Demande d'acces"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, including coming back from the account picker, so
        // the views reflect whatever was written into RdcRessources meanwhile.
        updateInformations()
        applyValidationsStates()
    }

    override fun onPause() {
        // Hidden before super so the keyboard does not stay over the next screen.
        hideKeyboard()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(KEY_STATE_HOLDER, rdcInputViewModelUi)
        super.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, which occurs when the request is interrupted, is ignored.
        if (grantResults.isNotEmpty()) {
            when (grantResults[0]) {
                PackageManager.PERMISSION_DENIED -> {
                    requireActivity().run {
                        // Only when the helper reports that no rationale should be shown is the
                        // dialog offered here, since the user can then only grant the camera from
                        // the system settings.
                        if (!Permission.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                            showPermissionExplicationDialog()
                        }
                    }
                }
                PackageManager.PERMISSION_GRANTED -> {
                    when (requestCode) {
                        REQUEST_CAMERA_IMAGE_FRONT -> {
                            takePicture(CaptureSide.FRONT)
                        }
                        REQUEST_CAMERA_IMAGE_BACK -> {
                            takePicture(CaptureSide.BACK)
                        }
                        else -> {
                            // Unknown request codes go to super only when granted; a denial with
                            // an unknown code still follows the camera branch above.
                            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 3 is the one passed to startActivityForResult in takePicture.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.let { extras ->
                    val misnapResult = extras.getString("com.miteksystems.misnap.ResultCode")
                    if ("SuccessVideo" == misnapResult || "SuccessStillCamera" == misnapResult) {
                        // Defaults to an empty string, which matches neither capture name, so a
                        // picture without a readable "Document" entry is not stored.
                        var miBiData = ""
                        var autoCapture = false
                        extras.getString("com.miteksystems.misnap.MIBI_DATA")?.let { mibiData ->
                            try {
                                val mibiDataJson = JSONObject(mibiData)
                                miBiData = mibiDataJson.getString("Document")
                                // Nested so that a missing "Autocapture" key leaves autoCapture
                                // false without losing the "Document" value already read.
                                try {
                                    autoCapture = mibiDataJson.getString("Autocapture") == "1"
                                } catch (exception: JSONException) {
                                    Timber.e(exception)
                                }
                            } catch (exception: JSONException) {
                                Timber.e(exception)
                            }
                        }
                        data.getByteArrayExtra("com.miteksystems.misnap.PICTURE")?.let { picture ->
                            with(RdcRessources.cheque) {
                                // The side comes back in the MIBI data as the same capture name
                                // that getMiSnapJsonObject sent as MiSnapDocumentType.
                                if (CaptureSide.FRONT.getCaptureName() == miBiData) {
                                    imageAvant = picture
                                    isAvantAutoCapture = autoCapture
                                } else if (CaptureSide.BACK.getCaptureName() == miBiData) {
                                    imageArriere = picture
                                    isArriereAutoCapture = autoCapture
                                }
                            }
                            // Runs even when no side matched, which re-applies the current error
                            // states.
                            updateImageViews()
                        }
                    }
                }
            }
        }
    }

    /******************************************************************************
     * LISTENERS
     ******************************************************************************/
    override fun onSourceAccountSelected(account: Produit) {
        // Stored on the shared request; once the picker is popped, onResume refreshes the account
        // view from it.
        RdcRessources.bordereauRequest.compteChoisi = account
        parentFragmentManager.popBackStack()
    }

    override fun onBalanceErrorClear(balance: BigDecimal) {
        with(rdcInputViewModelUi) {
            // Both amount flags are cleared together because a single error state covers the
            // amount field. They are set again only by validateInformations.
            montantNonRenseigne = false
            montantTropImportant = false
        }
        applyValidationsStates()
    }

    override fun updateBalanceAmountState(balance: BigDecimal) {
        //Purposefully empty. The state will be created when we call 'validateInformations()'
    }

    /******************************************************************************
     * PRIVATE
     ******************************************************************************/
    private fun setLoading(isLoading: Boolean) = (activity as? BaseActivityListener)?.let {
        it.showLoader(isLoading, false)
    }

    private fun setOnClickListeners() {
        binding.rdcDepotMontant.listener = this
        // The layout and the selected-account view both open the picker; updateAccountSelected
        // removes both listeners when only one account is eligible.
        binding.rdcDepotChoixCompteLayout.setOnClickListener {
            navigateToAccountSelector()
        }
        binding.rdcDepotChoixCompteSelected.setOnClickListener {
            navigateToAccountSelector()
        }
        binding.rdcDepotPrisePhotoRectoView.setOnClickListener {
            cameraRequest(CaptureSide.FRONT, REQUEST_CAMERA_IMAGE_FRONT)
        }
        binding.rdcDepotPrisePhotoVersoView.setOnClickListener {
            cameraRequest(CaptureSide.BACK, REQUEST_CAMERA_IMAGE_BACK)
        }
        binding.rdcDepotValiderBouton.setOnClickListener {
            binding.rdcDepotMontant.hideKeyboard()
            validateInformations()
        }
    }

    private fun cameraRequest(captureSide: CaptureSide, cameraRequestCode: Int) {
        // Clearing focus first ends editing of the amount before the camera or a dialog takes
        // over.
        binding.rdcDepotMontant.clearFocus()

        // Three cases: permission held, capture at once; a rationale is due, explain; otherwise
        // ask, with a request code that carries the side.
        if (Permission.has(context, Manifest.permission.CAMERA)) {
            takePicture(captureSide)
        } else if (Permission.shouldShowRationale(requireActivity(), Manifest.permission.CAMERA)) {
            showPermissionExplicationDialog()
        } else {
            Permission.request(this, Manifest.permission.CAMERA, cameraRequestCode)
        }

    }

    /**
     * The positive button opens the app's system settings, the only place left to grant the camera
     * when the prompt will not be shown again.
     */
    private fun showPermissionExplicationDialog() {
        AlertDialog.Builder(context)
                .setTitle(R.string.rdc_permission_camera_explication_title)
                .setMessage(R.string.rdc_permission_camera_explication_message)
                .setNegativeButton(R.string.dialogue_generique_bouton_annuler, null)
                .setPositiveButton(R.string.rdc_permission_camera_explication_settings_button) { _, _ ->
                    context?.let { context ->
                        Navigate.toAppSettings(context)
                    }
                }
                .show()
    }

    private fun takePicture(captureSide: CaptureSide) {
        // Start camera activity using an intent
        val intent = Intent(context, MiSnapWorkflowActivity_UX2::class.java)
        // The job settings are sent as a JSON string naming the side and the image quality.
        intent.putExtra("misnap.miteksystems.com.JobSettings", getMiSnapJsonObject(captureSide).toString())
        context?.let { context ->
            intent.putExtra("MiSnapWorkflowActivity_UX2.LOCALE", PrefsManager.getCodeLangue(context))
        }
        // The result comes back in onActivityResult under the same code 3.
        startActivityForResult(intent, 3)
    }

    private fun updateInformations() {
        updateAccountSelected()
        updateMaximumLimitBalance()
        // updateImageViews ends with applyValidationsStates, so the error views are refreshed
        // after the account and limit views.
        updateImageViews()
    }

    private fun closeIfNoAccountAvailable() {
        // With no eligible account the deposit cannot go on. The dialog cannot be cancelled, and
        // its button finishes the whole activity.
        if (RdcRessources.profilResponse.comptesEligibles.size < 1) {
            AlertDialog.Builder(activity)
                    .setMessage(R.string.rdc_depot_saisi_compte_destination_erreur_aucun_compte_disponible)
                    .setCancelable(false)
                    .setPositiveButton(R.string.rdc_validation_montant_bouton_ok) { _, _ ->
                        activity?.finish()
                    }
                    .create()
                    .show()
        }
    }

    private fun updateAccountSelected() {
        RdcRessources.bordereauRequest.compteChoisi?.let { compteChoisi ->
            binding.rdcDepotChoixCompteSelected.product = compteChoisi
            binding.rdcDepotChoixCompteSelected.visibility = View.VISIBLE
            // A chosen account clears the account error at once, without waiting for the next
            // validation.
            rdcInputViewModelUi.compteNonSelectionne = false

            // With exactly one eligible account there is nothing to choose, so the picker is
            // disabled. Alpha stays at 1 so the disabled view is not drawn faded. This runs in
            // onResume, after onViewCreated set the listeners, so the removal is what lasts.
            if (RdcRessources.profilResponse.comptesEligibles.size == 1) {
                binding.rdcDepotChoixCompteChevron.visibility = View.GONE
                binding.rdcDepotChoixCompteLayout.setOnClickListener(null)
                binding.rdcDepotChoixCompteSelected.setOnClickListener(null)
                binding.rdcDepotChoixCompteSelected.isEnabled = false
                binding.rdcDepotChoixCompteSelected.alpha = 1F
            }
        } ?: run {
            binding.rdcDepotChoixCompteSelected.visibility = View.GONE
        }
    }

    private fun updateMaximumLimitBalance() {
        // Without a formatted limit, the limit line is hidden but still takes up its space.
        if (RdcRessources.profilResponse.limiteDepotFormattee != null) {
            context?.let { context ->
                binding.rdcDepotMontantLimite.text = context.resources.getString(R.string.rdc_validation_limite_depot, RdcRessources.profilResponse.limiteDepotFormattee)
                binding.rdcDepotMontantLimite.visibility = View.VISIBLE

                binding.rdcDepotMontantErreurMontantTropImportant.text = context.resources.getString(R.string.rdc_depot_saisi_montant_erreur_montant_trop_important, RdcRessources.profilResponse.limiteDepotFormattee)

                // Caps how many characters the amount field accepts, based on the formatted text
                // of 1,000,000. For example, if the formatter gives "1 000 000,00 $", removing
                // whitespace and "$" leaves "1000000,00", so the cap is 10.
                val maxAmount = NumberUtils.montantFormateur(PrefsManager.getLocale(context), 1000000.00)
                binding.rdcDepotMontant.maxLength = maxAmount.replace("\\s".toRegex(), "").replace("\\$".toRegex(), "").length
            }
        } else {
            binding.rdcDepotMontantLimite.visibility = View.INVISIBLE
        }
    }

    /**
     * Fresh transitions are installed after each state update, so later error lines appear and
     * disappear with animation.
     */
    private fun setAnimateLayoutChanges() {
        binding.rdcDepotMontantLayout.layoutTransition = LayoutTransition()
        binding.rdcDepotChoixCompteLayout.layoutTransition = LayoutTransition()
        binding.rdcDepotPrisePhotoLayout.layoutTransition = LayoutTransition()
    }

    private fun validateInformations() {
        with(RdcRessources.cheque) {
            val bordereauRequest = RdcRessources.bordereauRequest
            // The entered amount is written into the shared cheque before the checks, so the value
            // sent onward is the one that was checked.
            montant = binding.rdcDepotMontant.balance
            
            with(rdcInputViewModelUi) {
                // compareTo ignores BigDecimal scale, so 0.00 counts as not entered. For example,
                // 500 against a limit of 300 sets montantTropImportant.
                montantNonRenseigne = montant.compareTo(BigDecimal.ZERO) <= 0
                montantTropImportant = montant.compareTo(RdcRessources.profilResponse.limiteDepot) > 0
                compteNonSelectionne = bordereauRequest.compteChoisi == null
                // A flag is true only when the image array exists and is empty; a null image gives
                // false.
                photoRectoNonRenseignee = imageAvant?.isEmpty() == true
                photoVersoNonRenseignee = imageArriere?.isEmpty() == true

                // Any single error stops the request and only shows the states. With none, the
                // view model checks the request and answers through getDifferentAmountLiveData.
                if (montantNonRenseigne || montantTropImportant || compteNonSelectionne || photoRectoNonRenseignee || photoVersoNonRenseignee) {
                    applyValidationsStates()
                } else {
                    rdcInputViewModel.validateInputs(bordereauRequest)
                }
            }
        }
    }

    private fun navigateToAccountSelector() {
        binding.rdcDepotMontant.clearFocus()

        with(RdcRessources.profilResponse) {

            // With no eligible account nothing opens; closeIfNoAccountAvailable deals with that
            // case.
            if (!comptesEligibles.isEmpty()) {
                val fragment = ChoixProduitFragment.newInstance(
                        this@RdcInputFragment,
                        comptesEligibles,
                        R.string.rdc_titre
                )

                parentFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.trans_droite_vers_centre,
                                R.anim.trans_centre_vers_gauche,
                                R.anim.trans_gauche_vers_centre,
                                R.anim.trans_centre_vers_droite)
                        .addToBackStack(null)
                        .replace(android.R.id.content, fragment)
                        .addToBackStack(null)
                        .commit()
            }
        }
    }

    private fun updateImageViews() {
        with(RdcRessources.cheque) {
            imageAvant?.let { imageAvant ->
                if (imageAvant.isNotEmpty()) {
                    binding.rdcDepotPrisePhotoRectoView.setPicture(imageAvant)
                    rdcInputViewModelUi.photoRectoNonRenseignee = false
                }
            }

            imageArriere?.let { imageArriere ->
                if (imageArriere.isNotEmpty()) {
                    binding.rdcDepotPrisePhotoVersoView.setPicture(imageArriere)
                    rdcInputViewModelUi.photoVersoNonRenseignee = false
                }
            }
            applyValidationsStates()
        }
    }

    private fun inputValidated(problemeMessage: String?) {
        // A null or empty message means the server found nothing to report, so the flow goes
        // straight to the validation screen.
        if (problemeMessage.isNullOrEmpty()) {
            listener?.navigateToValidationScreen()
        } else {
            // Otherwise the message is shown. OK continues to validation anyway, while the other
            // button puts focus back on the amount so it can be changed.
            AlertDialog.Builder(activity)
                    .setMessage(problemeMessage)
                    .setCancelable(false)
                    .setPositiveButton(R.string.rdc_validation_montant_bouton_ok) { _, _ ->
                        listener?.navigateToValidationScreen()
                    }
                    .setNegativeButton(R.string.rdc_validation_modifier_montant) { _, _ ->
                        binding.rdcDepotMontant.requestFocusFromTouch()
                    }
                    .setOnDismissListener {
                        // The dismiss listener runs after either button. The keyboard opens only
                        // when the modify button left the amount focused, and it is posted 100 ms
                        // later so it runs after the dismissal completes.
                        if (binding.rdcDepotMontant.hasFocus()) {
                            binding.rdcDepotMontant.postDelayed({
                                binding.rdcDepotMontant.showKeyboard()
                            }, 100)
                        }
                    }
                    .create()
                    .show()
        }
    }

    private fun applyValidationsStates() {
        // Does nothing without a context, so a call while detached changes no view.
        context?.let { context ->
            binding.rdcDepotMontant.setOnError(rdcInputViewModelUi.montantNonRenseigne || rdcInputViewModelUi.montantTropImportant)
            binding.rdcDepotMontantErreurEntrerValeur.visibility = if (rdcInputViewModelUi.montantNonRenseigne) View.VISIBLE else View.GONE
            binding.rdcDepotMontantErreurMontantTropImportant.visibility = if (rdcInputViewModelUi.montantTropImportant) View.VISIBLE else View.GONE
            // The limit line is shown only when neither amount error is, so the limit and the
            // amount errors take turns in the same area.
            binding.rdcDepotMontantLimite.visibility = if (!rdcInputViewModelUi.montantNonRenseigne && !rdcInputViewModelUi.montantTropImportant) View.VISIBLE else View.GONE
            binding.rdcDepotChoixCompteErreur.visibility = if (rdcInputViewModelUi.compteNonSelectionne) View.VISIBLE else View.GONE
            // The chevron is tinted with the error colour while no account is chosen, and with the
            // accent colour otherwise.
            binding.rdcDepotChoixCompteChevron.setColorFilter(
                    if (rdcInputViewModelUi.compteNonSelectionne) ContextCompat.getColor(context, R.color.erreur) else ContextCompat.getColor(context, R.color.accent)
            )
            binding.rdcDepotPrisePhotoRectoView.setOnError(rdcInputViewModelUi.photoRectoNonRenseignee)
            binding.rdcDepotPrisePhotoVersoView.setOnError(rdcInputViewModelUi.photoVersoNonRenseignee)
            binding.rdcDepotPrisePhotoRectoErreur.visibility = if (rdcInputViewModelUi.photoRectoNonRenseignee) View.VISIBLE else View.GONE
            binding.rdcDepotPrisePhotoVersoErreur.visibility = if (rdcInputViewModelUi.photoVersoNonRenseignee) View.VISIBLE else View.GONE

            setAnimateLayoutChanges()
        }
    }

    /**
     * A put that throws is logged and the object is returned as built so far, so the capture can
     * start with incomplete settings.
     */
    private fun getMiSnapJsonObject(captureSide: CaptureSide): JSONObject {
        val jObject = JSONObject()
        try {
            jObject.put("MiSnapDocumentType", captureSide.getCaptureName())
            jObject.put("MiSnapImageQuality", MISNAP_PARAMETER_IMAGE_QUALITY)
        } catch (exception: java.lang.Exception) {
            Timber.e(exception)
        }
        return jObject
    }
}
