package com.gardebex.mobile.ui.googlepay;

import com.gardebex.mobile.data.model.googlepay.CarteActivable;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosSortant;
import com.gardebex.mobile.data.model.oel.Probleme;

import java.util.List;

/**
 * Interface de communication entre:
 * - {@link GooglePayA2aActivite} (parent)
 * - Les differents fragments
 */
public interface OnGooglePayActionListener {

    /**
     * Fermer l'activity en returnant le resultat
     *
     * @param returnCode       le code de return
     * @param infosRetournerAndroidSection Les infos a retourner au sdk d'android pay
     */
    void finishWithCode(int returnCode, GooglePayInfosSortant infosRetournerAndroidSection);

    /**
     * Aller au ecran de confirmation
     *
     * @param donneeActivation    la donnee d'activation qui servira a faire l'appel vers google android pay
     * @param carteCorrespondante la carte activable correspondat a la donnee d'activation
     */
    void toConfirmation(String donneeActivation, CarteActivable carteCorrespondante);

    /**
     * Aller au ecran d'erreur
     *
     * @param erreurs les erreurs a afficher
     */
    void toErreur(List<Probleme> erreurs);
}
