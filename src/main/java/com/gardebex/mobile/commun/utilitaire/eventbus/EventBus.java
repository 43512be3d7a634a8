/*
 * Keeps a registry of LiveData holders per subject number, one holder per LifecycleOwner, so
 * components can exchange events keyed by subject. subscribe lazily creates the holder for a
 * subject and owner and observes it with that owner's lifecycle. publish pushes a value into every
 * holder of the subject. When a holder loses its last observer, EventBusData calls unregister,
 * which drops the owner's entry and, once the subject has no owners left, the subject's map too.
 */
package com.gardebex.mobile.commun.utilitaire.eventbus;

import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class EventBus {

    public static final int SUBJECT_DATA_LOADED = 0;
    public static final int SUBJECT_DOWNLOAD_COMPLETE = 1;
    public static final int SUBJECT_NETWORK_STATE = 2;
    public static final int SUBJECT_PROGRESS_STATE = 3;
    public static final int SUBJECT_SERVER_STATE = 4;
    public static final int SUBJECT_FRAGMENT_EVENT = 5;
    public static final int SUBJECT_ACTIVITY_EVENT = 6;
    public static final int SUBJECT_RESPONSE_SERVICE = 7;

    /**
     * SOURCE retention means only build-time lint checks these values; at run time any int is
     * accepted and gets its own map.
     */
    @IntDef( {SUBJECT_DATA_LOADED, SUBJECT_DOWNLOAD_COMPLETE, SUBJECT_NETWORK_STATE,
            SUBJECT_PROGRESS_STATE, SUBJECT_SERVER_STATE, SUBJECT_FRAGMENT_EVENT,
            SUBJECT_ACTIVITY_EVENT, SUBJECT_RESPONSE_SERVICE} )
    @Retention(RetentionPolicy.SOURCE)
    @interface Subject { }

    /**
     * Keyed first by subject value, then by owner, so one owner holds a separate holder for each
     * subject it subscribes to.
     */
    private static final SparseArray<Map<LifecycleOwner, EventBusData>> sSubjectMap = new SparseArray<>();

    private EventBus() {
        // Private constructor
    }

    /**
     * Creates and stores an empty map when the subject has none, so a publish on a subject nobody
     * subscribed to leaves an empty map registered.
     */
    @NonNull
    private static Map<LifecycleOwner, EventBusData> getLiveDataMap(@Subject int subject) {
        Timber.i(":get LiveData Map for subject %s", subject);
        Map<LifecycleOwner, EventBusData> sLiveData = sSubjectMap.get(subject);
        if (sLiveData == null) {
            sLiveData = new HashMap<>();
            sSubjectMap.put(subject, sLiveData);
        }
        return sLiveData;
    }

    @NonNull
    private static EventBusData getLiveData(@Subject int subject, LifecycleOwner lifecycle) {
        Timber.i(":get LiveData for lifecycle %s", lifecycle);
        Map<LifecycleOwner, EventBusData> liveDataList = getLiveDataMap(subject);
        EventBusData eventLiveData = liveDataList.get(lifecycle);
        if (eventLiveData == null) {
            eventLiveData = new EventBusData(subject, lifecycle);
            liveDataList.put(lifecycle, eventLiveData);
        }
        return eventLiveData;
    }

    /**
     * The owner's existing holder is reused, so a second observer from the same owner shares its
     * holder, and LiveData hands the last stored value to each new observer once the owner is at
     * least started.
     */
    public static void subscribe(@Subject int subject, LifecycleOwner lifecycle, Observer<Object> observer) {
        Timber.i(":subscribe to subject " + subject + " the lifecycle " + lifecycle + " and the Observer " + observer);
        getLiveData(subject, lifecycle).observe(lifecycle, observer);
    }

    public static void unregister(@Subject int subject, LifecycleOwner lifecycle) {
        Timber.i(":unregister for subject " + subject + " the lifecycle " + lifecycle);
        Map<LifecycleOwner, EventBusData> liveDataList = getLiveDataMap(subject);
        liveDataList.remove(lifecycle);
        if (liveDataList.size() == 0) {
            sSubjectMap.remove(subject);
        }
    }

    public static void publish(@Subject int subject, @Nullable Object event) {
        Timber.i(":publish for subject " + subject + " the Event " + event);
        Map<LifecycleOwner, EventBusData> liveDataList = getLiveDataMap(subject);
        for (EventBusData liveData : liveDataList.values()) {
            // Active observers get postValue, delivered later on the main thread, where several
            // quick posts keep only the last. Otherwise setValue stores the value at once, so that
            // branch must run on the main thread, and the value is delivered when the owner
            // becomes active.
            if (liveData.hasActiveObservers()) {
                liveData.postEvent(event);
            } else {
                liveData.update(event);
            }
        }
    }
}
