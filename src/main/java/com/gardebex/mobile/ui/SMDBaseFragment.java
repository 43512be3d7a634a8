package com.gardebex.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.commun.service.NetworkErrorEvent;
import com.gardebex.mobile.commun.service.ProgressEvent;
import com.gardebex.mobile.data.local.analytics.AnalyticsHelper;
import com.gardebex.mobile.data.remote.analythicscrash.AppMonitoring;
import com.gardebex.mobile.data.remote.offreenligne.messageevent.ErreurCritiqueEvent;
import com.gardebex.mobile.data.remote.offreenligne.messageevent.ErreurServeurEvent;
import com.gardebex.mobile.data.remote.preauth.EventMessage.ADPServeurErrorEvent;
import com.gardebex.mobile.fondations.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.UUID;

/**
 * Bus subscriptions exist only between onResume and onPause. They are keyed by two UUIDs that
 * survive recreation through the saved state. Progress events addressed to this fragment's uuid
 * are forwarded to the hosting activity.
 */
public abstract class SMDBaseFragment extends BaseFragment {
    /**
     * Unique identifier for event coming from current fragment.
     */
    protected UUID uuid;
    /**
     * Keys the base progress and error subscriptions, kept apart from uuid, which keys the
     * subclass subscriptions, so each set is unregistered on its own.
     */
    protected UUID eventListenerUUID;
    /**
     * Used to display a cancellable progressBar.
     */
    protected boolean progressCancelable;
    /**
     * Used to know if fragment is currently progressing.
     * Saved with the instance state.
     */
    protected boolean isProgressing;
    /**
     * Used to know if fragment was paused.
     * If it was, do not use any animation.
     */
    protected boolean wasPaused;

    /**
     * An empty value means onStart sends no screen event.
     */
    public  String gaIdEcran= "";
    protected String gaIdEcranErreur = "ecran_erreur";

    private static final String ARG_UUID = "ARG_UUID";
    private static final String ARG_EVENT_LISTENER_UUID = "ARG_EVENT_LISTENER_UUID";
    private static final String ARG_IS_PROGRESSING = "ARG_IS_PROGRESSING";
    private static final String ARG_WAS_PAUSED = "ARG_WAS_PAUSED";
    private static final String ARG_PROGRESS_CANCELABLE = "ARG_PROGRESS_CANCELABLE";

    private BaseEventListener mListener;
    /**
     * Use to show progress bar.
     */
    private ProgressListener mProgressListener;
    /**
     * Allows showing a custom animation for entering this fragment.
     */
    private int mEnterAnimation;
    /**
     * Allows showing a custom animation for exiting this fragment.
     */
    private int mExitAnimation;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ProgressListener, otherwise attaching throws
        // ClassCastException.
        mProgressListener = (ProgressListener) activity;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Both overloads assign the same cast, so running both on one attach leaves the same
        // listener.
        mProgressListener = (ProgressListener) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mListener = new BaseEventListener();

        // Restoring keeps the same UUIDs after recreation, so events tagged with the earlier uuid
        // still match this fragment.
        if (savedInstanceState != null) {
            uuid = (UUID) savedInstanceState.getSerializable(ARG_UUID);
            eventListenerUUID = (UUID) savedInstanceState.getSerializable(ARG_EVENT_LISTENER_UUID);
            isProgressing = savedInstanceState.getBoolean(ARG_IS_PROGRESSING);
            wasPaused = savedInstanceState.getBoolean(ARG_WAS_PAUSED);
            progressCancelable = savedInstanceState.getBoolean(ARG_PROGRESS_CANCELABLE);
        } else {
            uuid = UUID.randomUUID();
            eventListenerUUID = UUID.randomUUID();

            // Progress is cancelable by default on a fresh fragment. A restored fragment keeps its
            // saved value.
            progressCancelable = true;
        }
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        // Désactive l'animation lorsque le fragment revient
        //après une pause
        final boolean activityRecreated = enter && wasPaused;
        // Reset on every call, so only the first animation request after a pause is suppressed.
        wasPaused = false; //Reset le flag

