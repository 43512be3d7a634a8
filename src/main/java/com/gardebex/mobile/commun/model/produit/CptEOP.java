/*
 * Savings account built by ProduitAdapter for the EOP type; it adds an available-credit amount to
 * the inherited balance.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptEOP extends CptEpargne implements Serializable {

	private static final long serialVersionUID = -4836936162695241959L;

	/**
	 * Stored as text, with no parsing or comparison against the balance.
	 */
	@Expose
	private String creditDisponible;

	public String getCreditDisponible() {
		return creditDisponible;
	}

	public void setCreditDisponible(String creditDisponible) {
		this.creditDisponible = creditDisponible;
	}

}
