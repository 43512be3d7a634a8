/*
 * Shows an editable screen of the app's connection and test settings and hands the edited values
 * to AppConfigurationPresenter for saving. The presenter drives the screen through the contract
 * callbacks: it toggles loading with enChargement, fills the spinner with
 * afficherNomConfigurations and the fields with afficherConfiguration, and closes the screen with
 * fermerEcranConfiguration. Two flags tie this together: isViewInitialized is false while loading,
 * and configurationHasBeenModified is set by field listeners only when isViewInitialized is true.
 * On back, recupererConfigurationParametre reads every field into a configuration object, and
 * presenter.sauvegarder receives it.
 */
package com.gardebex.mobile.ui.preferences.configuration;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gardebex.mobile.R;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.local.configuration.AppConfigurationProvider;
import com.gardebex.mobile.data.local.configuration.AppConfigurationRepository;
import com.gardebex.mobile.data.model.configuration.AppConfigurationResponse;
import com.gardebex.mobile.databinding.ConfigurationApplicationLayoutBinding;
import com.gardebex.mobile.domain.notification.NotificationLogic;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.SMDBaseActivity;
import com.gardebex.mobile.ui.util.DateUtil;
import com.gardebex.mobile.ui.util.DateUtilToday;
import com.gardebex.mobile.ui.util.ProgressDialogFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.urbanairship.UAirship;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presentation layer for the Configuration Screen.
 */

public class AppConfigurationActivity extends SMDBaseActivity implements AppConfigurationContract.View {

    /**
     * Milliseconds passed to Handler.postDelayed before a focused field's cursor is moved to the
     * end of its text.
     */
    private static final int DELAY = 200;
    private ConfigurationApplicationLayoutBinding binding;
    private AppConfigurationPresenter presenter;
    /**
     * Set by text, checkbox and switch listeners once the view is initialized. It is cleared when
     * the spinner picks another configuration and after recupererConfigurationParametre reads the
     * fields. While true, onItemModified marks the config as custom, and
     * recupererConfigurationParametre starts from the repository's custom configuration.
     */
    private boolean configurationHasBeenModified = false;
    /**
     * False between enChargement(true) and enChargement(false), and before the first
     * enChargement(false), so field changes during those times do not count as user edits.
     */
    private boolean isViewInitialized = false;
    /**
     * Holds the channel-ID subscription from getChanalID so that onDestroy can dispose it, which
     * stops the callback from writing to the binding after destroy.
     */
    private Disposable getChannelIdDisposable = null;
    /**
     * Spinner selection recorded when loading ends; onBackPressed compares it with the current
     * selection to decide whether the screen can close without more steps.
     */
    private String currentConfigName = "";

