/*
 * Stand-in for com.google.android.play.core.review.ReviewManagerFactory (Play Core, com.google.android.play:core
 * 1.10.x, which Maven Central does not serve; its successor play:review 2.x returns Google Play services tasks, not
 * the Play Core tasks the app uses). The Play Store is not reached: the review flow is granted and its launch
 * completes, as it does whether or not the user leaves a review.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    @NonNull
    public static ReviewManager create(@NonNull Context context) {
        return new ReviewManager() {
            @NonNull
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Task.forResult(new ReviewInfo());
            }

            @NonNull
            @Override
            public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
                return Task.forResult(null);
            }
        };
    }
}
