/*
 * Stand-in for com.google.android.play.core.tasks.Task (Play Core 1.10.x, not on Maven Central): a task already
 * complete with its result; a listener added is called at once.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Task<ResultT> {

    private final ResultT result;

    private Task(@Nullable ResultT result) {
        this.result = result;
    }

    /** Stand-in only: a task complete with this result. */
    @NonNull
    public static <ResultT> Task<ResultT> forResult(@Nullable ResultT result) {
        return new Task<>(result);
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    @NonNull
    public Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }
}
