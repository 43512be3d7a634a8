/*
 * Generic interface with a single no-argument method returning T, so it can be the target of a
 * lambda.
 */
package com.gardebex.mobile.data.model.notification;

public interface SimpleFunction<T> {
    T apply();
}
