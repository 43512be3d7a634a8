/*
 * Gson model of an ADP service response. It holds error and message flags with their lists, the
 * validity of the operation and device identifiers, the device identifier and tokenStruts. getJson
 * serializes it with GsonHelper's builder. The helpers join message texts, detect error-type
 * messages and move timeout messages into the error list. The flags are stored separately from the
 * lists, so traiterMessageTimeout updates both together.
 */
package com.gardebex.mobile.commun.service.adp;

import com.gardebex.mobile.commun.utilitaire.GsonHelper;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ADPServiceReponse {
    /**
     * A message counts as a timeout when its number starts with this key, so longer numbers with
     * the same prefix also match.
     */
    protected final String CLEF_ERREUR_TIMEOUT = "erreur.850090";

    @Expose
    private String rawReponse;

    @Expose
    protected boolean indErreur;

    @Expose
    protected boolean indMsg;

    @Expose
    protected List<ADPErreur> lstErreurs;

    @Expose
    protected List<ADPMsg> lstMsg;

    @Expose
    protected boolean identifiantOperationValide;

    @Expose
    protected boolean identifiantAppareilValide;

    @Expose
    protected String identifiantAppareil;

    @Expose
    protected String tokenStruts = "";

    public String getJson() {
        return GsonHelper.obtenirGsonBuilder().create().toJson(this);
    }

    @Deprecated
    public String getRawReponse() {
        return rawReponse;
    }

    @Deprecated
    public void setRawReponse(String rawReponse) {
        this.rawReponse = rawReponse;
    }

    public boolean isIndErreur() {
        return indErreur;
    }

    public boolean isIndMsg() {
        return indMsg;
    }

    public List<ADPErreur> getLstErreurs() {
        return lstErreurs;
    }

    public List<ADPMsg> getLstMsg() {
        return lstMsg;
    }

    public String getTokenStruts() {
        return tokenStruts;
    }

    public String getIdentifiantAppareil() {
        return identifiantAppareil;
    }

    public boolean isIdentifiantAppareilValide() {
        return identifiantAppareilValide;
    }

    public void setIdentifiantAppareilValide(boolean valide) {
        identifiantAppareilValide = valide;
    }

    public boolean isIdentifiantOperationValide() {
        return identifiantOperationValide;
    }

    public void setIdentifiantOperationValide(boolean valide) {
        identifiantOperationValide = valide;
    }

    public String getLstMsgConcatener() {
        StringBuilder sb = new StringBuilder();
        // lstMsg must be non-null here. Each text is followed by a newline, so messages "A" and
        // "B" give "A\nB\n".
        for (ADPMsg msg : lstMsg) {
            sb.append(msg.getMessage()).append("\n");
        }
        return sb.toString();
    }

    public String getLstErreursConcatener() {
        StringBuilder sb = new StringBuilder();
        // The same rule applies to lstErreurs: it must be non-null, and each message ends with a
        // newline.
        for (ADPErreur erreur : lstErreurs) {
            sb.append(erreur.getMessage()).append("\n");
        }
        return sb.toString();
    }

    /**
     * Transforme les messages de timeout retournés par ADPService (ADPServiceReponse.lstMsg)
     * en erreurs (ADPErreur dans ADPServiceReponse.lstErreurs) que les modules savent traiter.
     */
    public void traiterMessageTimeout() {
        //lstMsg peut être null
        if (this.indMsg && this.lstMsg != null) {
            // An explicit iterator is needed so that matches can be removed during the loop;
            // removing from the list directly would throw ConcurrentModificationException.
            Iterator<ADPMsg> iterator = lstMsg.iterator();
            while (iterator.hasNext()) {
                ADPMsg adpMsg = iterator.next();
                // Both the message and the number must be non-null before the prefix test.
                if (adpMsg.getMessage() != null
                        && adpMsg.getNumero() != null
                        && adpMsg.getNumero().startsWith(CLEF_ERREUR_TIMEOUT)) {

                    ADPErreur erreurTimeout = new ADPErreur();

                    erreurTimeout.setMessage(adpMsg.getMessage());
                    erreurTimeout.setNumero(adpMsg.getNumero());
                    erreurTimeout.setType(ADPErreur.TYPE_ERREUR.ERR_TIMEOUT);

                    // The error list is created only when needed, since the parsed response may
                    // not contain one.
                    if (lstErreurs == null) {
                        lstErreurs = new ArrayList<>();
                    }

                    lstErreurs.add(erreurTimeout);
                    // The flag is set so that callers checking indErreur see the moved error.
                    this.indErreur = true;
                    iterator.remove();
                    // indMsg is cleared only once the list is empty. With two messages of which
                    // one is a timeout, it stays true.
                    if (this.lstMsg.isEmpty()) {
                        this.indMsg = false;
                    }
                }
            }
        }
    }

    /**
     * @return Cette méthode raporte si le document contient ou non un message d'erreur.
     * Cela équivaux à comparer le ADPMsg.TYPE_MESSAGE avec le ADPMsg.TYPE_MESSAGE.MSG_ERREUR
     */
    public boolean contientMessagesDeTypeErreur() {

        // Both the flag and the list are required, so a list with entries yields false while
        // indMsg is false.
        if (this.indMsg == true && this.lstMsg != null) {

            for (ADPMsg adpMsg : lstMsg) {

                // A message with a null text does not count, even if its type is MSG_ERREUR.
                if (adpMsg.getMessage() != null && adpMsg.getType() == ADPMsg.TYPE_MESSAGE.MSG_ERREUR) {

                    return true;
                }
            }
        }

        return false;
    }
}
