/*
 * Contract for the reply to saving a configuration: the same identifier flags, identifiers,
 * client-change flag and error, message and timeout members as ConfigurationReponseBase, without
 * the account and tile lists.
 */
package com.gardebex.mobile.data.remote.offreenligne.infosolde;

import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;

import java.util.List;

public interface SauvegarderConfigurationReponseBase {
    boolean isIdentifiantAppareilValide();

    boolean isIdentifiantOperationValide();

    String getIdentifiantAppareil();

    String getIdentifiantOperation();

    boolean isClientDifferent();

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
