/*
 * CptEpargne subclass with no state of its own, which ProduitAdapter builds when typeProduit is
 * ES.
 */
package com.gardebex.mobile.commun.model.produit;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptES extends CptEpargne implements Serializable {

	private static final long serialVersionUID = 1492642003405068557L;

}
