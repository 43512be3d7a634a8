/*
 * Formats phone numbers for display by stripping every non-digit and regrouping 10- or 11-digit
 * results. The separator style is picked from the locale's language.
 */
package com.gardebex.mobile.locator.domain.util

import java.util.Locale

object PhoneNumberUtil {

    /**
     * The format strings below refer to the groups captured here as $1, $2 and so on.
     */
    private const val PHONE_NUMBER_10_NUMBERS_REG = "(\\d{3})(\\d{3})(\\d{4})"

    private const val PHONE_NUMBER_10_FORMAT_EN = "$1-$2-$3"

    private const val PHONE_NUMBER_10_FORMAT_FR = "$1 $2-$3"

    private const val PHONE_NUMBER_11_NUMBERS_REG = "(\\d)(\\d{3})(\\d{3})(\\d{4})"

    private const val PHONE_NUMBER_11_FORMAT_EN = "$1-$2-$3-$4"

    private const val PHONE_NUMBER_11_FORMAT_FR = "$1 $2 $3-$4"

    /**
     * @param locale The locale of the user
     * @param source The source phone number to be formatted
     */
    fun cleanPhoneNumber(locale: Locale, source: String): String {
        // clean only the numbers
        val cleanPhoneNumber = source.replace("[^0-9]".toRegex(), "")
        // check for 10 and 11 digit numbers

        return when (cleanPhoneNumber.length) {
            // For example, "(514) 555-1234" cleans to 5145551234, giving "514 555-1234" in French
            // and "514-555-1234" otherwise. Only the language is compared, so fr_CA also counts as
            // French.
            10 -> cleanPhoneNumber.replace(
                PHONE_NUMBER_10_NUMBERS_REG.toRegex(), if ("fr".equals(
                        locale.language,
                        ignoreCase = true
                    )
                ) PHONE_NUMBER_10_FORMAT_FR else PHONE_NUMBER_10_FORMAT_EN
            )
            // For example, "1 800 555 1234" gives "1 800 555-1234" in French and "1-800-555-1234"
            // otherwise.
            11 -> {
                cleanPhoneNumber.replace(
                    PHONE_NUMBER_11_NUMBERS_REG.toRegex(), if ("fr".equals(
                            locale.language, ignoreCase = true
                        )
                    )
                        PHONE_NUMBER_11_FORMAT_FR
                    else
                        PHONE_NUMBER_11_FORMAT_EN
                )
            }
            else -> {
                // Any other length comes back as bare digits, and input without digits gives an
                // empty string.
                cleanPhoneNumber
            }
        }
    }
}
