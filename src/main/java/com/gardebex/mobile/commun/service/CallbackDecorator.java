/*
 * A Retrofit Callback that forwards onResponse and onFailure to a wrapped callback, so subclasses
 * can override either one, add handling and call super to reach the wrapped callback.
 */
package com.gardebex.mobile.commun.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackDecorator<T> implements Callback<T> {

    private final Callback<T> callbackToBeDecorated;

    public CallbackDecorator(Callback<T> callbackToBeDecorated) {
        this.callbackToBeDecorated = callbackToBeDecorated;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        callbackToBeDecorated.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callbackToBeDecorated.onFailure(call, t);
    }
}
