/*
 * Bus event that Service posts with true when it enqueues a call and false when the call finishes,
 * carrying the caller UUID and tag.
 */
package com.gardebex.mobile.commun.service;

import java.util.UUID;

public class ProgressEvent extends Service.ApiEvent {
    public final boolean displayProgress;
    public final UUID uuid;
    public final String tag;

    public ProgressEvent(boolean displayProgress, UUID uuid, String tag) {
        this.displayProgress = displayProgress;
        this.uuid = uuid;
        this.tag = tag;
    }
}
