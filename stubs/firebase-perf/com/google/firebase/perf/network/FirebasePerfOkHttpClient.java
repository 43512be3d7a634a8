/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf, not served by Maven
 * Central). The real one enqueues the call and times it for Firebase Performance; here the call is enqueued as it
 * is, with its callback.
 */
package com.google.firebase.perf.network;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(@NonNull Call call, @NonNull Callback callback) {
        call.enqueue(callback);
    }
}
