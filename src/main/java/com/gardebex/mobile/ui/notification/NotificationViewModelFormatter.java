/*
 * Turns raw notification strings into display text in French or English, chosen once by the
 * constructor flag. Each public method goes through formattedValue, which returns the localized
 * not-available string for empty input and otherwise runs that method's conversion. Amounts are
 * parsed into BigDecimal and formatted by NumberUtils. Hours and dates are parsed from fixed
 * numeric patterns and re-printed through shared static patterns. Hour and date parse failures are
 * logged through Timber and fall back to not-available.
 */
package com.gardebex.mobile.ui.notification;

import android.content.Context;

import com.gardebex.mobile.R;
import com.gardebex.mobile.commun.utilitaire.NumberUtils;
import com.gardebex.mobile.data.model.notification.SimpleFunction;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Convert the values (dates, hours, amounts) from data to the format in push template
 */
public class NotificationViewModelFormatter {

    private static final SimpleDateFormat FRENCH_HOUR_DATE_FORMAT = new SimpleDateFormat("k 'h 00'", Locale.CANADA_FRENCH);
    private static final SimpleDateFormat ENGLISH_HOUR_DATE_FORMAT = new SimpleDateFormat("h:mm a", Locale.CANADA);
    private static final SimpleDateFormat FRENCH_DAY_DATE_FORMAT = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.CANADA_FRENCH);
    private static final SimpleDateFormat ENGLISH_DAY_DATE_FORMAT = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.CANADA);

    private final Context context;
    private final boolean french;

    public NotificationViewModelFormatter(final Context context, final boolean french) {
        this.context = context;
        this.french = french;
    }

    public String formattedPayment(final String paymentValue) {
        return formattedValue(paymentValue, () -> {
            // Commas are stripped before parsing, so "1,250.00" becomes 1250.00. A non-numeric
            // string makes BigDecimal throw NumberFormatException, which is not caught here.
            final BigDecimal value = new BigDecimal(paymentValue.replaceAll(",", ""));
            final Locale locale = (french) ? Locale.CANADA_FRENCH : Locale.CANADA;
            // Whole amounts, ending in .00 or without a decimal point, use zero decimals:
            // "1,250.00" and "1250" both drop cents, while "12.5" uses montantFormateur's default.
            return (paymentValue.endsWith(".00") || !paymentValue.contains(".")) ?
                    NumberUtils.montantFormateur(locale, value, 0) :
                    NumberUtils.montantFormateur(locale, value);
        });

    }

    public String formattedLimitHour(final String hourLimit) {
        return formattedValue(hourLimit, () -> {
            final int hour;
            try {
                hour = Integer.parseInt(hourLimit);
            } catch (NumberFormatException e) {
                Timber.e(e);
                return getDefaultString();
            }
            String hours;
            // Accepted hours are 1 through 24 inclusive, so 0 or 25 give not-available. Pattern k
            // parses 24 as midnight, which the French pattern prints back as "24 h 00".
            if (between(1, 24, hour)) {
                try {
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("k", Locale.getDefault());
                    final Date value = dateFormat.parse(hourLimit);
                    hours = localizedFormattedDate(value, FRENCH_HOUR_DATE_FORMAT, ENGLISH_HOUR_DATE_FORMAT);
                    // English output goes through formatEnglishHour so that any AM or PM marker
                    // reads a.m. or p.m.
                    hours = french ? hours : formatEnglishHour(hours);
                } catch (ParseException e) {
                    Timber.e(e);
                    hours = getDefaultString();
                }
            } else {
                hours = getDefaultString();
            }
            return hours;
        });

    }

    private String formatEnglishHour(final String hours) {
        return hours.replace("PM", "p.m.").replace("AM", "a.m.");
    }


    public String formattedDate(final String date) {
        return formattedValue(date, () -> {
            String nextMonetaryDeposit;
            // Only eight-character yyyyMMdd strings reach the parser; any other length returns
            // not-available at once.
            if (date.length() != 8) {
                return getDefaultString();
            }
            try {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                final Date value = dateFormat.parse(date);
                // The day name leads both patterns, and capitalize uppercases its first letter,
                // which matters in French, where day names format in lowercase.
                nextMonetaryDeposit = StringsKt.capitalize(localizedFormattedDate(value, FRENCH_DAY_DATE_FORMAT, ENGLISH_DAY_DATE_FORMAT));
            } catch (ParseException e) {
                Timber.e(e);
                nextMonetaryDeposit = getDefaultString();
            }
            return nextMonetaryDeposit;
        });

    }

    private String localizedFormattedDate(final Date date, final SimpleDateFormat frenchDateFormate, final SimpleDateFormat englishDateFormate) {
        return french ? frenchDateFormate.format(date) : englishDateFormate.format(date);
    }

    String formattedValue(final String value) {
        return formattedValue(value, null);
    }

    private String formattedValue(final String value, final SimpleFunction<String> function) {
        // A null value throws here on isEmpty. With no function, a non-empty value is returned
        // unchanged, which is how the one-argument overload passes text through.
        return value.isEmpty() ? getDefaultString() :
                function != null ? function.apply() : value;
    }

    private String getDefaultString() {
        return context.getString(R.string.non_disponible);
    }

    private boolean between(final int limit1, final int limit2, final int value) {
        return value >= limit1 && value <= limit2;
    }
}
