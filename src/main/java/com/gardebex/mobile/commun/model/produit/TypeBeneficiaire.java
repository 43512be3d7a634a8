/*
 * The three beneficiary kinds held in Beneficiaire.typeBeneficiaire, read from JSON by constant
 * name.
 */
package com.gardebex.mobile.commun.model.produit;

public enum TypeBeneficiaire {
	CAISSE,
	VISA,
	INTERAC
}
