/*
 * Stand-in for com.urbanairship.actions.ActionValue (Airship SDK urbanairship-core 17.x, not on Maven Central): the
 * value of one action of a push ("^d" deep link...), as read from the push's actions JSON.
 */
package com.urbanairship.actions;

import androidx.annotation.Nullable;

public class ActionValue {

    @Nullable
    private final Object value;

    public ActionValue(@Nullable Object value) {
        this.value = value;
    }

    /** The value when it is a string, else null. */
    @Nullable
    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}
