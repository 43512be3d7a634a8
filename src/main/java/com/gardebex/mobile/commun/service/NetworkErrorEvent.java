/*
 * Bus event that Service posts when a call fails with UnknownHostException.
 */
package com.gardebex.mobile.commun.service;

public class NetworkErrorEvent extends Service.ApiEvent {
    public final String error;

    public NetworkErrorEvent(String error) {
        this.error = error;
    }
}
