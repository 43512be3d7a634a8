/*
 * Shows the vehicle section of a summary screen and routes the user's taps out of it. Summary data
 * from an activity-scoped SommaireGlobalViewModel is handed to a fragment-scoped VehicleViewModel,
 * and each epoxy model that VehicleViewModel emits is pushed into the controller. The controller
 * calls back through VehicleActionListener, and each callback either forwards to the host
 * activity's Listener, opens a browser screen or shows an action selector dialog, usually followed
 * by an analytics event. Actions picked inside that dialog return through the event bus
 * subscription and reach the same Listener, so the host must implement Listener before any of this
 * works.
 */
package com.gardebex.mobile.ui.sommaire.vehicule

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.service.BusProvider
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.sommaire.InsuranceSectionBaseFragment
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import com.gardebex.mobile.ui.sommaire.accessibility.vehicule.VehicleControllerAccessibility
import com.gardebex.mobile.ui.sommaire.detention.SectionActionSelectorDialogFragment
import com.gardebex.mobile.ui.sommaire.detention.view.model.DataSommaire
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleController
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A [Fragment] subclass, in charge to display user Auto section.
 * Use the [VehicleFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VehicleFragment : InsuranceSectionBaseFragment<VehicleController>(),
        VehicleController.VehicleActionListener {

    /**
     * Host activity, set in onAttach and cleared in onDetach; every callback uses a safe call, so
     * taps arriving while detached reach no host.
     */
    private var mListener: Listener? = null

    /**
     * Built on first access, so it must not be read before the fragment is attached because
     * requireContext would throw; the accessible variant is picked once and kept for the
     * fragment's life.
     */
    override val controller: VehicleController by lazy {
        if (AccessibilityUtil.showAccessibleLayout(requireContext().resources)) {
            VehicleControllerAccessibility(requireContext(), this as VehicleController.VehicleActionListener)
        } else {
            VehicleController(requireContext(), this)
        }
    }

    /**
     * Section background and title supplied to the base fragment.
     */
    override val backgroundResource = R.drawable.img_mes_vehicules
    override val titleResource = R.string.vehicle_section_title

    // ViewModels
    private val mViewModel by lazy { ViewModelProvider(requireActivity()).get(SommaireGlobalViewModel::class.java) }
    /**
     * Scoped to this fragment, unlike the shared view model, so each VehicleFragment gets its own
     * instance; the custom factory exists only to pass the Application into the VehicleViewModel
     * constructor.
     */
    private val mVehicleViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    // The unchecked cast holds because this branch is taken only when modelClass
                    // is VehicleViewModel; any other class falls back to the default no-argument
                    // creation.
                    VehicleViewModel::class.java -> VehicleViewModel(requireActivity().application) as T
                    else -> super.create(modelClass)
                }
            }
        }).get(VehicleViewModel::class.java)
    }

    // ----------------------------------------
    // LIFECYCLE
    // ----------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A context that is not a Listener fails attachment right away with a message naming the
        // required interface, rather than failing later on the first tap.
        try {
            mListener = context as Listener
        } catch (ignored: ClassCastException) {
            throw ClassCastException("$context must implement VehicleFragment.Listener")
        }
    }

    override fun onDetach() {
        // Cleared before super so no callback can reach the old host after detachment.
        mListener = null
        super.onDetach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are registered here because viewLifecycleOwner is needed and the view exists
        // by this point.
        setupViewModel()

        gaIdEcran = "Mes vehicules"
        // The same screen id is copied into the shared view model.
        mViewModel.gaIdEcran = gaIdEcran
    }

    private fun setupViewModel() {
        // Each non-null summary triggers a fresh vehicle load from its detention summary; null
        // emissions are ignored.
        mViewModel.dataSommaireLiveData.observe(viewLifecycleOwner, Observer { sommaire: DataSommaire? ->
            sommaire?.let {
                mVehicleViewModel.loadVehicleUi(it.detentionSommaire)
            }
        })

        // Each emitted epoxy model replaces the controller's data wholesale, so the list always
        // reflects the latest summary.
        mVehicleViewModel.vehicleEpoxyViewModel.observe(viewLifecycleOwner, { vehicleEpoxyViewModel: VehicleEpoxyViewModel? ->
            vehicleEpoxyViewModel?.let { controller.setData(it) }
        })
    }

    // ----------------------------------------
    // INTERFACE CALLBACKS
    // ----------------------------------------

    override fun onPbeButtonClicked() {
        mListener?.navigateToPbe()

        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Estimation par photos", "Clic")
    }

    /**
     * Stores through the view model that the photo estimation banner was seen, keyed by pdo, then
     * logs the banner display.
     */
    override fun onPbeView(context: Context, pdo: String, uiPbe: UiPbe) {
        // Update PBE last seen mode
        mVehicleViewModel.updatePbeLastSeenMode(context, pdo, uiPbe)

        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Estimation par photos", "Affichage bandeau")
    }

    override fun onVehicleLinkLoanSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Prets", "Clic pret")
    }

    override fun onVehicleLinkRemiseSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Prets", "Remise")
    }

    override fun onVehicleLinkLoanGetterDetailSelected(url: String) {
        // Unlike the other loan links, the details link opens in the external browser screen.
        navigateToExternalFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Prets", "Details")
    }

    override fun onVehicleLinkLoanGetterProductCalculatorSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Prets", "Calculateur de paiements")
    }

    override fun onVehicleLinkLoanGetterProductSelectorSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Prets", "Selecteur de produit")
    }

    override fun onVehicleLinkLoanGetterContactUsSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Prets", "Parler a un conseiller")
    }

    /**
     * An action with no sub-actions goes straight to the host; otherwise a selector dialog lists
     * them and the chosen one comes back through the bus subscription below. The analytics event,
     * labelled with action.rel, is sent in both cases, even if no activity was available to show
     * the dialog.
     */
    override fun onVehicleActionButtonClicked(action: Action) {
        if (action.subActions.isEmpty()) {
            mListener?.onActionClicked(action)
        }
        else {
            activity?.let { activity ->
                VehicleSectionActionSelectorDialogFragment.newInstance(action)
                    .apply {
                        setStyle(DialogFragment.STYLE_NORMAL, R.style.customDialogWithTitle)
                    }.show(activity.supportFragmentManager, SectionActionSelectorDialogFragment.TAG)
            }
        }
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Assurance", action.rel)
    }

    override fun onVehicleInsurancePolicySelected(insurancePolicyLink: String) {
        mListener?.onProductClicked(insurancePolicyLink)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Assurances", "Clic police")
    }

    override fun onVehicleInsuranceBienSelected(insuranceBienLink: String) {
        mListener?.onProductClicked(insuranceBienLink)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Assurances", "Clic bien")
    }

    /**
     * With a null link nothing is forwarded, but the analytics event is still sent.
     */
    override fun onVehicleNoInsuranceDisplayPolicySelected(linkInsuranceUrl: String?) {
        linkInsuranceUrl?.let { mListener?.onProductClicked(it) }
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Assurance", "Afficher mes polices")
    }

    override fun onVehicleNoInsuranceDetailSelected(detailUrl: String) {
        mListener?.onProductClicked(detailUrl)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Assurance", "Details")
    }

    /**
     * The dialog and its analytics event need both a FragmentManager and a non-null action; if
     * either is missing the tap does nothing at all.
     */
    override fun onVehicleNoInsuranceGetQuoteSelected(action: Action?) {
        activity?.supportFragmentManager?.let { supportFragmentManager ->
            action?.let {
                VehicleSectionActionSelectorDialogFragment.newInstance(action)
                    .apply {
                        setStyle(DialogFragment.STYLE_NORMAL, R.style.customDialogWithTitle)
                    }.show(supportFragmentManager, SectionActionSelectorDialogFragment.TAG)
                AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Assurance", "Obtenir une soumission")
            }
        }
    }

    override fun onVehicleSavingsGoalsSelected() {
        mListener?.onProjectClicked()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Epargne", "Mes projets")
    }

    override fun onVehicleSavingsOpenAccountsSelected() {
        mListener?.onOpenSavingsAccountClicked()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mes vehicules", "Epargne", "Ouvrir un compte epargne")
    }

    /**
     * The only link callback that sends no analytics event.
     */
    override fun onVehicleAdvantageLinkClicked(url: String) {
        navigateToFureteur(url)
    }

    /**
     * Does nothing when the fragment has no context, for example after detachment; the
     * informational screen is used here, the external one in the helper below.
     */
    private fun navigateToFureteur(url: String) =
            context?.let { Navigate.toFureteurInformationnel(it, Uri.parse(url)) }

    private fun navigateToExternalFureteur(url: String) =
            context?.let { Navigate.toFureteurExterne(it, Uri.parse(url)) }

    /**
     * Register an observer to be notified when a user action
     * has been selected in SectionActionSelectorDialogFragment.
     *
     * @return the subscription
     */
    private fun subscribeToOnActionSelectorChangeEvent(): Disposable {
        // Listens for every selector event of this type on the shared bus, whichever dialog posted
        // it, and forwards its action to the host; the Disposable is returned so the caller can
        // stop it.
        return BusProvider.getEventBus()
                .listen(SectionActionSelectorDialogFragment.OnActionSelectorChangeEvent::class.java)
                .subscribe {
                    mListener?.onActionClicked(it.action)
                }
    }

    /**
     * Gathers this fragment's subscriptions into one CompositeDisposable, so disposing it ends the
     * bus listening as well.
     */
    override fun subscribeToObservables(): CompositeDisposable {
        return CompositeDisposable().apply {
            add(subscribeToOnActionSelectorChangeEvent())
        }
    }

    // --------------------------------------------------
    // INTERFACES
    // --------------------------------------------------

    interface Listener {
        /**
         * Triggered when a product's link is clicked
         *
         * @param url the link associated with the product clicked
         */
        fun onProductClicked(url: String)

        /**
         * Triggered when we want to display the projects page.
         */
        fun onProjectClicked()

        /**
         * Triggered when the open savings accounts button is clicked
         */
        fun onOpenSavingsAccountClicked()

        /**
         * Triggered when the vehicle PBE button is clicked.
         */
        fun navigateToPbe()

        /**
         * Triggered when an action rel is clicked
         *
         * @param action the action clicked
         */
        fun onActionClicked(action: Action)
    }

    // ----------------------------------------
    // CONSTANTS
    // ----------------------------------------

    companion object {

        // --------------------------------------------------
        // PUBLIC PROPERTIES
        // --------------------------------------------------

        val TAG: String = VehicleFragment::class.java.name

        // --------------------------------------------------
        // PUBLIC METHODS
        // --------------------------------------------------

        /**
         * Static factory method that creates a new instance of this fragment.
         * @return A new instance of fragment VehicleFragment.
         */
        fun newInstance(): VehicleFragment {
            // Takes no arguments, so the fragment needs nothing restored from a Bundle when it is
            // recreated.
            return VehicleFragment()
        }
    }
}
