/*
 * Gives screens shared behaviour: event-bus registrations keyed by two UUIDs, a progress dialog
 * fragment found by tag, deferred alert dialogs, the saved locale, storage of the Firebase
 * instance id, and a forced-update check. The UUIDs are created on first onCreate and carried
 * through the saved-instance bundle. Android restores them in onRestoreInstanceState before
 * onResume registers with them. Each onResume registers subclass observables under uuid and the
 * error handlers under eventHandlerUUID, and onPause unregisters both, so the registrations are
 * paired across resume and pause.
 */
package com.gardebex.mobile.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.Service;
import com.gardebex.mobile.commun.utilitaire.LocaleHelper;
import com.gardebex.mobile.data.local.PrefsManager;
import com.gardebex.mobile.data.model.logon.CombinedSession;
import com.gardebex.mobile.data.model.oel.ProblemesWrapper;
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring;
import com.gardebex.mobile.data.remote.informationnel.reponse.Maj;
import com.gardebex.mobile.data.remote.metric.CIDCallbackContext;
import com.gardebex.mobile.data.util.ProblemesUtil;
import com.gardebex.mobile.data.util.VersionUtilitaire;
import com.gardebex.mobile.domain.metric.MetricGALogic;
import com.gardebex.mobile.domain.navigation.Navigate;
import com.gardebex.mobile.domain.remoteconfig.FirebaseRemoteConfigLogic;
import com.gardebex.mobile.fondations.BaseActivity;
import com.gardebex.mobile.fondations.ui.Dialoger;
import com.gardebex.mobile.ui.annonce.ForcedUpdateViewModel;
import com.gardebex.mobile.ui.util.ProgressDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.UUID;

import timber.log.Timber;

