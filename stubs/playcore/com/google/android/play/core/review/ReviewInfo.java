/*
 * Stand-in for com.google.android.play.core.review.ReviewInfo (Play Core 1.10.x, not on Maven Central): the grant
 * of one review flow.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
