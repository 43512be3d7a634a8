/*
 * A fragment that shows one CaissePresentation read from its arguments and wires its buttons to
 * favorite toggling, map directions, the phone dialer and moving the host's map. make stores the
 * caisse in the argument bundle, and onCreate builds a DetailViewModel around it through a custom
 * factory. onViewCreated registers LiveData observers, fills the fields known from the caisse
 * itself, then sets the click listeners. The observers add the schedule, languages, ATM services,
 * favorite icon and distance as the view model publishes them. The host activity must implement
 * CaisseDetailListener, because onAttach casts it to that type.
 */
package com.gardebex.mobile.locator.presentation.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.locator.R
import com.gardebex.mobile.locator.data.local.preference.BasePreferenceProvider
import com.gardebex.mobile.locator.databinding.FragmentDetailBinding
import com.gardebex.mobile.locator.domain.util.PhoneNumberUtil
import com.gardebex.mobile.locator.presentation.base.BaseBindingFragment
import com.gardebex.mobile.locator.presentation.listener.CaisseDetailListener
import com.gardebex.mobile.locator.presentation.model.CaisseDetailPresentation
import com.gardebex.mobile.locator.presentation.model.CaissePresentation
import com.gardebex.mobile.locator.presentation.model.GuichetDetailPresentation
import com.gardebex.mobile.locator.presentation.util.MapHelper
import com.gardebex.mobile.locator.presentation.view.DetailSchedule
import java.util.Locale

/**
 *
 * [DetailFragment.make] allows to instantiate
 * [Fragment] subclasses.
 *
 */
class DetailFragment : BaseBindingFragment<FragmentDetailBinding>() {

    /**
     * Inflated without attaching to the container, because the fragment framework adds the
     * returned root view itself.
     */
    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDetailBinding =
        FragmentDetailBinding.inflate(inflater, container, false)

