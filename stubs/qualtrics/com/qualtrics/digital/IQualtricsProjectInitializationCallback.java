/*
 * Stand-in for com.qualtrics.digital.IQualtricsProjectInitializationCallback (Qualtrics digital SDK, not on Maven
 * Central): the results of a project's initialization, by intercept or project id.
 */
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {

    void run(Map<String, InitializationResult> results);
}
