/*
 * Stand-in for com.urbanairship.util.NotificationIdGenerator (Airship SDK urbanairship-core 17.x, not on Maven
 * Central): a new notification id on each call.
 */
package com.urbanairship.util;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIdGenerator {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    public static int nextID() {
        return NEXT_ID.getAndIncrement();
    }
}
