package com.gardebex.mobile.commun.model.produit;

import java.io.Serializable;

/**
 * Built by ProduitAdapter for TypeProduit.ET (term savings); its balance and names come from
 * CptEpargneBase and CptCaisse.
 */
@SuppressWarnings("UnusedDeclaration")
public class CptET extends CptEpargneBase implements Serializable {

	private static final long serialVersionUID = 4214862251360953517L;

}
