/*
 * Builds the Epoxy models for the vehicle summary screen from accessibility variants of its cards,
 * by overriding the section hooks of VehicleController. Each override appends to a section list
 * inherited from the parent (loanEpoxyModels, insuranceEpoxyModels, advantageEpoxyModels,
 * savingsEpoxyModels), except the PBE section, which adds its card straight to this controller.
 * Taps in any card reach the VehicleActionListener given at construction through anonymous
 * callback objects, and a null listener turns them into no-ops. Several sections read the parent's
 * weakly held context, and the parts that need it are skipped when get() returns null.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.vehicule

import android.content.Context
import android.view.ViewGroup
import com.airbnb.epoxy.Carousel
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.BaseAdvantageCardAccessibilityModel_
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.CarouselCardAccessibility
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.base.getRoundCornerPosition
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Police
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleController
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.VehicleEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleNoInsuranceCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehiclePbeStartedCardModel_
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleSavingsCard
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.carousel.CarouselSnapHelper
import com.gardebex.mobile.ui.views.card.IconCardModel_

/**
 * VehicleController class duplication for accessibility.
 */
class VehicleControllerAccessibility(
    context: Context,
    vehicleActionListener: VehicleController.VehicleActionListener?
) : VehicleController(context, vehicleActionListener) {
    /**
     * Private copy of the constructor's listener. Every callback in this class calls it with a
     * safe call, so nothing happens when it is null.
     */
    private var mVehicleActionListener: VehicleController.VehicleActionListener? = vehicleActionListener
    /**
     * Reused across builds: createVehicleAdvantageCardList empties and refills it, and this same
     * list object is passed to each CarouselCardAccessibility that is created.
     */
    private val vehicleAdvantageCardModels: MutableList<BaseAdvantageCardAccessibilityModel_> =
        mutableListOf()

    /**
     * Adds nothing when pbe is null or the context is gone. EXPIRED mode gets a caution icon card.
     * Any other mode gets the in-progress card showing the expiration. Both cards apply
     * fullWidthLayoutParams on bind and call onPbeButtonClicked when tapped.
     */
    override fun buildPbeSection(pbe: UiPbe?, fullWidthLayoutParams: ViewGroup.LayoutParams) {
        if (pbe != null) {
            mWeakReferenceContext.get()?.let { context ->
                if (pbe.mode == UiPbe.Mode.EXPIRED) {
                    IconCardModel_()
                        .id("pbe_expired")
                        .title(R.string.dgag_pbe_card_expired_title)
                        .text(R.string.dgag_pbe_card_expired_message)
                        .onBind { _, view, _ -> view.setLayoutParams(fullWidthLayoutParams) }
                        .layout(R.layout.epoxy_icon_card_caution_noborder)
                        .onItemClickListener { _ -> mVehicleActionListener?.onPbeButtonClicked() }
                        .addTo(this)
                } else {
                    // The pattern follows the app language. French uses day, month name and year
                    // with a 24-hour clock (HH) and the quoted literal 'à'. Any other language
                    // uses year/month/day with a 12-hour clock (hh) plus the AM/PM marker (a).
                    val formatDate =
                        if (PrefsManager.isLangueFrancais(context)) "dd MMMM yyyy 'à' HH 'h' mm" else "yyyy/MM/dd 'at' hh:mm a"
                    // expirationDate.time is passed to DateFormatter as a string together with the
                    // pattern chosen above, and the formatted result fills the placeholder of the
                    // in-progress message.
                    VehiclePbeStartedCardModel_()
                        .id("pbe")
                        .description(
                            context.getString(
                                R.string.dgag_pbe_card_inprogress_message,
                                DateFormatter.formatDate(
                                    context,
                                    pbe.expirationDate.time.toString(),
                                    formatDate
                                )
                            )
                        )
                        .optionLabel(R.string.dgag_pbe_card_inprogress_button_label)
                        .uiPbe(pbe)
                        .itemListener(object : Base1OptionItem.Base1OptionItemListener {
                            override fun onItemClicked() {
                                mVehicleActionListener?.onPbeButtonClicked()
                            }
                        })
                        .onBind { _, view, _ -> view.setLayoutParams(fullWidthLayoutParams) }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Adds one loan card with the fixed id "LoanSection", rounded on all corners, carrying the
     * whole list, null entries included. Each of its six link callbacks passes the URL to the
     * matching listener method.
     */
    override fun createVehicleLoanGetterSection(vehicleLoanList: List<VehicleEpoxyViewModel.VehicleLoanViewModel?>) {
        loanEpoxyModels.add(
            VehicleLoanSectionCardAccessibilityModel_()
                .id("LoanSection")
                .roundCornerPosition(BaseItemCard.RoundCornerPosition.ALL)
                .vehicleLoans(vehicleLoanList)
                .actionCallback(object : VehicleLoanSectionCard.ActionInterface {
                    override fun onVehicleLinkLoanSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanSelected(url)
                    }

                    // This forwards to onVehicleLinkRemiseSelected, which is named differently
                    // from the callback it serves.
                    override fun onVehicleLinkLoanRemiseSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkRemiseSelected(url)
                    }

                    override fun onVehicleLinkLoanGetterDetailSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanGetterDetailSelected(url)
                    }

                    override fun onVehicleLinkLoanGetterProductCalculatorSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanGetterProductCalculatorSelected(
                            url
                        )
                    }

                    override fun onVehicleLinkLoanGetterProductSelectorSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanGetterProductSelectorSelected(url)
                    }

                    override fun onVehicleLinkLoanGetterContactUsSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanGetterContactUsSelected(url)
                    }
                })
        )
    }

    /**
     * The whole section is skipped when the assurance data is null or the context is unavailable.
     * Otherwise the header goes first, followed by one card per AUTO policy, or by a single
     * no-insurance card when the client has no AUTO policy.
     */
    override fun createVehicleInsuranceSection(vehicleSectionAssurance: SectionAssurance?) {
        if (vehicleSectionAssurance != null) {
            mWeakReferenceContext.get()?.let { context ->
                insuranceEpoxyModels.add(
                    buildSectionHeader(
                        "insuranceHeader",
                        context.resources.getString(R.string.vehicle_insurance_title),
                        false
                    )
                )
                // This is checked across all policies before the filter to AUTO, so the
                // no-insurance card still learns whether a HABITATION policy exists.
                val hasHomePolicy =
                    vehicleSectionAssurance.polices.any { it.type == TypeAssuranceEnum.HABITATION }
                val policeList = vehicleSectionAssurance.polices.filter { police ->
                    police.type == TypeAssuranceEnum.AUTO
                }
                if (policeList.isNotEmpty()) {
                    policeList.forEachIndexed { index, police ->
                        val roundCornerPosition = getRoundCornerPosition(index, policeList.size)
                        // Each card's Epoxy id is the policy's hashCode, so the id follows the
                        // Police object's own equality rules.
                        insuranceEpoxyModels.add(
                            buildVehicleInsuranceCard(
                                police.hashCode(),
                                police,
                                roundCornerPosition
                            )
                        )
                    }
                } else {
                    // Only the bottom corners are rounded. The section header was added to the
                    // list just before this card.
                    val roundCornerPosition = BaseItemCard.RoundCornerPosition.BOTTOM
                    insuranceEpoxyModels.add(
                        buildVehicleNoInsuranceCard(
                            "noInsuranceCard",
                            vehicleSectionAssurance, roundCornerPosition, hasHomePolicy
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies the policy's fields onto the accessibility insurance card. validInsuranceDates is a
     * two-element array holding the term start and then the term end. Action buttons are forwarded
     * as they are. Policy and bien links are forwarded only when they are non-null.
     */
    private fun buildVehicleInsuranceCard(
        id: Int,
        police: Police,
        roundCornerPosition: BaseItemCard.RoundCornerPosition
    ): VehicleInsuranceCardAccessibilityModel_ {
        return VehicleInsuranceCardAccessibilityModel_()
            .id(id)
            .policyNumber(police.numero)
            .amountDue(police.solde)
            .roundCornerPosition(roundCornerPosition)
            .listBiens(police.biens)
            .detailLien(police.detailLien)
            .actions(police.actions)
            .validInsuranceDates(arrayOf(police.dateDebutTerme, police.dateFinTerme))
            .paymentAmount(police.montantProchainPrelevement)
            .paymentDate(police.dateProchainPrelevement)
            .actionCallback(object : BaseInsuranceCard.ActionInterface {
                // The Action object from the card goes to the listener unchanged.
                override fun onPolicyActionButtonClicked(action: Action) {
                    mVehicleActionListener?.onVehicleActionButtonClicked(action)
                }

                override fun onPolicySelected(insurancePolicyLink: String?) {
                    // A null link from the card is dropped, and the listener is not called.
                    insurancePolicyLink?.let {
                        mVehicleActionListener?.onVehicleInsurancePolicySelected(it)
                    }
                }

                override fun onBienSelected(insuranceBienLink: String?) {
                    insuranceBienLink?.let {
                        mVehicleActionListener?.onVehicleInsuranceBienSelected(
                            it
                        )
                    }
                }
            })
    }

    /**
     * The detail URL is read from a string resource when the card is built, so it is null if the
     * context is gone by then. linkUrl is null when clientAdhesionAction is absent.
     */
    private fun buildVehicleNoInsuranceCard(
        id: String,
        vehicleSectionAssurance: SectionAssurance,
        roundCornerPosition: BaseItemCard.RoundCornerPosition,
        hasHomePolicy: Boolean
    ): VehicleNoInsuranceCardAccessibilityModel_ {
        return VehicleNoInsuranceCardAccessibilityModel_()
            .id(id)
            .roundCornerPosition(roundCornerPosition)
            .detailUrl(mWeakReferenceContext.get()?.getString(R.string.vehicle_no_insurance_detail_url))
            .linkUrl(vehicleSectionAssurance.clientAdhesionAction?.urlAction)
            .hasHomePolicy(hasHomePolicy)
            .actionInterface(object : VehicleNoInsuranceCard.ActionInterface {
                // Null URLs are ignored, the same way as for the display-policy link below.
                override fun onDetailSelected(detailUrl: String?) {
                    detailUrl?.let { mVehicleActionListener?.onVehicleNoInsuranceDetailSelected(it) }
                }

                // Forwards the section's own action, captured when the card was built, rather than
                // anything supplied by the card.
                override fun onQuoteSelected() {
                    mVehicleActionListener?.onVehicleNoInsuranceGetQuoteSelected(vehicleSectionAssurance.action)
                }

                override fun onDisplayPolicySelected(linkUrl: String?) {
                    linkUrl?.let { mVehicleActionListener?.onVehicleNoInsuranceDisplayPolicySelected(it) }
                }
            })
    }

    /**
     * The header is added only when the context is available, but the carousel is always added.
     * Without a context, the advantages therefore appear with no header.
     */
    override fun createVehicleAdvantageSection(vehicleAdvantageViewModels: List<AdvantageViewModel>) {
        mWeakReferenceContext.get()?.let { context ->
            advantageEpoxyModels.add(
                buildSectionHeader(
                    "advantageHeader",
                    context.resources.getString(R.string.vehicle_avantages_title),
                    false
                )
            )
        }
        createScrollableVehicleAdvantageSection(vehicleAdvantageViewModels)
    }

    /**
     * The card list must be refilled before the carousel wraps it. The snap helper is set through
     * Carousel's static default factory, so it applies to every Carousel created afterwards, not
     * only this one.
     */
    override fun createScrollableVehicleAdvantageSection(vehicleAdvantageViewModels: List<AdvantageViewModel>) {
        createVehicleAdvantageCardList(vehicleAdvantageViewModels)
        Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelper())
        advantageEpoxyModels.add(CarouselCardAccessibility(vehicleAdvantageCardModels))
    }

    /**
     * The list is cleared first, so building the screen again replaces the cards instead of adding
     * to them. A null or empty input leaves the list empty, and the carousel then gets no cards.
     */
    private fun createVehicleAdvantageCardList(vehicleAdvantageViewModels: List<AdvantageViewModel>?) {
        if (vehicleAdvantageCardModels.isNotEmpty()) {
            vehicleAdvantageCardModels.clear()
        }
        // Each card's id is the view model's hashCode. Two equal view models therefore produce the
        // same id.
        vehicleAdvantageViewModels?.forEach { viewModel ->
            vehicleAdvantageCardModels.add(
                buildVehicleAdvantageCard(
                    viewModel.hashCode(),
                    viewModel
                )
            )
        }
    }

    /**
     * The card shows the description only. A tap passes urlListener to
     * onVehicleAdvantageLinkClicked, using the view model captured here.
     */
    private fun buildVehicleAdvantageCard(
        id: Int,
        vehicleAdvantageViewModel: AdvantageViewModel
    ): BaseAdvantageCardAccessibilityModel_ {
        return BaseAdvantageCardAccessibilityModel_()
            .id(id)
            .description(vehicleAdvantageViewModel.description)
            .actionCallback { mVehicleActionListener?.onVehicleAdvantageLinkClicked(vehicleAdvantageViewModel.urlListener) }
    }

    /**
     * The header depends on the context, but the savings card with the fixed id "zoneEpargnes" and
     * bottom-rounded corners is always added. Its two callbacks take no arguments and call the
     * goals and open-account listener methods.
     */
    override fun createVehicleSavingsSection() {
        mWeakReferenceContext.get()?.let { context ->
            savingsEpoxyModels.add(
                buildSectionHeader(
                    "savingsHeader",
                    context.resources.getString(R.string.vehicle_savings_title),
                    false
                )
            )
        }
        savingsEpoxyModels.add(
            VehicleSavingsCardAccessibilityModel_()
                .id("zoneEpargnes")
                .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                .actionCallback(object : VehicleSavingsCard.ActionInterface {
                    override fun onProjectsSelected() {
                        mVehicleActionListener?.onVehicleSavingsGoalsSelected()
                    }

                    override fun onOpenAccountSelected() {
                        mVehicleActionListener?.onVehicleSavingsOpenAccountsSelected()
                    }
                })
        )
    }
}
