/*
 * Holds one process-wide language preference for the watch app, read from SharedPreferences when
 * the single instance is first created and written back only when sauvegarder is called. setLangue
 * changes only the in-memory value, so callers must call sauvegarder afterwards to persist it.
 */
package com.gardebex.mobile.montre.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class MontreAppPreferences {
    /**
     * The preferences file is named after this class's fully qualified name, and the language key
     * is that name plus ".langue".
     */
    private final String PREFS_NAME = this.getClass().getCanonicalName();
    private final String MONTRE_APP_PREF_LANGUE = PREFS_NAME + ".langue";
    private String mLangue;
    private static MontreAppPreferences instance;
    public static final String LANGUE_EN = "en";
    private static final String LANGUE_FR = "fr";

    private MontreAppPreferences() {

    }

    /**
     * Only the first caller's context is used to load the stored value; later calls return the
     * same object and ignore their context.
     */
    public static MontreAppPreferences getInstance(Context context) {

        if (instance == null) {
            instance = new MontreAppPreferences();
            instance.restaurer(context);
        }

        return instance;
    }

    /**
     * apply() writes asynchronously, so the in-memory value is current before the file is.
     */
    public void sauvegarder(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(MONTRE_APP_PREF_LANGUE, mLangue);
        editor.apply();
    }

    private void restaurer(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // With nothing stored, the language is the empty string.
        mLangue = settings.getString(MONTRE_APP_PREF_LANGUE, "");
    }

    public String getCodeLangue() {
        return mLangue;
    }

    private boolean isLangueFrancais() {
        return mLangue.equals(LANGUE_FR);
    }

    public void setLangue(String langue) {
        mLangue = langue;
    }

    /**
     * Only the exact code "fr" gives French Canada; any other value, including "en" or empty,
     * falls back to English Canada.
     */
    public Locale getLocale() {
        return isLangueFrancais() ? Locale.CANADA_FRENCH : Locale.CANADA;
    }
}