public abstract class SMDBaseActivity extends BaseActivity implements Dialoger.Listener,
                                                                      SMDBaseFragment.ProgressListener, ProgressDialogFragment.ProgressDialogListener,
                                                                      BaseActivityListener, CIDCallbackContext {

    private static final String ARG_UUID = "arg_uuid";
    private static final String ARG_EVENT_HANDLE_UUID = "arg_event_handle_uuid";
    /**
     * Bus key for subscribeToObservables; set in onCreate on first creation or in
     * onRestoreInstanceState afterwards.
     */
    protected UUID uuid;
    protected AppEventsHandler eventsHandler;
    private UUID eventHandlerUUID;
    /**
     * Holds the remote-config fetch started in each onResume; clear in onStop disposes it but
     * leaves the container usable for the next resume.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();
    ForcedUpdateViewModel forcedUpdateViewModel;
    /**
     * Result of the forced-update check, written later by the LiveData observer rather than at
     * call time.
     */
    boolean majDisponible = false;


    // [region] Events ============================================================================

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any onResume, since subscribeToSMDBaseActivityEventsHandler reads
        // eventsHandler.
        initEventsHandler();

        // Only on first creation; after recreation the earlier ids return through
        // onRestoreInstanceState, so the bus keys stay the same.
        if(savedInstanceState == null) {
            uuid = UUID.randomUUID();
            eventHandlerUUID = UUID.randomUUID();
        }
        getFirebaseInstanceId();
        verifierEtAfficherSiMiseAJourForcee();
    }

    @SuppressWarnings("ConstantConditions")
    private ProgressDialogFragment getProgressDialogFragment() {
        ProgressDialogFragment progressDialogFragment = null;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        if (fragment != null) {
            progressDialogFragment = (ProgressDialogFragment) fragment;
        }
        return progressDialogFragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ProgressDialogFragment progressDialogFragment = getProgressDialogFragment();
        // Reattaches this activity as listener of a progress dialog that is still added after a
        // pause or recreation; onPause detaches it again.
        if (progressDialogFragment != null && progressDialogFragment.isAdded()) {
            progressDialogFragment.registerProgressDialogListener(this);
        }

        // we validate session at each resume
        if (CombinedSession.INSTANCE.isValid() && CombinedSession.INSTANCE.verifyAndUpdateAuthTokenExpiredInBackground()) {

            // Reached only when a valid session is found expired by the background check: pending
            // calls are cancelled, the session is cleared and navigation goes to toAccueil.
            Timber.i("La session a expirée en arrière plan");
            Service.cancelAllCalls();
            CombinedSession.INSTANCE.clear(SMDBaseActivity.this);

            Navigate.Companion.toAccueil(SMDBaseActivity.this);
        }

        BusProvider.getEventBus().register(uuid, subscribeToObservables());
        BusProvider.getEventBus().register(eventHandlerUUID, subscribeToSMDBaseActivityEventsHandler());

        // onErrorComplete turns a failed fetch into completion, so subscribe needs no error
        // handler.
        mSubscriptions.add(FirebaseRemoteConfigLogic.INSTANCE.fetchConfig(this).onErrorComplete().subscribe());
    }

    private void showProblemesDialog(final ProblemesWrapper problemesWrapper) {

        try {
            String message = ProblemesUtil.getProblemesMessage(problemesWrapper.getProblemes().getDetails());
            // The wrapper's type becomes the dialog tag; any exception while reading the wrapper
            // is only logged and no dialog is shown.
            showDialog(problemesWrapper.getTitle(), message, problemesWrapper.getType(), problemesWrapper.getCancellable());
        }
        catch(Exception e){
            Timber.e(e);
        }
    }

    @Override
    protected void onPause() {
        // Mirrors the two registrations made in onResume.
        BusProvider.getEventBus().unregister(uuid);
        BusProvider.getEventBus().unregister(eventHandlerUUID);
        ProgressDialogFragment progressDialogFragment = getProgressDialogFragment();
        if (progressDialogFragment != null && progressDialogFragment.isAdded()) {
            progressDialogFragment.unregisterProgressDialogListener();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSubscriptions.clear();
    }

    @Override
    public void onDialogNegativeClick(final String tag) {
        // Declining a dialog subscribes the error handlers again under their own id and repeats the
        // forced update check.
        BusProvider.getEventBus().unregister(eventHandlerUUID);
        BusProvider.getEventBus().register(eventHandlerUUID, subscribeToSMDBaseActivityEventsHandler());
        // Each call adds a new LiveData observer, so every decline adds one more observer on the
        // same view model data.
        verifierEtAfficherSiMiseAJourForcee();
    }

    @Override
    public void onDialogNeutralClick(final String tag) {

    }

    @Override
    public void onDialogPositiveClick(final String tag) {

    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wraps the base context with the locale saved in preferences before resources are loaded.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, PrefsManager.getLocale(newBase)));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps override configurations on the same saved locale as attachBaseContext.
        overrideConfiguration.setLocale(PrefsManager.getLocale(this));
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        outState.putSerializable(ARG_UUID, uuid);
        outState.putSerializable(ARG_EVENT_HANDLE_UUID, eventHandlerUUID);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uuid = (UUID) savedInstanceState.getSerializable(ARG_UUID);
        eventHandlerUUID = (UUID) savedInstanceState.getSerializable(ARG_EVENT_HANDLE_UUID);
    }

    // [region] Events ============================================================================




    // [region] Progress Indicator ================================================================

    @Override
    public void onProgressing(final boolean cancelable) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        // Adds a progress fragment only when none is present under its tag, so repeated calls show
        // one dialog; commitAllowingStateLoss lets it be added even after state is saved.
        if (!isDestroyed() && !isFinishing() && fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ProgressDialogFragment.newInstance(cancelable), ProgressDialogFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onProgressFinished() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        // Dismisses only an added fragment found by tag; with no progress shown the call does
        // nothing.
        if (!isDestroyed() && !isFinishing() && fragment != null && fragment.isAdded()) {
            ((ProgressDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onProgressDialogFragmentCancelled() {
        // Cancelling the progress dialog aborts all pending service calls and then acts as a back
        // press.
        Service.cancelAllCalls();
        onBackPressed();
    }

    @Override
    public void showDialog(final String title, final String message, final String tag, final boolean isCancelable) {
        // The dialog is shown on the next ON_RESUME and the observer then removes itself, so each
        // call shows it once; if the activity is already resumed, adding the observer delivers
        // ON_RESUME at once.
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                Dialoger.with(SMDBaseActivity.this).setTitle(title).setMessage(message)
                        .setIsCancelable(isCancelable).show(tag);
                getLifecycle().removeObserver(this);
            }
        });
    }


    @Override
    public void showLoader(final boolean shouldShow, final boolean isCancelable) {
        if (shouldShow) {
            // Routes both branches to the tag-based progress helpers above.
            onProgressing(isCancelable);
        } else {
            onProgressFinished();
        }
    }
    // [Region] Progress indicator ================================================================


    // [region] Handle Event Error ================================================================
    protected void initEventsHandler() {
        eventsHandler = new SMDBaseActivityEventsHandler(this);
    }

    public void afficherAnnonce(final Maj updateContent, final boolean isMAJ) {
        VersionUtilitaire.INSTANCE.afficherAnnonce(this, updateContent, isMAJ);
        // When isMAJ is true, this activity closes after the announcement is shown; otherwise it
        // stays open.
        if(isMAJ) {
            finish();
        }
    }

    protected boolean verifierEtAfficherSiMiseAJourForcee() {
        // ViewModelProvider returns the same view model for this activity across calls and
        // recreation.
        forcedUpdateViewModel = new ViewModelProvider(this).get(ForcedUpdateViewModel.class);
        forcedUpdateViewModel
                .getForcedUpdateItems()
                .observe(this, itemsResponse -> {
                    if(itemsResponse != null) {
                        Maj majItem = itemsResponse.getAndroid().getMAJ();
                        if(majItem != null) {
                            // majDisponible is recomputed only when the response carries an update
                            // item; otherwise it keeps its previous value.
                            majDisponible = VersionUtilitaire.INSTANCE.isNouvelleAppVersionDisponible(this, majItem.getVersionInferieureA());
                        }

                        if (majDisponible) {
                            afficherAnnonce(majItem, true);
                        }
                    }

                });
         // Returns the flag as it stands now; a result the observer produces later is not
         // reflected in this return value.
         return majDisponible;
    }

    private void getFirebaseInstanceId() {
        // This activity is passed as the CIDCallbackContext, so the id arrives in onSuccess.
        MetricGALogic.INSTANCE.getFirebaseId(this, this);
    }

    @Override
    public void onSuccess(final String firebaseInstanceId) {
        MetricGALogic.INSTANCE.putFirebaseInstanceIdInSp(this, firebaseInstanceId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppMonitoring.onStaticDestroy();
    }

    protected CompositeDisposable subscribeToObservables(){
        // Registered under uuid in each onResume; subclasses override it to supply their own
        // subscriptions, and this default adds none.
        return new CompositeDisposable();
    }

    private CompositeDisposable subscribeToSMDBaseActivityEventsHandler(){
        // Only the default handler type provides these five subscriptions; any other handler set
        // by initEventsHandler yields an empty composite.
        return (eventsHandler instanceof SMDBaseActivityEventsHandler)
                ? new CompositeDisposable(
                        ((SMDBaseActivityEventsHandler) eventsHandler).subscribeToServerUnauthorizedEvent(),
                        ((SMDBaseActivityEventsHandler) eventsHandler).subscribeToNetworkErrorEvent(),
                        ((SMDBaseActivityEventsHandler) eventsHandler).subscribeToADPServeurErrorEvent(),
                        ((SMDBaseActivityEventsHandler) eventsHandler).subscribeToErreurServeurEvent(),
                        ((SMDBaseActivityEventsHandler) eventsHandler).subscribeToErreurCritiqueEvent())
                : new CompositeDisposable();
    }
}
