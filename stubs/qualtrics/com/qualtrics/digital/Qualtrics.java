/*
 * Stand-in for com.qualtrics.digital.Qualtrics (Qualtrics digital SDK, served from Qualtrics' own repository, not
 * Maven Central). The survey service is not reached: a project initializes at once, an intercept passes only when
 * a run has given it a survey (setInterceptSurvey) and otherwise answers "not passed", and the impressions
 * recorded are kept. Properties are kept as the SDK keeps them (see Properties).
 */
package com.qualtrics.digital;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Qualtrics {

    private static final Qualtrics INSTANCE = new Qualtrics();

    private final Properties properties = new Properties();
    private final Map<String, String> surveysByIntercept = new ConcurrentHashMap<>();
    private final List<String> recordedImpressions = new CopyOnWriteArrayList<>();
    private volatile String projectId;

    private Qualtrics() {
    }

    @NonNull
    public static Qualtrics instance() {
        return INSTANCE;
    }

    @NonNull
    public Properties getProperties() {
        return properties;
    }

    public void initializeProject(@NonNull String brandId, @NonNull String projectId, @NonNull Context context,
                                  @Nullable IQualtricsProjectInitializationCallback callback) {
        this.projectId = projectId;
        properties.attach(context.getApplicationContext());
        if (callback != null) {
            callback.run(Collections.singletonMap(projectId,
                    new InitializationResult(true, "Project " + projectId + " of brand " + brandId + " initialized")));
        }
    }

    public void evaluateIntercept(@NonNull String interceptId, @NonNull IQualtricsCallback callback) {
        String surveyUrl = projectId == null ? null : surveysByIntercept.get(interceptId);
        if (surveyUrl != null) {
            callback.run(new TargetingResult(this, interceptId, surveyUrl, null));
        } else {
            String reason = projectId == null ? "No project initialized" : "Intercept " + interceptId + " not passed";
            callback.run(new TargetingResult(this, interceptId, null, new IllegalStateException(reason)));
        }
    }

    /** Stand-in only: what the survey service answers for this intercept; null makes it "not passed" again. */
    public void setInterceptSurvey(@NonNull String interceptId, @Nullable String surveyUrl) {
        if (surveyUrl == null) {
            surveysByIntercept.remove(interceptId);
        } else {
            surveysByIntercept.put(interceptId, surveyUrl);
        }
    }

    /** Stand-in only: the intercepts whose impression was recorded, in order. */
    @NonNull
    public List<String> getRecordedImpressions() {
        return new ArrayList<>(recordedImpressions);
    }

    void recordImpression(@NonNull String interceptId) {
        recordedImpressions.add(interceptId);
    }
}
