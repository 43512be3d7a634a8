/*
 * Bus event that Service posts when a response has code 401 or 403.
 */
package com.gardebex.mobile.commun.service;

public class ServerUnauthorizedEvent extends Service.ApiEvent {
    public ServerUnauthorizedEvent(String message) {

    }
}
