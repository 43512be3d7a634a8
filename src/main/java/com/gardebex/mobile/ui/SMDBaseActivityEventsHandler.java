/*
 * Turns global error and session events from the app event bus into analytics error reports and
 * blocking dialogs on one activity. Each subscribe method listens for one event type and logs one
 * or more error codes to analytics. It then builds a non-cancellable modal with a title, a message
 * and an OK button on the held activity. The only shared state is that activity, which supplies
 * strings, is passed when the session is cleared, and hosts the dialogs. Each method returns its
 * Disposable, which is the handle for stopping that listener, so the caller has to keep it and
 * dispose of it.
 */
package com.gardebex.mobile.ui;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.NetworkErrorEvent;
import com.gardebex.mobile.commun.service.ServerUnauthorizedEvent;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.remote.offreenligne.messageevent.ErreurCritiqueEvent;
import com.gardebex.mobile.data.remote.offreenligne.messageevent.ErreurServeurEvent;
import com.gardebex.mobile.data.remote.preauth.EventMessage.ADPServeurErrorEvent;
import com.gardebex.mobile.data.util.ApplicationCodeErreurEnum;
import com.gardebex.mobile.data.util.ProblemesUtil;

import io.reactivex.disposables.Disposable;

public class SMDBaseActivityEventsHandler implements AppEventsHandler {

    /**
     * Prefix put before each error code in the analytics label, giving labels such as "Erreur
     * 101".
     */
    private static final String ERROR_PREFIX = "Erreur ";
    /**
     * Activity set at construction and used by every handler for strings and as the dialog host.
     */
    private final SMDBaseActivity mBaseActivity;

    /**
     * Get the activity to handle events from.
     */
    SMDBaseActivityEventsHandler(final SMDBaseActivity activite) {
        mBaseActivity = activite;
    }

    /**
     * Handles a rejected session by reporting the unauthorized code, wiping the stored session,
     * then telling the user the session expired.
     */
    protected Disposable subscribeToServerUnauthorizedEvent() {
        return BusProvider.getEventBus().listen(ServerUnauthorizedEvent.class).subscribe(event -> {
            AnalyticsHelper.Companion.sendErrorEvent("", "Erreur", "", "Erreur "+ ApplicationCodeErreurEnum.ERR_UNAUTHORIZED);

            // Runs before the dialog is built, so the stored session is already cleared while the
            // expiry message is on screen.
            CombinedSession.INSTANCE.clear(mBaseActivity);

            SMDBaseModalDialogFragment smdModalDialogFragment = new SMDBaseModalDialogFragment();
            smdModalDialogFragment.with(mBaseActivity)
                    .setTitleDialog(mBaseActivity.getString(R.string.dialoger_title))
                    .setDescriptionDialog(mBaseActivity.getString(R.string.accueil_popup_session_expiree))
                    .setPositiveLabelText(mBaseActivity.getString(R.string.dialoger_action_ok))
                    .setIsCancelable(false)
                    .show();

        });
    }


    protected Disposable subscribeToNetworkErrorEvent() {
        return BusProvider.getEventBus().listen(NetworkErrorEvent.class).subscribe(event -> {
            AnalyticsHelper.Companion.sendErrorEvent("", "Erreur", "", "Erreur "+ ApplicationCodeErreurEnum.ERR_NETWORK);

            // Network failures carry no detail here, so the message is always the fixed
            // network-error text.
            final String message = mBaseActivity.getString(R.string.erreur_message_erreur_reseau);

            SMDBaseModalDialogFragment smdModalDialogFragment = new SMDBaseModalDialogFragment();
            smdModalDialogFragment.with(mBaseActivity)
                    .setTitleDialog(mBaseActivity.getString(R.string.dialoger_title))
                    .setDescriptionDialog(message)
                    .setPositiveLabelText(mBaseActivity.getString(R.string.dialoger_action_ok))
                    .setIsCancelable(false)
                    .show();
        });
    }