    /**
     * Assigned in onCreate; the view callbacks and click handlers all read it, so none of them may
     * run before onCreate.
     */
    private lateinit var mViewModel: DetailViewModel
    /**
     * Holds the host activity only between onAttach and onDetach, and is null outside that span,
     * so calls go through ?.
     */
    private var mListener: CaisseDetailListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same DetailViewModel across configuration changes, so the
        // factory, and with it the argument read, runs only when no instance exists yet.
        mViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return if (modelClass == DetailViewModel::class.java) {
                        DetailViewModel(
                            requireActivity().application,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                requireArguments().getSerializable(
                                    ARG_CAISSE,
                                    CaissePresentation::class.java
                                )
                            } else {
                                requireArguments().getSerializable(ARG_CAISSE) as? CaissePresentation
                            } ?: CaissePresentation.EMPTY
                        )
                    } else {
                        // Any other ViewModel class goes to the default factory, which creates it
                        // through its no-argument constructor.
                        super.create(modelClass)
                    } as T
                }
            }
        ).get(DetailViewModel::class.java)
        setTitle(R.string.screen_detail)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity does not implement
        // CaisseDetailListener.
        mListener = context as CaisseDetailListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModelObservers()
        showCaisse(mViewModel.caisse)
        setUpListeners()
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }


    private fun setUpListeners() {
        binding.detailBtnFavorite.setOnClickListener {
            toggleFavorite()
        }
        binding.detailBtnDirection.setOnClickListener {
            launchDirection()
        }
        binding.detailTxtPhone.setOnClickListener {
            launchPhoneCall()
        }
        binding.detailContentAddress.setOnClickListener {
            mViewModel.caisse.position
            mListener?.moveTo(mViewModel.caisse)
        }
    }

    private fun setViewModelObservers() {
        // Both the caisse and the guichet detail observers hide the loading indicator, so
        // whichever result arrives first removes it.
        mViewModel.caisseDetails.observe(viewLifecycleOwner) {
            showCaisseDetails(it)
            binding.detailLoading.visibility = View.INVISIBLE
        }
        mViewModel.guichetDetails.observe(viewLifecycleOwner) {
            showGuichetDetails(it, mViewModel.caisse)
            binding.detailLoading.visibility = View.INVISIBLE
        }
        mViewModel.isFavorite.observe(viewLifecycleOwner) { isFav ->
            val drawable = AppCompatResources.getDrawable(
                requireContext(),
                if (isFav) R.drawable.ic_favoris_on else R.drawable.ic_favoris_off
            )
            // The icon is tinted with the accent color and placed in the top slot, above the
            // favorite label.
            drawable?.let {
                DrawableCompat.setTint(
                    it,
                    resources.getColor(R.color.accent, null)
                )
            }
            binding.detailTextFavorite.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, drawable, null, null
            )
        }
        // Formatted with two decimals in the default locale, e.g. 3.456 gives "3.46 km", or "3,46
        // km" under a French locale.
        mViewModel.myPosition.observe(viewLifecycleOwner) {
            binding.caisseCardDistance.text =
                String.format("%.2f km", mViewModel.caisse.distanceFrom(it))
        }
    }

    private fun showCaisse(caisse: CaissePresentation) {
        binding.detailTxtTitle.text = caisse.nom_caisse
        // The subtitle is shown only when nom differs from nom_caisse; compareTo is case-sensitive
        // here.
        if (caisse.nom_caisse.compareTo(caisse.nom) != 0) {
            binding.detailTxtSubtitle.visibility = View.VISIBLE
            binding.detailTxtSubtitle.text = caisse.nom
        }
        context?.let {
            binding.detailTxtType.text = if (caisse.estGuichetAcculink()) {
                caisse.typeNameHtml(it)
            } else {
                caisse.typeName(it)
            }
        }
        binding.detailTxtAddress.text = caisse.adresse
        // Splits the postal code into two groups of three, e.g. "H2X1Y4" becomes "H2X 1Y4"; a code
        // shorter than six characters throws StringIndexOutOfBoundsException.
        val cp = String.format(
            "%s %s",
            caisse.code_postal.subSequence(0, 3),
            caisse.code_postal.subSequence(3, 6)
        )
        binding.detailTxtAddressSuite.text = String.format(
            "%s, %s, %s",
            caisse.ville,
            caisse.province,
            cp
        )
        binding.detailTxtAddressPays.text = "Canada"

        val phone = PhoneNumberUtil.cleanPhoneNumber(
            BasePreferenceProvider.getLocale(requireContext()), caisse.telephone
        )
        // When the cleaned number is empty, the whole phone row is hidden.
        if (phone.isEmpty() == true) {
            binding.detailContentPhone.visibility = View.GONE
        } else {
            binding.detailTxtPhone.text = phone
        }

        // Guichets have no transit row; other caisses show "transit-institution", e.g. 12345 and
        // 815 give "12345-815".
        if (caisse.estGuichet()) {
            binding.detailContentTransit.visibility = View.GONE
        } else {
            binding.detailTxtTransitTitle.text = getString(R.string.transit_number)
            binding.detailTxtTransit.text = String.format(
                "%s-%s",
                caisse.transit,
                caisse.institution
            )
        }

        if (caisse.estEspace360d()) {
            binding.detailLayoutWarning360d.visibility = View.VISIBLE
        }
    }

    private fun showCaisseDetails(caisseDetails: CaisseDetailPresentation) {
        // Skips the work when the fragment is no longer attached to a context.
        context?.let { ctx ->
            if (isAdded) {
                // Earlier rows are cleared first, so a repeated emission replaces the schedule
                // rather than stacking it.
                binding.detailSchedule.removeAllViews()
                if (caisseDetails.horaires?.services?.isNotEmpty() == true) {
                    binding.detailContentSchedule.visibility = View.VISIBLE
                    caisseDetails.horaires?.services?.forEach {
                        binding.detailSchedule.addView(
                            DetailSchedule(ctx).apply { setDetail(it) }
                        )
                    }
                }
                // The language row appears only when the first entry exists and is non-empty.
                if (caisseDetails.informations?.languesParlees?.firstOrNull()?.isNotEmpty() == true) {
                    val listLang = StringBuilder()
                    caisseDetails.informations?.languesParlees?.forEach {
                        listLang.append(it)
                    }
                    binding.detailTxtLanguage.text = listLang
                    binding.detailContentLanguage.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Acculink ATMs get only the withdrawals-only label; other ATMs list one label per service
     * flag that is set.
     */
    private fun showGuichetDetails(
        guichetDetails: GuichetDetailPresentation,
        caisse: CaissePresentation
    ) {
        context?.let {
            if (isAdded) {
                val details = mutableListOf<String>()
                if (caisse.estGuichetAcculink()) {
                    details.add(getString(R.string.atm_service_withdrawals_only))
                } else {
                    if (guichetDetails.retrait) {
                        details.add(getString(R.string.atm_service_withdrawals))
                    }
                    if (guichetDetails.depot) {
                        details.add(getString(R.string.atm_service_deposits))
                    }
                    if (guichetDetails.livret) {
                        details.add(getString(R.string.atm_service_passbook_printer))
                    }
                }
                // With no service flags, the services section keeps its layout visibility.
                if (details.size > 0) {
                    binding.detailContentServices.visibility = View.VISIBLE
                    binding.detailTxtServicesTitle.text = getString(R.string.atm_services)
                    // The labels are joined with the default ", " separator and the first
                    // character is capitalised in the default locale, e.g. ["withdrawals",
                    // "deposits"] gives "Withdrawals, deposits".
                    binding.detailTxtServices.text = details.joinToString(
                        transform = { it }
                    ).replaceFirstChar {
                        if (it.isLowerCase()) {
                            it.titlecase(Locale.getDefault())
                        } else {
                            it.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing on devices that isTelephonyEnabled rejects.
     */
    private fun launchPhoneCall() {
        context?.let {
            if (isTelephonyEnabled(it)) {
                // ACTION_DIAL opens the dialer with the number filled in, without placing the
                // call, so no CALL_PHONE permission is needed; it uses the raw telephone field,
                // not the cleaned display number.
                val callIntent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mViewModel.caisse.telephone}"))
                startActivity(callIntent)
            }
        }
    }

    private fun toggleFavorite() {
        // A null value counts as not favorite, so the first tap marks the caisse as a favorite.
        val favorite = mViewModel.isFavorite.value != true
        // The LiveData is set first so the favorite icon updates at once. The new state is the
        // inverse of the shown one.
        mViewModel.isFavorite.value = favorite
        mViewModel.setFavorite(favorite)
    }

    private fun launchDirection() {
        context?.let {
            // Passes the caisse's full address string to MapHelper for navigation.
            MapHelper.navigateTo(it, mViewModel.caisse.adresseComplete())
        }
    }

    companion object {
        val TAG = DetailFragment::class.java.simpleName
        const val ARG_CAISSE = "ARG_CAISSE"


        /**
         * Allows to create and [DetailFragment] instance without worrying about arguments.
         *
         * @param caisse: [CaissePresentation].
         * @return The [DetailFragment] for the caisse
         */
        fun make(caisse: CaissePresentation): DetailFragment {
            val fragment = DetailFragment()
            // The caisse is stored as Serializable under ARG_CAISSE, the key onCreate reads back;
            // arguments survive fragment recreation, unlike constructor parameters.
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_CAISSE, caisse)
            }
            return fragment
        }

        fun isTelephonyEnabled(context: Context): Boolean {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // True when the SIM is ready or the radio is GSM, so a GSM device without a ready SIM
            // still counts as able to dial.
            return telephonyManager.simState == TelephonyManager.SIM_STATE_READY || telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM
        }
    }
}
