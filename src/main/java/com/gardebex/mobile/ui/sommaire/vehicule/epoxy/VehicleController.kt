/*
 * Builds the Epoxy model list for the vehicle summary screen from one VehicleEpoxyViewModel, which
 * holds the PBE state, the loans, the insurance policies and the advantages. Each call to
 * buildModels first emits an optional PBE card, then clears four per-section model lists and lets
 * the create* methods refill them. Each non-empty list is wrapped in an EpoxyModelGroup whose
 * layout fixes its slot, in an order chosen by whether there are loans and an AUTO policy. The
 * cards' click callbacks are forwarded to the nullable VehicleActionListener. The Context is held
 * weakly, so any step that needs it is skipped once the context is gone.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.model.dragon.UiPbe
import com.gardebex.mobile.data.model.logon.CombinedSession
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.base.getRoundCornerPosition
import com.gardebex.mobile.ui.sommaire.base.view.BaseSectionHeaderModel_
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.Base1OptionItem
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseAdvantageCardModel_
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseCenteredAdvantageCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseCenteredAdvantageCardModel_
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.CarouselCard
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Police
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleInsuranceCardModel_
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleLoanSectionCardModel_
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleNoInsuranceCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleNoInsuranceCardModel_
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehiclePbeStartedCardModel_
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleSavingsCard
import com.gardebex.mobile.ui.sommaire.vehicule.epoxy.view.VehicleSavingsCardModel_
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.carousel.CarouselSnapHelper
import com.gardebex.mobile.ui.util.epoxy.BaseTypedEpoxyController
import com.gardebex.mobile.ui.util.extensions.withNotEmpty
import com.gardebex.mobile.ui.views.card.IconCardModel_
import com.gardebex.mobile.ui.views.epoxy.SpaceModel_
import java.lang.ref.WeakReference

/**
 * The listener is nullable and every forward uses a safe call. A null listener turns card clicks
 * into no-ops, and buildModels then skips the onPbeView notification.
 */
