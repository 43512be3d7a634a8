/*
 * Stand-in for com.urbanairship.push.PushMessage (Airship SDK urbanairship-core 17.x, not on Maven Central): a push
 * as its data bundle, with the alert and the actions JSON under the keys Airship's push payload uses.
 */
package com.urbanairship.push;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.actions.ActionValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PushMessage {

    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";

    private final Bundle pushBundle;

    public PushMessage(@NonNull Bundle pushBundle) {
        this.pushBundle = new Bundle(pushBundle);
    }

    @Nullable
    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    @NonNull
    public Bundle getPushBundle() {
        return new Bundle(pushBundle);
    }

    /** The push's actions by name; empty when it has none or when its actions JSON is not an object. */
    @NonNull
    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = pushBundle.getString(EXTRA_ACTIONS);
        if (json == null || json.isEmpty()) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                actions.put(name, new ActionValue(object.get(name)));
            }
        } catch (JSONException e) {
            actions.clear();
        }
        return actions;
    }
}
