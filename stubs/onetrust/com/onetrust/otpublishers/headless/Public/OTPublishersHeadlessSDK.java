/*
 * Stand-in for OneTrust's headless consent SDK (com.onetrust.cmp:native-sdk, not served by Maven
 * Central), with the members the app calls. Consent is kept per category (C0001 strictly necessary,
 * always on; C0002 performance; C0003 personalisation; C0004 advertising) in the app's
 * SharedPreferences. startSDK records the domain and language; the banner shows until consent is
 * saved; banner and preference-centre data are JSON built from the categories in that language
 * (French, or English), the policy link being the cookie policy page on the informational host of the
 * app's environment (the backend stand-in serves it); saveConsent stores the purposes updated since, and broadcasts each category's
 * status to the app (action = category id, extra OTT_EVENT_STATUS) as the SDK does.
 */
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class OTPublishersHeadlessSDK {
    static final String PREFERENCES = "com.onetrust.otpublishers.headless.preference.OTT_DEFAULT_USER";
    static final String EVENT_STATUS = "OTT_EVENT_STATUS";
    private static final String STRICTLY_NECESSARY = "C0001";
    private static final String[] GROUP_IDS = {STRICTLY_NECESSARY, "C0002", "C0003", "C0004"};
    private static final String STORAGE_LOCATION = "storageLocation";
    private static final String DOMAIN_IDENTIFIER = "domainIdentifier";
    private static final String LANGUAGE = "language";
    /** The path of the domain's cookie policy page on the informational site. */
    private static final String POLICY_PATH = "/confidentialite/politique-temoins";
    private static final String CONSENTED_DATE = "consentedDate";
    private static final String INTERACTION_TYPE = "interactionType";
    private static final String STATUS = "status_";

    /** Texts of the domain's configuration, by language: banner, preference centre, then groups. */
    private static final Map<String, String[]> TEXTS = new LinkedHashMap<>();

    static {
        TEXTS.put("fr", new String[]{
                "Nous respectons votre vie privée",
                "Nous utilisons des témoins (cookies) pour faire fonctionner l'application, mesurer sa performance et personnaliser votre expérience.",
                "Tout accepter", "Personnaliser",
                "Centre de préférences", "Choisissez les témoins que vous acceptez. Les témoins strictement nécessaires restent toujours actifs.",
                "Politique sur les témoins", "Toujours actif", "Confirmer mes choix", "Tout refuser",
                "Témoins strictement nécessaires", "Indispensables au fonctionnement et à la sécurité de l'application.",
                "Témoins de performance", "Mesurent l'utilisation de l'application pour l'améliorer.",
                "Témoins de personnalisation", "Adaptent le contenu à vos préférences.",
                "Témoins publicitaires", "Servent à vous proposer des offres pertinentes."});
        TEXTS.put("en", new String[]{
                "We respect your privacy",
                "We use cookies to run the app, measure its performance and personalise your experience.",
                "Accept all", "Customise",
                "Preference centre", "Choose the cookies you accept. Strictly necessary cookies are always active.",
                "Cookie policy", "Always active", "Confirm my choices", "Reject all",
                "Strictly necessary cookies", "Required for the app to work and stay secure.",
                "Performance cookies", "Measure how the app is used in order to improve it.",
                "Personalisation cookies", "Adapt content to your preferences.",
                "Advertising cookies", "Used to offer you relevant offers."});
    }

    private final Context context;
    private final SharedPreferences preferences;
    /** Purposes updated since the last save, by group id: 1 given, 0 refused. */
    private final Map<String, Integer> pendingConsent = new LinkedHashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        if (isBlank(storageLocation) || isBlank(domainIdentifier)) {
            callback.onFailure(new OTResponse("storageLocation and domainIdentifier are required"));
            return;
        }
        String language = TEXTS.containsKey(languageCode) ? languageCode : "fr";
        preferences.edit()
                .putString(STORAGE_LOCATION, storageLocation)
                .putString(DOMAIN_IDENTIFIER, domainIdentifier)
                .putString(LANGUAGE, language)
                .apply();
        callback.onSuccess(new OTResponse("Data downloaded for " + domainIdentifier + " (" + language + ")"));
    }

    private boolean isStarted() {
        return preferences.contains(DOMAIN_IDENTIFIER);
    }

    public boolean shouldShowBanner() {
        return isStarted() && !preferences.contains(CONSENTED_DATE);
    }

    /** Null until startSDK has run, as the SDK has no data before. */
    public JSONObject getBannerData() {
        if (!isStarted()) return null;
        String[] texts = texts();
        try {
            return new JSONObject()
                    .put("BannerTitle", texts[0])
                    .put("AlertNoticeText", texts[1])
                    .put("AlertAllowCookiesText", texts[2])
                    .put("AlertMoreInfoText", texts[3]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null until startSDK has run; each group tells its consent status (-1 not collected). */
    public JSONObject getPreferenceCenterData() {
        if (!isStarted()) return null;
        String[] texts = texts();
        try {
            JSONArray groups = new JSONArray();
            for (int i = 0; i < GROUP_IDS.length; i++) {
                groups.put(new JSONObject()
                        .put("OptanonGroupId", GROUP_IDS[i])
                        .put("GroupName", texts[10 + 2 * i])
                        .put("GroupDescriptionOTT", texts[11 + 2 * i])
                        .put("Status", getConsentStatusForGroupId(GROUP_IDS[i])));
            }
            return new JSONObject()
                    .put("MainText", texts[4])
                    .put("MainInfoText", texts[5])
                    .put("AboutText", texts[6])
                    .put("AboutLink", com.gardebex.mobile.data.local.configuration.AppConfigurationProvider.getInstance().source.INFORMATIONNEL_HOST + POLICY_PATH)
                    .put("AlwaysActiveText", texts[7])
                    .put("PreferenceCenterConfirmText", texts[8])
                    .put("PCenterRejectAllButtonText", texts[9])
                    .put("Groups", groups);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String[] texts() {
        return TEXTS.get(preferences.getString(LANGUAGE, "fr"));
    }

    /** The strictly necessary group and unknown ids are left as they are. */
    public void updatePurposeConsent(String groupId, boolean consent) {
        if (indexOf(groupId) > 0) pendingConsent.put(groupId, consent ? 1 : 0);
    }

    /**
     * Stores the updated purposes; a group never chosen is saved as refused, the strictly necessary
     * one as given. Then each group's status is broadcast to the app.
     */
    public void saveConsent(String interactionType) {
        if (!isStarted()) return;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        SharedPreferences.Editor editor = preferences.edit()
                .putString(CONSENTED_DATE, iso.format(new Date()))
                .putString(INTERACTION_TYPE, interactionType);
        Map<String, Integer> saved = new LinkedHashMap<>();
        for (String groupId : GROUP_IDS) {
            int status = STRICTLY_NECESSARY.equals(groupId) ? 1
                    : pendingConsent.containsKey(groupId) ? pendingConsent.get(groupId)
                    : Math.max(preferences.getInt(STATUS + groupId, 0), 0);
            editor.putInt(STATUS + groupId, status);
            saved.put(groupId, status);
        }
        editor.apply();
        pendingConsent.clear();
        for (Map.Entry<String, Integer> group : saved.entrySet()) {
            context.sendBroadcast(new Intent(group.getKey())
                    .setPackage(context.getPackageName())
                    .putExtra(EVENT_STATUS, group.getValue()));
        }
    }

    /** 1 given, 0 refused, -1 not collected yet or unknown group. */
    public int getConsentStatusForGroupId(String groupId) {
        if (indexOf(groupId) < 0 || !isStarted()) return -1;
        if (STRICTLY_NECESSARY.equals(groupId)) return 1;
        return preferences.getInt(STATUS + groupId, -1);
    }

    public void clearOTSDKData() {
        preferences.edit().clear().apply();
        pendingConsent.clear();
    }

    /** Script that hands the saved consent to a web page's OneTrust script (window.OTExternalConsent). */
    public String getOTConsentJSForWebView() {
        StringBuilder groups = new StringBuilder();
        for (String groupId : GROUP_IDS) {
            int status = getConsentStatusForGroupId(groupId);
            if (status < 0) continue;
            if (groups.length() > 0) groups.append(',');
            groups.append(groupId).append(':').append(status);
        }
        try {
            JSONObject consent = new JSONObject()
                    .put("consentedDate", preferences.getString(CONSENTED_DATE, ""))
                    .put("groups", groups.toString());
            return "window.OTExternalConsent = " + consent + ";";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(String groupId) {
        for (int i = 0; i < GROUP_IDS.length; i++) {
            if (GROUP_IDS[i].equals(groupId)) return i;
        }
        return -1;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
