/*
 * Stand-in for com.qualtrics.digital.TargetingResult (Qualtrics digital SDK, not on Maven Central): the answer of
 * an intercept evaluation; recordImpression records the survey shown with the stand-in Qualtrics.
 */
package com.qualtrics.digital;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TargetingResult {

    private final Qualtrics qualtrics;
    private final String interceptId;
    @Nullable
    private final String surveyUrl;
    @Nullable
    private final Exception error;

    TargetingResult(@NonNull Qualtrics qualtrics, @NonNull String interceptId, @Nullable String surveyUrl,
                    @Nullable Exception error) {
        this.qualtrics = qualtrics;
        this.interceptId = interceptId;
        this.surveyUrl = surveyUrl;
        this.error = error;
    }

    public boolean passed() {
        return surveyUrl != null;
    }

    /** The survey to show; null when the intercept did not pass. */
    public String getSurveyUrl() {
        return surveyUrl;
    }

    @Nullable
    public Exception getError() {
        return error;
    }

    public void recordImpression() {
        if (passed()) {
            qualtrics.recordImpression(interceptId);
        }
    }
}
