/*
 * Stand-in for com.qualtrics.digital.IQualtricsCallback (Qualtrics digital SDK, not on Maven Central).
 */
package com.qualtrics.digital;

public interface IQualtricsCallback {

    void run(TargetingResult targetingResult);
}
