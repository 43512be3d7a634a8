/*
 * Beneficiaire adds a name, a TypeBeneficiaire and a transfer description to the base product, as
 * getter and setter state that Gson fills from JSON.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

public class Beneficiaire extends Produit {

	private static final long serialVersionUID = -2094453318677986497L;

	@Expose
	private String nom;
	@Expose
	private TypeBeneficiaire typeBeneficiaire;
	@Expose
	private String descriptifVirement;

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public TypeBeneficiaire getTypeBeneficiaire() {
		return typeBeneficiaire;
	}

	public void setTypeBeneficiaire(TypeBeneficiaire typeBeneficiaire) {
		this.typeBeneficiaire = typeBeneficiaire;
	}

	public String getDescriptifVirement() {
		return descriptifVirement;
	}

	public void setDescriptifVirement(String descriptifVirement) {
		this.descriptifVirement = descriptifVirement;
	}
}
