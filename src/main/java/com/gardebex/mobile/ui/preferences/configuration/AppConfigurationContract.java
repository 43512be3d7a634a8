/*
 * Defines the configuration screen's two sides: a View that shows loading state, configuration
 * names, one configuration and errors and can close itself, and a Presenter the View attaches to
 * and drives.
 */
package com.gardebex.mobile.ui.preferences.configuration;

import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;

import java.util.List;

public interface AppConfigurationContract {
    interface View {
        void enChargement(boolean enChargement);

        void afficherNomConfigurations(List<String> nomConfigurations);

        void afficherConfiguration(AppConfigurationResponse.AppConfiguration appConfiguration);

        void fermerEcranConfiguration();

        void afficherErreur();
    }

    interface Presenter {
        /**
         * In the shown presenter, every method except detachView uses the attached view, so this
         * must be called first.
         */
        void attachView(View view);

        void detachView();

        void rafraichirDepotConfiguration();

        void chargerNomConfigurations();

        void chargerConfiguration(String nomConfiguration);

        void sauvegarder(AppConfigurationResponse.AppConfiguration appConfiguration);
    }
}
