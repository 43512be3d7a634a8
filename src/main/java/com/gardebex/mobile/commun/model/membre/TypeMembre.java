package com.gardebex.mobile.commun.model.membre;

/**
 * Member a product belongs to; Produit defaults to P.
 */
public enum TypeMembre {
	E, //Époux
	P //Principal
}