    /**
     * Shows either the server's own error list or a generic technical-problem message, depending
     * on what the event carries.
     */
    protected Disposable subscribeToADPServeurErrorEvent() {
        return BusProvider.getEventBus().listen(ADPServeurErrorEvent.class).subscribe(event -> {

            String message = mBaseActivity.getString(R.string.erreur_message_probleme_technique);
            final String title = mBaseActivity.getString(R.string.error_titre);

            // Each link is checked in turn because any of them may be null, and a missing or empty
            // list falls through to the generic branch.
            if (event != null && event.isErreurAdp && event.adpReponse != null
                    && event.adpReponse.getLstErreurs() != null &&
                    !event.adpReponse.getLstErreurs().isEmpty()) {
                // One analytics event per listed error: two errors numbered 101 and 205 send
                // "Erreur 101" and then "Erreur 205".
                for (int i = 0; i < event.adpReponse.getLstErreurs().size(); i++) {
                    AnalyticsHelper.Companion.sendErrorEvent("", "Erreur", "", ERROR_PREFIX + event.adpReponse.getLstErreurs().get(i).getNumero());
                }
                // The joined error text replaces the default message, while the title stays the
                // generic error title.
                message = event.adpReponse.getLstErreursConcatener();
            } else {
                // Only one generic code is logged here, and the dialog keeps the technical-problem
                // text.
                AnalyticsHelper.Companion.sendErrorEvent("", "Erreur", "", ERROR_PREFIX + ApplicationCodeErreurEnum.ERR_ADP_SERVEUR);
            }
            SMDBaseModalDialogFragment smdModalDialogFragment = new SMDBaseModalDialogFragment();
            smdModalDialogFragment.with(mBaseActivity)
                    .setTitleDialog(title)
                    .setDescriptionDialog(message)
                    .setPositiveLabelText(mBaseActivity.getString(R.string.dialoger_action_ok))
                    .setIsCancelable(false)
                    .show();

        });
    }


    protected Disposable subscribeToErreurServeurEvent() {
        return BusProvider.getEventBus().listen(ErreurServeurEvent.class).subscribe(event -> {


            // Starts empty, so an event without problem details shows a dialog with only a title
            // and the OK button, and nothing is logged.
            String message = "";

            // The dialog text and the analytics events both come from the same details list, one
            // event per detail.
            if (event != null && event.problemes != null && event.problemes.getDetails() != null) {
                message = ProblemesUtil.getProblemesMessage(event.problemes.getDetails());

                for (int i = 0; i < event.problemes.getDetails().size(); i++) {
                    AnalyticsHelper.Companion.sendErrorEvent("", "Erreur", "", ERROR_PREFIX + event.problemes.getDetails().get(i).getNumero());
                }

            }
            final String title = mBaseActivity.getString(R.string.error_titre);

            SMDBaseModalDialogFragment smdModalDialogFragment = new SMDBaseModalDialogFragment();
            smdModalDialogFragment.with(mBaseActivity)
                    .setTitleDialog(title)
                    .setDescriptionDialog(message)
                    .setPositiveLabelText(mBaseActivity.getString(R.string.dialoger_action_ok))
                    .setIsCancelable(false)
                    .show();

        });
    }

    /**
     * Same flow as the server-error handler, differing only in the event type and the fallback
     * message.
     */
    protected Disposable subscribeToErreurCritiqueEvent() {
        return BusProvider.getEventBus().listen(ErreurCritiqueEvent.class).subscribe(event -> {

            // Fallback kept when the event has no problem details, so unlike the server-error
            // handler this dialog never has an empty description.
            String message = "Unknown Problem";


            if (event != null && event.problemes != null && event.problemes.getDetails() != null) {
                message = ProblemesUtil.getProblemesMessage(event.problemes.getDetails());

                for (int i = 0; i < event.problemes.getDetails().size(); i++) {
                    AnalyticsHelper.Companion.sendErrorEvent("", "Erreur", "", ERROR_PREFIX + event.problemes.getDetails().get(i).getNumero());
                }
            }

            final String title = mBaseActivity.getString(R.string.error_titre);
            SMDBaseModalDialogFragment smdModalDialogFragment = new SMDBaseModalDialogFragment();
            smdModalDialogFragment.with(mBaseActivity)
                    .setTitleDialog(title)
                    .setDescriptionDialog(message)
                    .setPositiveLabelText(mBaseActivity.getString(R.string.dialoger_action_ok))
                    .setIsCancelable(false)
                    .show();

        });
    }
}
