/*
 * Loan account model that adds interest, principal, due date, reminder date and credit rate to
 * CptCaissePret, and merges the due amount and the balance into one amount. Dates and amounts are
 * plain strings that are never parsed here.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptPR extends CptCaissePret implements Serializable {

	private static final long serialVersionUID = -5086941950573963930L;

	@Expose
	private String montantInteret;
	@Expose
	private String montantCapital;
	@Expose
	private String montantDu;
	@Expose
	private String dateEcheance;
	@Expose
	private String dateRappel;
	@Expose
	private String tauxCredit;
	@Expose
	private String soldeCompte;

	public String getMontantInteret() {
		return montantInteret;
	}

	public void setMontantInteret(String montantInteret) {
		this.montantInteret = montantInteret;
	}

	public String getMontantCapital() {
		return montantCapital;
	}

	public void setMontantCapital(String montantCapital) {
		this.montantCapital = montantCapital;
	}

	public String getDateEcheance() {
		return dateEcheance;
	}

	public void setDateEcheance(String dateEcheance) {
		this.dateEcheance = dateEcheance;
	}

	public String getDateRappel() {
		return dateRappel;
	}

	public void setDateRappel(String dateRappel) {
		this.dateRappel = dateRappel;
	}

	public String getTauxCredit() {
		return tauxCredit;
	}

	public void setTauxCredit(String tauxCredit) {
		this.tauxCredit = tauxCredit;
	}

	/**
	 * Returns montantDu, or soldeCompte when montantDu is null. An empty montantDu still counts as
	 * set and is returned unchanged.
	 */
	public String getMontant() {
		if (this.montantDu == null) {
			return this.soldeCompte;
		}
		return this.montantDu;
	}

	/**
	 * Sets both backing fields to the same value, so getMontant stays consistent afterwards.
	 */
	public void setMontant(String montant) {
		this.soldeCompte = montant;
		this.montantDu = montant;
	}
}
