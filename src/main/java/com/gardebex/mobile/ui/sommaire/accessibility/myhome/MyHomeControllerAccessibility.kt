/*
 * Builds the Epoxy models for the home screen by overriding the section builders of
 * MyHomeController and putting accessibility card models in place of the standard cards. Each
 * create method appends to that section's model list inherited from the parent, such as
 * loanEpoxyModels or insuranceEpoxyModels, and nothing is cleared here. The insurance, advantage
 * and savings sections read the weakly held context for their headers and add nothing once it has
 * been collected. Every card callback forwards to the nullable listener given to the constructor.
 * The advantage cards are first collected into a reusable field and then wrapped in a single
 * carousel model.
 */
package com.gardebex.mobile.ui.sommaire.accessibility.myhome

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.util.Constants
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.BaseAdvantageCardAccessibilityModel_
import com.gardebex.mobile.ui.sommaire.accessibility.recyclerview.CarouselCardAccessibility
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.base.getRoundCornerPosition
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseInsuranceCard
import com.gardebex.mobile.ui.sommaire.base.view.recyclerview.BaseItemCard
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Police
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeAssuranceEnum
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeController
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.MyHomeEpoxyViewModel
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeAlertCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeAlertCardModel_
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeLoanSectionCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeNoInsuranceCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeParcoursHabitationCard
import com.gardebex.mobile.ui.sommaire.myhome.epoxy.view.MyHomeSavingsCard
import com.gardebex.mobile.ui.util.carousel.CarouselSnapHelper

/**
 * A subclass of [MyHomeController] that specifies accessibility model as adapters for the Epoxy cards
 *
 * @param context The context of the parent view
 * @param myHomeActionListener The callbacks to perform actions on the cards
 */
