/*
 * Holds the data for the home section of the summary screen: an action, loan products, an optional
 * insurance section, the advantages, and flags for which extra blocks to show. Loan products stay
 * private. They are exposed only through myHomeLoans, which turns each one into a flat,
 * serializable MyHomeLoanViewModel holding display strings, flags, links and the rhn value.
 */
package com.gardebex.mobile.ui.sommaire.myhome.epoxy

import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Action
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Rhn
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance
import java.io.Serializable

/**
 * shouldDisplayLoanSelector is the only var, so it can change after construction; the other flags
 * are fixed.
 */
class MyHomeEpoxyViewModel(
    val action: Action,
    private val myHomeLoanViewModels: MutableList<Produit>,
    val myHomeInsuranceViewModel: SectionAssurance?,
    val myHomeAdvantageViewModels: MutableList<AdvantageViewModel>,
    var shouldDisplayLoanSelector: Boolean,
    val calculatorVisible: Boolean,
    val contactUsVisible: Boolean,
    val savingsAccountVisible: Boolean,
    val savingsProjectVisible: Boolean
) {

    /**
     * Rebuilt on every read from the current contents of the mutable list, so products added later
     * show up, and an empty list gives an empty result.
     */
    val myHomeLoans: List<MyHomeLoanViewModel>
        get() {
            return myHomeLoanViewModels.map {
                MyHomeLoanViewModel(
                    productTitle = it.titre,
                    description = it.descriptionPersonalisee,
                    loanBalance = it.montant?.montant,
                    loanReminderDate = it.dateRappel,
                    loanExpirationDate = it.dateEcheancePret,
                    institutionName = it.nomCaisseAssociee,
                    loanNextPaymentAmount = it.montantProchainVersement,
                    loanNextPaymentDate = it.dateProchainVersement,
                    loanAmountAvailable = it.montantDisponible,
                    mortgageRenewable = it.isMontrerHabitation,
                    isLineOfCredit = it.isMargeAtout,
                    detailLink = it.detailLink,
                    renewLink = it.renewLink,
                    remiseLink = it.remiseLink,
                    rhn = it.rhn,
                )
            }
        }

    /**
     * As a data class, instances with equal fields are equal; Serializable lets it travel in an
     * Intent or Bundle when rhn can be serialized too.
     */
    data class MyHomeLoanViewModel(
        val productTitle: String?,
        val description: String?,
        val loanBalance: String?,
        val loanReminderDate: String?,
        val loanExpirationDate: String?,
        val institutionName: String?,
        val loanNextPaymentAmount: String?,
        val loanNextPaymentDate: String?,
        val loanAmountAvailable: String?,
        val mortgageRenewable: Boolean,
        val isLineOfCredit: Boolean,
        val detailLink: String?,
        val renewLink: String?,
        val remiseLink: String?,
        val rhn: Rhn?
    ) : Serializable
}