        // Animation requested by the transaction
        if (nextAnim != 0) {
            // An animation given by the transaction always wins, even right after a pause.
            return AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        // Animate fragment
        final boolean hasAnimation = (enter && mEnterAnimation != 0) || (!enter && mExitAnimation != 0);
        if (!activityRecreated && hasAnimation) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), mEnterAnimation);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), mExitAnimation);
            }
        } else {
            // Returning null leaves the transition to the framework default.
            return null;

        }
    }

    /**
     * Set the enter animation.
     *
     * @param animation The animation to use when coming to this fragment.
     */
    protected void setEnterAnimation(final int animation) {
        mEnterAnimation = animation;
    }

    /**
     * Set the exit animation.
     *
     * @param animation The animation to use when exiting this fragment.
     */
    protected void setExitAnimation(final int animation) {
        mExitAnimation = animation;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!"".equals(gaIdEcran)) {
            AnalyticsHelper.Companion.sendScreenEvent(gaIdEcran);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fresh subscriptions are created on each resume and dropped in onPause, so handlers never
        // run while the fragment is paused.
        BusProvider.getEventBus().register(eventListenerUUID, subscribeToBaseEventListener());
        BusProvider.getEventBus().register(uuid, subscribeToObservables());
    }

    @Override
    public void onPause() {
        // Set before unregistering so the next entering animation is skipped.
        wasPaused = true;
        BusProvider.getEventBus().unregister(eventListenerUUID);
        BusProvider.getEventBus().unregister(uuid);

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppMonitoring.onStaticDestroy();
    }

    /**
     * Used to handle what to do while the activity is progressing.
     * Subclasses might need to override this method.
     *
     * @param displayProgress Determine if fragment is progressing.
     * @param tag             The tag value received with the progress event.
     */
    public void onProgressUpdate(boolean displayProgress, String tag) {
        if (displayProgress) {
            // The user can cancel the progress only if progressCancelable is true.
            mProgressListener.onProgressing(progressCancelable);
        } else {
            mProgressListener.onProgressFinished();
        }
    }

    /**
     * Hides the progress bar without touching isProgressing, so a saved state may still report
     * progress.
     */
    protected void forceFinishProgressBar() {
        mProgressListener.onProgressFinished();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Every field read back in onCreate must be written here under the same key.
        outState.putSerializable(ARG_UUID, uuid);
        outState.putSerializable(ARG_EVENT_LISTENER_UUID, eventListenerUUID);
        outState.putBoolean(ARG_IS_PROGRESSING, isProgressing);
        outState.putBoolean(ARG_WAS_PAUSED, wasPaused);
        outState.putBoolean(ARG_PROGRESS_CANCELABLE, progressCancelable);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void hideKeyboard() {
        if (getActivity() != null) {
            View focus = getActivity().getCurrentFocus();
            if (focus != null) {

                InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (systemService != null) {
                    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                    systemService.hideSoftInputFromWindow(focus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * Used to subscribe to events published by controllers for particular {@link #uuid}.
     * <p>
     * You can subscribe to events by overriding this method or by calling {@link BusProvider#getEventBus()} methods.
     * E.g. <code>BusProvider.getEventBus().listen(SomeEventToListenTo.class).subscribe();</code>
     * </p>
     * <p>
     * <strong>Note: Please remember to unsubscribe from these events or you might encounter some unexpected issues</strong>
     * </p>
     *
     * @return A disposable holding a subscription that can be disposed to unsubscribe.
     */
    protected CompositeDisposable subscribeToObservables() {
        // The default is an empty set. Subclasses override this to add subscriptions keyed by
        // uuid.
        return new CompositeDisposable();
    }

    private CompositeDisposable subscribeToBaseEventListener() {
        return new CompositeDisposable(
                mListener.subscribeToProgressEvent(),
                mListener.subscribeToErreurServeurEvent(),
                mListener.subscribeToErreurCritiqueEvent(),
                mListener.subscribeToNetworkErrorEvent(),
                mListener.subscribeToADPServeurErrorEvent()
        );
    }

    /**
     * Used to show/hide progress bar
     */
    public interface ProgressListener {
        /**
         * Called when progress bar displays.
         *
         * @param canPause If true, the progress can be cancelled by user.
         *                 If false, the progress cannot be cancelled by user.
         */
        void onProgressing(boolean canPause);

        /**
         * Called when progress bar hides.
         */
        void onProgressFinished();
    }

    /**
     * Contains callback listeners used in {@link SMDBaseFragment}.
     */
    @Deprecated
    private class BaseEventListener {
        /**
         * Callback listener for when progress event happens.
         */
        private Disposable subscribeToProgressEvent() {
            return BusProvider.getEventBus().listen(ProgressEvent.class).subscribe(event -> {
                // Events for other fragments are ignored. isProgressing is stored before the
                // callback so it is saved if the fragment is recreated.
                if (uuid.equals(event.uuid)) {
                    isProgressing = event.displayProgress;
                    onProgressUpdate(isProgressing, event.tag);
                }
            });
        }

        private Disposable subscribeToErreurServeurEvent() {
            return BusProvider.getEventBus().listen(ErreurServeurEvent.class).subscribe(event -> {
                // The error handlers have no uuid check, so any error on the bus logs the error
                // screen while this fragment is resumed.
                sendErrorAnalytics();
            });
        }

        private Disposable subscribeToErreurCritiqueEvent() {
            return BusProvider.getEventBus().listen(ErreurCritiqueEvent.class).subscribe(event -> {
                sendErrorAnalytics();
            });
        }

        private Disposable subscribeToNetworkErrorEvent() {
            return BusProvider.getEventBus().listen(NetworkErrorEvent.class).subscribe(event -> {
                sendErrorAnalytics();
            });
        }

        private Disposable subscribeToADPServeurErrorEvent() {
            return BusProvider.getEventBus().listen(ADPServeurErrorEvent.class).subscribe(event -> {
                sendErrorAnalytics();
            });
        }

        private void sendErrorAnalytics() {
            AnalyticsHelper.Companion.sendScreenEvent(gaIdEcranErreur);
        }
    }

}
