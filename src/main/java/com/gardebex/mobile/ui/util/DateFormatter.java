package com.gardebex.mobile.ui.util;

import android.content.Context;

import com.gardebex.mobile.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Every public formatter returns the localized non_disponible string instead of throwing when the
 * input is null, empty or unparseable.
 */
public final class DateFormatter {

    private static final String PATTERN = "d MMM yyyy";

    private DateFormatter() {
        // Prevent initialization of util class
    }

    /**
     * Formats a date (in ISO8601 format <code>"yyyy-MM-dd"</code>) into human-readable format (i.e. <code>"5 May 1970"</code>).
     *
     * @param context The context.
     * @param dateCanadian The date to format.
     * @param isFrench If the date should be in french.
     * @return The formatted date.
     */
    public static String formatDateNoUTC(final Context context, final String dateCanadian, final Boolean isFrench) {
        if(dateCanadian != null && !dateCanadian.isEmpty()) {
            try {
                final Date date = getDate(dateCanadian);
                // No time zone is set, so formatting uses the device zone, unlike the UTC variant
                // below.
                return new SimpleDateFormat(PATTERN, getDateFormatSymbols(context, isFrench)).format(date);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    /**
     * Formats a date (in ISO8601 format <code>"yyyy-MM-dd"</code>) into human-readable format (i.e. <code>"5 May 1970"</code>).
     *
     * @param context The context.
     * @param dateCanadian The date to format.
     * @param isFrench If the date should be in french.
     * @return The formatted date.
     */
    public static String formatDate(final Context context, final String dateCanadian, final Boolean isFrench) {
        if(dateCanadian != null && !dateCanadian.isEmpty()) {
            try {
                final Date date = getDateUtc(dateCanadian);
                final SimpleDateFormat formatter = new SimpleDateFormat(PATTERN, getDateFormatSymbols(context, isFrench));
                // Formats in UTC, and getDateUtc parses "yyyy-MM-dd" at UTC midnight, so
                // "2020-05-05" gives day 5 at any device offset.
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                return formatter.format(date);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    /**
     * Formats a date in the ISO_8601 format <code>"yyyy-MM-dd'T'HH:mm:ssXXX"</code> into the dd MMM format (i.e. <code>"5 May"</code>).
     *
     * @param context The context.
     * @param date The date to format.
     * @param isFrench If the date should be in french.
     * @return The formatted date.
     */
    public static String formatDateWithoutYear(final Context context, final String date, final Boolean isFrench) {
        if(date != null && !date.isEmpty()) {
            try {
                // Shadows the class PATTERN so this method drops the year.
                final String PATTERN = "d MMM";
                // The input must carry an offset, e.g. "2020-05-05T10:00:00-04:00". XXX also
                // accepts "Z". The output is in the device zone.
                final Date ISO8601date = getDateIso8601(date);
                return new SimpleDateFormat(PATTERN, getDateFormatSymbols(context, isFrench)).format(ISO8601date);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    public static String formatDate(final Context context, final String date, final Boolean isFrench, final String currentFormat) {
        if (date != null && !date.isEmpty()) {
            try {
                // Parsed with the device locale, so month or day names in currentFormat must match
                // that locale's text.
                final Date ISO8601date = new SimpleDateFormat(currentFormat, Locale.getDefault()).parse(date);
                return new SimpleDateFormat(PATTERN, getDateFormatSymbols(context, isFrench)).format(ISO8601date);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    /**
     * Formats a date (in format <code>"yyyy-MM-dd"</code> or as milliseconds) into a custom format (i.e. <code>"5 May"</code>).
     * The application's default locale will be used.
     *
     * @param context The context.
     * @param date The date to format.
     * @param pattern The pattern to use to format the date.
     * @return The formatted date.
     */
    public static String formatDate(final Context context, final String date, final String pattern) {
        if(date != null && !date.isEmpty()) {
            try {
                final Date ISO8601date = getDate(date);
                // Uses the default locale's own month names, not the months_format resource.
                return new SimpleDateFormat(pattern, Locale.getDefault()).format(ISO8601date);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    /**
     * Formats a date into another date format.
     *
     * @param context The context.
     * @param date The date to format.
     * @param sourcePattern The pattern to follow
     * @param pattern The pattern to use to format the date.
     * @return The formatted date.
     */
    public static String formatDate(final Context context, final String date, final String sourcePattern, final String pattern) {
        if(date != null && !date.isEmpty()) {
            try {
                final Date sourceDate = new SimpleDateFormat(sourcePattern, Locale.getDefault()).parse(date);
                return new SimpleDateFormat(pattern, Locale.getDefault()).format(sourceDate);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    /**
     * Formats a date into another date format.
     *
     * @param context The context.
     * @param date The date to format.
     * @param isFrench If the date should be in french.
     * @param sourcePattern The pattern to follow
     * @param pattern The pattern to use to format the date.
     * @return The formatted date.
     */
    public static String formatDate(final Context context, final String date, final Boolean isFrench, final String sourcePattern, final String pattern) {
        if(date != null && !date.isEmpty()) {
            try {
                // isFrench must be non-null, since unboxing a null Boolean throws
                // NullPointerException.
                final Locale locale = isFrench ? Locale.CANADA_FRENCH : Locale.CANADA;
                final Date sourceDate = new SimpleDateFormat(sourcePattern, locale).parse(date);
                return new SimpleDateFormat(pattern, locale).format(sourceDate);
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
        return getInvalidDate(context);
    }

    /**
     * Check if the date is the one used to replace invalid date.
     *
     * @param dateFormatter The date to verify.
     * @param context The context.
     * @return True if it's an invalid date.
     */
    public static boolean isAnInvalidDate(final String dateFormatter, final Context context) {
        // Plain string equality with the localized placeholder, so check with a Context in the
        // same language that produced the value. A null argument throws here.
        return dateFormatter.equals(getInvalidDate(context));
    }

    /**
     * Retrieves the string used to replace an invalid date calendar in formatted date.
     *
     * @param context The context to get string.
     * @return The invalid date string rep.
     */
    private static String getInvalidDate(final Context context) {
        return context.getString(R.string.non_disponible);
    }

    /**
     * Check if the given date is valid date.
     *
     * @param dateFormatter The formatted date to verify.
     * @param context The context.
     * @return True if it's a valid date.
     */
    public static boolean isValidDate(final String dateFormatter, final Context context) {
        // Unlike isAnInvalidDate, a null argument returns true here instead of throwing.
        return !getInvalidDate(context).equals(dateFormatter);
    }

    private static Date getDate(final String date) throws ParseException {
        // A string of only digits is read as epoch milliseconds, e.g. "86400000" is 2 Jan 1970
        // UTC. More digits than a long holds throw NumberFormatException, which the callers'
        // ParseException handlers do not catch.
        if (date.matches("[0-9]+")) {
            return new Date(Long.parseLong(date));
        }
        final String datePattern = "yyyy-MM-dd";
        // The default parser is lenient and reads only a prefix. "2020-05-05T10:00" gives 5 May,
        // and "2020-13-01" rolls over to January 2021.
        return new SimpleDateFormat(datePattern, Locale.getDefault()).parse(date);
    }

    private static Date getDateUtc(final String date) throws ParseException {
        if (date.matches("[0-9]+")) {
            return getDate(date);
        }
        final SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.parse(date);
    }

    private static Date getDateIso8601(final String date) throws ParseException {
        final String ISO8601DatePattern = "yyyy-MM-dd'T'HH:mm:ssXXX";
        return new SimpleDateFormat(ISO8601DatePattern, Locale.getDefault()).parse(date);
    }

    /**
     * Parses a date into a Date object.
     */
    private static Date parseDate(String unParsedDate) throws ParseException {
        // The pattern has no zone field, so the zone comes from the string's suffix instead.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        dateFormatter.setTimeZone(extractTimeZone(unParsedDate));
        return dateFormatter.parse(unParsedDate);
    }

    /**
     * Extracts the timezone from a date in ISO8601 format
     */
    private static TimeZone extractTimeZone(String unParsedDate) {
        // A trailing "Z" passes the ID "Z", which TimeZone does not recognize, so it falls back to
        // GMT. Otherwise the last six characters, e.g. "-04:00", become "GMT-04:00".
        return (unParsedDate.endsWith("Z")) ?
                TimeZone.getTimeZone(unParsedDate.substring(unParsedDate.length() - 1)) :
                TimeZone.getTimeZone("GMT" + unParsedDate.substring(unParsedDate.length() - 6));
    }

    private static DateFormatSymbols getDateFormatSymbols(final Context context, final Boolean isFrench) {
        final Locale locale = isFrench ? Locale.CANADA_FRENCH : Locale.CANADA;
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
        // Both locales get the same months_format array for MMM. The array's language follows the
        // context's resource configuration, not isFrench.
        dateFormatSymbols.setShortMonths(context.getResources().getStringArray(R.array.months_format));

        return dateFormatSymbols;
    }
}
