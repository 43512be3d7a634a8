/*
 * Turns a MyHomeEpoxyViewModel, a nullable status and two flags into the Epoxy models of a home
 * screen laid out in a StaggeredGridLayoutManager. buildModels stores the status values, then adds
 * either a top spacer or a renewal banner. It then clears the shared per-section lists, adds the
 * radar header and picks a section order from the habitation policies and loans. Each
 * create...Group fills its list through an overridable create...Section method and wraps the list
 * in one EpoxyModelGroup. Card callbacks are forwarded to the nullable MyHomeActionListener, and
 * builders that need a Context skip their output once the weakly held Context is gone.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.Typed4EpoxyController
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.data.remote.remoteConfig.RemoteConfigData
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
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Rhn
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.myhome.MyHomeRadarHeaderViewModelModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeAlertCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeAlertCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeInsuranceCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeNoInsuranceCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeNoInsuranceCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeParcoursHabitationCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeParcoursHabitationCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeRadarCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeRadarCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeRhnStartedCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCardModel_
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.RadarStatus
import com.gardebex.mobile.ui.util.carousel.CarouselSnapHelper
import com.gardebex.mobile.ui.util.extensions.withNotEmpty
import com.gardebex.mobile.ui.views.epoxy.SpaceModel_
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Subclasses can change the content of each section by overriding the open create...Section and
 * build methods. The order of the groups and the spacers stays fixed by buildModels.
 */
