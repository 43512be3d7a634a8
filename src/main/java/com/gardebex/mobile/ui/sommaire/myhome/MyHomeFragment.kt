/*
 * Shows the "Mon toit" section of the summary screen. Summary data from an activity-scoped view
 * model is mapped by a fragment-scoped view model, and the result is drawn by an Epoxy controller
 * along with alert and radar statuses, an alert-token loading flag and a menu-presence flag. User
 * taps arrive through the MyHomeActionListener callbacks. Each tap either opens a browser screen
 * via Navigate, shows an action selector dialog, or hands off to the host activity's Listener, and
 * most also send an analytics action event tagged with gaIdEcran. Actions picked in that dialog
 * come back through an event bus subscription.
 */
package com.gardebex.mobile.ui.sommaire.myhome

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gardebex.mobile.R
import com.gardebex.mobile.commun.service.BusProvider
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.sommaire.InsuranceSectionBaseFragment
import com.gardebex.mobile.ui.sommaire.SommaireGlobalViewModel
import com.gardebex.mobile.ui.sommaire.accessibility.myhome.MyHomeControllerAccessibility
import com.gardebex.mobile.ui.sommaire.detention.SectionActionSelectorDialogFragment
import com.gardebex.mobile.ui.sommaire.detention.view.bottombar.MenuTypeItemEnum
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.DGAGHomeStatus
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeController
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MyHomeFragment : InsuranceSectionBaseFragment<MyHomeController>(), MyHomeController.MyHomeActionListener {

    /**
     * Callbacks the hosting activity must implement, because onAttach casts the context to this
     * type.
     */
    interface Listener {
        fun onProductClicked(url: String)
        fun onMortgageLoanClicked()
        fun onProjectClicked()
        fun onAssistantClicked()
        fun onParcoursHabitationClicked()
        fun onMyHomeRhnBannerClicked(loansList: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>)
        fun onActionClicked(action: Action)
        fun showRadarDetails()
        fun showAlertDetails()
    }

    /**
     * Set in onAttach and cleared in onDetach. While it is null, every mListener?. call is
     * silently skipped.
     */
    private var mListener: Listener? = null

    /**
     * Scoped to the activity, so the summary data, insurance accounts and gaIdEcran it holds are
     * shared beyond this fragment.
     */
    private val mViewModel: SommaireGlobalViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SommaireGlobalViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so it holds only this section's mapped state.
     */
    private val mMyHomeViewModel: MyHomeViewModel by lazy {
        ViewModelProvider(this).get(MyHomeViewModel::class.java)
    }

    /**
     * The layout choice is made once, on first access. If the accessibility setting changes later,
     * this instance keeps the controller it already built.
     */
    override val controller: MyHomeController by lazy {
        val resources = requireContext().resources
        if (AccessibilityUtil.showAccessibleLayout(resources)) {
            MyHomeControllerAccessibility(requireContext(), this)
        } else {
            MyHomeController(requireContext(), this)
        }
    }

    override val backgroundResource: Int = R.drawable.img_mon_toit

    override val titleResource: Int = R.string.myhome_section_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message naming the context, so a host missing Listener
        // fails at attach time rather than on first tap.
        try {
            mListener = context as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement MyHomeFragment.Listener")
        }
    }

    override fun onDetach() {
        // Cleared before super so that no callback reaches a detached host.
        mListener = null
        super.onDetach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered here, with viewLifecycleOwner, so they stop with the
        // fragment's view.
        setupViewModel()
        gaIdEcran = "Mon toit"
        // Copied into the shared view model because onMyHomeParcoursHabitationSelected reads the
        // id from there rather than from this fragment.
        mViewModel.gaIdEcran = gaIdEcran
    }

    override fun subscribeToObservables(): CompositeDisposable {
        // Wraps the single bus subscription so the caller can dispose it as a group.
        return CompositeDisposable(subscribeToOnActionSelectorChangeEvent())
    }

    /**
     * Three observers can each trigger a full setData with freshly built arguments. A missing
     * account, alert or radar falls back to status -1; for example, a null insuranceAccounts value
     * gives DGAGHomeStatus(-1, -1).
     */
    private fun setupViewModel() {
        mViewModel.dataSommaireLiveData.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                // A null summary is ignored. The mapped result comes back through myHomeLiveData,
                // which the next observer draws.
                mMyHomeViewModel.loadMyHomeUI(data.detentionSommaire)
            }
        })

        mMyHomeViewModel.myHomeLiveData.observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                // The loading flag is always false on this path. The last argument is true only
                // when the summary menu contains a MON_TOIT item.
                controller.setData(
                    data,
                    DGAGHomeStatus(
                        mViewModel.insuranceAccounts.value?.alert?.alertStatus ?: -1,
                        mViewModel.insuranceAccounts.value?.radar?.radarStatus ?: -1
                    ),
                    false,
                    mViewModel.getMenuSommaireItemByType(MenuTypeItemEnum.MON_TOIT) != null
                )
            }
        })

        // Re-renders with statuses taken from each emission. It does nothing until myHome data has
        // loaded; the myHomeLiveData observer then draws with the current statuses.
        mViewModel.insuranceAccounts.observe(viewLifecycleOwner, Observer { data ->
            val viewModel = mMyHomeViewModel.myHomeLiveData.value
            if (viewModel != null) {
                controller.setData(
                    viewModel,
                    DGAGHomeStatus(
                        data?.alert?.alertStatus ?: -1,
                        data?.radar?.radarStatus ?: -1
                    ),
                    false,
                    mViewModel.getMenuSommaireItemByType(MenuTypeItemEnum.MON_TOIT) != null
                )
            }
        })

        // This is the only path that passes the live loading flag. A later redraw from either of
        // the other two observers resets it to false.
        mViewModel.loadingAlertAutoTokenLiveData.observe(viewLifecycleOwner, Observer { data ->
            val viewModel = mMyHomeViewModel.myHomeLiveData.value
            if (viewModel != null) {
                controller.setData(
                    viewModel,
                    DGAGHomeStatus(
                        mViewModel.insuranceAccounts.value?.alert?.alertStatus ?: -1,
                        mViewModel.insuranceAccounts.value?.radar?.radarStatus ?: -1
                    ),
                    data,
                    mViewModel.getMenuSommaireItemByType(MenuTypeItemEnum.MON_TOIT) != null
                )
            }
        })
    }

    /**
     * A null action does nothing. The dialog and the analytics event both need the fragment to be
     * attached to an activity.
     */
    override fun onMyHomeLoanGetterGetMortgageCalculatorSelected(action: Action?) {
        action?.let {
            activity?.let { activity ->
                MyHomeSectionActionSelectorDialogFragment.newInstance(it)
                    .apply { setStyle(DialogFragment.STYLE_NORMAL, R.style.customDialogWithTitle) }
                    .show(activity.supportFragmentManager, SectionActionSelectorDialogFragment.TAG)
                AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Demander un pret hypothecaire")
            }
        }
    }

    override fun onMyHomeLoanSelected(url: String, isLineOfCredit: Boolean) {
        // The flag picks the analytics label: true gives "Clic marge" and false gives "Clic pret".
        val analiticsInfo = if (isLineOfCredit) "Clic marge" else "Clic pret"
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", analiticsInfo)
        navigateToFureteur(url)
    }

    /**
     * Finds the VIRER menu item, then the sub-item whose id maps back to VIRER. That sub-item's
     * url is opened in the transactional browser. If any link in that chain is null, a "function
     * disabled" toast is shown instead. Nothing at all happens when there is no context.
     */
    override fun onMyHomeLoanRepaySelected() {
        val menuSommaireItem = mViewModel.getMenuSommaireItemByType(MenuTypeItemEnum.VIRER)
            ?.subItems
            ?.find { MenuTypeItemEnum.fromItemId(it.id) == MenuTypeItemEnum.VIRER }

        context?.let { context ->
            menuSommaireItem?.url?.let {
                Navigate.toFureteurTransactionnel(context, Uri.parse(it))
                AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Rembourser")
            } ?: Toast.makeText(context, getText(R.string.erreur_fonction_desactive), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onMyHomeLoanRenewSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Renouveller")
    }

    /**
     * Unlike the other loan links, this one opens the external browser.
     */
    override fun onMyHomeLoanGetterDetailSelected(url: String) {
        navigateToExternalFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Details")
    }

    override fun onMyHomeLoanGetterContactUsSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Parler a un conseiller")
    }

    /**
     * No url is involved; the host decides where the mortgage calculator lives.
     */
    override fun onMyHomeLoanGetterMortgageSelected() {
        mListener?.onMortgageLoanClicked()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Calculateur hypothecaire")
    }

    override fun onMyHomeLoanRemiseSelected(url: String) {
        navigateToFureteur(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Prets", "Remise")
    }

    override fun onMyHomeActionButtonClicked(action: Action) {
        // An action without sub-actions goes straight to the host. Otherwise the selector dialog
        // lets the user choose, and that choice returns through the bus subscription.
        if (action.subActions.isEmpty()) {
            mListener?.onActionClicked(action)
        } else {
            activity?.let { activity ->
                MyHomeSectionActionSelectorDialogFragment.newInstance(action)
                    .apply { setStyle(DialogFragment.STYLE_NORMAL, R.style.customDialogWithTitle) }
                    .show(activity.supportFragmentManager, SectionActionSelectorDialogFragment.TAG)
            }
        }
        // Sent in both branches, even when no activity is present to show the dialog.
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Assurance", action.rel)
    }

    override fun onMyHomeInsurancePolicySelected(insurancePolicyLink: String) {
        mListener?.onProductClicked(insurancePolicyLink)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Assurances", "Clic police")
    }

    override fun onMyHomeInsuranceBienSelected(insuranceBienLink: String) {
        mListener?.onProductClicked(insuranceBienLink)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Assurances", "Clic bien")
    }

    override fun onMyHomeAlertCardClicked() {
        mListener?.showAlertDetails()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Alerte", "Details")
    }

    /**
     * Records only an analytics event; there is no navigation.
     */
    override fun onMyHomeRadarActiveEventView() {
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Radar", "Affichage bandeau")
    }

    override fun onMyHomeRadarCardClicked() {
        mListener?.showRadarDetails()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Radar", "Details")
    }

    override fun onMyHomeNoInsuranceDisplayPolicySelected(url: String) {
        mListener?.onProductClicked(url)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Assurance", "Afficher mes polices")
    }

    override fun onMyHomeNoInsuranceDetailSelected(detailUrl: String) {
        mListener?.onProductClicked(detailUrl)
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Assurance", "Details")
    }

    /**
     * Same flow as the mortgage-calculator handler, with an insurance quote label: null action or
     * no activity means no dialog and no event.
     */
    override fun onMyHomeNoInsuranceGetQuoteSelected(action: Action?) {
        action?.let {
            activity?.let { activity ->
                MyHomeSectionActionSelectorDialogFragment.newInstance(it)
                    .apply { setStyle(DialogFragment.STYLE_NORMAL, R.style.customDialogWithTitle) }
                    .show(activity.supportFragmentManager, SectionActionSelectorDialogFragment.TAG)
                AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Assurance", "Obtenir une soumission")
            }
        }
    }

    override fun onMyHomeSavingsGoalsSelected() {
        mListener?.onProjectClicked()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Epargne", "Mes projets")
    }

    override fun onMyHomeSavingsAssistantSelected() {
        mListener?.onAssistantClicked()
        AnalyticsHelper.sendActionEvent(gaIdEcran, "Mon toit", "Epargne", "Assistant epargne")
    }

    /**
     * The only navigation handler here that sends no analytics event.
     */
    override fun onMyHomeAdvantageLinkClicked(url: String) {
        navigateToFureteur(url)
    }

    override fun onMyHomeParcoursHabitationSelected() {
        mListener?.onParcoursHabitationClicked()
        // Reads gaIdEcran from the shared view model and passes an extra 0 argument, unlike the
        // other analytics calls in this fragment.
        AnalyticsHelper.sendActionEvent(mViewModel.gaIdEcran, "Mon toit", "Ma premiere maison", "Guidez-moi", 0)
    }

    override fun onMyHomeRhnBannerClicked(loans: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>) {
        mListener?.onMyHomeRhnBannerClicked(loans)
    }

    private fun navigateToFureteur(url: String) {
        // Does nothing when the fragment has no context.
        context?.let {
            Navigate.toFureteurInformationnel(it, Uri.parse(url))
        }
    }

    private fun navigateToExternalFureteur(url: String){
        context?.let {
            Navigate.toFureteurExterne(it, Uri.parse(url))
        }
    }

    /**
     * Every OnActionSelectorChangeEvent on the bus is forwarded without checking which dialog sent
     * it. Events arriving while mListener is null are dropped.
     */
    private fun subscribeToOnActionSelectorChangeEvent(): Disposable {
        return BusProvider.getEventBus()
            .listen(SectionActionSelectorDialogFragment.OnActionSelectorChangeEvent::class.java)
            .subscribe { event -> mListener?.onActionClicked(event.action) }
    }

    companion object {

        /**
         * The fully qualified class name, usable as a fragment transaction tag.
         */
        val TAG: String = MyHomeFragment::class.java.name

        fun newInstance(): MyHomeFragment {
            return MyHomeFragment()
        }

    }

}