open class VehicleController(context: Context,
                             private var mVehicleActionListener: VehicleActionListener?) : BaseTypedEpoxyController<VehicleEpoxyViewModel>() {

    /**
     * The context is held weakly so the controller does not keep it alive. Each user calls get()
     * and skips its work when get() returns null, so headers, PBE cards and localized strings can
     * disappear from a build.
     */
    protected val mWeakReferenceContext : WeakReference<Context> = WeakReference(context)

    /**
     * Holds the card models for the advantages carousel. It is refilled by
     * createVehicleAdvantageCardList and handed to CarouselCard, so its contents are those of the
     * last build that had more than two advantages.
     */
    private val vehicleAdvantageCardModels = mutableListOf<BaseAdvantageCardModel_>()
    /**
     * These four lists are rebuilt on every buildModels call. Each create* method appends to its
     * own list, and buildModels wraps a list in an EpoxyModelGroup only when it is non-empty.
     */
    protected val insuranceEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val advantageEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val savingsEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val loanEpoxyModels = mutableListOf<EpoxyModel<*>>()

    /**
     * Returns new StaggeredGridLayoutManager params that take the full width and span every
     * column, so a space or card is never placed in a single grid column.
     */
    private fun fullSpanLayoutParams() =
        StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            isFullSpan = true
        }
    /**
     * Same as fullSpanLayoutParams, plus a top margin. Phone layouts use it for the PBE card.
     */
    private fun fullSpanLayoutParamsWithTopMargin() =
        StaggeredGridLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            isFullSpan = true
            // LayoutParams margins are in raw pixels, so this gap is 125 px whatever the screen
            // density.
            topMargin = 125

        }

    /**
     * Emits models in a fixed order: a top space when there is no PBE, then the PBE card, then the
     * vehicle section groups, then a bottom space. Each model id must be unique within one build.
     * That is why each group and each space has its own string id.
     */
    override fun buildModels(vehicleEpoxyViewModels: VehicleEpoxyViewModel) {
        //-----------------------------------------------------------
        // If there is no PBE card, add some space at the top
        if(vehicleEpoxyViewModels.pbe?.uiPbe==null){
            // The top spacer takes the place of the PBE card. The two are exclusive, so the first
            // section never sits flush against the top.
            SpaceModel_()
                .id("TOP SPACE")
                .height(R.dimen.insurance_section_top_space)
                .onBind { _, holder, _ ->
                    holder.view.layoutParams = fullSpanLayoutParams()
                }
                .addTo(this)
        }
        //-----------------------------------------------------------
        // PBE section
        val uiPbe = vehicleEpoxyViewModels.pbe?.uiPbe
        if (uiPbe != null) {
            // buildPbeSection makes its own context check. This outer get() gates both the layout
            // choice and the onPbeView notification, so without a context no PBE card is built and
            // no view event is reported.
            mWeakReferenceContext.get()?.let {context ->
                if (PrefsManager.getPlateforme(context) == "androidTablette") {
                    buildPbeSection(uiPbe, fullSpanLayoutParams())
                } else {
                    buildPbeSection(uiPbe, fullSpanLayoutParamsWithTopMargin())
                }
                // This runs on every model build that has a PBE and a live context, not once per
                // screen. A listener that counts views will therefore see one call per rebuild.
                mVehicleActionListener?.onPbeView(context, CombinedSession.userInfo.idUsager, uiPbe)
            }

        }

        //-----------------------------------------------------------
        // Vehicle section
        insuranceEpoxyModels.clear()
        // These clears, together with the insurance clear just above, must run before any create*
        // call. Without them, models from the previous build would stay in the lists and be added
        // again, with duplicate ids.
        advantageEpoxyModels.clear()
        savingsEpoxyModels.clear()
        loanEpoxyModels.clear()

        // Inside run, vehicleLoans, vehicleInsuranceViewModel and vehicleAdvantageViewModels are
        // read from the view model. The layout passed to each EpoxyModelGroup (vertical_1 to
        // vertical_4) is picked from the slot that group takes in the chosen order.
        vehicleEpoxyViewModels.run {
            // There are four orderings. With no loans and an AUTO policy: insurance, advantages,
            // loan, savings. With no loans and no AUTO policy: loan, savings, insurance, and no
            // advantages. With loans and an AUTO policy: loan, insurance, advantages, savings.
            // With loans and no AUTO policy: loan, advantages, insurance, savings.
            if(vehicleLoans.isEmpty()) {
                // An AUTO policy counts only when at least one entry in polices has type AUTO. A
                // null section, or one with only HABITATION policies, takes the else branch.
                if(vehicleInsuranceViewModel != null && vehicleInsuranceViewModel.polices.find { it.type == TypeAssuranceEnum.AUTO } != null) {

                    createVehicleInsuranceSection(vehicleInsuranceViewModel)
                    // withNotEmpty runs its block only for a non-empty list, with that list as the
                    // receiver. So the bare this is the list itself, and the controller has to be
                    // named as this@VehicleController for addTo.
                    insuranceEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_1, this)
                            .id("INSURANCE GROUP").addTo(this@VehicleController)
                    }

                    createVehicleAdvantageSection(vehicleAdvantageViewModels)
                    advantageEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_2, this)
                            .id("ADVANTAGES GROUP").addTo(this@VehicleController)
                    }

                    // createVehicleLoanGetterSection always adds one card, so in this branch the
                    // loan group is still built, with an empty loan list.
                    createVehicleLoanGetterSection(vehicleLoans)
                    loanEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_3, this)
                            .id("LOAN GROUP").addTo(this@VehicleController)
                    }

                    createVehicleSavingsSection()
                    savingsEpoxyModels.withNotEmpty {
                        // Here the list is passed by name rather than as this. Both refer to the
                        // same savingsEpoxyModels list, so the group built is the same.
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_4, savingsEpoxyModels)
                            .id("SAVINGS GROUP").addTo(this@VehicleController)
                    }

                } else {
                    // This branch shows no advantages at all. The loan card opens the section even
                    // though vehicleLoans is empty.
                    createVehicleLoanGetterSection(vehicleLoans)
                    loanEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_1, this)
                            .id("LOAN GROUP").addTo(this@VehicleController)
                    }

                    createVehicleSavingsSection()
                    savingsEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_2, this)
                            .id("SAVINGS GROUP").addTo(this@VehicleController)
                    }

                    // The insurance section can still be null here. createVehicleInsuranceSection
                    // then adds nothing, and the insurance group is skipped. For a non-null
                    // section without AUTO policies, it emits a header and a no-insurance card.
                    createVehicleInsuranceSection(vehicleInsuranceViewModel)
                    insuranceEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_3, this)
                            .id("INSURANCE GROUP").addTo(this@VehicleController)
                    }
                }
            } else { // Has loan section (getters)
                // Same AUTO test as above. Either way loans lead, and the test only decides
                // whether insurance comes before or after advantages.
                if(vehicleInsuranceViewModel != null && vehicleInsuranceViewModel.polices.find { it.type == TypeAssuranceEnum.AUTO } != null) {
                    createVehicleLoanGetterSection(vehicleLoans)
                    loanEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_1, this)
                            .id("LOAN GROUP").addTo(this@VehicleController)
                    }

                    createVehicleInsuranceSection(vehicleInsuranceViewModel)
                    insuranceEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_2, this)
                            .id("INSURANCE GROUP").addTo(this@VehicleController)
                    }

                    createVehicleAdvantageSection(vehicleAdvantageViewModels)
                    advantageEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_3, this)
                            .id("ADVANTAGE GROUP").addTo(this@VehicleController)
                    }

                    createVehicleSavingsSection()
                    savingsEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_4, this)
                            .id("SAVINGS GROUP").addTo(this@VehicleController)
                    }

                } else {
                    // With loans but no AUTO policy, advantages move ahead of insurance. Insurance
                    // then shows the no-insurance card, or nothing when the section is null.
                    createVehicleLoanGetterSection(vehicleLoans)
                    loanEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_1, this)
                            .id("LOAN GROUP").addTo(this@VehicleController)
                    }

                    createVehicleAdvantageSection(vehicleAdvantageViewModels)
                    advantageEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_2, this)
                            .id("ADVANTAGE GROUP").addTo(this@VehicleController)
                    }

                    createVehicleInsuranceSection(vehicleInsuranceViewModel)
                    insuranceEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_3, this)
                            .id("INSURANCE GROUP").addTo(this@VehicleController)
                    }

                    createVehicleSavingsSection()
                    savingsEpoxyModels.withNotEmpty {
                        EpoxyModelGroup(R.layout.epoxy_group_vehicle_linearlayout_vertical_4, this)
                            .id("SAVINGS GROUP").addTo(this@VehicleController)
                    }
                }
            }
        }

        //-----------------------------------------------------------
        // Add some space at the end
        SpaceModel_()
            .id("BOTTOM SPACE")
            .height(R.dimen.spacing_medium)
            .onBind { _, holder, _ ->
                holder.view.layoutParams = fullSpanLayoutParams()
            }
            .addTo(this)

    }

    /**
     * Builds either the expired card or the in-progress card, and passes the caller's layout
     * params to the card view in onBind. That way the margin chosen in buildModels applies each
     * time a view is bound. It is open so subclasses can replace the PBE card. A null pbe or a
     * lost context adds nothing.
     */
    protected open fun buildPbeSection(pbe: UiPbe?, fullWidthLayoutParams: ViewGroup.LayoutParams) {
        if (pbe != null) {
            mWeakReferenceContext.get()?.run {
                // Only the EXPIRED mode gets the warning card. Every other mode value falls
                // through to the in-progress card, which shows the expiration date.
                if (pbe.mode == UiPbe.Mode.EXPIRED) {
                    IconCardModel_()
                        .id("pbe_expired")
                        .iconResource(R.drawable.ic_avertissement_out)
                        .title(R.string.dgag_pbe_card_expired_title)
                        .text(R.string.dgag_pbe_card_expired_message)
                        .onBind { _, card, _ ->
                            card.layoutParams = fullWidthLayoutParams
                        }
                        .layout(R.layout.epoxy_icon_card_caution_noborder)
                        .onItemClickListener { _ ->
                            mVehicleActionListener?.onPbeButtonClicked()
                        }
                        .addTo(this@VehicleController)

                } else {
                    // The pattern follows the language setting. French uses day, full month name,
                    // year and a 24-hour time like "14 h 30". Otherwise the order is
                    // year/month/day with a 12-hour time and an AM/PM marker, such as "02:30 PM".
                    PrefsManager.isLangueFrancais(this).let {isFrench ->
                            val localFormat = if (isFrench) {
                                "dd MMMM yyyy 'à' HH 'h' mm"
                            } else {
                                "yyyy/MM/dd 'at' hh:mm a"
                            }

                        // The description is a string resource filled with the formatted
                        // expiration date. The raw value of expirationDate.time is passed to
                        // DateFormatter as text, along with the pattern chosen above.
                        VehiclePbeStartedCardModel_()
                            .id("pbe")
                            .imageResource(R.drawable.ic_camera_out)
                            .description(this.getString(R.string.dgag_pbe_card_inprogress_message,
                                DateFormatter.formatDate(this, pbe.expirationDate.time.toString(),localFormat)))
                            .optionLabel(R.string.dgag_pbe_card_inprogress_button_label)
                            .uiPbe(pbe)
                            .itemListener(object : Base1OptionItem.Base1OptionItemListener {
                                override fun onItemClicked() {
                                    mVehicleActionListener?.onPbeButtonClicked()
                                }
                            })
                            .onBind { _, card, _ ->
                                card.layoutParams = fullWidthLayoutParams
                            }
                            .addTo(this@VehicleController)

                    }
                }
            }
        }
    }

    /**
     * Resubmits the last data given to the controller, which starts a new buildModels pass with
     * the same input. When no data has been set yet, currentData is null and nothing happens.
     */
    protected fun refreshUi() {
        this.currentData?.let { setData(it) }
    }

    /**
     * Builds a header whose top corners are rounded, so it joins the first card beneath it in the
     * same group. addVisible toggles the add button, and every caller in this class passes false.
     */
    protected fun buildSectionHeader(id: String,
                                     sectionTitle: String,
                                     addVisible: Boolean) :
            BaseSectionHeaderModel_{
        // The header's action callback calls the no-argument buildModels.
        return BaseSectionHeaderModel_()
            .id(id)
            .roundCornerPosition(BaseItemCard.RoundCornerPosition.TOP)
            .sectionTitle(sectionTitle)
            .rightButtonVisible(addVisible)
            .rightButtonDrawable(R.drawable.ic_round_add_24px)
            .rightButtonText(R.string.vehicle_section_button_add)
            .actionCallback { buildModels() }
    }

    /**
     * Always appends exactly one loan card, even for an empty list. The card receives the whole
     * list, and each of its six link callbacks is forwarded unchanged to the listener. Open so
     * subclasses can replace the loan section.
     */
    protected open fun createVehicleLoanGetterSection(vehicleLoanList: List<VehicleEpoxyViewModel.VehicleLoanViewModel?>) {
        loanEpoxyModels.add(
            VehicleLoanSectionCardModel_()
                .id("LoanSection")
                .roundCornerPosition(BaseItemCard.RoundCornerPosition.ALL)
                .vehicleLoans(vehicleLoanList)
                .actionCallback(object : VehicleLoanSectionCard.ActionInterface{
                    override fun onVehicleLinkLoanSelected(url : String) {
                        mVehicleActionListener?.onVehicleLinkLoanSelected(url)
                    }

                    override fun onVehicleLinkLoanRemiseSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkRemiseSelected(url)
                    }

                    override fun onVehicleLinkLoanGetterDetailSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanGetterDetailSelected(url)
                    }

                    override fun onVehicleLinkLoanGetterProductCalculatorSelected(url: String) {
                        mVehicleActionListener?.onVehicleLinkLoanGetterProductCalculatorSelected(url)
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
     * Adds a header and then either one card per AUTO policy or a single no-insurance card. A null
     * section or a lost context adds nothing, so the caller's withNotEmpty skips the group.
     */
    protected open fun createVehicleInsuranceSection(vehicleSectionAssurance: SectionAssurance?) {

        //-----------------------------------------------------------
        // Start Insurance section
        vehicleSectionAssurance?.run{
            mWeakReferenceContext.get()?.let {

                insuranceEpoxyModels.add(buildSectionHeader("insuranceHeader",
                        it.resources.getString(R.string.vehicle_insurance_title),false)
                )

                // HABITATION policies never get a card of their own. Whether any exist only
                // decides the hasHomePolicy flag on the no-insurance card.
                val autoPolicies = polices.filter { it.type == TypeAssuranceEnum.AUTO }
                val habitationPolicies = polices.filter { it.type == TypeAssuranceEnum.HABITATION }
                //-----------------------------------------------------------
                // If we have a list of Auto, create cards.
                if(autoPolicies.isNotEmpty()) {

                    // Corners are chosen from the index and the total, so the cards render as one
                    // stacked block under the header. For example, with two AUTO policies, index 0
                    // and index 1 each get a position from getRoundCornerPosition(index, 2).
                    autoPolicies.forEachIndexed{index, policy ->
                        val roundCorner = getRoundCornerPosition(index, autoPolicies.size)
                        // The card id is the policy's hashCode, so it depends on how Police
                        // defines hashCode.
                        insuranceEpoxyModels.add(buildVehicleInsuranceCard(policy.hashCode(), policy, roundCorner))
                    }
                }
                //-----------------------------------------------------------
                // If there is no Auto policy, add a "no insurance" card
                else {
                    // This is reached only when the section has no AUTO policy. The
                    // "noInsuranceCard" id is fixed because at most one such card exists per
                    // build.
                    insuranceEpoxyModels.add(
                        buildVehicleNoInsuranceCard("noInsuranceCard", this, habitationPolicies.isNotEmpty())
                    )
                }
            }

        }
    }

    private fun buildVehicleInsuranceCard(id: Int,
                                          policy: Police,
                                          roundCornerPosition: BaseItemCard.RoundCornerPosition) : VehicleInsuranceCardModel_ {
        // Maps the policy's fields one to one onto the card. Start and end of term go in as a
        // two-element array, start first. Policy and bien selections are forwarded only when their
        // link is non-null, while action buttons are forwarded as they are.
        return VehicleInsuranceCardModel_()
            .id(id)
            .policyNumber(policy.numero)
            .amountDue(policy.solde)
            .roundCornerPosition(roundCornerPosition)
            .listBiens(policy.biens)
            .detailLien(policy.detailLien)
            .actions(policy.actions)
            .validInsuranceDates(arrayOf(policy.dateDebutTerme, policy.dateFinTerme))
            .paymentAmount(policy.montantProchainPrelevement)
            .paymentDate(policy.dateProchainPrelevement)
            .insuranceType(TypeAssuranceEnum.AUTO)
            .actionCallback(object : BaseInsuranceCard.ActionInterface {
                override fun onPolicyActionButtonClicked(action: Action) {
                    mVehicleActionListener?.onVehicleActionButtonClicked(action)
                }

                override fun onPolicySelected(insurancePolicyLink: String?) {
                    insurancePolicyLink?.let {
                        mVehicleActionListener?.onVehicleInsurancePolicySelected(it)
                    }

                }

                override fun onBienSelected(insuranceBienLink: String?) {
                    insuranceBienLink?.let {
                        mVehicleActionListener?.onVehicleInsuranceBienSelected(it)
                    }
                }
            })
    }

    private fun buildVehicleNoInsuranceCard(id : String, vehicleSectionAssurance: SectionAssurance,hasHomePolicy : Boolean) :
            VehicleNoInsuranceCardModel_ {
        // Uses bottom corners only, so it closes the block opened by the header. Its detail URL
        // comes from a string resource and is null without a context. Its link URL is null when
        // clientAdhesionAction is null.
        return VehicleNoInsuranceCardModel_()
            .id(id)
            .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
            .detailUrl(mWeakReferenceContext.get()?.getString(R.string.vehicle_no_insurance_detail_url))
            .linkUrl(vehicleSectionAssurance.clientAdhesionAction?.urlAction)
            .hasHomePolicy(hasHomePolicy)
            .actionInterface(object : VehicleNoInsuranceCard.ActionInterface {
                override fun onDetailSelected(detailUrl: String?) {
                    detailUrl?.let {
                        mVehicleActionListener?.onVehicleNoInsuranceDetailSelected(it)
                    }
                }

                override fun onQuoteSelected() {
                    // The quote callback forwards the section's action, which may be null; the
                    // listener's parameter type allows that.
                    mVehicleActionListener?.onVehicleNoInsuranceGetQuoteSelected(vehicleSectionAssurance.action)
                }

                override fun onDisplayPolicySelected(linkUrl: String?) {
                    linkUrl?.let {
                        mVehicleActionListener?.onVehicleNoInsuranceDisplayPolicySelected(it)
                    }
                }
            })
    }

    /**
     * Adds the header whenever a context is available, even with no advantages. More than two
     * advantages go to a scrollable carousel. Two or fewer go to one centered card, and zero
     * leaves the header alone. Open so subclasses can replace the section.
     */
    protected open fun createVehicleAdvantageSection(vehicleAdvantageViewModels: List<AdvantageViewModel>) {
        //-----------------------------------------------------------
        // Start Advantage section
        // Note : if advantages.isEmpty() Show section title ONLY
        mWeakReferenceContext.get()?.let {
            advantageEpoxyModels.add(buildSectionHeader("advantageHeader",
                   it.resources.getString(R.string.vehicle_avantages_title),false)
            )
        }
        // The threshold matches the centered card's two slots. With exactly 3 advantages the
        // carousel is used; with 2, both fit in the centered card.
        if (vehicleAdvantageViewModels.size > 2) {
            // Create scrollable card
            createScrollableVehicleAdvantageSection(vehicleAdvantageViewModels)
        }
        else {
            // Create centered card
            createCenteredAdvantageCardList(vehicleAdvantageViewModels)
        }
    }

    /**
     * Refills vehicleAdvantageCardModels first, because CarouselCard is built from that list.
     */
    protected open fun createScrollableVehicleAdvantageSection(vehicleAdvantageViewModels: List<AdvantageViewModel>) {
        createVehicleAdvantageCardList(vehicleAdvantageViewModels)

        // This sets Epoxy's default snap helper factory for every Carousel that has not set its
        // own, not just this one. It is called again on each build that uses the carousel.
        Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelper())

        advantageEpoxyModels.add(
            CarouselCard(vehicleAdvantageCardModels)
        )
    }

    /**
     * Takes the first two advantages at most; getOrNull passes null for a missing second one, so a
     * single advantage fills only the first slot. Nothing is added for an empty list.
     */
    private fun createCenteredAdvantageCardList(vehicleAdvantageViewModels: List<AdvantageViewModel>) {
        if (vehicleAdvantageViewModels.isNotEmpty()) {

            advantageEpoxyModels.add(
                BaseCenteredAdvantageCardModel_()
                    .id("advantageCard")
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                    .advantage1(vehicleAdvantageViewModels.getOrNull(0))
                    .advantage2(vehicleAdvantageViewModels.getOrNull(1))
                    .advantageClickAction(object : BaseCenteredAdvantageCard.ActionInterface{
                        override fun onLinkClicked(url: String) {
                            mVehicleActionListener?.onVehicleAdvantageLinkClicked(url)
                        }
                    })
            )
        }
    }

    /**
     * Rebuilds the carousel card models from scratch so each build reflects only the current
     * advantages. Each card's id is the advantage's hashCode.
     */
    private fun createVehicleAdvantageCardList(vehicleAdvantageViewModels: List<AdvantageViewModel>) {
        //if the vehicleAdvantageCardModels List is not empty, remove the older entries
        if(vehicleAdvantageCardModels.isNotEmpty())
            // Without this clear, every rebuild would append duplicates of the previous carousel
            // cards to the shared list.
            vehicleAdvantageCardModels.clear()

        for (vehicleAdvantage in vehicleAdvantageViewModels) {
            vehicleAdvantageCardModels.add(buildVehicleAdvantageCard(vehicleAdvantage.hashCode(), vehicleAdvantage))
        }
    }

    /**
     * The click callback captures this advantage's urlListener when the model is built and
     * forwards it to the listener.
     */
    private fun buildVehicleAdvantageCard(id: Int, vehicleAdvantageViewModel: AdvantageViewModel): BaseAdvantageCardModel_ {
        return BaseAdvantageCardModel_()
            .id(id)
            .imageResource(vehicleAdvantageViewModel.image)
            .description(vehicleAdvantageViewModel.description)
            .actionCallback {
                mVehicleActionListener?.onVehicleAdvantageLinkClicked(vehicleAdvantageViewModel.urlListener)
            }
    }

    /**
     * Emits the header only when a context exists, but always adds the savings card. Because of
     * that the savings group is present in every ordering. Open so subclasses can replace the
     * section.
     */
    protected open fun createVehicleSavingsSection() {
        //-----------------------------------------------------------
        // Start Savings section
        mWeakReferenceContext.get()?.let {
            savingsEpoxyModels.add(buildSectionHeader("savingsHeader",
                    it.resources.getString(R.string.vehicle_savings_title),false)
            )
        }
        // The card's two actions forward to listener methods that take no arguments; no URL comes
        // from this card.
        savingsEpoxyModels.add(
            VehicleSavingsCardModel_()
                .id("zoneEpargnes")
                .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                .actionCallback(object: VehicleSavingsCard.ActionInterface{
                    override fun onProjectsSelected() {
                        mVehicleActionListener?.onVehicleSavingsGoalsSelected()
                    }

                    override fun onOpenAccountSelected() {
                        mVehicleActionListener?.onVehicleSavingsOpenAccountsSelected()
                    }
                })
        )

    }

    /**
     * Implemented by the screen that hosts this controller. Each method matches one card action
     * above. The URL-taking methods get only non-null links, except the two whose parameters are
     * nullable.
     */
    interface VehicleActionListener {
        fun onVehicleAdvantageLinkClicked(url: String)
        fun onVehicleLinkLoanSelected(url: String)
        fun onVehicleLinkRemiseSelected(url: String)
        fun onVehicleInsuranceBienSelected(insuranceBienLink: String)
        fun onVehicleInsurancePolicySelected(insurancePolicyLink: String)
        fun onVehicleNoInsuranceGetQuoteSelected(action: Action?)
        fun onVehicleNoInsuranceDisplayPolicySelected(linkInsuranceUrl: String?)
        fun onVehicleSavingsGoalsSelected()
        fun onVehicleSavingsOpenAccountsSelected()
        fun onVehicleNoInsuranceDetailSelected(detailUrl: String)
        fun onVehicleActionButtonClicked(action: Action)
        fun onVehicleLinkLoanGetterDetailSelected(url: String)
        fun onVehicleLinkLoanGetterProductCalculatorSelected(url: String)
        fun onVehicleLinkLoanGetterProductSelectorSelected(url: String)
        fun onVehicleLinkLoanGetterContactUsSelected(url: String)
        fun onPbeButtonClicked()
        /**
         * Receives the context that was live at build time and the session user id from
         * CombinedSession, and is called once per model build that shows a PBE.
         */
        fun onPbeView(context: Context, pdo: String, uiPbe: UiPbe)
    }
}
