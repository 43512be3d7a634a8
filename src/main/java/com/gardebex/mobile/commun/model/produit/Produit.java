/*
 * Root product model that every product class extends, carrying the product type, member type and
 * app key; ProduitAdapter reads typeProduit from it to choose the subclass.
 */
package com.gardebex.mobile.commun.model.produit;

import com.gardebex.mobile.commun.model.membre.TypeMembre;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Produit implements Serializable {

	private static final long serialVersionUID = -2933839215683492437L;

	/**
	 * Neither typeProduit nor typeMembre has a setter, so only deserialization sets them;
	 * typeMembre stays P when the JSON omits it.
	 */
	@Expose
	private TypeProduit typeProduit;
	@Expose
	private TypeMembre typeMembre = TypeMembre.P;
	@Expose
	private String cleApp;

	public TypeProduit getTypeProduit() {
		return typeProduit;
	}

	public TypeMembre getTypeMembre() {
		return typeMembre;
	}

	public String getCleApp() {
		return cleApp;
	}

	public void setCleApp(String cleApp) {
		this.cleApp = cleApp;
	}


}
