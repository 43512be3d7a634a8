/*
 * Holds the latest event of one subject for one owner as LiveData, and remembers both so that
 * losing its last observer removes it from EventBus.
 */
package com.gardebex.mobile.commun.utilitaire.eventbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import timber.log.Timber;

public class EventBusData extends LiveData<Object> {
    private final int mSubject;
    private final LifecycleOwner mLifecycle;

    EventBusData(int subject, LifecycleOwner lifecycle) {
        super();
        Timber.i(":Init EventBusData for subject " + subject + " and lifecycle " + lifecycle);
        mSubject = subject;
        mLifecycle = lifecycle;
    }

    /**
     * Callable from any thread, unlike update, whose setValue needs the main thread and notifies
     * active observers synchronously.
     */
    void postEvent(Object back) {
        postValue(back);
    }

    void update(Object event) {
        Timber.i(":Update Event %s", event);
        setValue(event);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super Object> observer) {
        Timber.i(":removeObserver %s", observer);
        super.removeObserver(observer);
        // Tested after super.removeObserver, so the owner's entry goes with its last observer.
        if (!hasObservers()) {
            EventBus.unregister(mSubject, mLifecycle);
        }
    }
}
