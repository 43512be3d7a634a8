/*
 * Turns a list of server error codes into a GooglePayErreur for display. Only the first code is
 * used: it is matched to an enum constant, and the switch picks a localized string, whether the
 * phone-number flag is set and, for one group, a warning message type. Most messages embed the
 * generic code APP81001 followed by the received code.
 */
package com.gardebex.mobile.data.remote.offreenligne.googlepay.datamanager;

import android.content.Context;
import android.content.res.Resources;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.model.googlepay.GooglePayErreur;
import com.gardebex.mobile.data.model.googlepay.GooglePayInfosEntrant;
import com.gardebex.mobile.data.remote.offreenligne.googlepay.GooglePayCodesErreurEnum;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.TypeMessageEnum;

import java.util.List;

public final class GooglePayTransformationManager {

    private GooglePayTransformationManager() {
        //Classe non instanciable.
    }

    /**
     * Throws on a null list; provenance is read only in the first case, to choose between the
     * Interac and Visa wording.
     */
    public static GooglePayErreur transformeErreur(List<String> codesErreur, GooglePayInfosEntrant.Provenance provenance, Context context) {
        final GooglePayErreur erreur = new GooglePayErreur();
        // An empty list gives "", which findByCode maps to ERR_SYSTEME_INCONNUE; a null first
        // element stays null and takes the same path.
        String codeErreur = !codesErreur.isEmpty() ? codesErreur.get(0) : "";
        final GooglePayCodesErreurEnum gpcee = GooglePayCodesErreurEnum.findByCode(codeErreur);
        final Resources resources = context.getApplicationContext().getResources();

        switch (gpcee) {
            case ERR_VERIFICATION_CARTE_ASSOCIATION:
                if (provenance.equals(GooglePayInfosEntrant.Provenance.INTERAC)) {
                    // ERR_CODE_GENERIQUE converts through its toString, so for code APP61001 the
                    // argument is "APP81001, APP61001".
                    erreur.message = resources.getString(R.string.google_pay_erreur_interac_invalid_username, GooglePayCodesErreurEnum.ERR_CODE_GENERIQUE + ", " + codeErreur);
                } else {
                    erreur.message = resources.getString(R.string.google_pay_erreur_visa_invalid_username, GooglePayCodesErreurEnum.ERR_CODE_GENERIQUE + ", " + codeErreur);
                }
                break;
            case ERR_PACKAGE_ANDROID_PAY:
                erreur.message = resources.getString(R.string.google_pay_erreur_package, codeErreur);
                break;
            case ERR_ANDROID_PAY_PAS_DE_CONNEXION:
                erreur.message = resources.getString(R.string.google_pay_erreur_no_connexion, codeErreur);
                break;
            case ERR_DATA_ANDROID_PAY:
                // Flags the error as needing the phone number; only this case and the two grouped
                // cases below set it.
                erreur.isBesoinNoTelephone = true;
                erreur.message = resources.getString(R.string.google_pay_erreur_app, codeErreur);
                break;

            case ERR_SERVICE_NON_DISPONIBLE:
            case ERR_MEMBRE_NON_PARTICULIER:
            case ERR_PLUSIEURS_CARTE_MEME_SUFFIXE:
            case ERR_CREATION_REQUETE_CARTECREDIT:
            case ERR_ENVOI_REQUETE_CARTECREDIT:
            case ERR_REPONSE_CARTECREDIT:
                erreur.isBesoinNoTelephone = true;
                erreur.message = resources.getString(R.string.google_pay_erreur_service_unavailable_call_us, GooglePayCodesErreurEnum.ERR_CODE_GENERIQUE + ", " + codeErreur);
                // This group is the only one that sets typeMessage; every other case leaves the
                // GooglePayErreur default.
                erreur.typeMessage = TypeMessageEnum.AVERTISSEMENT;
                break;
            case ERR_VALIDATION_URL:
            case ERR_CIRCUIT_PROVISIONNEMENT_RESEAU_PAIEMENT:
            case ERR_PROVISIONNEMENT_RESEAU_PAIEMENT:
                erreur.isBesoinNoTelephone = true;
                erreur.message = resources.getString(R.string.google_pay_erreur_card_activation_call_us, GooglePayCodesErreurEnum.ERR_CODE_GENERIQUE + ", " + codeErreur);
                break;
            case ERR_CARTE_MSD_DIFF:
                erreur.message = resources.getString(R.string.google_pay_erreur_invalid_interac, GooglePayCodesErreurEnum.ERR_CODE_GENERIQUE + ", " + codeErreur);
                break;
            case ERR_CARTE_NON_MEMBRE:
                erreur.message = resources.getString(R.string.google_pay_erreur_invalid_visa, GooglePayCodesErreurEnum.ERR_CODE_GENERIQUE + ", " + codeErreur);
                break;
            case ERR_HTTP_INCONNUE:
                erreur.message = resources.getString(R.string.google_pay_erreur_generique_http,codeErreur);
                break;
            // Reached by ERR_SYSTEME_INCONNUE and by ERR_CODE_GENERIQUE, which has no case of its
            // own. For an empty list the argument becomes "APP000501, ", for an unknown code X it
            // is "APP000501, X", and only a null first code takes the else branch and gives
            // "APP000501".
            default:
                //ERR_SYSTEME_INCONNUE et codes autres que ceux connus par le systeme
                if (codeErreur != null) {
                    erreur.message = resources.getString(R.string.google_pay_erreur_generique_systeme, gpcee + ", " + codeErreur);
                } else {
                    erreur.message = resources.getString(R.string.google_pay_erreur_generique_systeme, gpcee.toString());
                }
                break;
        }
        return erreur;

    }


}
