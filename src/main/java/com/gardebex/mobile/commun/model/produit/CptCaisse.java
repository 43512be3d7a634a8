/*
 * Base account model that identifies an account by institution, transit and folio numbers plus
 * serco and serno, and carries its currency, descriptions, account and branch names and
 * cleAppFolio. The savings branch (CptEpargneBase) and the loan branch (CptCaissePret) both extend
 * it. It is a plain data holder, filled by Gson and read through its getters and setters.
 */
package com.gardebex.mobile.commun.model.produit;

import com.gardebex.mobile.commun.model.devise.TypeDevise;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptCaisse extends Produit implements Serializable {

	private static final long serialVersionUID = 310019486244137472L;

	/**
	 * Account numbers are stored as strings, so leading zeros survive, and no arithmetic or range
	 * checks apply to them.
	 */
	@Expose
	private String noInstitution; 	
	@Expose
	private String noTransit;
	@Expose
	private String noFolio;

	@Expose
	private String serco;
	@Expose
	private String serno;

	/**
	 * Defaults to CAD through the field initializer. Gson runs the implicit no-arg constructor, so
	 * an account whose JSON omits codeISODevise stays CAD, while an explicit value or a setter
	 * call replaces it.
	 */
	@Expose
	private TypeDevise codeISODevise = TypeDevise.CAD;
	@Expose
	private String descriptionPersonnalisee;
	@Expose
	private String descriptionProduit;
	@Expose
	private String nomCompte;
	@Expose
	private String nomCaisse;
	@Expose
	private String cleAppFolio;

	public String getNoInstitution() {
		return noInstitution;
	}

	public void setNoInstitution(String institution) {
		this.noInstitution = institution;
	}

	public String getNoTransit() {
		return noTransit;
	}

	public void setNoTransit(String transit) {
		this.noTransit = transit;
	}

	public String getNoFolio() {
		return noFolio;
	}

	public void setNoFolio(String folio) {
		this.noFolio = folio;
	}

	public String getSerco() {
		return serco;
	}

	public void setSerco(String serco) {
		this.serco = serco;
	}

	public String getSerno() {
		return serno;
	}

	public void setSerno(String serno) {
		this.serno = serno;
	}

	public TypeDevise getCodeISODevise() {
		return codeISODevise;
	}

	public void setCodeISODevise(TypeDevise codeISODevise) {
		this.codeISODevise = codeISODevise;
	}

	public String getDescriptionPersonnalisee() {
		return descriptionPersonnalisee;
	}

	public void setDescriptionPersonnalisee(String descriptionPersonnalisee) {
		this.descriptionPersonnalisee = descriptionPersonnalisee;
	}

	public String getDescriptionProduit() {
		return descriptionProduit;
	}

	/**
	 * Stores into descriptionProduit, which is separate from descriptionPersonnalisee; neither
	 * getter falls back to the other field.
	 */
	public void setDescriptionProduit(String description) {
		this.descriptionProduit = description;
	}

	public String getNomCompte() {
		return nomCompte;
	}

	public void setNomCompte(String nomCompte) {
		this.nomCompte = nomCompte;
	}

	public String getNomCaisse() {
		return nomCaisse;
	}

	public void setNomCaisse(String nomCaisse) {
		this.nomCaisse = nomCaisse;
	}

	public String getCleAppFolio() {
		return cleAppFolio;
	}

	public void setCleAppFolio(String cleAppFolio) {
		this.cleAppFolio = cleAppFolio;
	}
}