class MyHomeControllerAccessibility(context: Context, private var myHomeActionListener: MyHomeController.MyHomeActionListener?) :
    MyHomeController(context, myHomeActionListener) {

    /**
     * Filled by createMyHomeAdvantageCardList and handed to the carousel by
     * createScrollableMyHomeAdvantageSection, so the fill must happen first. The field outlives a
     * single build, so each fill empties it before adding new cards.
     */
    private val myHomeAdvantageCardModels = mutableListOf<BaseAdvantageCardAccessibilityModel_>()

    /**
     * Adds exactly one loan card with the fixed id "LoanSection" and all four corners rounded,
     * carrying the whole loan list.
     */
    override fun createMyHomeLoanGetterSection(myHomeLoanList: List<MyHomeEpoxyViewModel.MyHomeLoanViewModel>, action: Action, calculatorVisible: Boolean, contactUsVisible: Boolean) {
        loanEpoxyModels.apply {
            add(
                MyHomeLoanSectionCardAccessibilityModel_()
                    .id("LoanSection")
                    .roundCornerPosition(BaseItemCard.RoundCornerPosition.ALL)
                    .myHomeLoans(myHomeLoanList)
                    .actionCallback(object : MyHomeLoanSectionCard.ActionInterface {
                        override fun onMyHomeLoanSelected(idPret: String?, isMarge: Boolean) {
                            // Every callback goes through the nullable listener, so taps do
                            // nothing once it is null. A null link is dropped.
                            idPret?.let { myHomeActionListener?.onMyHomeLoanSelected(it, isMarge) }
                        }

                        override fun onMyHomeLoanRepaySelected() {
                            myHomeActionListener?.onMyHomeLoanRepaySelected()
                        }

                        override fun onMyHomeLoanRenewSelected(url: String?) {
                            url?.let { myHomeActionListener?.onMyHomeLoanRenewSelected(it) }
                        }

                        override fun onMyHomeLoanGetterDetailSelected(detailUrl: String?) {
                            detailUrl?.let { myHomeActionListener?.onMyHomeLoanGetterDetailSelected(it) }
                        }

                        override fun onMyHomeLoanGetterMortgageCalculatorSelected() {
                            // Forwards the action given to this section call rather than a value
                            // from the card, so the listener gets the action captured when the
                            // section was built.
                            myHomeActionListener?.onMyHomeLoanGetterGetMortgageCalculatorSelected(action)
                        }

                        override fun onMyHomeLoanGetterMortagageSelectorSelected() {
                            myHomeActionListener?.onMyHomeLoanGetterMortgageSelected()
                        }

                        // The card's contact-us callback is routed to the home loan contact-us
                        // listener method, and a null URL is dropped as for the other links.
                        override fun onVehicleLinkLoanGetterContactUsSelected(contactUsUrl: String?) {
                            contactUsUrl?.let { myHomeActionListener?.onMyHomeLoanGetterContactUsSelected(it) }
                        }

                        override fun onMyHomeLoanRemiseSelected(remiseAvantTermeUrl: String?) {
                            remiseAvantTermeUrl?.let { myHomeActionListener?.onMyHomeLoanRemiseSelected(it) }
                        }
                    })
            )
        }
    }

    /**
     * A null section adds nothing, as does a collected context. Otherwise a header comes first,
     * followed by either one card per home policy or a single no-insurance card.
     */
    override fun createMyHomeInsuranceSection(myHomeSectionAssurance: SectionAssurance?, alertStatus: Int?) {
        if (myHomeSectionAssurance != null) {
            mWeakReferenceContext.get()?.apply {
                insuranceEpoxyModels.apply {
                    add(buildSectionHeader("insuranceHeader", resources.getString(R.string.myhome_insurance_title), false))
                }

                // Only HABITATION policies get cards. AUTO policies only set the vehicle flag on
                // the no-insurance card, and every other type is ignored.
                val habitationPolicies = myHomeSectionAssurance.polices.filter { it.type == TypeAssuranceEnum.HABITATION }
                val vehiclePolicies = myHomeSectionAssurance.polices.filter { it.type == TypeAssuranceEnum.AUTO }

                if (habitationPolicies.isNotEmpty()) {
                    habitationPolicies.forEachIndexed { index, police ->
                        val roundCornerPosition =
                            if (alertStatus != null) {
                                BaseItemCard.RoundCornerPosition.NONE
                            }
                            else {
                                getRoundCornerPosition(index, habitationPolicies.size)
                            }
                        // The model id is the policy's hash code, so two policies with equal hash
                        // codes get the same id.
                        insuranceEpoxyModels.add(buildMyHomeInsuranceCardAccessibility(police.hashCode(), police, roundCornerPosition))
                    }
                }
                else {
                    // Reached only when there is no home policy. Builds one card with the fixed id
                    // "noInsuranceCard" and rounded bottom corners, flagged true when at least one
                    // AUTO policy exists.
                    insuranceEpoxyModels.add(buildMyHomeNoInsuranceCard("noInsuranceCard", myHomeSectionAssurance, BaseItemCard.RoundCornerPosition.BOTTOM, vehiclePolicies.isNotEmpty()))
                }
            }
        }
    }

    /**
     * Copies the Police fields one to one onto the card model. The dates array holds the term
     * start first and the term end second.
     */
    private fun buildMyHomeInsuranceCardAccessibility(id: Int, myHomePolicy: Police, roundCornerPosition: BaseItemCard.RoundCornerPosition): MyHomeInsuranceCardAccessibilityModel_ =
        MyHomeInsuranceCardAccessibilityModel_()
            .id(id)
            .policyNumber(myHomePolicy.numero)
            .amountDue(myHomePolicy.solde)
            .roundCornerPosition(roundCornerPosition)
            .listBiens(myHomePolicy.biens)
            .detailLien(myHomePolicy.detailLien)
            .validInsuranceDates(arrayOf(myHomePolicy.dateDebutTerme, myHomePolicy.dateFinTerme))
            .paymentAmount(myHomePolicy.montantProchainPrelevement)
            .paymentDate(myHomePolicy.dateProchainPrelevement)
            .actions(myHomePolicy.actions)
            .actionCallback(object : BaseInsuranceCard.ActionInterface {
                // Action buttons pass the card's Action object straight through, while the two
                // link callbacks below drop null links.
                override fun onPolicyActionButtonClicked(action: Action) {
                    myHomeActionListener?.onMyHomeActionButtonClicked(action)
                }

                override fun onPolicySelected(insurancePolicyLink: String?) {
                    insurancePolicyLink?.let { myHomeActionListener?.onMyHomeInsurancePolicySelected(it) }
                }

                override fun onBienSelected(insuranceBienLink: String?) {
                    insuranceBienLink?.let { myHomeActionListener?.onMyHomeInsuranceBienSelected(it) }
                }
            })

    /**
     * The detail URL comes from a string resource and is null if the context has been collected.
     * The link URL is null when the section has no client adhesion action.
     */
    private fun buildMyHomeNoInsuranceCard(
        id: String,
        myHomeSectionAssurance: SectionAssurance,
        roundCornerPosition: BaseItemCard.RoundCornerPosition,
        hasVehiclePolicy: Boolean
    ): MyHomeNoInsuranceCardAccessibilityModel_ =
        MyHomeNoInsuranceCardAccessibilityModel_()
            .id(id)
            .roundCornerPosition(roundCornerPosition)
            .detailUrl(mWeakReferenceContext.get()?.getString(R.string.myhome_no_insurance_detail_url))
            .linkUrl(myHomeSectionAssurance.clientAdhesionAction?.urlAction)
            .hasVehiclePolicy(hasVehiclePolicy)
            .actionInterface(object : MyHomeNoInsuranceCard.ActionInterface {
                override fun onDetailSelected(detailUrl: String?) {
                    detailUrl?.let { myHomeActionListener?.onMyHomeNoInsuranceDetailSelected(it) }
                }

                // A quote request forwards the section's own action, not a URL, so this callback
                // needs no null check.
                override fun onQuoteSelected() {
                    myHomeActionListener?.onMyHomeNoInsuranceGetQuoteSelected(myHomeSectionAssurance.action)
                }

                override fun onLinkSelected(linkUrl: String?) {
                    linkUrl?.let { myHomeActionListener?.onMyHomeNoInsuranceDisplayPolicySelected(it) }
                }
            })

    /**
     * Adds the guide card only when the flag is true and the context is still alive, with its
     * bottom corners rounded.
     */
    override fun createParcoursHabitationSection(showParcoursHabitation: Boolean) {
        if (showParcoursHabitation && mWeakReferenceContext.get() != null) {
            parcoursHabitationEpoxyModels.apply {
                add(
                    MyHomeParcoursHabitationCardAccessibilityModel_()
                        .id("parcoursCard")
                        .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                        .actionCallback(object : MyHomeParcoursHabitationCard.ActionInterface {
                            override fun onGuideSelected() {
                                myHomeActionListener?.onMyHomeParcoursHabitationSelected()
                            }
                        })
                )
            }
        }
    }

    override fun createMyHomeAlertSection(alertStatus: Int?, loading: Boolean) {
        // Only the Gardebex flavor shows the alert card, and a null status adds nothing.
        if (!Constants.IS_FLAVOR_GARDEBEX) {
            return
        }

        // Uses the standard alert card model rather than an accessibility variant, with no link
        // and icons hidden. The loading flag is passed through unchanged.
        alertStatus?.let { theAlertStatus ->
            alertEpoxyModels.apply {
                add(
                    MyHomeAlertCardModel_()
                        .id("alertCard")
                        .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                        .status(theAlertStatus)
                        .linkUrl(null)
                        .loading(loading)
                        .hideIcons(true)
                        .actionInterface(object : MyHomeAlertCard.ActionInterface {
                            override fun onCardClicked() {
                                myHomeActionListener?.onMyHomeAlertCardClicked()
                            }
                        })
                )
            }
        }
    }

    /**
     * The header is added before the carousel, so the carousel follows it in advantageEpoxyModels.
     * A collected context skips both.
     */
    override fun createMyHomeAdvantageSection(myHomeAdvantageViewModels: List<AdvantageViewModel>) {
        mWeakReferenceContext.get()?.apply {
            advantageEpoxyModels.apply {
                add(buildSectionHeader("advantageHeader", resources.getString(R.string.myhome_avantages_title), false))
            }
            createScrollableMyHomeAdvantageSection(myHomeAdvantageViewModels)
        }
    }

    override fun createScrollableMyHomeAdvantageSection(myHomeAdvantageViewModels: List<AdvantageViewModel>) {
        // Must run before the carousel model is built, because the carousel takes the card list
        // that this call fills.
        createMyHomeAdvantageCardList(myHomeAdvantageViewModels)
        // Sets Epoxy's process-wide default snap helper factory, so it affects every Carousel
        // created afterwards and not just this one. It is set again on every call.
        Carousel.setDefaultGlobalSnapHelperFactory(CarouselSnapHelper())
        advantageEpoxyModels.add(CarouselCardAccessibility(myHomeAdvantageCardModels))
    }

    /**
     * Rebuilds the card list from scratch on each call. A null or empty input leaves the list
     * empty, and the carousel built from it then has no cards.
     */
    override fun createMyHomeAdvantageCardList(myHomeAdvantageViewModels: List<AdvantageViewModel>?) {
        if (myHomeAdvantageCardModels.isNotEmpty()) {
            myHomeAdvantageCardModels.clear()
        }
        myHomeAdvantageViewModels?.let { myHomeAdvantageViewModels ->
            myHomeAdvantageViewModels.forEach { myHomeAdvantageViewModel ->
                myHomeAdvantageCardModels.add(createMyHomeAdvantageCard(myHomeAdvantageViewModel.hashCode(), myHomeAdvantageViewModel))
            }
        }
    }

    /**
     * The id is the view model's hash code, and a tap forwards that view model's urlListener to
     * the listener.
     */
    private fun createMyHomeAdvantageCard(id: Int, myHomeAdvantageViewModel: AdvantageViewModel): BaseAdvantageCardAccessibilityModel_ =
        BaseAdvantageCardAccessibilityModel_()
            .id(id)
            .description(myHomeAdvantageViewModel.description)
            .actionCallback {
                myHomeActionListener?.onMyHomeAdvantageLinkClicked(myHomeAdvantageViewModel.urlListener)
            }

    /**
     * Adds a header and then one savings card with the fixed id "zoneEpargnes", passing both
     * visibility flags through unchanged. Nothing is added if the context has been collected.
     */
    override fun createMyHomeSavingsSection(savingsAccountVisible: Boolean, savingsProjectVisible: Boolean) {
        mWeakReferenceContext.get()?.apply {
            savingsEpoxyModels.apply {
                add(buildSectionHeader("savingsHeader", resources.getString(R.string.myhome_savings_title), false))
            }
            savingsEpoxyModels.apply {
                add(
                    MyHomeSavingsCardAccessibilityModel_()
                        .id("zoneEpargnes")
                        .roundCornerPosition(BaseItemCard.RoundCornerPosition.BOTTOM)
                        .savingsAccountVisibility(savingsAccountVisible)
                        .savingsProjetVisibility(savingsProjectVisible)
                        .actionCallback(object : MyHomeSavingsCard.ActionInterface {
                            override fun onProjectsSelected() {
                                myHomeActionListener?.onMyHomeSavingsGoalsSelected()
                            }

                            override fun onAssistantSelected() {
                                myHomeActionListener?.onMyHomeSavingsAssistantSelected()
                            }
                        })
                )
            }
        }
    }
}
