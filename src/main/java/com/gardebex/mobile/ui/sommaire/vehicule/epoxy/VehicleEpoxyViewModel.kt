/*
 * Bundles the data behind the vehicle summary section: an optional insurance section, a list of
 * advantages, optional product info, and the vehicle loans. The loans come in as detention-model
 * Produit objects and are turned into flat display records for the loan card list.
 */
package com.gardebex.mobile.ui.sommaire.vehicule.epoxy

import com.gardebex.mobile.data.model.dragon.PBEProductInfo
import com.gardebex.mobile.ui.sommaire.base.AdvantageViewModel
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.Produit
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.SectionAssurance

/**
 * Holds the vehicle summary sections; only the loan list is private and reaches callers through
 * vehicleLoans.
 */
class VehicleEpoxyViewModel(
    private val vehicleLoanViewModel: List<Produit>,
    val vehicleInsuranceViewModel: SectionAssurance?,
    val vehicleAdvantageViewModels: List<AdvantageViewModel>,
    val pbe: PBEProductInfo?
) {

    /**
     * Rebuilt on every access: each call walks the private product list in order and copies nine
     * Produit fields into a new VehicleLoanViewModel. An empty source gives an empty list. Callers
     * that read it repeatedly should keep the returned list rather than re-read the property.
     */
    val vehicleLoans: List<VehicleLoanViewModel> get() {
        val loans = arrayListOf<VehicleLoanViewModel>()
        for(vl in vehicleLoanViewModel) {
            loans.add(VehicleLoanViewModel(vl.titre,
                vl.descriptionPersonalisee,
                vl.soldeActuel,
                vl.dateEcheancePret,
                vl.nomCaisseAssociee,
                vl.montantProchainVersement,
                vl.dateProchainVersement,
                vl.detailLink,
                vl.remiseLink))
        }
        return loans
    }

    /**
     * Every field is nullable, so consumers must handle missing values; VehicleLoanAdapter
     * replaces null amounts with empty strings and hides views for empty text or links.
     */
    data class VehicleLoanViewModel(
        val productTitle : String?,
        val description: String?,
        val loanBalance: String?,
        val loanExpirationDate: String?,
        val institutionName: String?,
        val loanNextPaymentAmount: String?,
        val loanNextPaymentDate: String?,
        val detailLink: String?,
        val remiseLink: String?
    )

}
