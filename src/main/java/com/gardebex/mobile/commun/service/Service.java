/*
 * Base class for API calls: a subclass supplies the Retrofit Call and Callback, and call()
 * enqueues them from a new thread, wrapping the callback to apply the cancel flag and silent mode.
 * Results and progress go out as ApiEvents on BusProvider's EventBus, on the main thread, targeted
 * at the caller's UUID when one is set. A static map keyed by the subclass simple name lets only
 * one call per service class run at a time. A shared LruCache stores responses by name.
 */
package com.gardebex.mobile.commun.service;

import android.util.LruCache;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public abstract class Service<T> {

    public static abstract class ApiEvent implements Serializable {
        /**
         * Filled in by postResult just before posting, and null until then.
         */
        Timestamp timestamp;

        public Timestamp getTimestamp() {
            return timestamp;
        }

        void setTimestamp(Timestamp timestamp) {
            this.timestamp = timestamp;
        }
    }

    private static final int CACHE_SIZE = 100;
    private static final boolean executeOnceAtATime = true;
    private static final Map<String, Service> serviceRunningMap = new ConcurrentHashMap<>();
    /**
     * Android LruCache counts each entry as 1 by default, so this holds up to 100 entries and
     * evicts the least recently used one.
     */
    private static final LruCache mResponseCache = new LruCache(CACHE_SIZE);

    private UUID callerUUID;
    private boolean silentMode = false;
    private boolean isCancelled = false;
    private String tag = "";

    public static void clearCache() {
        synchronized (mResponseCache) {
            mResponseCache.evictAll();
        }
    }

    protected static void updateCache(String serviceName, Object objectToCache) {
        synchronized (mResponseCache) {
            mResponseCache.put(serviceName, objectToCache);
        }
    }

    protected static Object loadFromCache(String serviceName) {
        synchronized (mResponseCache) {
            return mResponseCache.get(serviceName);
        }
    }

    /**
     * Removing keys while iterating is allowed on a ConcurrentHashMap. Calls already enqueued keep
     * going, but the flag makes their decorated callbacks drop the outcome, including the closing
     * ProgressEvent.
     */
    public static void cancelAllCalls() {
        for (String key : serviceRunningMap.keySet()) {
            Service service = serviceRunningMap.get(key);
            if (service != null) {
                service.isCancelled = true;
            }
            serviceRunningMap.remove(key);
        }
    }

    protected abstract Call<T> getCall();

    protected abstract Callback<T> getCallBack();

    /**
     * callerUUID is stored before the call starts so that every postResult from this run is
     * targeted at it.
     */
    public void call(UUID callerUUID) {
        this.callerUUID = callerUUID;
        call(getCallBack());
    }

    public void call(UUID callerUUID, String tag) {
        this.tag = tag;
        call(callerUUID);
    }

    protected void call(Callback<T> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Callback<T> callback = new CallbackDecorator<T>(callBack) {
                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        if (!isCancelled) {
                            // In silent mode, 401 and 403 are not reported, and only successful
                            // responses reach the wrapped callback. For example, a 500 is dropped
                            // when silent, while a 404 goes to the wrapped onResponse when not
                            // silent.
                            if (!silentMode && (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                                    || response.code() == HttpURLConnection.HTTP_FORBIDDEN)) {
                                postResult(new ServerUnauthorizedEvent(response.message()));
                            } else if (response.isSuccessful() || !silentMode) {
                                super.onResponse(call, response);
                            }

                            // Freeing the slot lets the next call of this service class run.
                            serviceRunningMap.remove(getServiceName());
                            if (!silentMode) {
                                postResult(new ProgressEvent(false, callerUUID, tag));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<T> call, Throwable t) {
                        if (!isCancelled) {
                            if (!silentMode) {
                                // When not silent, an unknown host becomes a NetworkErrorEvent,
                                // and any other failure goes to the wrapped onFailure.
                                if (t instanceof UnknownHostException) {
                                    postResult(new NetworkErrorEvent(t.getMessage()));
                                } else {
                                    super.onFailure(call, t);
                                }
                            }

                            serviceRunningMap.remove(getServiceName());
                            if (!silentMode) {
                                postResult(new ProgressEvent(false, callerUUID, tag));
                            }
                        }
                    }
                };

                // A call started while the same class is running ends here: it posts no
                // ProgressEvent and its callback is never invoked.
                if (executeOnceAtATime && serviceRunningMap.containsKey(getServiceName())) {
                    return;
                }

                // The entry is registered before enqueueing, so the callback's removal always
                // comes after it.
                serviceRunningMap.put(getServiceName(), Service.this);
                getCall().enqueue(callback);

                if (!silentMode) {
                    postResult(new ProgressEvent(true, callerUUID, tag));
                }
            }
        }).start();
    }

    protected void retry() {
        // The entry must be removed first, or the check in call() would drop the new attempt.
        // callerUUID and tag keep their earlier values.
        serviceRunningMap.remove(getServiceName());
        call(getCallBack());
    }

    private String getServiceName() {
        // Instances of the same subclass get the same name, so they share one running slot.
        return getClass().getSimpleName();
    }

    protected void postResult(Service.ApiEvent response) {
        response.setTimestamp(new Timestamp(new Date().getTime()));
        if (callerUUID != null) {
            // A targeted event waits in the EventBus until that UUID registers.
            BusProvider.getEventBus().postOnMainThread(new EventBus.TargetedEvent(callerUUID, response));
        } else {
            BusProvider.getEventBus().postOnMainThread(response);
        }
    }

    /**
     * Returns this for chaining. It must be set before call(), because the worker thread reads it.
     */
    public Service setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
        return this;
    }
}
