package com.gardebex.mobile.commun.service;

public class BusProvider {

    private static EventBus eventBus = new EventBus();

    private BusProvider() {
        // private constructor to prevent instantiation of this class.
    }

    /**
     * Every caller gets this same instance, so all subscriptions and posts share one stream.
     */
    public static EventBus getEventBus() {
        return eventBus;
    }
}
