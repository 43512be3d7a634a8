/*
 * Line-of-credit account model that adds authorised, available and due amounts and interest
 * figures to CptCaissePret. Its single amount view, through getMontant and setMontant, merges two
 * JSON fields.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptMC extends CptCaissePret implements Serializable {

	private static final long serialVersionUID = -2578479346432414699L;

	@Expose
	private String soldeCompte;
	@Expose
	private String montantDu;
	@Expose
	private String montantAutorise;
	@Expose
	private String montantDisponible;
	@Expose
	private String interetAJour;
	@Expose
	String interetDu;

	public String getMontantAutorise() {
		return montantAutorise;
	}

	public void setMontantAutorise(String montantAutorise) {
		this.montantAutorise = montantAutorise;
	}

	public String getInteretAJour() {
		return interetAJour;
	}

	public void setInteretAJour(String interetAJour) {
		this.interetAJour = interetAJour;
	}

	/**
	 * Returns montantDu, and falls back to soldeCompte only when montantDu is null. For JSON with
	 * only soldeCompte "250.00", it returns "250.00".
	 */
	public String getMontant() {
		if (this.montantDu == null) {
			return this.soldeCompte;
		}
		return this.montantDu;
	}

	/**
	 * Writes both fields, so getMontant returns the new value whichever field the JSON had filled.
	 */
	public void setMontant(String montant) {
		this.soldeCompte = montant;
		this.montantDu = montant;
	}

	public String getInteretDu() {
		return interetDu;
	}

	public void setInteretDu(String interetDu) {
		this.interetDu = interetDu;
	}
	public String getMontantDisponible() {
		return montantDisponible;
	}

	public void setMontantDisponible(String montantDisponible) {
		this.montantDisponible = montantDisponible;
	}
}
