/*
 * Shows the details screen for one insurance product and reports the user's choice to the hosting
 * activity. newInstance packs the screen type, both eligibilities, the individual number, the
 * signature and the product info into the arguments, and onCreate copies them into a
 * BaseAssuranceViewModel. onViewCreated then fills in the labels, the toolbar and a type-specific
 * content view. Both buttons ask the view model for an auto token. When a token arrives, the host
 * receives onInsuranceProductClicked, and an error arrives as a toast. onAttach must set the
 * listener and onCreate must set mTypeDetails before onViewCreated reads them.
 */
package com.gardebex.mobile.ui.sommaire

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.data.model.dragon.InsuranceProductInfo
import com.gardebex.mobile.data.util.PackageUtil
import com.gardebex.mobile.databinding.FragmentDagInstallDetailsBinding
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.sommaire.InstallationAssuranceDetailsActivity.TypeDetails
import com.gardebex.mobile.ui.sommaire.base.BaseAssuranceViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeEligibiliteAssurance
import java.io.Serializable

class AssuranceDetailsFragment : SMDBaseFragment() {

    /**
     * Contract the hosting context must implement; onAttach casts to it and fails otherwise.
     */
    interface Listener {

        fun onCloseClicked()
        fun onInsuranceProductClicked(insuranceInfo: InsuranceProductInfo, autoToken: String)

    }

    /**
     * Read lazily on first use; it throws if the arguments are missing or hold no product info
     * under that key.
     */
    private val insuranceInfo: InsuranceProductInfo by lazy {
        requireArguments().getSerializableFix<InsuranceProductInfo>(INSURANCE_INFO_EXTRA)!!
    }

    private var _binding: FragmentDagInstallDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var mListener: Listener? = null
    private lateinit var mViewModel: BaseAssuranceViewModel
    private lateinit var mTypeDetails: TypeDetails

