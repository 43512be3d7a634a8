/*
 * Savings-account subclass with no state of its own; ProduitAdapter maps both the CC and CCP
 * product types onto it.
 */
package com.gardebex.mobile.commun.model.produit;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptCCD extends CptEpargne implements Serializable {

	private static final long serialVersionUID = 7879875963742155269L;

}