open class MyHomeController(context: Context, private var myHomeActionListener: MyHomeActionListener?) :
    Typed4EpoxyController<MyHomeEpoxyViewModel, DGAGHomeStatus?, Boolean, Boolean>() {
    //GENERAL

    protected val mWeakReferenceContext: WeakReference<Context> = WeakReference(context)
    /**
     * Filled from status at each build and passed to createMyHomeRadarHeader.
     */
    private var mRadarStatus: Int? = null
    private var mAlertStatus: Int? = null
    /**
     * Copied from the build argument so the alert and radar builders can pass it as the cards'
     * loading flag.
     */
    private var mAutoTokenLoading: Boolean = false
    private var mShowParcoursHabitation: Boolean = false
    /**
     * Reused across builds. createMyHomeAdvantageCardList clears and refills it, and the carousel
     * card is built from this same list.
     */
    private val myHomeAdvantageCardModels = mutableListOf<BaseAdvantageCardModel_>()

    //SECTION LIST
    protected val alertEpoxyModels = mutableListOf<EpoxyModel<*>>()
    /**
     * These section lists outlive a single build. Each list is filled by its section method and
     * then wrapped into one group. The alert list also collects the radar card, so it holds up to
     * two models.
     */
    protected val insuranceEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val advantageEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val savingsEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val loanEpoxyModels = mutableListOf<EpoxyModel<*>>()
    protected val parcoursHabitationEpoxyModels = mutableListOf<EpoxyModel<*>>()

    /**
     * The host implements these callbacks. The controller calls them from card events and drops
     * any event whose URL is null before it gets here.
     */
    interface MyHomeActionListener {
        fun onMyHomeActionButtonClicked(action: Action)
        fun onMyHomeAdvantageLinkClicked(url: String)
        fun onMyHomeParcoursHabitationSelected()
        fun onMyHomeAlertCardClicked()
        fun onMyHomeRadarCardClicked()
        fun onMyHomeRadarActiveEventView()
        fun onMyHomeSavingsGoalsSelected()
        fun onMyHomeSavingsAssistantSelected()
        fun onMyHomeLoanSelected(url: String, isLineOfCredit: Boolean)
        fun onMyHomeLoanRepaySelected()
        fun onMyHomeRhnBannerClicked(loans: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>)
        fun onMyHomeLoanRenewSelected(url: String)
        fun onMyHomeLoanGetterDetailSelected(url: String)
        fun onMyHomeLoanGetterGetMortgageCalculatorSelected(action: Action?)
        fun onMyHomeLoanGetterMortgageSelected()
        fun onMyHomeLoanGetterContactUsSelected(url: String)
        fun onMyHomeLoanRemiseSelected(url: String)
        fun onMyHomeInsurancePolicySelected(insurancePolicyLink: String)
        fun onMyHomeInsuranceBienSelected(insuranceBienLink: String)
        fun onMyHomeNoInsuranceDetailSelected(detailUrl: String)
        fun onMyHomeNoInsuranceGetQuoteSelected(action: Action?)
        fun onMyHomeNoInsuranceDisplayPolicySelected(url: String)
    }

    /**
     * Returns a new LayoutParams object on each read, so each bound view gets its own instance.
     * isFullSpan makes the item cover every column of the staggered grid.
     */
    private val layoutParamsFullSpan: StaggeredGridLayoutManager.LayoutParams
        get() {
            val lp = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.isFullSpan = true
            return lp
        }

    /**
     * The order of steps sets the on-screen order: spacer or banner, then the radar header, then
     * the section groups, then the bottom spacer.
     */
    override fun buildModels(
        myHomeEpoxyViewModels: MyHomeEpoxyViewModel,
        status: DGAGHomeStatus?,
        autoTokenLoading: Boolean,
        showParcoursHabitation: Boolean
    ) {
        // The status is nullable, so both values become null when no status is given. In that case
        // the radar header and the alert and radar cards are not shown.
        mRadarStatus = status?.radarStatus
        mAlertStatus = status?.alertStatus
        // These are stored before any section is built because the alert and radar builders read
        // mAutoTokenLoading from the field, not from a parameter.
        mAutoTokenLoading = autoTokenLoading
        mShowParcoursHabitation = showParcoursHabitation

        // This uses the same test as the filter below. The top spacer appears only when no loan
        // has a banner to show, so the spacer and the renewal banner never appear together.
        if (myHomeEpoxyViewModels.myHomeLoans.none { it.rhn?.shouldShow() == true }) {
            // The spacer keeps a fixed id and is forced to full span on bind, so it stretches
            // across all grid columns.
            SpaceModel_()
                .id("TOP SPACE")
                .height(R.dimen.insurance_section_top_space)
                .onBind { _, holder, _ ->
                    holder.view.layoutParams = layoutParamsFullSpan
                }
                .addTo(this)
        }

        // Only loans whose rhn is non-null and whose shouldShow() returns true reach the banner.
        // An empty result makes buildRnhSection add nothing.
        val myHomes = myHomeEpoxyViewModels.myHomeLoans.filter { it.rhn?.shouldShow() == true }
        // The whole banner step is skipped if the Context has been collected.
        mWeakReferenceContext.get()?.let { ctx ->
            if (PrefsManager.getPlateforme(ctx).equals("androidTablette")) {
                // On the "androidTablette" platform the banner spans the full width with no
                // margin. Every other platform gets the variant with a 125-pixel top margin.
                buildRnhSection(myHomes, layoutParamsFullSpan)
            } else {
                buildRnhSection(myHomes, layoutParamsFullSpanWithTopMargin)
            }
        }


        //CLEAR SECTION
        alertEpoxyModels.clear()
        // The section lists are fields, so without this clearing step each rebuild would append to
        // the models from the previous build and duplicate them.
        insuranceEpoxyModels.clear()
        advantageEpoxyModels.clear()
        savingsEpoxyModels.clear()
        loanEpoxyModels.clear()
        parcoursHabitationEpoxyModels.clear()


        // This is added straight to the controller, before the groups, so the header appears just
        // under the spacer or banner.
        createMyHomeRadarHeader(mRadarStatus)


        val myHomeSectionAssurance = myHomeEpoxyViewModels.myHomeInsuranceViewModel
        // Is true when at least one policy has type HABITATION. A null insurance section makes
        // this false.
        val hasHabitation = myHomeSectionAssurance?.polices
            ?.firstOrNull { it.type == TypeAssuranceEnum.HABITATION } != null

        // With a home policy, the insurance group comes before advantages and savings.
        if (hasHabitation) {
            createParcoursHabitationGroup(showParcoursHabitation)
            createMyHomeLoanGetterGroup(myHomeEpoxyViewModels)
            createMyHomeInsuranceGroup(myHomeSectionAssurance, status?.alertStatus, status?.radarStatus)
            createMyHomeAvantageGroup(myHomeEpoxyViewModels)
            createMyHomeSavingsGroup(myHomeEpoxyViewModels)
        } else if (myHomeEpoxyViewModels.myHomeLoans.isEmpty()) {
            createParcoursHabitationGroup(showParcoursHabitation)
            createMyHomeLoanGetterGroup(myHomeEpoxyViewModels)
            createMyHomeSavingsGroup(myHomeEpoxyViewModels)
            createMyHomeInsuranceGroup(myHomeSectionAssurance, status?.alertStatus, status?.radarStatus)
        } else {
            createParcoursHabitationGroup(showParcoursHabitation)
            createMyHomeLoanGetterGroup(myHomeEpoxyViewModels)
            createMyHomeAvantageGroup(myHomeEpoxyViewModels)
            createMyHomeInsuranceGroup(myHomeSectionAssurance, status?.alertStatus, status?.radarStatus)
            createMyHomeSavingsGroup(myHomeEpoxyViewModels)
        }

        // The closing spacer is always added last, whichever branch ran above.
        SpaceModel_()
            .id("BOTTOM SPACE")
            .height(R.dimen.spacing_medium)
            .onBind { _, holder, _ ->
                holder.view.layoutParams = layoutParamsFullSpan
            }
            .addTo(this)
    }

    /**
     * Adds at most one banner, with the fixed id "rhn". It is called only while the Context is
     * present, and the method also returns early if the Context is gone. An empty list adds
     * nothing.
     */
    protected open fun buildRnhSection(
        loans: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>,
        fullWidthLayoutParams: ViewGroup.LayoutParams
    ) {
        val ctx = mWeakReferenceContext.get() ?: return
        // French uses the day-first pattern and other languages use the month-first pattern with a
        // comma. It only matters for the INITIAL mode, which is the only mode that shows a date.
        val dateFormat = if (PrefsManager.isLangueFrancais(ctx)) "d MMMM yyyy" else "MMMM d, yyyy"
        // When several loans qualify, one summary banner is shown. For 3 loans, the multi-loan
        // detail string is formatted with the count 3. The final false hides the banner image.
        if (loans.size > 1) {
            val detailMessage = String.format(
                ctx.getString(R.string.myhome_rhn_detail_multi_prets),
                loans.size
            )
            val title = ctx.getString(R.string.myhome_rhn_title_multi_prets)
            setRhnDataToCard(
                fullWidthLayoutParams,
                detailMessage,
                R.string.myhome_rhn_button_initial,
                R.drawable.ic_echeance_out,
                title,
                loans,
                false
            )
        } else if (loans.size == 1) {
            val myHome = loans[0]
            // A single loan picks its text, button label and icon from its rhn mode.
            when (myHome.rhn?.mode) {
                Rhn.Mode.INITIAL -> {
                    // The reminder date is parsed as "yyyyMMdd" and reformatted with the language
                    // pattern. If the mode has no description resource, the format string is
                    // empty, so the detail is empty too.
                    val detailMessage = String.format(
                        myHome.rhn.mode.descriptionRes?.let { ctx.getString(it) } ?: "",
                        DateFormatter.formatDate(
                            ctx,
                            myHome.loanReminderDate,
                            "yyyyMMdd",
                            dateFormat
                        )
                    )
                    val title = myHome.rhn.mode.titleRes?.let { ctx.getString(it) } ?: ""
                    setRhnDataToCard(
                        fullWidthLayoutParams,
                        detailMessage,
                        R.string.myhome_rhn_button_initial,
                        R.drawable.ic_echeance_out,
                        title,
                        loans,
                        true
                    )
                }
                // Both waiting modes show the mode's plain description, with no date. They share
                // the same button label and icon.
                Rhn.Mode.ATTENTE_COEMPRUNTER -> {
                    val detailMessage = myHome.rhn.mode.descriptionRes?.let { ctx.getString(it) } ?: ""
                    val title = myHome.rhn.mode.titleRes?.let { ctx.getString(it) } ?: ""
                    setRhnDataToCard(
                        fullWidthLayoutParams,
                        detailMessage,
                        R.string.myhome_rhn_button_attente,
                        R.drawable.ic_temps_out,
                        title,
                        loans,
                        true
                    )
                }
                Rhn.Mode.ATTENTE_APPROBATION -> {
                    val detailMessage = myHome.rhn.mode.descriptionRes?.let { ctx.getString(it) } ?: ""
                    val title = myHome.rhn.mode.titleRes?.let { ctx.getString(it) } ?: ""
                    setRhnDataToCard(
                        fullWidthLayoutParams,
                        detailMessage,
                        R.string.myhome_rhn_button_attente,
                        R.drawable.ic_temps_out,
                        title,
                        loans,
                        true
                    )
                }
                else -> Timber.d("Aucun type de renouvellement connu.")
            }
        }
    }

    /**
     * Builds the banner card under the fixed id "rhn". The click hands the whole loan list to the
     * listener, not only the first loan. visibilityImage controls whether the icon is shown.
     */
    private fun setRhnDataToCard(layoutParams: ViewGroup.LayoutParams, detailMessage: String, @StringRes optionLabel: Int, @DrawableRes iconId: Int, title: String, myHomeLoans: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>, visibilityImage:Boolean) {
        MyHomeRhnStartedCardModel_()
            .id("rhn")
            .imageResource(iconId)
            .title(title)
            .description(detailMessage)
            .optionLabel(optionLabel)
            .visibilityImageResource(visibilityImage)
            .itemListener(object : Base1OptionItem.Base1OptionItemListener {
                override fun onItemClicked() = myHomeActionListener?.onMyHomeRhnBannerClicked(myHomeLoans) ?: Unit
            })
            .onBind { _, nextStepsCardModel, _ ->
                nextStepsCardModel.layoutParams = layoutParams
            }
            .addTo(this)
    }

    /**
     * Same as the full-span params, plus a top margin. Margins on LayoutParams are raw pixels, so
     * this value is 125 pixels, not density-scaled.
     */
    private val layoutParamsFullSpanWithTopMargin: StaggeredGridLayoutManager.LayoutParams
        get() {
            val lp = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.isFullSpan = true
            lp.topMargin = 125
            return lp
        }

    /**
     * Builds the shared header used at the top of a section, with the top corners rounded. Every
     * call in this controller passes false for the right button, so the add button is hidden.
     */
    protected fun buildSectionHeader(
        id: String,
        sectionTitle: String,
        addVisible: Boolean
    ): BaseSectionHeaderModel_ {
        return BaseSectionHeaderModel_()
            .id(id)
            .roundCornerPosition(BaseItemCard.RoundCornerPosition.TOP)
            .sectionTitle(sectionTitle)
            .rightButtonVisible(addVisible)
            .rightButtonDrawable(R.drawable.ic_round_add_24px)
            .rightButtonText(R.string.vehicle_section_button_add)
            .actionCallback {
                buildModels()
            }
    }

    // LOAN GETTER
    private fun createMyHomeLoanGetterGroup(myHomeEpoxyViewModel: MyHomeEpoxyViewModel) {
        createMyHomeLoanGetterSection(
            myHomeEpoxyViewModel.myHomeLoans,
            myHomeEpoxyViewModel.action,
            myHomeEpoxyViewModel.calculatorVisible,
            myHomeEpoxyViewModel.contactUsVisible
        )

        loanEpoxyModels.withNotEmpty {
            EpoxyModelGroup(
                R.layout.epoxy_group_home_linearlayout_vertical_1,
                this
            )
                .id("LOAN GROUP")
                .addTo(this@MyHomeController)
        }
    }

    /**
     * Always adds exactly one loan card, even when the loan list is empty. The card gets all four
     * corners rounded because it is the group's only model.
     */
    protected open fun createMyHomeLoanGetterSection(
        myHomeLoanList: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>,
        action: Action,
        calculatorVisible: Boolean,
        contactUsVisible: Boolean
    ) {
        loanEpoxyModels.add(
            MyHomeLoanSectionCardModel_()
                .id("LoanSection")
                .roundCornerPosition(BaseItemCard.RoundCornerPosition.ALL)
                .myHomeLoans(myHomeLoanList)
                .actionCallback(object : MyHomeLoanSectionCard.ActionInterface {
                    // Null URLs are ignored, so the listener is only called with a non-null
                    // string.
                    override fun onMyHomeLoanSelected(url: String?, isLineOfCredit: Boolean) { if (url != null) myHomeActionListener?.onMyHomeLoanSelected(url, isLineOfCredit) }
                    override fun onMyHomeLoanRepaySelected() = myHomeActionListener?.onMyHomeLoanRepaySelected() ?: Unit
                    override fun onMyHomeLoanRenewSelected(url: String?) { if (url != null) myHomeActionListener?.onMyHomeLoanRenewSelected(url) }
                    override fun onMyHomeLoanGetterDetailSelected(url: String?) { if (url != null) myHomeActionListener?.onMyHomeLoanGetterDetailSelected(url) }
                    // Forwards the Action taken from the view model when the section was built,
                    // not one supplied by the card.
                    override fun onMyHomeLoanGetterMortgageCalculatorSelected() = myHomeActionListener?.onMyHomeLoanGetterGetMortgageCalculatorSelected(action) ?: Unit
                    override fun onMyHomeLoanGetterMortagageSelectorSelected() = myHomeActionListener?.onMyHomeLoanGetterMortgageSelected() ?: Unit
                    override fun onVehicleLinkLoanGetterContactUsSelected(url: String?) { if (url != null) myHomeActionListener?.onMyHomeLoanGetterContactUsSelected(url) }
                    override fun onMyHomeLoanRemiseSelected(url: String?) { if (url != null) myHomeActionListener?.onMyHomeLoanRemiseSelected(url) }
                })
        )
    }

    // INSURANCE AND ALERT GROUP
    private fun createMyHomeInsuranceGroup(sectionAssuranceMyHome: SectionAssurance?, alertStatus: Int?, radarStatus: Int?) {
        createMyHomeInsuranceSection(sectionAssuranceMyHome, alertStatus)

        // Without an insurance section, the alert and radar cards are not built, even when a
        // status exists.
        if (sectionAssuranceMyHome != null) {
            createMyHomeAlertSection(alertStatus, mAutoTokenLoading)
            createMyHomeRadarSection(radarStatus, mAutoTokenLoading)
        }

        // union returns a set that keeps insertion order: insurance models first, then the alert
        // and radar cards. The same model instance appears only once.
        insuranceEpoxyModels.union(alertEpoxyModels).withNotEmpty {
            EpoxyModelGroup(
                R.layout.epoxy_group_home_linearlayout_vertical_2,
                this
            )
                .id("INSURANCE AND ALERT GROUP")
                .addTo(this@MyHomeController)
        }
    }

    /**
     * Returns without adding anything when the section is null or the Context is gone. Otherwise
     * the header always comes first, followed by the policy cards or a single no-insurance card.
     */
    protected open fun createMyHomeInsuranceSection(myHomeSectionAssurance: SectionAssurance?, alertStatus: Int?) {
        myHomeSectionAssurance ?: return
        val ctx = mWeakReferenceContext.get() ?: return

        insuranceEpoxyModels.add(
            buildSectionHeader(
                "insuranceHeader", ctx.resources.getString(R.string.myhome_insurance_title), false
            )
        )

        // Only HABITATION policies become policy cards. AUTO policies are only checked for
        // presence, which feeds the hasVehiclePolicy flag of the no-insurance card.
        val myHomePolicies = myHomeSectionAssurance.polices.filter {
            it.type == TypeAssuranceEnum.HABITATION
        }
        val autoPolicies = myHomeSectionAssurance.polices.filter {
            it.type == TypeAssuranceEnum.AUTO
        }

        // No home policy gives one no-insurance card with bottom corners rounded, sitting right
        // under the header.
        if (myHomePolicies.isNullOrEmpty()) {
            insuranceEpoxyModels.add(
                buildMyHomeNoInsuranceCard(
                    "noInsuranceCard", myHomeSectionAssurance, BaseItemCard.RoundCornerPosition.BOTTOM, autoPolicies.isNotEmpty()
                )
            )
        } else {
            // handle multiple policies - need multiple model addition with individual Ids.
            myHomePolicies.forEachIndexed { i, policy ->
                val isRadar = alertStatus != null
                // Any non-null alert status makes every policy card square-cornered. Otherwise the
                // index and the total count choose each card's corners.
                val itemPosition = if (isRadar) BaseItemCard.RoundCornerPosition.NONE else getRoundCornerPosition(i, myHomePolicies.size)

                // The id comes from the policy's hashCode, so two equal policies would get the
                // same model id.
                insuranceEpoxyModels.add(
                    buildMyHomeInsuranceCard(policy.hashCode(), policy, itemPosition)
                )
            }
        }
    }

    /**
     * Maps one home policy onto the insurance card. The term start and end are passed as a
     * two-element array in that order, and the card type is fixed to HABITATION.
     */
    private fun buildMyHomeInsuranceCard(
        id: Int,
        habitation: Police,
        roundCornerPosition: BaseItemCard.RoundCornerPosition
    ): MyHomeInsuranceCardModel_ {
        return MyHomeInsuranceCardModel_()
            .id(id)
            .policyNumber(habitation.numero)
            .amountDue(habitation.solde)
            .roundCornerPosition(roundCornerPosition)
            .listBiens(habitation.biens)
            .detailLien(habitation.detailLien)
            .validInsuranceDates(arrayOf(habitation.dateDebutTerme, habitation.dateFinTerme))
            .paymentAmount(habitation.montantProchainPrelevement)
            .paymentDate(habitation.dateProchainPrelevement)
            .actions(habitation.actions)
            .insuranceType(TypeAssuranceEnum.HABITATION)
            .actionCallback(object : BaseInsuranceCard.ActionInterface {
                override fun onPolicyActionButtonClicked(action: Action) = myHomeActionListener?.onMyHomeActionButtonClicked(action) ?: Unit
                // A null link drops the selection, so no listener call is made.
                override fun onPolicySelected(linkUrl: String?) { if (linkUrl != null) myHomeActionListener?.onMyHomeInsurancePolicySelected(linkUrl) }
                override fun onBienSelected(linkUrl: String?) { if (linkUrl != null) myHomeActionListener?.onMyHomeInsuranceBienSelected(linkUrl) }
            })
    }

    /**
     * The detail URL comes from a string resource and is null if the Context is gone. The link URL
     * is null when the section has no clientAdhesionAction.
     */
    private fun buildMyHomeNoInsuranceCard(
        id: String,
        sectionAssuranceMyHome: SectionAssurance,
        roundCornerPosition: BaseItemCard.RoundCornerPosition,
        autoPolicies: Boolean
    ): MyHomeNoInsuranceCardModel_ {
        return MyHomeNoInsuranceCardModel_()
            .id(id)
            .roundCornerPosition(roundCornerPosition)
            .detailUrl(mWeakReferenceContext.get()?.getString(R.string.myhome_no_insurance_detail_url))
            .linkUrl(sectionAssuranceMyHome.clientAdhesionAction?.urlAction)
            .hasVehiclePolicy(autoPolicies)
            .actionInterface(object : MyHomeNoInsuranceCard.ActionInterface {
                override fun onDetailSelected(detailUrl: String?) { if (detailUrl != null) myHomeActionListener?.onMyHomeNoInsuranceDetailSelected(detailUrl) }
                // The quote button forwards the section's own action, which may be null.
                override fun onQuoteSelected() = myHomeActionListener?.onMyHomeNoInsuranceGetQuoteSelected(sectionAssuranceMyHome.action) ?: Unit
                override fun onLinkSelected(linkUrl: String?) { if (linkUrl != null) myHomeActionListener?.onMyHomeNoInsuranceDisplayPolicySelected(linkUrl) }
            })
    }

    // PARCOURS HABITATION GROUP
    private fun createParcoursHabitationGroup(showParcoursHabitation: Boolean) {
        createParcoursHabitationSection(showParcoursHabitation)

        parcoursHabitationEpoxyModels.withNotEmpty {
            EpoxyModelGroup(
                R.layout.epoxy_group_home_linearlayout_vertical_3,
                this
            )
                .id("PARCOURS HABITATION GROUP")
                .addTo(this@MyHomeController)
        }
    }

    /**
     * Adds the single guide card only when the flag is true and the Context is still present.
     * Otherwise the list stays empty.
     */
    protected open fun createParcoursHabitationSection(showParcoursHabitation: Boolean) {
        if (showParcoursHabitation && mWeakReferenceContext.get() != null) {
            parcoursHabitationEpoxyModels.add(
                MyHomeParcoursHabitationCardModel_()
                    .id(
                        "parcoursCard"
                    )
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                    .actionCallback(object : MyHomeParcoursHabitationCard.ActionInterface {
                        override fun onGuideSelected() = myHomeActionListener?.onMyHomeParcoursHabitationSelected() ?: Unit
                    })
            )
        }
    }

    // ALERT
    protected open fun createMyHomeAlertSection(alertStatus: Int?, loading: Boolean) {
        // The card needs all three: the Gardebex flavor, the alert feature active in remote
        // config, and a known status.
        if (Constants.IS_FLAVOR_GARDEBEX && RemoteConfigData.isFunctionAlerteActive() && alertStatus != null) {
            // The card gets bottom corners because it follows the insurance cards in the same
            // group. No link is passed, and loading reflects the stored auto-token flag.
            alertEpoxyModels.add(
                MyHomeAlertCardModel_()
                    .id(
                        "alertCard"
                    )
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                    .status(alertStatus)
                    .linkUrl(null)
                    .loading(loading)
                    .actionInterface(object : MyHomeAlertCard.ActionInterface {
                        override fun onCardClicked() = myHomeActionListener?.onMyHomeAlertCardClicked() ?: Unit
                    })
            )
        }
    }

    // RADAR
    protected open fun createMyHomeRadarSection(radarStatus: Int?, loading: Boolean) {
        if (Constants.IS_FLAVOR_GARDEBEX && RemoteConfigData.isFunctionRadarActive() && radarStatus != null) {
            // The radar card goes into the alert list, so when both cards are present it comes
            // right after the alert card in the insurance group.
            alertEpoxyModels.add(
                MyHomeRadarCardModel_()
                    .id("radarCard")
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                    .status(radarStatus)
                    .linkUrl(null)
                    .loading(loading)
                    .actionInterface(object : MyHomeRadarCard.ActionInterface {
                        override fun onCardClicked() = myHomeActionListener?.onMyHomeRadarCardClicked() ?: Unit
                    })
            )
        }
    }

    /**
     * Added straight to the controller rather than to a group. It appears only in the Gardebex
     * flavor and only when the status equals ONGOING_EVENT.
     */
    protected open fun createMyHomeRadarHeader(radarStatus: Int?) {
        // Outside the Gardebex flavor the header is never added.
        if (!Constants.IS_FLAVOR_GARDEBEX) return

        val eventStatus = RadarStatus.ONGOING_EVENT.value
        // Any status other than ONGOING_EVENT, including null, adds no header.
        if (radarStatus == null || radarStatus != eventStatus) return

        MyHomeRadarHeaderViewModelModel_()
            .id("weather")
            .imageResource(R.drawable.ic_avertissement)
            .description(R.string.dgag_radar_card_active_alertcard_text)
            .title(R.string.dgag_radar_card_active_alertcard_title)
            .optionLabel(R.string.dgag_radar_card_ok_button)
            .weather(null)
            .itemListener(object : Base1OptionItem.Base1OptionItemListener {
                override fun onItemClicked() = myHomeActionListener?.onMyHomeRadarCardClicked() ?: Unit
            })
            .addTo(this);

        // This fires on every build that adds the header, so a rebuild with the same status
        // reports the view again.
        myHomeActionListener?.onMyHomeRadarActiveEventView()
    }

    // ADVANTAGES GROUP

    private fun createMyHomeAvantageGroup(myHomeEpoxyViewModel: MyHomeEpoxyViewModel) {
        createMyHomeAdvantageSection(myHomeEpoxyViewModel.myHomeAdvantageViewModels)
        advantageEpoxyModels.withNotEmpty {
            EpoxyModelGroup(
                R.layout.epoxy_group_home_linearlayout_vertical_4,
                this
            )
                .id("ADVANTAGES GROUP")
                .addTo(this@MyHomeController)
        }
    }

    protected open fun createMyHomeAdvantageSection(myHomeAdvantageViewModels: List<AdvantageViewModel>) {
        // Once the Context is collected, not even the header is added.
        mWeakReferenceContext.get()?.let { ctx ->
            advantageEpoxyModels.add(
                buildSectionHeader(
                    "advantageHeader", ctx.resources.getString(R.string.myhome_avantages_title), false
                )
            )

            // More than two advantages go into a horizontal carousel. Two or fewer share one
            // centered card. For example, 3 gives the carousel, 2 fills both slots and 1 leaves
            // the second slot null.
            if (myHomeAdvantageViewModels.size > 2)
                createScrollableMyHomeAdvantageSection(myHomeAdvantageViewModels)
            else
                createMyHomeCenteredAdvantageCardList(myHomeAdvantageViewModels)
        }
    }

    /**
     * The carousel is built from the card list that was just refilled.
     */
    protected open fun createScrollableMyHomeAdvantageSection(myHomeAdvantageViewModels: List<AdvantageViewModel>) {
        createMyHomeAdvantageCardList(myHomeAdvantageViewModels)

        // This sets the default snap helper for every Carousel in the process, not only this one,
        // and it is set again on each build that takes this path.
        Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelper())
        advantageEpoxyModels.add(CarouselCard(myHomeAdvantageCardModels))
    }

    protected open fun createMyHomeCenteredAdvantageCardList(myHomeAdvantageViewModels: List<AdvantageViewModel>) {
        // An empty list adds no card, so the section shows only its header.
        if (myHomeAdvantageViewModels.isNotEmpty()) {
            advantageEpoxyModels.add(
                BaseCenteredAdvantageCardModel_()
                    .id("advantageCard")
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                    .advantage1(myHomeAdvantageViewModels.getOrNull(0))
                    .advantage2(myHomeAdvantageViewModels.getOrNull(1))
                    .advantageClickAction(object : BaseCenteredAdvantageCard.ActionInterface {
                        override fun onLinkClicked(url: String) = myHomeActionListener?.onMyHomeAdvantageLinkClicked(url) ?: Unit
                    })
            )
        }
    }

    //create list of card models for passing to carousel card model
    protected open fun createMyHomeAdvantageCardList(myHomeAdvantageViewModels: List<AdvantageViewModel>?) {
        if (myHomeAdvantageCardModels.isNotEmpty()) {
            myHomeAdvantageCardModels.clear()
        }

        if(myHomeAdvantageViewModels != null) {
            myHomeAdvantageViewModels.forEach {
                // Ids come from each advantage's hashCode, so equal advantages would share an id
                // inside the carousel.
                myHomeAdvantageCardModels.add(createMyHomeAdvantageCard(it.hashCode(),it))
            }
        }
    }

    /**
     * Each card's click sends that advantage's urlListener to the listener.
     */
    private fun createMyHomeAdvantageCard(
        id: Int,
        myHomeAdvantageViewModel: AdvantageViewModel
    ): BaseAdvantageCardModel_ {
        return BaseAdvantageCardModel_()
            .id(
                id
            )
            .imageResource(myHomeAdvantageViewModel.image)
            .description(myHomeAdvantageViewModel.description)
            .actionCallback {
                myHomeActionListener?.onMyHomeAdvantageLinkClicked(myHomeAdvantageViewModel.urlListener)
            }
    }

    // SAVINGS GROUP
    private fun createMyHomeSavingsGroup(myHomeEpoxyViewModel: MyHomeEpoxyViewModel) {
        createMyHomeSavingsSection(myHomeEpoxyViewModel.savingsAccountVisible, myHomeEpoxyViewModel.savingsProjectVisible)

        savingsEpoxyModels.withNotEmpty {
            EpoxyModelGroup(
                R.layout.epoxy_group_home_linearlayout_vertical_5,
                this
            )
                .id("SAVINGS GROUP")
                .addTo(this@MyHomeController)
        }
    }

    /**
     * When the Context is present, this always adds a header and one savings card. Both visibility
     * flags are passed straight through, so the card is added even when both flags are false.
     */
    protected open fun createMyHomeSavingsSection(savingsAccountVisible: Boolean, savingsProjectVisible: Boolean) {
        mWeakReferenceContext.get()?.let { ctx ->
            savingsEpoxyModels.add(
                buildSectionHeader(
                    "savingsHeader", ctx.resources.getString(R.string.myhome_savings_title), false
                )
            )
            savingsEpoxyModels.add(
                MyHomeSavingsCardModel_()
                    .id("zoneEpargnes")
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                    .savingsAccountVisibility(savingsAccountVisible)
                    .savingsProjetVisibility(savingsProjectVisible)
                    .actionCallback(object : MyHomeSavingsCard.ActionInterface {
                        override fun onProjectsSelected() = myHomeActionListener?.onMyHomeSavingsGoalsSelected() ?: Unit
                        override fun onAssistantSelected() = myHomeActionListener?.onMyHomeSavingsAssistantSelected() ?: Unit
                    })
            )
        }
    }
}
