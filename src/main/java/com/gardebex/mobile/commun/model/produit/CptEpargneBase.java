/*
 * Adds an account balance to CptCaisse for the savings account classes below it.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptEpargneBase extends CptCaisse implements Serializable {

	private static final long serialVersionUID = -3442621049504233326L;

	/**
	 * Held as a string, so its formatting and sign come straight from the JSON.
	 */
	@Expose
	private String soldeCompte;

	public String getSoldeCompte() {
		return soldeCompte;
	}

	public void setSoldeCompte(String soldeCompte) {
		this.soldeCompte = soldeCompte;
	}

}
