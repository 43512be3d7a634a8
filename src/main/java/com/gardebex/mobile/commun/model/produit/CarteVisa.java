/*
 * Card product that adds two French and two English description lines and two flags, prepaid and
 * selectable, to ProduitVisa. It only holds state. The balance and masked-number logic comes from
 * ProduitVisa, and ProduitAdapter builds this class when typeProduit is CarteVisa.
 */
package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CarteVisa extends ProduitVisa implements Serializable {

	private static final long serialVersionUID = 681574785929431395L;

	@Expose
	private String descCarteFrLigne1;
	@Expose
	private String descCarteFrLigne2;
	@Expose
	private String descCarteAngLigne1;
	@Expose
	private String descCarteAngLigne2;
	/**
	 * A primitive boolean defaults to false, so a card whose JSON omits indPrepayee counts as not
	 * prepaid.
	 */
	@Expose
	private boolean indPrepayee;
	/**
	 * Also false when selectionnable is absent, since neither flag can be null.
	 */
	@Expose
	private boolean selectionnable;

	public String getDescCarteFrLigne1() {
		return descCarteFrLigne1;
	}

	public void setDescCarteFrLigne1(String descCarteFrLigne1) {
		this.descCarteFrLigne1 = descCarteFrLigne1;
	}

	public String getDescCarteFrLigne2() {
		return descCarteFrLigne2;
	}

	public void setDescCarteFrLigne2(String descCarteFrLigne2) {
		this.descCarteFrLigne2 = descCarteFrLigne2;
	}

	public String getDescCarteAngLigne1() {
		return descCarteAngLigne1;
	}

	public void setDescCarteAngLigne1(String descCarteAngLigne1) {
		this.descCarteAngLigne1 = descCarteAngLigne1;
	}

	public String getDescCarteAngLigne2() {
		return descCarteAngLigne2;
	}

	public void setDescCarteAngLigne2(String descCarteAngLigne2) {
		this.descCarteAngLigne2 = descCarteAngLigne2;
	}

	public boolean isIndPrepayee() {
		return indPrepayee;
	}

	public void setIndPrepayee(boolean indPrepayee) {
		this.indPrepayee = indPrepayee;
	}

	public boolean isSelectionnable() {
		return selectionnable;
	}

	public void setSelectionnable(boolean selectionnable) {
		this.selectionnable = selectionnable;
	}
}
