/*
 * Contract for a configuration reply: validity flags and values for the device and operation
 * identifiers, a client-change flag, eligible accounts as Produit items, tiles as TuileConfig,
 * plus error, message and timeout members.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde;

import com.gardebex.mobile.commun.model.infosolde.TuileConfig;
import com.gardebex.mobile.commun.model.produit.Produit;
import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;

import java.util.List;

public interface ConfigurationReponseBase {
    boolean isIdentifiantAppareilValide();

    boolean isIdentifiantOperationValide();

    String getIdentifiantAppareil();

    String getIdentifiantOperation();

    boolean isClientDifferent();

    List<Produit> getListeComptesEligible();

    List<TuileConfig> getListeConfiguration();

    /**
     * ConfigurationReponse answers false here and null from the list and text getters below, so
     * callers must check for null before using them.
     */
    boolean contientMessagesDeTypeErreur();

    List<ADPErreur> getLstErreurs();

    String getLstErreursConcatener();

    List<ADPMsg> getLstMsg();

    String getLstMsgConcatener();

    String getRawReponse();

    String getTokenStruts();

    boolean isIndErreur();

    boolean isIndMsg();

    void traiterMessageTimeout();

}
