package com.gardebex.mobile.commun.model.produit;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Contient les informations concernant les plans accord D
 * 
 */
@SuppressWarnings("UnusedDeclaration")
public class PlanAccordD extends ProduitVisa implements Serializable {

	private static final long serialVersionUID = 8925490447524569442L;

	/** Clé de session correspondant au produit CarteVisa auquel ce plan accord D est lié. */ 
	@Expose
	public String refCleSessCarteVisa;
	
	/**
	 * Fields are public as well as having accessors, so they can be read or written directly.
	 */
	@Expose
	public String nomMarchand;
	
	@Expose
	public String noPlan;

	/**
	 * @return la clé de session correspondant au produit CarteVisa auquel ce plan accord D est lié.
	 */
	public String getRefCleSessCarteVisa() {
		return refCleSessCarteVisa;
	}

	/**
	 * Links to the card only by key; nothing here checks that a CarteVisa with this key exists.
	 */
	public void setRefCleSessCarteVisa(String refCleSessCarteVisa) {
		this.refCleSessCarteVisa = refCleSessCarteVisa;
	}

	public String getNomMarchand() {
		return nomMarchand;
	}

	public void setNomMarchand(String nomMarchand) {
		this.nomMarchand = nomMarchand;
	}

	public String getNoPlan() {
		return noPlan;
	}

	public void setNoPlan(String noPlan) {
		this.noPlan = noPlan;
	}
}
