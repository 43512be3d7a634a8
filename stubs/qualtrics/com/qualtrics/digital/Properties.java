/*
 * Stand-in for com.qualtrics.digital.Properties (Qualtrics digital SDK, not on Maven Central): the targeting
 * properties. As the SDK does, they are kept in the shared preferences "com.qualtrics.qualtrics.QUALTRICS", one
 * entry a property (the app reads and purges that file itself); numbers are stored as their decimal text. Values
 * set before a project gives the SDK its context are held and written then.
 */
package com.qualtrics.digital;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {

    static final String PREFERENCES = "com.qualtrics.qualtrics.QUALTRICS";

    private final Map<String, String> pending = new LinkedHashMap<>();
    private SharedPreferences preferences;

    Properties() {
    }

    synchronized void attach(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        for (Map.Entry<String, String> entry : pending.entrySet()) {
            write(entry.getKey(), entry.getValue());
        }
        pending.clear();
    }

    public void setString(@NonNull String key, @Nullable String value) {
        store(key, value);
    }

    public void setNumber(@NonNull String key, double value) {
        store(key, String.valueOf(value));
    }

    private synchronized void store(String key, @Nullable String value) {
        if (preferences == null) {
            pending.put(key, value);
        } else {
            write(key, value);
        }
    }

    private void write(String key, @Nullable String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }
}
