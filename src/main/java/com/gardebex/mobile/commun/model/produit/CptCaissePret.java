/*
 * Loan branch of CptCaisse that adds an interest rate; CptMC and CptPR extend it.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptCaissePret extends CptCaisse implements Serializable {

	private static final long serialVersionUID = -1835391513071652344L;
	/**
	 * Kept as a string, exactly as received in the JSON, with no parsing.
	 */
	@Expose
	private String tauxInteret;

	public String getTauxInteret() {
		return tauxInteret;
	}

	public void setTauxInteret(String taux) {
		this.tauxInteret = taux;
	}

}
