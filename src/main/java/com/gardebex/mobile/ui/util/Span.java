package com.gardebex.mobile.ui.util;

/**
 * Strips "{{" and "}}" markers and reports span positions in the stripped string.
 */
public final class Span {

    private static final String START_DELIMITER = "{{";
    private static final String END_DELIMITER = "}}";

    private Span() {
        // Empty constructor to prevent instantiation
    }

    /**
     * Generates a string based on the specified callback and a specified string to replace the start and end delimiters from.
     *
     * @param stringToReplace The specified string to replace both {@value #START_DELIMITER} and {@value #END_DELIMITER} delimiters from.
     * @param callback The specified callback to be fired once the replacement was successful.
     *
     * @throws java.lang.IllegalArgumentException If there is a different number of start and end delimiters in the stringToReplace.
     */
    public static void replace(final String stringToReplace, final Callback callback) {
        String spanlessString = stringToReplace;

        final int startOccurrences = getOccurrenceCount(spanlessString, START_DELIMITER);
        final int endOccurrences = getOccurrenceCount(spanlessString, END_DELIMITER);

        // Only the counts are compared. Order and nesting are not validated.
        if (startOccurrences != endOccurrences) {
            throw new IllegalArgumentException("Different number of start and end delimiter tags in string: \"" + spanlessString + "\"");
        }

        final int[] start = new int[startOccurrences];
        final int[] end = new int[endOccurrences];

        // Each index is measured after all earlier markers are removed. "a{{bc}}d" gives
        // start[0]=1, end[0]=3 and "abcd", so the span covers "bc".
        for (int i = 0; i < startOccurrences; i++) {
            start[i] = spanlessString.indexOf(START_DELIMITER);
            spanlessString = removeFirstOccurrence(spanlessString, START_DELIMITER);
            end[i] = spanlessString.indexOf(END_DELIMITER);
            spanlessString = removeFirstOccurrence(spanlessString, END_DELIMITER);
        }

        callback.onReplace(spanlessString, start, end);
    }

    /**
     * Returns the number of occurrences of a given substring within the specified string.
     *
     * @param value     The string to analyze
     * @param substring The substring to find within the specified string.
     *
     * @return The number of occurrences of substring within value.
     */
    private static int getOccurrenceCount(String value, final String substring) {
        // Counts non-overlapping matches from the left, so "{{{" counts one start delimiter and
        // "{{{{" counts two.
        return (value.length() - value.replace(substring, "").length()) / substring.length();
    }

    /**
     * Removes the first occurrence of a given substring within the specified string.
     *
     * @param value     The string to analyze
     * @param substring The substring to find within the specified string.
     *
     * @return The string that didn't contain substring within value.
     */
    private static String removeFirstOccurrence(String value, final String substring) {
        return value.substring(0, value.indexOf(substring)) +
                value.substring(value.indexOf(substring) + substring.length(), value.length());
    }

    public interface Callback {
        /**
         * Override this method to get callback of the replacement of the spans to spannable.
         *
         * @param spanlessString The {@link String} with start and end delimiters removed.
         */
        void onReplace(final String spanlessString, final int[] start, final int[] end);
    }
}
