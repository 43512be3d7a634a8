package com.gardebex.mobile.data.local.configuration;

import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The environments that can be selected, by name: the bundled list at start, then the list the
 * configuration screen downloads.
 */
public final class AppConfigurationRepository {

    private static final Map<String, AppConfigurationResponse.AppConfiguration> configurations = new LinkedHashMap<>();

    private AppConfigurationRepository() {
    }

    /**
     * Fills the repository with the environments AppConfigurationProvider.load() read from the
     * assets.
     */
    public static void loadBaseConfiguration() {
        populateRepository(AppConfigurationProvider.getBaseConfigurations());
    }

    public static synchronized void populateRepository(final AppConfigurationResponse response) {
        configurations.clear();
        if (response != null) {
            for (AppConfigurationResponse.AppConfiguration configuration : response) {
                if (configuration != null && configuration.name != null && configuration.source != null) {
                    configurations.put(configuration.name, configuration);
                }
            }
        }
    }

    /**
     * The names in list order, then the current environment's name when the list does not hold
     * it (a custom one).
     */
    public static synchronized List<String> getConfigurationNames() {
        final List<String> names = new ArrayList<>(configurations.keySet());
        final String currentName = AppConfigurationProvider.getInstance().name;
        if (currentName != null && !names.isEmpty() && !names.contains(currentName)) {
            names.add(currentName);
        }
        return names;
    }

    /**
     * Makes the named environment the current one (not kept until it is saved) and returns it. An
     * unknown name, such as the custom environment's, leaves the current one as it is and returns
     * null.
     */
    public static synchronized AppConfigurationResponse.AppConfiguration getConfiguration(final String name) {
        final AppConfigurationResponse.AppConfiguration configuration = configurations.get(name);
        if (configuration != null) {
            AppConfigurationProvider.select(configuration);
        }
        return configuration;
    }

    /**
     * A copy of the current environment, to be edited and saved as a custom one.
     */
    public static AppConfigurationResponse.AppConfiguration getCustomConfiguration() {
        return AppConfigurationProvider.copy(AppConfigurationProvider.getInstance());
    }
}
