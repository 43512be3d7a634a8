package com.gardebex.mobile.data.local.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;
import com.gardebex.mobile.data.remote.ApiProvider;
import com.gardebex.mobile.ui.util.FileUtil;
import com.google.gson.Gson;

/**
 * The environment the app talks to: its name and its Source (hosts, keys, flags). One instance for
 * the process. load() reads the environment list bundled in the assets (the file that
 * AppConfigurationActivity falls back on) and the selection kept in preferences; save() keeps a new
 * selection.
 */
public class AppConfigurationProvider extends AppConfigurationResponse.AppConfiguration {

    private static final String PREF_CONFIGURATION = "com.gardebex.mobile.preferences.configuration";
    private static final String PREF_CUSTOM_CONFIGURATION = "com.gardebex.mobile.preferences.configuration.custom";

    private static final AppConfigurationProvider instance = new AppConfigurationProvider();
    private static AppConfigurationResponse baseConfigurations = new AppConfigurationResponse();
    private static final Gson gson = new Gson();

    private AppConfigurationProvider() {
        source = new AppConfigurationResponse.Source();
    }

    public static AppConfigurationProvider getInstance() {
        return instance;
    }

    /**
     * The environments read from the assets by the last load().
     */
    static AppConfigurationResponse getBaseConfigurations() {
        return baseConfigurations;
    }

    /**
     * Selects the saved environment. An environment of the bundled list is taken as the list holds
     * it now; a custom one or one from the remote list as it was saved. With nothing saved, the
     * first environment of the list is selected.
     */
    public static void load(final Context context) {
        final String assetName = context.getString(R.string.configuration_value_configurations_flavor);
        final AppConfigurationResponse configurations =
                gson.fromJson(FileUtil.INSTANCE.getAssetsJSON(assetName, context), AppConfigurationResponse.class);
        baseConfigurations = configurations != null ? configurations : new AppConfigurationResponse();

        final String saved = getPreferences(context).getString(PREF_CONFIGURATION, null);
        AppConfigurationResponse.AppConfiguration selected =
                saved != null ? gson.fromJson(saved, AppConfigurationResponse.AppConfiguration.class) : null;
        if (selected == null || !isCustomConfig(context)) {
            final String selectedName = selected != null ? selected.name : null;
            for (AppConfigurationResponse.AppConfiguration configuration : baseConfigurations) {
                if (selected == null || (selectedName != null && selectedName.equals(configuration.name))) {
                    selected = configuration;
                    break;
                }
            }
        }
        if (selected != null) {
            select(selected);
        }
    }

    /**
     * Makes the given environment the current one and keeps it for the next start. The APIs are
     * rebuilt on their next use, against the new hosts.
     */
    public static void save(final AppConfigurationResponse.AppConfiguration configuration, final Context context) {
        select(configuration);
        getPreferences(context).edit().putString(PREF_CONFIGURATION, gson.toJson(copy(instance))).apply();
        ApiProvider.getInstance().resetApis();
    }

    public static boolean isCustomConfig(final Context context) {
        return getPreferences(context).getBoolean(PREF_CUSTOM_CONFIGURATION, false);
    }

    public static void setCustomConfig(final boolean isCustomConfig, final Context context) {
        getPreferences(context).edit().putBoolean(PREF_CUSTOM_CONFIGURATION, isCustomConfig).apply();
    }

    /**
     * Makes a copy of the given environment the current one, without keeping it.
     */
    static void select(final AppConfigurationResponse.AppConfiguration configuration) {
        final AppConfigurationResponse.AppConfiguration selected = copy(configuration);
        instance.name = selected.name;
        instance.source = selected.source != null ? selected.source : new AppConfigurationResponse.Source();
    }

    static AppConfigurationResponse.AppConfiguration copy(final AppConfigurationResponse.AppConfiguration configuration) {
        final AppConfigurationResponse.AppConfiguration copy = new AppConfigurationResponse.AppConfiguration();
        copy.name = configuration.name;
        copy.source = gson.fromJson(gson.toJson(configuration.source), AppConfigurationResponse.Source.class);
        return copy;
    }

    private static SharedPreferences getPreferences(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
