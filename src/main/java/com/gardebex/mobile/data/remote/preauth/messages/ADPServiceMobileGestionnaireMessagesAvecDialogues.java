/*
 * Shows the base handler's messages, errors or problems in a single non-cancelable AlertDialog.
 * Each list is joined from its entries with a non-null message, separated by two platform line
 * separators. A problem's number is appended in parentheses when it is non-empty. The supplied
 * callback runs from the dialog's OK button, so callers continue only after the user confirms. An
 * empty list shows no dialog and the callback does not run.
 */
package com.gardebex.mobile.data.remote.preauth.messages;

import android.app.AlertDialog;
import android.content.Context;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;
import com.gardebex.mobile.data.model.oel.Probleme;

public class ADPServiceMobileGestionnaireMessagesAvecDialogues extends ADPServiceMobileGestionnaireMessagesBase {
    /**
     * This is the key of a system property, not the separator itself; System.getProperty resolves
     * it at each append.
     */
    private static final String LINE_SEPARATOR = "line.separator";

    public ADPServiceMobileGestionnaireMessagesAvecDialogues(Context contexte) {
        super(contexte);
    }

    @Override
    public void afficherMessages(Runnable func) {
        if (!msgLst.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (ADPMsg msg : msgLst) {
                if (msg.getMessage() != null) {
                    // The separator goes only between kept entries, so messages "A" and "B" become
                    // A, a blank line, then B.
                    if (builder.length() > 0) {
                        builder.append(System.getProperty(LINE_SEPARATOR)).append((System.getProperty(LINE_SEPARATOR)));
                    }
                    builder.append(msg.getMessage());
                }
            }
            // This runs even when every entry had a null message, which shows an empty dialog.
            afficherDialogue(builder.toString(), func);
        }
    }

    @Override
    public void afficherErreurs(Runnable func) {
        if (!erreurLst.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (ADPErreur erreur : erreurLst) {
                if (erreur.getMessage() != null) {
                    if (builder.length() > 0) {
                        builder.append(System.getProperty(LINE_SEPARATOR)).append((System.getProperty(LINE_SEPARATOR)));
                    }
                    builder.append(erreur.getMessage());
                }
            }
            afficherDialogue(builder.toString(), func);
        }
    }

    private void afficherDialogue(String erreurs, Runnable func) {
        // Back presses and outside taps do not dismiss it, leaving the OK button as the way the
        // user continues and func gets run.
        new AlertDialog.Builder(contexte).setMessage(erreurs).setCancelable(false).setPositiveButton(R.string.application_ok, (di, i) -> {
            if (func != null) {
                func.run();
            }
        }).create().show();
    }

    @Override
    protected void afficherErreurInterne(String erreurInterne, Runnable func) {
        // Internal errors are shown as given, with the same dialog and callback behaviour.
        afficherDialogue(erreurInterne, func);
    }

    @Override
    protected void afficherProblemes(Runnable func) {
        if (!problemesLst.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Probleme probleme : problemesLst) {
                if (probleme.getMessage() != null) {
                    if (builder.length() > 0) {
                        builder.append(System.getProperty(LINE_SEPARATOR)).append((System.getProperty(LINE_SEPARATOR)));
                    }
                    builder.append(probleme.getMessage());
                    // getNumero() must be non-null here. For example, message "Refus" with number
                    // "42" yields Refus(42), with no space before the parenthesis.
                    if (!probleme.getNumero().isEmpty()) {
                        builder.append("(").append(probleme.getNumero()).append(")");
                    }
                }
            }
            afficherDialogue(builder.toString(), func);
        }
    }
}
