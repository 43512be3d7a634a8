/*
 * Stand-in for com.google.android.play.core.review.ReviewManager (Play Core 1.10.x, not on Maven Central).
 */
package com.google.android.play.core.review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {

    @NonNull
    Task<ReviewInfo> requestReviewFlow();

    @NonNull
    Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo);
}
