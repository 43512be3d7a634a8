/*
 * Stand-in for com.google.android.play.core.tasks.OnCompleteListener (Play Core 1.10.x, not on Maven Central).
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {

    void onComplete(@NonNull Task<ResultT> task);
}
