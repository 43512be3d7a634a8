/*
 * Turns screen views, clicks, actions, errors, timings and JSON payloads into Firebase Analytics
 * events. Each send method builds a Bundle and, on a background IO executor, passes it to update,
 * which adds accessibility, user ID and ADA session fields. It then goes to logEvent, which fills
 * the event* keys, adds authentication, user type and notification dimensions, mirrors the data to
 * FirebaseTestTool and finally redacts sensitive strings in place before logging. Session data is
 * read from the shared CombinedSession.INSTANCE when each task runs, not when the method is
 * called.
 */
package com.gardebex.mobile.data.local.analytics;

import android.content.Context;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;

import androidx.core.app.NotificationManagerCompat;

import com.gardebex.mobile.data.model.logon.BusinessSite;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.remote.firebasetesttool.FirebaseTestTool;
import com.gardebex.mobile.data.remote.metric.CIDCallbackContext;
import com.gardebex.mobile.fondations.util.threading.AppExecutors;
import com.gardebex.mobile.ui.sommaire.detention.AdaCookieInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class FirebaseAnalyticsHelper {

    /**
     * Shared instance handed out by getInstance, created when it is null and reused afterwards.
     */
    private static FirebaseAnalyticsHelper mInstance;
    private final FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the application context weakly; every context lookup below goes through get() on it:
     * the accessibility service, the notification status, the test tool and the Firebase instance
     * calls.
     */
    private final WeakReference<Context> mWeakRefenceAppContexte;

    /**
     * Event names passed to logEvent: screen views use EVENT_TYPE_SCREEN, while clicks, actions
     * and errors use EVENT_TYPE_FIRE.
     */
    public static final String EVENT_TYPE_SCREEN = "viewDidAppear";
    public static final String EVENT_TYPE_FIRE  = "fireEvent";

    /**
     * Dimension values written by update and logEvent: userType takes ADA, ADP or Null, while
     * voiceOver, userAuthentification and switchNotificationOS take Oui or Non.
     */
    private static final String DIMENSION_VALUE_ADA = "ADA";
    private static final String DIMENSION_VALUE_ADP = "ADP";
    private static final String DIMENSION_VALUE_NULL = "Null";
    private static final String DIMENSION_VALUE_YES = "Oui";
    private static final String DIMENSION_VALUE_NO = "Non";

    /**
     * Event name used only by envoiUserTimingEvenement.
     */
    public static final String EVENT_TYPE_USER_TIMING = "userTiming";


    /**
     * The context is kept weakly, while the FirebaseAnalytics instance is fetched once and reused
     * by logEvent and setProperties.
     */
    public FirebaseAnalyticsHelper(Context appContexte) {
        this.mWeakRefenceAppContexte = new WeakReference<>(appContexte);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContexte);
    }

    /**
     * Wraps the caller's application context rather than the given one, so passing an Activity
     * does not bind the shared instance to it; later calls return the existing instance whatever
     * context they pass.
     */
    public static FirebaseAnalyticsHelper getInstance(Context contexte) {
        if (mInstance == null || mInstance.mWeakRefenceAppContexte == null) {
            mInstance = new FirebaseAnalyticsHelper(contexte.getApplicationContext());
        }

        return mInstance;
    }

    /**
     * Static, so consent can be set before any instance exists; the map goes straight to the
     * Firebase instance for the given context.
     */
    public static void setConsent(Context context, Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings) {
        FirebaseAnalytics
            .getInstance(context)
            .setConsent(consentSettings);
    }

    /**
     * Logs a viewDidAppear event whose only own field is screenName, which is omitted when the
     * name is null or empty; everything else comes from update and logEvent.
     */
    protected void envoiEcranEvenement(final String nomEcran) {
        new AppExecutors().backgroundIO().execute(() -> {
                Timber.d("envoi ecran -> %s", nomEcran);
                Bundle bundle = updateScreenName(nomEcran);

                update(bundle);
                logEvent(EVENT_TYPE_SCREEN, bundle);
        });
    }

    /**
     * Same as envoiEcranEvenement plus a reseauPaiement string, added before update so it is also
     * checked by sanitizeBundle.
     */
    protected void envoiEcranPaiementEvenement(final String nomEcran, final String reseauPaiement) {
        new AppExecutors().backgroundIO().execute(() -> {
                Timber.d("envoi ecran -> %s", nomEcran);
                Bundle bundle = updateScreenName(nomEcran);
                bundle.putString("reseauPaiement", reseauPaiement);

                update(bundle);
                logEvent(EVENT_TYPE_SCREEN, bundle);
        });
    }

    /**
     * Sends the caller's bundle under the caller's event name; update and logEvent modify that
     * bundle in place, so it should not be reused for another event.
     */
    protected void envoiEvenement(final String event, final Bundle params) {
        new AppExecutors().backgroundIO().execute(() -> {
            update(params);
            logEvent(event, params);
        });
    }

    /**
     * Builds a click bundle with eventAction fixed to Clic, then merges in screenName when the
     * name is non-empty.
     */
    protected void envoiClickEvenement(final String nomEcran,
                                       final String categ, final String label) {
        new AppExecutors().backgroundIO().execute(() -> {
                Timber.d("envoi click -> %s", label);
                Bundle bundle = creerClicEvent(categ, label);
                bundle.putAll(updateScreenName(nomEcran));

                update(bundle);
                logEvent(EVENT_TYPE_FIRE, bundle);
        });
    }

    /**
     * Unlike clicks, the caller chooses eventAction and eventValue; extraAttribute must not be
     * null because creerActionEvent calls isEmpty on it.
     */
    protected void envoiActionEvenement(final String nomEcran,
                                        final String categ, final String action,
                                        final String label, int value, String extraAttribute) {
        new AppExecutors().backgroundIO().execute(() -> {
                Timber.d("envoi action -> %s", label);
                Bundle bundle = creerActionEvent(categ, action, label, value, extraAttribute);
                bundle.putAll(updateScreenName(nomEcran));

                update(bundle);
                logEvent(EVENT_TYPE_FIRE, bundle);
        });
    }

    /**
     * Delegates to the five-argument overload with an empty extra attribute, so no extraAttribut
     * key is written.
     */
    protected void envoiErreurEvenement(final String screenName, final String eventCateg, final String eventLabel,
                                        final String eventAction) {
        new AppExecutors().backgroundIO().execute(() -> envoiErreurEvenement(screenName, eventCateg, eventLabel, eventAction, ""));
    }

    protected void envoiErreurEvenement(final String screenName, final String eventCateg, final String eventLabel,
                                        final String eventAction, final String extraAttribut) {
        new AppExecutors().backgroundIO().execute(() -> {
                Timber.d("envoi erreur -> %s", eventAction);
                Bundle bundle = createErrorBundle(eventCateg, eventLabel, eventAction);
                // The extra attribute is stored prefixed by the action and a dash, e.g. action
                // Timeout with extra 504 gives extraAttribut Timeout-504; an empty extra adds
                // nothing, and it must not be null.
                if(!extraAttribut.isEmpty()) {
                    bundle.putString("extraAttribut", eventAction.concat("-").concat(extraAttribut));
                }

                bundle.putAll(updateScreenName(screenName));

                update(bundle);
                logEvent(EVENT_TYPE_FIRE, bundle);
        });
    }

    /**
     * Error bundles share the click layout: eventValue 0 from getDefault and eventInteraction
     * false, with caller-supplied category, action and label.
     */
    private Bundle createErrorBundle(String eventCateg, String eventLabel, String eventAction) {
        Bundle bundle = getDefault();
        bundle.putString("eventCategory", eventCateg);
        bundle.putString("eventAction", eventAction);
        bundle.putString("eventLabel", eventLabel);
        bundle.putBoolean("eventInteraction", false);
        return bundle;
    }

    /**
     * Variant of the error event that stores the message under messageErreur instead of building
     * an extraAttribut; like every string field it is later replaced by sanitizeBundle if a
     * pattern matches the whole message.
     */
    protected void sendErrorEventWithErrorMessage(final String screenName, final String eventCateg, final String eventLabel,
                                                final String eventAction, final String messageErreur) {
        new AppExecutors().backgroundIO().execute(() -> {
            Timber.d("envoi erreur -> %s", eventAction);
            Bundle bundle = createErrorBundle(eventCateg, eventLabel, eventAction);
            if(!messageErreur.isEmpty()) {
                bundle.putString("messageErreur", messageErreur);
            }

            bundle.putAll(updateScreenName(screenName));
            update(bundle);
            logEvent(EVENT_TYPE_FIRE, bundle);
        });
    }

    /**
     * Timing events skip getDefault and screenName, carrying only the four userTiming fields plus
     * what update and logEvent add; the value is stored as a long.
     */
    protected void envoiUserTimingEvenement(final String categ,
                                            final String userTimingVar,
                                            final String userTimingLabel,
                                            final long userTimingValue) {
        new AppExecutors().backgroundIO().execute(() -> {
                Timber.d("envoi userTiming -> " + categ + " - " + userTimingVar + " - " + userTimingLabel);

                Bundle bundle = new Bundle();
                bundle.putString("userTimingCategory", categ);
                bundle.putString("userTimingVar", userTimingVar);
                bundle.putString("userTimingLabel", userTimingLabel);
                bundle.putLong("userTimingValue", userTimingValue);

                update(bundle);
                logEvent(EVENT_TYPE_USER_TIMING, bundle);
        });
    }

    /**
     * Parses a JSON object and turns every key except event into a string parameter, taking the
     * event name from the event key.
     */
    public void envoiJsonObject(String jsonObj) {
        new AppExecutors().backgroundIO().execute(() -> {
            try {
                JSONObject jsonObject = new JSONObject(jsonObj);

                Bundle bundle = new Bundle();
                Iterator<?> keys = jsonObject.keys();
                String eventName = null;
                while (keys.hasNext()) {
                    String key = (String)keys.next();
                    String value = jsonObject.getString(key);

                    if ("event".equals(key)) {
                        eventName = value;
                    } else if("value".equals(key) && (value == null || value.isEmpty())){
                        Timber.d("Value key param is empty so we don't put it in the bundle");
                    }
                    else {
                        bundle.putString(key, value);
                    }
                }
                // Example: {"event":"achat","category":"Compte","value":""} yields event achat
                // with category Compte and no value, and logEvent then copies category into
                // eventCategory.
                update(bundle);

                // Without a non-empty event key nothing is logged, even though update has already
                // run; malformed JSON is only reported through Timber.
                if(eventName != null && !eventName.isEmpty()) {
                    logEvent(eventName, bundle);
                }
            } catch (JSONException e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Sets the Firebase user ID to the session's GTM user ID, or passes null when that ID is
     * empty, which removes any previously set ID.
     */
    public void updateFirebaseUserID() {
        if (!CombinedSession.INSTANCE.getUserInfo().getGtmUserId().isEmpty()) {
            Timber.d("Setting Firebase User ID to GTM User ID.");
            FirebaseAnalytics.getInstance(mWeakRefenceAppContexte.get()).setUserId(CombinedSession.INSTANCE.getUserInfo().getGtmUserId());
        } else {
            Timber.d("Removing Firebase User ID.");
            FirebaseAnalytics.getInstance(mWeakRefenceAppContexte.get()).setUserId(null);
        }
    }

    /**
     * Every click, action and error bundle starts with eventValue 0 stored as an int;
     * creerActionEvent overwrites it with the caller's value.
     */
    private Bundle getDefault() {
        Bundle bundle = new Bundle();
        bundle.putInt("eventValue", 0);
        return bundle;
    }

    private Bundle creerClicEvent(final String eventCategory, final String eventLabel) {
        Bundle bundle = getDefault();
        bundle.putString("eventCategory", eventCategory);
        bundle.putString("eventAction", "Clic");
        bundle.putString("eventLabel", eventLabel);
        bundle.putBoolean("eventInteraction", false);
        return bundle;
    }

    private Bundle creerActionEvent(final String eventCategory, final String eventAction,
                                    final String eventLabel, final int eventValue, final String extraAttribut) {
        Bundle bundle = getDefault();
        bundle.putString("eventCategory", eventCategory);
        bundle.putString("eventAction", eventAction);
        bundle.putString("eventLabel", eventLabel);
        bundle.putInt("eventValue", eventValue);
        bundle.putBoolean("eventInteraction", false);
        if(!extraAttribut.isEmpty()) {
            bundle.putString("extraAttribut", extraAttribut);
        }
        return bundle;
    }

    /**
     * Returns an empty bundle for a null or empty name, so merging it with putAll adds no
     * screenName key.
     */
    private Bundle updateScreenName(final String nomEcran) {
        Bundle bundle = new Bundle();
        if (nomEcran != null && !"".equals(nomEcran)) {
            bundle.putString("screenName", nomEcran);
        }
        return bundle;
    }

    /**
     * voiceOver is Oui only when accessibility and touch exploration are both enabled; any
     * exception while reading the service is logged and leaves the key out instead of stopping the
     * event.
     */
    private void updateTalkBackInfo(final Bundle params) {
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) mWeakRefenceAppContexte.get().getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null) {
                params.putString("voiceOver", (accessibilityManager.isEnabled()
                                                    && accessibilityManager.isTouchExplorationEnabled()) ? DIMENSION_VALUE_YES  : DIMENSION_VALUE_NO);
            }
        } catch (Exception e) {
            Timber.e(e,"Erreur durant le log du voice over");
        }
    }

    /**
     * userID is added only when the GTM user ID is non-empty.
     */
    private void updateUserId(final Bundle params) {
        if(!CombinedSession.INSTANCE.getUserInfo().getGtmUserId().isEmpty()) {
            params.putString("userID", CombinedSession.INSTANCE.getUserInfo().getGtmUserId());
        }
    }

    /**
     * Each ADA cookie field is copied only when non-null, so a missing field produces no key
     * rather than a null value.
     */
    private void updateAdaProperties(Bundle params) {
        AdaCookieInfo adaCookieInfo = CombinedSession.INSTANCE.getUserInfo().getAdaCookieInfo();

        if(adaCookieInfo.getAdaDCE() != null) {
            params.putString("adaDCE", adaCookieInfo.getAdaDCE());
        }
        if(adaCookieInfo.getAdaRole() != null) {
            params.putString("adaRole", adaCookieInfo.getAdaRole());
        }
        if(adaCookieInfo.getAdaPDO() != null) {
            params.putString("adaPDO", adaCookieInfo.getAdaPDO());
        }
        if(adaCookieInfo.getAdaCodeUtilisateur() != null) {
            params.putString("adaCodeUtilisateur", adaCookieInfo.getAdaCodeUtilisateur());
        }
    }

    /**
     * Each enrichment writes its own keys; the ADA fields are added only for a valid session whose
     * business site is ADA.
     */
    private void update(final Bundle params) {
        updateTalkBackInfo(params);
        updateUserId(params);

        if(CombinedSession.INSTANCE.isValid() && CombinedSession.INSTANCE.getUserInfo().getBusinessSite() == BusinessSite.ADA) {
            updateAdaProperties(params);
        }
    }

    /**
     * Runs inside the background task after update; FirebaseTestTool is called with the bundle
     * before sanitizeBundle runs on it.
     */
    private void logEvent(final String eventName,
                          final Bundle params) {

        BusinessSite businessSite = CombinedSession.INSTANCE.getUserInfo().getBusinessSite();

        // Both naming schemes are read so payloads using short keys, such as those from
        // envoiJsonObject, still carry eventCategory, eventAction, eventLabel and eventValue; an
        // existing event* string is never overwritten.
        String eventCategory = params.getString("eventCategory");
        String categoryEvent = params.getString("category");
        String eventAction = params.getString("eventAction");
        String actionEvent = params.getString("action");
        String eventLabel = params.getString("eventLabel");
        String labelEvent = params.getString("label");
        String eventValue = params.getString("eventValue");
        String valueEvent = params.getString("value");

        // Copie des cles courtes vers les cles "event*" lorsque celles-ci sont absentes
        if(eventCategory == null && categoryEvent != null ) {
            params.putString("eventCategory", categoryEvent);
        }
        if(eventAction == null && actionEvent != null) {
            params.putString("eventAction", actionEvent);
        }
        if(eventLabel == null && labelEvent != null) {
            params.putString("eventLabel", labelEvent);
        }
        if(eventValue == null && valueEvent != null) {
            params.putString("eventValue", valueEvent);
        }

        // Ajout des dimensions ADP et ADA
        params.putString("userAuthentification", CombinedSession.INSTANCE.isValid() ? DIMENSION_VALUE_YES : DIMENSION_VALUE_NO);
        // Example: business site ADP gives userType ADP, ADA gives ADA, and any other site or none
        // gives the string Null.
        params.putString("userType", businessSite == BusinessSite.ADP ? DIMENSION_VALUE_ADP : businessSite == BusinessSite.ADA ? DIMENSION_VALUE_ADA : DIMENSION_VALUE_NULL);
        params.putString("userDomaine", "gardebex");

        // The app's notification switch is read at send time, so each event reflects the current
        // setting.
        String notificationsStatusOS = NotificationManagerCompat.from(mWeakRefenceAppContexte.get()).areNotificationsEnabled() ? DIMENSION_VALUE_YES  : DIMENSION_VALUE_NO;
        params.putString("switchNotificationOS", notificationsStatusOS);

        // Send the same data to the Firebase Tool Test
        FirebaseTestTool.INSTANCE.sendDataToFirebaseToolTest(mWeakRefenceAppContexte.get(), eventName, params);

        // Redaction is the last step, so it also covers the dimensions and session fields added
        // above.
        mFirebaseAnalytics.logEvent(eventName, sanitizeBundle(params));
    }

    /**
     * Asynchronous: callbackContext.onSuccess receives the app instance ID later, and only a
     * success listener is attached, so a failure never reaches the callback.
     */
    public void getFirebaseAppInstanceID(CIDCallbackContext callbackContext) {
        Timber.d("Getting Firebase App Instance ID.");
        FirebaseAnalytics.getInstance(mWeakRefenceAppContexte.get()).getAppInstanceId()
                .addOnSuccessListener(callbackContext::onSuccess);
    }

    /**
     * Sets a Firebase user property whose name is the first argument and whose value is the
     * second.
     */
    public void setProperties(String userInterfaceModeUpdated, String mode) {
        mFirebaseAnalytics.setUserProperty(userInterfaceModeUpdated, mode);
    }

    /**
     * Replaces, in place, every String value that fully matches one of the DataAnonymization
     * patterns; ints, longs and booleans pass through unchanged, and the same bundle is returned.
     */
    public Bundle sanitizeBundle(Bundle bundle) {
        List<DataAnonymization.Regex> regexList = DataAnonymization.INSTANCE.regexList();

        for(String key : bundle.keySet()) {
            Object valueObject = bundle.get(key);

            if(valueObject instanceof String) {
                String value = (String) valueObject;
                String sanitizedValue = sanitizeString(regexList, value);
                bundle.putString(key, sanitizedValue);
            }
        }

        return bundle;
    }

    /**
     * Patterns are tried in list order and the first full match wins, so when two patterns match,
     * the earlier one's name is used.
     */
    protected String sanitizeString(List<DataAnonymization.Regex> regexList, String valueToSanitize) {
        for(DataAnonymization.Regex regex : regexList) {
            // The pattern is compiled again for every value and every regex.
            Pattern pattern = Pattern.compile(regex.getRegex());

            // matches() requires the whole value to fit the pattern, so a pattern that fits only
            // part of a longer string leaves it untouched; a full match by a regex named EMAIL
            // would give "REDACTED EMAIL".
            if(pattern.matcher(valueToSanitize).matches()) {
                Timber.i("Une donnée confidentielle a essayé d'être envoyée à Firebase (" + regex.getName() + ")\n");
                return "REDACTED " + regex.getName();
            }
        }

        return valueToSanitize;
    }
}
