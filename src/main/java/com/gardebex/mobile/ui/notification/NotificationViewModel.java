/*
 * Builds the displayed text of a push notification by loading a localized string template and
 * replacing its angle-bracket code words with values from one notification. Each instance wraps
 * exactly one of four notification kinds, chosen by the constructor. Only the matching
 * getFormatted method may be called: the other three fields stay null, and their methods would
 * dereference null. NSF values and the minimum-payment amount pass through
 * NotificationViewModelFormatter, which shows the not-available text for empty values. The other
 * SMA, PLC and PMNR values are inserted as they are.
 */
package com.gardebex.mobile.ui.notification;

import android.content.Context;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPlc;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationCreditPmnr;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationNsf;
import com.gardebex.mobile.ui.sommaire.detention.view.model.detention.notification.NotificationSma;
import com.gardebex.mobile.ui.util.DateFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Convert notification data to displayable model
 */
public class NotificationViewModel {

    private final Context context;
    /**
     * Built per instance from the constructor's language flag; it decides French or English output
     * for the amounts, hours and dates it formats.
     */
    private final NotificationViewModelFormatter notificationViewModelFormatter;

    /**
     * Exactly one of these four is set, by whichever constructor ran; the rest remain null for the
     * object's lifetime.
     */
    private NotificationNsf notificationNsf = null;
    private NotificationSma notificationSma = null;
    private NotificationCreditPlc notificationCreditPlc = null;
    private NotificationCreditPmnr notificationCreditPmnr = null;

    public NotificationViewModel(final NotificationNsf notification, final Context context, boolean french) {
        notificationNsf = notification;
        this.context = context;
        this.notificationViewModelFormatter = new NotificationViewModelFormatter(context, french);
    }

    public NotificationViewModel(final NotificationSma notification, final Context context, boolean french) {
        notificationSma = notification;
        this.context = context;
        this.notificationViewModelFormatter = new NotificationViewModelFormatter(context, french);
    }

    public NotificationViewModel(final NotificationCreditPlc notification, final Context context, boolean french) {
        notificationCreditPlc = notification;
        this.context = context;
        this.notificationViewModelFormatter = new NotificationViewModelFormatter(context, french);
    }

    public NotificationViewModel(final NotificationCreditPmnr notification, final Context context, boolean french) {
        notificationCreditPmnr = notification;
        this.context = context;
        this.notificationViewModelFormatter = new NotificationViewModelFormatter(context, french);
    }

    /**
     * Valid only for instances built from a NotificationNsf; the template is picked from the
     * payment status before its placeholders are filled.
     */
    public String getFormattedNotification() {
        return formattedTemplate(getTemplate());
    }

    public String getFormattedNotificationSma() {
        return formattedTemplateSma(getTemplateSma());
    }

    public String getFormattedNotificationCreditPlc() {
        return formattedTemplateCreditPlc(getTemplateCreditPlc());
    }

    public String getFormattedNotificationCreditPmnr() {
        return formattedTemplateCreditPmnr(getTemplateCreditPmnr());
    }

    private String formattedTemplate(String template) {
        // String.replace swaps every occurrence, and FOLIO_NUMBER has the same text as COMPTE, so
        // this line also fills templates written with FOLIO_NUMBER.
        template = template.replace(CodeWord.COMPTE, notificationViewModelFormatter.formattedValue(notificationNsf.getNoFolio()));
        template = template.replace(CodeWord.ORGANIZATION_NAME, notificationViewModelFormatter.formattedValue(notificationNsf.getNomOrganisation()));
        template = template.replace(CodeWord.SUCCURSAL_NAME, notificationViewModelFormatter.formattedValue(notificationNsf.getNomCaisse()));
        template = template.replace(CodeWord.DATE, notificationViewModelFormatter.formattedDate(notificationNsf.getDateProchainPaiement()));
        template = template.replace(CodeWord.HOUR_LIMIT, notificationViewModelFormatter.formattedLimitHour(notificationNsf.getHeureLimite()));
        template = template.replace(CodeWord.PAIEMENT_VALUE, notificationViewModelFormatter.formattedPayment(notificationNsf.getMontantPaie()));
        template = template.replace(CodeWord.NUM_CHQ, notificationViewModelFormatter.formattedValue(notificationNsf.getNumchq()));
        return template;
    }

    private String formattedTemplateSma(String template) {
        // Values are inserted without formatting, so an empty field leaves the spot blank instead
        // of showing not-available, and a null one makes String.replace throw.
        template = template.replace(CodeWord.LIMITE, notificationSma.getLimite());
        template = template.replace(CodeWord.COMPTE, notificationSma.getCompte());
        template = template.replace(CodeWord.IDNOTIFICATION, notificationSma.getIdNotification());
        return template;
    }

