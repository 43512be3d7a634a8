/*
 * Card-product base for CarteVisa and PlanAccordD, holding balance, currency, minimum due, masked
 * card number, descriptions and a hide-balance flag. Two pairs of JSON fields carry the same value
 * under different names. Each pair's getter picks one field and its setter writes both.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class ProduitVisa extends Produit implements Serializable {

	private static final long serialVersionUID = 3002561151321291588L;
	@Expose
	private String soldeCompte;
	@Expose
	private String soldeActuel;
	@Expose
	private String devise;
	@Expose
	private String montantMinDu;
	@Expose
	private String noCarteMasque;
	@Expose
	private String noCarteVisaMasquer;
	@Expose
	private String descriptionPersonnalisee;
	@Expose
	private String descriptionCarte;

	/**
	 * There is no setter, so the flag changes from false only through deserialization.
	 */
	@Expose
	private boolean masquerSolde = false;

	/**
	 * Prefers noCarteVisaMasquer and uses noCarteMasque only when that is null.
	 */
	public String getNoCarteMasque() {
		return this.noCarteVisaMasquer != null ? this.noCarteVisaMasquer : this.noCarteMasque;
	}

	public void setNoCarteMasque(String noCarteVisaMasquer) {
		this.noCarteVisaMasquer = noCarteVisaMasquer;
		this.noCarteMasque = noCarteVisaMasquer;
	}

	/**
	 * Prefers soldeCompte over soldeActuel. With only soldeActuel "12.50" in the JSON, it returns
	 * "12.50".
	 */
	public String getSoldeActuel() {
		return this.soldeCompte != null ? this.soldeCompte : this.soldeActuel;
	}

	public void setSoldeActuel(String soldeCompte) {
		this.soldeCompte = soldeCompte;
		this.soldeActuel = soldeCompte;
	}

	public String getDevise() {
		return devise;
	}

	public void setDevise(String devise) {
		this.devise = devise;
	}

	public String getMontantMinDu() {
		return montantMinDu;
	}

	public void setMontantMinDu(String montantMinDu) {
		this.montantMinDu = montantMinDu;
	}

	public String getDescriptionCarte() {
		return descriptionCarte;
	}

	public void setDescriptionCarte(String descriptionCarte) {
		this.descriptionCarte = descriptionCarte;
	}

	public String getDescriptionPersonnalisee() {
		return descriptionPersonnalisee;
	}

	public void setDescriptionPersonnalisee(String descriptionPersonnalisee) {
		this.descriptionPersonnalisee = descriptionPersonnalisee;
	}

	public boolean isMasquerSolde()
	{
		return masquerSolde;
	}
}