    companion object {
        private const val TYPEDETAILS_EXTRA = "TYPEDETAILS_EXTRA"
        private const val CAR_ELIGIBILITY_EXTRA = "CAR_ELIGIBILITY_EXTRA"
        private const val HOME_ELIGIBILITY_EXTRA = "HOME_ELIGIBILITY_EXTRA"
        private const val NUMEROINDIVIDU_EXTRA = "NUMEROINDIVIDU_EXTRA"
        private const val SIGNATURE_EXTRA = "SIGNATURE_EXTRA"
        private const val INSURANCE_INFO_EXTRA = "INSURANCE_INFO_EXTRA"


        val TAG = AssuranceDetailsFragment::class.java.name
        /**
         * Nullable eligibilities, number and signature are stored as null. typeDetails and
         * insuranceInfo are required and must be Serializable to fit in the Bundle.
         */
        fun newInstance(
            typeDetails: TypeDetails,
            typeEligibiliteAutomobile: TypeEligibiliteAssurance?,
            typeEligibiliteMaison: TypeEligibiliteAssurance?,
            numeroindividu: String?,
            signature: String?,
            insuranceInfo: InsuranceProductInfo,
        ): AssuranceDetailsFragment {
            val fragment =
                AssuranceDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable(TYPEDETAILS_EXTRA, typeDetails)
            bundle.putSerializable(CAR_ELIGIBILITY_EXTRA, typeEligibiliteAutomobile)
            bundle.putSerializable(HOME_ELIGIBILITY_EXTRA, typeEligibiliteMaison)
            bundle.putString(NUMEROINDIVIDU_EXTRA, numeroindividu)
            bundle.putString(SIGNATURE_EXTRA, signature)
            bundle.putSerializable(INSURANCE_INFO_EXTRA, insuranceInfo)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    // Reads a typed serializable, using the class-checked API on Android 13+.
    private inline fun <reified T : Serializable> Bundle.getSerializableFix(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, T::class.java)
        } else {
            // On older APIs the safe cast yields null, not an exception, when the stored value has
            // another type.
            getSerializable(key) as? T
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDagInstallDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            val viewModelFactory =
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            // Built directly by the factory rather than looked up in a ViewModelStore, so each run
            // of onCreate gets its own fresh instance.
            mViewModel = viewModelFactory.create(BaseAssuranceViewModel::class.java)


            arguments?.let { bundle ->
                mViewModel.carEligibility = bundle.getSerializableFix<TypeEligibiliteAssurance>(CAR_ELIGIBILITY_EXTRA)
                mViewModel.homeEligibility = bundle.getSerializableFix<TypeEligibiliteAssurance>(HOME_ELIGIBILITY_EXTRA)
                mViewModel.numeroIndividu = bundle.getString(NUMEROINDIVIDU_EXTRA)
                mViewModel.signature = bundle.getString(SIGNATURE_EXTRA)
                // The screen type is mandatory; a missing value fails here rather than later in
                // the view setup.
                mTypeDetails = bundle.getSerializableFix<TypeDetails>(TYPEDETAILS_EXTRA)!!
            }


            // Observed with the fragment as lifecycle owner. A null token is passed on as an empty
            // string, so the host always receives a non-null value.
            mViewModel.autoTokenReceivedEvent.observe(this) { event ->
                mListener?.onInsuranceProductClicked(insuranceInfo, event.orEmpty())
            }

            // Null error events are ignored; only non-null messages produce a toast.
            mViewModel.autoTokenErrorLiveData.observe(this) { event ->
                event?.let { event -> showErrorMessage(event) }
            }
        }
        // The analytics screen name follows the screen type, so each type reports under its own
        // name.
        gaIdEcran = mTypeDetails.analyticsScreenName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        setLabels()
        setupToolbar()
        // Clears anything the layout put in the container so that only the type's own view, built
        // with this context, is shown.
        binding.dagDetailsContainer.removeAllViews()
        val context = requireContext()
        binding.dagDetailsContainer.addView(mTypeDetails.viewCreator(context))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement Listener makes attaching fail with a descriptive
            // ClassCastException.
            mListener = context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement MyHomeFragment.Listener")
        }
    }

    override fun onDetach() {
        // Cleared so token events or toolbar clicks after detaching reach no host.
        mListener = null
        super.onDetach()
    }

    private fun setOnClickListeners() {
        // Both buttons do the same thing; the outcome comes back asynchronously through the two
        // observers set in onCreate.
        binding.downloadButton.setOnClickListener { loadAutoToken() }
        binding.adhererButton.setOnClickListener { loadAutoToken() }
    }

    private fun setLabels() {
        binding.adhererButtonLabel.setText(mTypeDetails.appAlreadyInstalledLabelResource)
        binding.downloadButtonLabel.setText(mTypeDetails.appNotAlreadyInstalledLabelResource)
        binding.programLogo.setImageResource(mTypeDetails.basculeImgRes)
        // packageName is a string resource id. If the product names an app, the download button
        // text reflects whether that app is installed, for example the "installed" text when
        // PackageUtil finds it. Otherwise the button keeps its layout text.
        insuranceInfo.packageName?.let { pkg ->
            val buttonText =
                if (!PackageUtil.isAppInstalled(requireContext(), getString(pkg)))
                    R.string.dgag_download_button_text_app_not_installed
                else
                    R.string.dgag_download_button_text_app_installed
            binding.downloadButton.setText(resources.getString(buttonText))
        }
    }

    private fun loadAutoToken() {
        mViewModel.loadAlertAutoToken()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(mTypeDetails.titleTextRes)
        // The navigation icon closes the screen by delegating to the host.
        binding.toolbar.setNavigationOnClickListener { mListener?.onCloseClicked() }
    }

    private fun showErrorMessage(mMessage: String) {
        Toast.makeText(context, mMessage, Toast.LENGTH_SHORT).show()
    }

}
