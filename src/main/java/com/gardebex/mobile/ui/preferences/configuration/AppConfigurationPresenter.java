/*
 * Runs the configuration screen by fetching the configuration set from a remote service on an IO
 * thread. After a fetch error, it loads a bundled asset file instead, then fills the repository,
 * reloads the active configuration, and pushes the names and current configuration to the view.
 * Saving stores the chosen configuration, wipes trusted-device keys and the stored device, re-runs
 * device registration or sync, and closes the screen. All calls share the view and context.
 * detachView nulls them and disposes pending requests, so attachView must come first.
 */
package com.gardebex.mobile.ui.preferences.configuration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider;
import com.gardebex.mobile.data.local.configuration.AppConfigurationRepository;
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceManager;
import com.gardebex.mobile.data.local.trusteddevice.TrustedDeviceRepository;
import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;
import com.gardebex.mobile.data.remote.configuration.AppConfigurationServiceRx;
import com.gardebex.mobile.domain.trusteddevice.TrustedDeviceLogic;
import com.gardebex.mobile.ui.util.FileUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class AppConfigurationPresenter implements AppConfigurationContract.Presenter {

    /**
     * Tracks the refresh request so detachView can dispose it; clear() disposes current entries
     * but still accepts later additions.
     */
    private final CompositeDisposable mSubscriptions = new CompositeDisposable();

    private AppConfigurationContract.View view;
    private Context context;

    AppConfigurationPresenter(final Context context) {
        this.context = context;
    }

    @Override
    public void attachView(final AppConfigurationContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Disposing first stops the Rx callbacks, but a fallback already posted to the Handler
        // still runs later and relies on the null check inside it.
        mSubscriptions.clear();

        context = null;
        view = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void rafraichirDepotConfiguration() {
        view.enChargement(true);

        // One resource value serves as both the service's default source and the asset file name
        // read on fallback.
        String defaultDepotAssets = context.getResources().getString(R.string.configuration_value_configurations_flavor);

        AppConfigurationServiceRx service = new AppConfigurationServiceRx(context, defaultDepotAssets);

        // Network work runs on the IO scheduler, while both result callbacks run on the main
        // thread, where touching the view is allowed.
        Disposable subscription = service.register()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadResponse,
                        t -> {
                            view.afficherErreur();

                            // On server error, fall back to the configuration bundled in the assets
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(() -> {
                                // The delayed runnable is not registered in mSubscriptions, so it
                                // can fire after detachView; this guard stops it using the nulled
                                // fields.
                                if (view == null || context == null) {
                                    return;
                                }
                                Toast.makeText(context, "Loading local configuration due to server error", Toast.LENGTH_LONG).show();

                                Gson gson = new Gson();
                                AppConfigurationResponse configurations = gson.fromJson(FileUtil.INSTANCE.getAssetsJSON(defaultDepotAssets, context), AppConfigurationResponse.class);

                                loadResponse(configurations);

                            }, 1000);
                        }
                );

        mSubscriptions.add(subscription);
    }

    @Override
    public void chargerNomConfigurations() {
        List<String> configurationsName = AppConfigurationRepository.getConfigurationNames();
        // When the repository holds no names, for example before any refresh succeeded, the list
        // falls back to the single name of the provider's current configuration.
        if (configurationsName.isEmpty()) {
            configurationsName = Collections.singletonList(AppConfigurationProvider.getInstance().name);
        }
        view.afficherNomConfigurations(configurationsName);
    }

    @Override
    public void chargerConfiguration(final String nomConfiguration) {
        AppConfigurationRepository.getConfiguration(nomConfiguration);
        chargerConfiguration();
    }

    @Override
    public void sauvegarder(final AppConfigurationResponse.AppConfiguration appConfiguration) {
        AppConfigurationProvider.save(appConfiguration, context);
        // Trusted-device keys and the stored device are removed before
        // registerOrSyncDeviceIfNeeded, so that call starts with no stored device data.
        TrustedDeviceManager.INSTANCE.deleteAllKeys();
        TrustedDeviceRepository.INSTANCE.deleteTrustedDevice();
        TrustedDeviceLogic.INSTANCE.registerOrSyncDeviceIfNeeded();
        view.fermerEcranConfiguration();
    }

    /**
     * Shared by the success path and the asset fallback: it populates the repository, reloads the
     * provider from the context, and then refreshes the view.
     */
    private void loadResponse(final AppConfigurationResponse response) {
        AppConfigurationRepository.populateRepository(response);
        AppConfigurationProvider.load(context);
        appliquerDonnees();
    }

    private void chargerConfiguration() {
        view.afficherConfiguration(AppConfigurationProvider.getInstance());
    }

    /**
     * This is the only place loading is switched off, so after an error the spinner stays on until
     * the one-second fallback completes.
     */
    private void appliquerDonnees() {
        chargerNomConfigurations();
        chargerConfiguration();
        view.enChargement(false);
    }
}