    private String formattedTemplateCreditPlc(String template) {
        template = template.replace(CodeWord.DESC_CARTE_LN1, notificationCreditPlc.getDescCarteLn1());
        template = template.replace(CodeWord.NO_CARTE, notificationCreditPlc.getNoCarte());
        template = template.replace(CodeWord.IDNOTIFICATION, notificationCreditPlc.getIdNotification());
        return template;
    }

    private String formattedTemplateCreditPmnr(String template) {
        // The due date's language comes from the stored preference, not from the constructor's
        // flag, which still controls the minimum-amount formatting below; the two can disagree.
        boolean isLangueFrancais = PrefsManager.isLangueFrancais(context);
        String dateFormat = (isLangueFrancais) ? "d MMMM yyyy" : "MMMM d, yyyy";
        template = template.replace(CodeWord.DESC_CARTE_LN1, notificationCreditPmnr.getDescCarteLn1());
        template = template.replace(CodeWord.NO_CARTE, notificationCreditPmnr.getNoCarte());
        template = template.replace(CodeWord.IDNOTIFICATION, notificationCreditPmnr.getIdNotification());
        template = template.replace(CodeWord.MNT_MIN, notificationViewModelFormatter.formattedPayment(notificationCreditPmnr.getMntMin()));
        // The due date arrives as yyyyMMdd and is rewritten with the day first in French and month
        // first with a comma otherwise.
        template = template.replace(CodeWord.DATE_DU, DateFormatter.formatDate(context, notificationCreditPmnr.getDateDu(), "yyyyMMdd", dateFormat));
        return template;
    }

    private String getTemplate() {
        // Status codes are compared as exact four-digit strings, so a value such as "1" falls to
        // the generic description. A null status throws NullPointerException, because switching on
        // a String dereferences it.
        switch (notificationNsf.getStatutPaie()) {

            case StatutPaieTemplate.TEMPLATE_0:
                return context.getString(R.string.push_alerte_nsf_statue0);
            case StatutPaieTemplate.TEMPLATE_1:
                return context.getString(R.string.push_alerte_nsf_statue1);
            case StatutPaieTemplate.TEMPLATE_2:
                return context.getString(R.string.push_alerte_nsf_statue2);
            case StatutPaieTemplate.TEMPLATE_3:
                return context.getString(R.string.push_alerte_nsf_statue3);
            // Statuses 0004 through 0007 select the cheque variants of the alert text, whose
            // templates can carry the cheque number placeholder.
            case StatutPaieTemplate.TEMPLATE_4:
                return context.getString(R.string.push_alerte_nsf_chq_statue4);
            case StatutPaieTemplate.TEMPLATE_5:
                return context.getString(R.string.push_alerte_nsf_chq_statue5);
            case StatutPaieTemplate.TEMPLATE_6:
                return context.getString(R.string.push_alerte_nsf_chq_statue6);
            case StatutPaieTemplate.TEMPLATE_7:
                return context.getString(R.string.push_alerte_nsf_chq_statue7);
            default:
                return context.getString(R.string.push_alerte_nsf_description);
        }
    }

    private String getTemplateSma() {
        return context.getString(R.string.push_alerte_sma);
    }

    private String getTemplateCreditPlc() {
        return context.getString(R.string.push_alerte_credit_plc);
    }

    private String getTemplateCreditPmnr() {
        return context.getString(R.string.push_alerte_credit_pmnr);
    }

    /**
     * Source-retention annotation types used here only as holders of string constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    protected @interface StatutPaieTemplate {
        String TEMPLATE_0 = "0000";
        String TEMPLATE_1 = "0001";
        String TEMPLATE_2 = "0002";
        String TEMPLATE_3 = "0003";
        String TEMPLATE_4 = "0004";
        String TEMPLATE_5 = "0005";
        String TEMPLATE_6 = "0006";
        String TEMPLATE_7 = "0007";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeWord {
        String FOLIO_NUMBER = "<compte>";
        String COMPTE = "<compte>";
        String STATUT_PAIE = "<statutpaie>";
        String ORGANIZATION_NAME = "<nomorga>";
        String SUCCURSAL_NAME = "<nomcaisse>";
        String DATE = "<dateprch>";
        String HOUR_LIMIT = "<hrelimite>";
        String PAIEMENT_VALUE = "<mntpaie>";
        String NUM_CHQ = "<numchq>";
        String LIMITE = "<limite>";
        String IDNOTIFICATION = "<idNotification>";
        String DESC_CARTE_LN1 = "<descCarteLn1>";
        String NO_CARTE = "<noCarte>";
        String MNT_MIN = "<mntMin>";
        String DATE_DU = "<dateDu>";
    }
}
