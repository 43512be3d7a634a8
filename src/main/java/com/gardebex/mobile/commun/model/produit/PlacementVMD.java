/*
 * Investment-account model for the VMD product type. It holds the account number, currency,
 * account and division descriptions, and the total, securities and cash values. Unlike CptCaisse,
 * it keeps the currency as a free string rather than a TypeDevise and declares its own institution
 * number. It is a plain data holder that ProduitAdapter builds.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PlacementVMD extends Produit implements Serializable {

	private static final long serialVersionUID = -7985849540344556369L;

	@Expose
	private String noCompte;
	@Expose
	private String devise;
	@Expose
	private String descCompte;
	@Expose
	private String descDivision;
	/**
	 * The total, securities and cash values are independent strings; nothing here checks that the
	 * total equals securities plus cash.
	 */
	@Expose
	private String valeurTotale;
	@Expose
	private String valeurTitre;
	@Expose
	private String valeurEncaisse;
	@Expose
	private String noInstitution;
	
	public String getNoCompte() {
		return noCompte;
	}

	public void setNoCompte(String noCompte) {
		this.noCompte = noCompte;
	}

	public String getDevise() {
		return devise;
	}

	public void setDevise(String devise) {
		this.devise = devise;
	}

	public String getDescCompte() {
		return descCompte;
	}

	public void setDescCompte(String descCompte) {
		this.descCompte = descCompte;
	}

	public String getDescDivision() {
		return descDivision;
	}

	public void setDescDivision(String descDivision) {
		this.descDivision = descDivision;
	}

	public String getValeurTotale() {
		return valeurTotale;
	}

	public void setValeurTotale(String valeurTotale) {
		this.valeurTotale = valeurTotale;
	}

	public String getValeurTitre() {
		return valeurTitre;
	}

	public void setValeurTitre(String valeurTitre) {
		this.valeurTitre = valeurTitre;
	}

	public String getValeurEncaisse() {
		return valeurEncaisse;
	}

	public void setValeurEncaisse(String valeurEncaisse) {
		this.valeurEncaisse = valeurEncaisse;
	}

	public String getNoInstitution() {
		return noInstitution;
	}

	public void setNoInstitution(String noInstitution) {
		this.noInstitution = noInstitution;
	}
}
