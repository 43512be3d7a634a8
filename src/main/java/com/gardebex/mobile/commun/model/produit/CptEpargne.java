/*
 * Level between CptEpargneBase and CptCCD, CptEOP and CptES that adds no state.
 */
package com.gardebex.mobile.commun.model.produit;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class CptEpargne extends CptEpargneBase implements Serializable {

	private static final long serialVersionUID = -5404844936715303620L;

}
