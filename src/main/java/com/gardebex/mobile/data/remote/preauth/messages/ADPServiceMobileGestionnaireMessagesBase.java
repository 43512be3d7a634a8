/*
 * Collects ADP messages, errors and problems and delegates their display to subclass hooks. Errors
 * are shown at once on every call. Messages and problems are shown immediately unless accumulation
 * mode is on. In that mode they stay in their lists and the callback runs straight away, and
 * relacherMessages later shows the stored messages. Each list is cleared right after its display
 * hook returns, so a hook must read the list synchronously.
 */
package com.gardebex.mobile.data.remote.preauth.messages;

import android.content.Context;

import com.gardebex.mobile.commun.service.adp.ADPErreur;
import com.gardebex.mobile.commun.service.adp.ADPMsg;
import com.gardebex.mobile.data.model.oel.Probleme;

import java.util.ArrayList;
import java.util.List;

public abstract class ADPServiceMobileGestionnaireMessagesBase {

    protected Context contexte;
    protected List<ADPMsg> msgLst = new ArrayList<>();
    protected List<ADPErreur> erreurLst = new ArrayList<>();
    protected List<Probleme> problemesLst = new ArrayList<>();
    /**
     * Off by default; while it is on, traiterMessages and traiterProblemes only accumulate.
     */
    private boolean modeAccumulationDeMessages;

    public ADPServiceMobileGestionnaireMessagesBase(Context contexte) {
        this.contexte = contexte;
        modeAccumulationDeMessages = false;
    }

    public void traiterErreurs(List<ADPErreur> erreur, Runnable func) {
        erreurLst.addAll(erreur);
        afficherErreurs(func);
        // Cleared after display whatever the mode, so errors do not carry over into the next call.
        erreurLst.clear();
    }

    public void traiterMessages(List<ADPMsg> msg, Runnable func) {
        msgLst.addAll(msg);
        if (!modeAccumulationDeMessages) {
            afficherMessages(func);
            msgLst.clear();
        } else {
            // Nothing is displayed in this mode, so func runs here directly to let the caller
            // proceed without waiting for a dialog.
            if (func != null) {
                func.run();
            }
        }
    }

    public void traiterProblemes(List<Probleme> msg, Runnable func) {
        problemesLst.addAll(msg);
        if (!modeAccumulationDeMessages) {
            afficherProblemes(func);
            problemesLst.clear();
        } else {
            if (func != null) {
                func.run();
            }
        }
    }

    public void setModeAccumulationDeMessages(boolean modeAccumulationDeMessages) {
        this.modeAccumulationDeMessages = modeAccumulationDeMessages;
    }

    /**
     * Shows accumulated messages and clears msgLst without leaving accumulation mode.
     */
    public void relacherMessages(Runnable func) {
        // With the dialog subclass, an empty msgLst shows nothing and func does not run.
        afficherMessages(func);
        msgLst.clear();
    }

    protected abstract void afficherMessages(Runnable func);
    protected abstract void afficherErreurs(Runnable func);
    protected abstract void afficherErreurInterne(String erreurInterne, Runnable func);
    protected abstract void afficherProblemes(Runnable func);
}