    /**
     * Setup order matters. The binding must be inflated and set as content before any listener
     * touches it. getChanalID runs after setupListeners, so its click listeners replace the
     * focus-only ones on the channel-ID field and the opt-in button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfigurationApplicationLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupListeners();
        setupTextChangeListeners();

        getChanalID();

        //Init mvp view
        presenter = new AppConfigurationPresenter(this);
        // The presenter is attached only after the listeners are registered, so any callback it
        // makes into the view finds them in place.
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Looper mainLooper = Looper.getMainLooper();

        // The date field is filled before its TextWatcher is added further down, so this first
        // setText does not write back to DateUtilToday.
        binding.configurationDate.configurationServiceTodayDateEdit.setText(DateUtil.getLongToDateString(DateUtilToday.getTodayInMillis(), getApplicationContext(), DateUtil.getUTC_TIMEZONE()));

        //Move the cursor to the end of the text shortly after the field gains focus
        binding.configurationInformationnel.configurationInformationnelHost.setOnFocusChangeListener((v, hasFocus) -> {
            // The cursor move is delayed, presumably so it runs after focus handling finishes. For
            // example, if the field holds "host.com", setSelection(8) places the cursor after the
            // last character.
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationInformationnel.configurationInformationnelHost.setSelection(binding.configurationInformationnel.configurationInformationnelHost.getText().length()), DELAY); }
        });

        binding.configurationAda.configurationAccesdAffaireHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationAda.configurationAccesdAffaireHost.setSelection(binding.configurationAda.configurationAccesdAffaireHost.getText().length()), DELAY); }
        });

        binding.configurationCloud.configurationAccesdCloudHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationCloud.configurationAccesdCloudHost.setSelection(binding.configurationCloud.configurationAccesdCloudHost.getText().length()), DELAY); }
        });

        binding.configurationAdp.configurationAccesdParticulierHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationAdp.configurationAccesdParticulierHost.setSelection(binding.configurationAdp.configurationAccesdParticulierHost.getText().length()), DELAY); }
        });

        binding.configurationWeb.configurationAcceswebHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationWeb.configurationAcceswebHost.setSelection(binding.configurationWeb.configurationAcceswebHost.getText().length()), DELAY); }
        });

        binding.configurationApi.configurationApiRestHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationApi.configurationApiRestHost.setSelection(binding.configurationApi.configurationApiRestHost.getText().length()), DELAY); }
        });

        binding.configurationDragon.configurationDragonHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationDragon.configurationDragonHost.setSelection(binding.configurationDragon.configurationDragonHost.getText().length()), DELAY); }
        });

        binding.configurationProxy.configurationProxyHost.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationProxy.configurationProxyHost.setSelection(binding.configurationProxy.configurationProxyHost.getText().length()), DELAY); }
        });

        binding.configurationProxy.configurationProxyPort.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationProxy.configurationProxyPort.setSelection(binding.configurationProxy.configurationProxyPort.getText().length()), DELAY); }
        });

        binding.configurationProxy.configurationProxyMitm.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationProxy.configurationProxyMitm.setSelection(binding.configurationProxy.configurationProxyMitm.getText().length()), DELAY); }
        });

        // Turns the typed date into the value DateUtilToday returns as today. An empty field
        // resets it to the UTC date picker's today. A date that parses replaces it. Non-empty text
        // that fails to parse, such as "abc" giving null, leaves the previous value as it is.
        binding.configurationDate.configurationServiceTodayDateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Unimplemented */ }
            @Override
            public void afterTextChanged(Editable s) {

                Long currentDate = DateUtil.stringToTimeMillis(s.toString(), getApplicationContext(), DateUtil.getUTC_TIMEZONE());

                // When the text is empty, the null check can only pass if stringToTimeMillis
                // returned null for "". If it returned a value instead, the else branch stores
                // that value.
                if (s.toString().isEmpty() && (currentDate == null)) {
                    DateUtilToday.setTodayInMillis(MaterialDatePicker.todayInUtcMilliseconds());
                } else {
                    if (currentDate != null) {
                        DateUtilToday.setTodayInMillis(currentDate);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { /* Unimplemented */  }
        });

        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) { new Handler(mainLooper).postDelayed(() -> binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.setSelection(binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.getText().length()), DELAY); }
        });
    }

    /**
     * Binds two clicks. The first copies the channel ID shown in the field to the clipboard as
     * plain text with an empty label. The second asks the UAirship push manager to enable user
     * notifications unless it already reports opt-in. These setOnClickListener calls replace the
     * listeners set on the same views in setupListeners, because this runs after it.
     */
    public void clipboardUrbanAirship () {
        binding.configurationNotificationsChannelId.configurationNotificationsChannelParam.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("",binding.configurationNotificationsChannelId.configurationNotificationsChannelParam.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Urban Airship Channel ID copied!", Toast.LENGTH_SHORT).show();
        });

        binding.configurationUrbanAirshipOptInOut.configurationUrbanAirshipOptIn.setOnClickListener(v -> {
            if (UAirship.shared().getPushManager().isOptIn()){
                Toast.makeText(getApplicationContext(), "Already Opt-In", Toast.LENGTH_SHORT).show();
            }
            else {
                // Only the push manager's state changes here. The screen still shows its old
                // status, which is why the toast asks the user to reload.
                UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
                Toast.makeText(getApplicationContext(), "Reload screen to upload status", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs on every resume, including the first one right after onCreate, so the presenter
     * re-reads the configuration repository each time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.rafraichirDepotConfiguration();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the subscription is disposed and before the superclass call,
        // so the presenter stops calling back into this activity while the binding still exists.
        presenter.detachView();
        if (getChannelIdDisposable != null) {
            getChannelIdDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Marking the config as custom happens before recupererConfigurationParametre runs, and that
     * method consults isCustomConfig when it names the result. The modified flag is still set
     * here, because only recupererConfigurationParametre clears it, so that method can also choose
     * the custom base configuration.
     */
    public void onItemModified() {
        if (configurationHasBeenModified) {
            AppConfigurationProvider.setCustomConfig(true,AppConfigurationActivity.this);
        }
        presenter.sauvegarder(recupererConfigurationParametre());
    }


    /**
     * Trace of the three cases. If a progress dialog is showing, back only dismisses it. If the
     * selection is unchanged and nothing was edited, the normal back handling runs. Otherwise
     * neither runs. In every case onItemModified then sends the current field values to
     * presenter.sauvegarder.
     */
    @Override
    public void onBackPressed() {

        // The progress dialog is looked up by its tag because it may exist as a fragment even when
        // no reference to it is kept here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (fragment != null) {
            ((ProgressDialogFragment) fragment).dismiss();
        } else if (currentConfigName.equals(getSelectedConfigName()) && !this.configurationHasBeenModified) {
            super.onBackPressed();
        }

        onItemModified();
    }

    /**
     * A true value disables edit tracking and shows progress. A false value enables tracking,
     * hides progress and records the selected name as the baseline for onBackPressed.
     */
    @Override
    public void enChargement(boolean value) {
        if (value) {
            // afficher loading
            isViewInitialized = false;
            onProgressing(true);

        } else {
            // cacher loading

            isViewInitialized = true;
            onProgressFinished();

            // This must run after the spinner holds the loaded selection. Otherwise the baseline
            // would not match, and back would skip the normal close path.
            currentConfigName = getSelectedConfigName();
        }
    }

    /**
     * The adapter keeps the names in the order given, and getConfigurationIndex relies on those
     * positions.
     */
    @Override
    public void afficherNomConfigurations(List<String> noms) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.widget_configuration_spinner_item, noms);

        binding.configurationSpinner.configurationSelecteur.setAdapter(adapter);
    }

    /**
     * Fills every field from the given configuration. The spinner position comes from the name of
     * AppConfigurationProvider's current instance, not from configuration.name. The setText and
     * setChecked calls here fire the edit listeners, which count them as user edits only when
     * isViewInitialized is true.
     */
    @Override
    public void afficherConfiguration(final AppConfigurationResponse.AppConfiguration configuration) {
        // Changing the spinner's selection can fire its OnItemSelectedListener, which calls
        // presenter.chargerConfiguration for the newly selected name.
        binding.configurationSpinner.configurationSelecteur.setSelection(getConfigurationIndex(AppConfigurationProvider.getInstance().name));
        binding.configurationInformationnel.configurationInformationnelHost.setText(configuration.source.INFORMATIONNEL_HOST);
        binding.configurationInformationnel.configurationInformationnelIdentification.setChecked(configuration.source.INFORMATIONNEL_IDENTIFICATION_ACTIVE);
        binding.configurationInformationnel.configurationInformationnelUtilisateur.setText(configuration.source.INFORMATIONNEL_UTILISATEUR);
        binding.configurationInformationnel.configurationInformationnelMotDePasse.setText(configuration.source.INFORMATIONNEL_MOT_DE_PASSE);

        binding.configurationAuthentication.configurationAuthenticationAuth0DomainEdittext.setText(configuration.source.GIA_AUTH0_BASE_URL);
        binding.configurationAuthentication.configurationAuthenticationAuth0ConnectionEdittext.setText(configuration.source.GIA_AUTH0_CONNECTION);
        binding.configurationAuthentication.configurationAuthenticationAuth0ClientIdEdittext.setText(configuration.source.GIA_AUTH0_CLIENT_IDENTIFIER);

        binding.configurationWeb.configurationAcceswebHost.setText(configuration.source.ACCESWEB_HOST);
        binding.configurationWeb.configurationAcceswebChaineRequete.setText(configuration.source.ACCESWEB_CHAINE_REQUETE);
        binding.configurationWeb.configurationAuthenticationMeltaTecEnable.setChecked(configuration.source.MELTATEC_ENABLED);

        binding.configurationAdp.configurationAccesdParticulierHost.setText(configuration.source.ACCESD_PARTICULIER_HOST);

        binding.configurationAda.configurationAccesdAffaireHost.setText(configuration.source.ACCESD_AFFAIRE_HOST);

        binding.configurationCloud.configurationAccesdCloudHost.setText(configuration.source.ACCESD_CLOUD_HOST);
        binding.configurationCloud.configurationAccesdCloudEnvSoa.setText(configuration.source.ACCESD_CLOUD_ENV_SOA);

        binding.configurationCloud.configurationAuthenticationApiKeyEdittext.setText(configuration.source.ACCESD_API_KEY);

        binding.configurationApi.configurationApiRestHost.setText(configuration.source.API_REST_HOST);

        binding.configurationDragon.configurationDragonHost.setText(configuration.source.DRAGON_HOST);

        // The overlay switch is backed by PrefsManager, not by the configuration object.
        binding.configurationWebviews.configurationSelecteurWebviews.setChecked(PrefsManager.isWebviewOverlayEnabled(this));

        // The listener is attached after setChecked, so filling the switch does not write back to
        // preferences. After that, each toggle is saved at once, apart from the save on back. Each
        // call to this method replaces the previous listener.
        binding.configurationWebviews.configurationSelecteurWebviews.setOnCheckedChangeListener((buttonView, isChecked
        ) -> PrefsManager.setWebviewOverlayEnabled(AppConfigurationActivity.this, isChecked));

        binding.configurationProxy.configurationProxyPort.setText(configuration.source.PROXY_PORT);
        binding.configurationProxy.configurationProxyHost.setText(configuration.source.PROXY_HOST);
        binding.configurationProxy.configurationProxyMitm.setText(configuration.source.MITM_PROXY_COOKIES);

        binding.configurationMyHome.configurationMyHomeMockValue.setChecked(configuration.source.MON_TOIT_MOCK_ENABLED);
        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.setText(configuration.source.FIREBASE_TEST_TOOL_DEVICE_NAME);
        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusSwitch.setChecked(configuration.source.FIREBASE_TEST_TOOL_ENABLED);

    }

    /**
     * Returns "" when the spinner has no selection, for example before any names have been loaded.
     */
    private String getSelectedConfigName() {

        if (binding.configurationSpinner.configurationSelecteur.getSelectedItem() != null) {
            return binding.configurationSpinner.configurationSelecteur.getSelectedItem().toString();
        }
        return "";
    }

    /**
     * Subscribes to the notification channel ID and shows it in its field. A failed lookup is
     * turned into "" by onErrorReturnItem, so the subscriber sees an empty ID and shows a toast
     * instead of receiving an error. The clipboard and opt-in click listeners are bound last.
     */
    public void getChanalID() {
        getChannelIdDisposable = NotificationLogic.obtenirChannelId()
                .onErrorReturnItem("")
                .subscribe(channelID -> {
                    binding.configurationNotificationsChannelId.configurationNotificationsChannelParam.setText(channelID);
                    if (channelID.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "App", Toast.LENGTH_SHORT).show();
                    }
                });
        clipboardUrbanAirship();
    }

    @Override
    public void afficherErreur() {
        // The dialog cannot be dismissed by tapping outside or by back.
        Dialoger.with(this)
                .setMessage(getResources().getString(R.string.erreur_message_erreur_reseau))
                .setIsCancelable(false)
                .show();

        // Ends the loading state, so the progress indicator is hidden and edit tracking turns back
        // on even though loading failed.
        enChargement(false);
    }

    @Override
    public void fermerEcranConfiguration() {
        // RESULT_OK tells the launching screen that the configuration screen closed through the
        // presenter's normal path.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    /**
     * Tapping a title label moves focus to its field. Checkbox and switch changes mark the
     * configuration as modified, but only after loading has finished.
     */
    private void setupListeners() {
        binding.configurationInformationnel.configurationInformationnelHostTitle.setOnClickListener(v -> binding.configurationInformationnel.configurationInformationnelHost.requestFocus());

        binding.configurationInformationnel.configurationInformationnelUserTitle.setOnClickListener(v -> binding.configurationInformationnel.configurationInformationnelUtilisateur.requestFocus());

        binding.configurationInformationnel.configurationInformationnelMotDePasseTitle.setOnClickListener(v -> binding.configurationInformationnel.configurationInformationnelMotDePasse.requestFocus());

        binding.configurationWeb.configurationAcceswebHostTitle.setOnClickListener(v -> binding.configurationWeb.configurationAcceswebHost.requestFocus());

        binding.configurationWeb.configurationAcceswebRequestParamTitle.setOnClickListener(v -> binding.configurationWeb.configurationAcceswebChaineRequete.requestFocus());

        binding.configurationAdp.configurationAccesdParticulierHostTitle.setOnClickListener(v -> binding.configurationAdp.configurationAccesdParticulierHost.requestFocus());

        binding.configurationAda.configurationAccesdAffaireHostTitle.setOnClickListener(v -> binding.configurationAda.configurationAccesdAffaireHost.requestFocus());

        binding.configurationApi.configurationApiRestHostTitle.setOnClickListener(v -> binding.configurationApi.configurationApiRestHost.requestFocus());

        binding.configurationProxy.configurationProxyHostTitle.setOnClickListener(v -> binding.configurationProxy.configurationProxyHost.requestFocus());
        binding.configurationProxy.configurationProxyPortTitle.setOnClickListener(v -> binding.configurationProxy.configurationProxyPort.requestFocus());
        binding.configurationProxy.configurationProxyMitmTitle.setOnClickListener(v -> binding.configurationProxy.configurationProxyMitm.requestFocus());

        binding.configurationCloud.configurationAuthenticationApiKey.setOnClickListener(v -> binding.configurationCloud.configurationAuthenticationApiKeyEdittext.requestFocus());

        binding.configurationNotificationsChannelId.configurationNotificationsChannelParam.setOnClickListener(v -> binding.configurationNotificationsChannelId.configurationNotificationsChannelParam.requestFocus());

        binding.configurationUrbanAirshipOptInOut.configurationUrbanAirshipOptIn.setOnClickListener(v -> binding.configurationUrbanAirshipOptInOut.configurationUrbanAirshipOptIn.requestFocus());

        binding.configurationInformationnel.configurationInformationnelIdentification.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isViewInitialized) {
                configurationHasBeenModified = true;
            }
        }));

        // The overlay switch counts a click as an edit; its value is saved to PrefsManager by the
        // listener set in afficherConfiguration.
        binding.configurationWebviews.configurationSelecteurWebviews.setOnClickListener(v -> {
            if(isViewInitialized) {configurationHasBeenModified = true;}
        });

        binding.configurationMyHome.configurationMyHomeMockValue.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isViewInitialized) { configurationHasBeenModified = true; }
        }));

        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isViewInitialized) { configurationHasBeenModified = true; }
        }));

        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.setOnClickListener(v -> binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.requestFocus());

        // Every selection, including ones made by code, asks the presenter to load that
        // configuration. Only selections made after loading has finished also clear the
        // custom-config mark and discard pending edits, since another stored configuration
        // replaces the fields.
        binding.configurationSpinner.configurationSelecteur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedConfig = parent.getItemAtPosition(position).toString();
                presenter.chargerConfiguration(selectedConfig);
                if (isViewInitialized) {
                    AppConfigurationProvider.setCustomConfig(false,AppConfigurationActivity.this);
                    configurationHasBeenModified = false;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { /* Unimplemented */ }

        });

        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitle.setOnClickListener(v -> binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.requestFocus());

    }

    /**
     * A single watcher instance is shared by all the text fields registered below. Any change to
     * their text sets configurationHasBeenModified once loading has finished. Fields not
     * registered here do not mark the configuration as modified when typed in.
     */
    private void setupTextChangeListeners() {
        TextWatcher textChangeListener = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isViewInitialized) {
                    configurationHasBeenModified = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) { /* Unimplemented */ }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Unimplemented */
            }
        };

        binding.configurationInformationnel.configurationInformationnelHost.addTextChangedListener(textChangeListener);
        binding.configurationInformationnel.configurationInformationnelUtilisateur.addTextChangedListener(textChangeListener);
        binding.configurationInformationnel.configurationInformationnelMotDePasse.addTextChangedListener(textChangeListener);
        binding.configurationWeb.configurationAcceswebHost.addTextChangedListener(textChangeListener);
        binding.configurationWeb.configurationAcceswebChaineRequete.addTextChangedListener(textChangeListener);
        binding.configurationAdp.configurationAccesdParticulierHost.addTextChangedListener(textChangeListener);
        binding.configurationAda.configurationAccesdAffaireHost.addTextChangedListener(textChangeListener);
        binding.configurationCloud.configurationAccesdCloudHost.addTextChangedListener(textChangeListener);
        binding.configurationCloud.configurationAccesdCloudEnvSoa.addTextChangedListener(textChangeListener);
        binding.configurationApi.configurationApiRestHost.addTextChangedListener(textChangeListener);
        binding.configurationDragon.configurationDragonHost.addTextChangedListener(textChangeListener);
        binding.configurationProxy.configurationProxyHost.addTextChangedListener(textChangeListener);
        binding.configurationProxy.configurationProxyPort.addTextChangedListener(textChangeListener);
        binding.configurationProxy.configurationProxyMitm.addTextChangedListener(textChangeListener);
        binding.configurationAuthentication.configurationAuthenticationAuth0DomainEdittext.addTextChangedListener(textChangeListener);
        binding.configurationAuthentication.configurationAuthenticationAuth0ClientIdEdittext.addTextChangedListener(textChangeListener);
        binding.configurationAuthentication.configurationAuthenticationAuth0ConnectionEdittext.addTextChangedListener(textChangeListener);
        binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.addTextChangedListener(textChangeListener);


    }

    /**
     * Chooses the object to fill: the repository's custom configuration if fields were edited,
     * else AppConfigurationProvider's current instance. It then overwrites that object's name and
     * source fields with the screen values. The name is "custom" when isCustomConfig reports true,
     * else the spinner's selected name.
     */
    private AppConfigurationResponse.AppConfiguration recupererConfigurationParametre() {
        AppConfigurationResponse.AppConfiguration customConfiguration;

        if (configurationHasBeenModified) {
            customConfiguration = AppConfigurationRepository.getCustomConfiguration();
        } else {
            customConfiguration = AppConfigurationProvider.getInstance();
        }

        if (AppConfigurationProvider.isCustomConfig(this)) {
            customConfiguration.name = "custom";
        } else {
            customConfiguration.name = binding.configurationSpinner.configurationSelecteur.getSelectedItem().toString();
        }

        // Host fields have every space removed, not just leading or trailing ones: " my host.com "
        // becomes "myhost.com". User names, passwords, request strings, keys and proxy values are
        // copied unchanged.
        customConfiguration.source.INFORMATIONNEL_HOST = binding.configurationInformationnel.configurationInformationnelHost.getText().toString().replace(" ", "");
        customConfiguration.source.INFORMATIONNEL_IDENTIFICATION_ACTIVE = binding.configurationInformationnel.configurationInformationnelIdentification.isChecked();
        customConfiguration.source.INFORMATIONNEL_UTILISATEUR = binding.configurationInformationnel.configurationInformationnelUtilisateur.getText().toString();
        customConfiguration.source.INFORMATIONNEL_MOT_DE_PASSE = binding.configurationInformationnel.configurationInformationnelMotDePasse.getText().toString();

        customConfiguration.source.GIA_AUTH0_CLIENT_IDENTIFIER = binding.configurationAuthentication.configurationAuthenticationAuth0ClientIdEdittext.getText().toString();
        customConfiguration.source.GIA_AUTH0_CONNECTION = binding.configurationAuthentication.configurationAuthenticationAuth0ConnectionEdittext.getText().toString();
        customConfiguration.source.GIA_AUTH0_BASE_URL = binding.configurationAuthentication.configurationAuthenticationAuth0DomainEdittext.getText().toString();

        customConfiguration.source.ACCESD_API_KEY = binding.configurationCloud.configurationAuthenticationApiKeyEdittext.getText().toString();

        customConfiguration.source.ACCESWEB_HOST = binding.configurationWeb.configurationAcceswebHost.getText().toString().replace(" ", "");
        customConfiguration.source.ACCESWEB_CHAINE_REQUETE = binding.configurationWeb.configurationAcceswebChaineRequete.getText().toString();
        customConfiguration.source.MELTATEC_ENABLED = binding.configurationWeb.configurationAuthenticationMeltaTecEnable.isChecked();
        customConfiguration.source.DRAGON_HOST = binding.configurationDragon.configurationDragonHost.getText().toString().replace(" ", "");

        customConfiguration.source.ACCESD_PARTICULIER_HOST = binding.configurationAdp.configurationAccesdParticulierHost.getText().toString().replace(" ", "");

        customConfiguration.source.ACCESD_AFFAIRE_HOST = binding.configurationAda.configurationAccesdAffaireHost.getText().toString().replace(" ", "");

        customConfiguration.source.ACCESD_CLOUD_HOST = binding.configurationCloud.configurationAccesdCloudHost.getText().toString().replace(" ", "");
        customConfiguration.source.ACCESD_CLOUD_ENV_SOA = binding.configurationCloud.configurationAccesdCloudEnvSoa.getText().toString();

        customConfiguration.source.API_REST_HOST = binding.configurationApi.configurationApiRestHost.getText().toString().replace(" ", "");

        customConfiguration.source.PROXY_PORT = binding.configurationProxy.configurationProxyPort.getText().toString();
        customConfiguration.source.PROXY_HOST = binding.configurationProxy.configurationProxyHost.getText().toString();
        customConfiguration.source.MITM_PROXY_COOKIES = binding.configurationProxy.configurationProxyMitm.getText().toString();

        customConfiguration.source.MON_TOIT_MOCK_ENABLED = binding.configurationMyHome.configurationMyHomeMockValue.isChecked();

        customConfiguration.source.FIREBASE_TEST_TOOL_ENABLED = binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusSwitch.isChecked();
        customConfiguration.source.FIREBASE_TEST_TOOL_DEVICE_NAME = binding.configurationFirebaseTestTool.configurationFirebaseTestToolTitleStatusDeviceNameValue.getText().toString();


        // Clearing the flag here means a second call without new edits starts from the provider's
        // instance, not from the custom configuration.
        configurationHasBeenModified = false;
        return customConfiguration;
    }

    /**
     * Linear search comparing each spinner item with configName. It returns the first match, or 0
     * when there is no match. For example, with items ["dev", "prod"], "prod" gives 1, while
     * "test" gives 0 and so selects "dev".
     */
    private int getConfigurationIndex(final String configName) {
        int index = 0;
        for (int i = 0; i < binding.configurationSpinner.configurationSelecteur.getCount(); i++) {
            if (binding.configurationSpinner.configurationSelecteur.getItemAtPosition(i).equals(configName)) {
                index = i;
                break;
            }
        }
        return index;
    }

}
