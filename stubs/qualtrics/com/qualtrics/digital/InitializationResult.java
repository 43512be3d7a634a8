/*
 * Stand-in for com.qualtrics.digital.InitializationResult (Qualtrics digital SDK, not on Maven Central).
 */
package com.qualtrics.digital;

import androidx.annotation.NonNull;

/**
 * Whether one project initialization passed, with its message.
 */
public class InitializationResult {

    private final boolean passed;
    private final String message;

    InitializationResult(boolean passed, @NonNull String message) {
        this.passed = passed;
        this.message = message;
    }

    public boolean passed() {
        return passed;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
