package com.gardebex.mobile.ui.util.dsd.textinputfield

import android.content.Context
import android.util.Patterns
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.ui.util.extensions.getLocale
import java.util.Locale
import java.util.regex.Pattern

/**
 * Utility class to format inputs done on DsdTextInputField.
 */
object DsdTextInputFieldUtil {

    /**
     * Maximum phone number digits after we format it in the format XXX-XXX-XXXX.
     */
    const val MAX_FORMATTED_PHONE_DIGITS = 12

    /**
     * Phone number digits without any formatting.
     */
    private const val MAX_PHONE_DIGITS = 10

    /**
     * $1, $2, $3 are the three digit groups captured by REGEXP_PHONE_FIELD_FORMAT, so "5145551234"
     * becomes "514 555-1234" in French and "514-555-1234" in English.
     */
    private const val FORMAT_FR = "\$1 \$2-\$3"
    private const val FORMAT_EN = "\$1-\$2-\$3"
    /**
     * Joins the groups with no separators, e.g. "(514) 555-1234" becomes "5145551234".
     */
    private const val FORMAT_INTERAC = "\$1\$2\$3"

    /**
     * 'x' is accepted in place of a digit, so a masked value such as "xxx-xxx-1234" still matches.
     * Parentheses and one dash or space between groups are optional.
     */
    val REGEXP_PHONE_FIELD_FORMAT: Regex = Regex("\\(?([x\\d]{3})\\)?[\\- ]?([x\\d]{3})[\\- ]?([x\\d]{4})")
    /**
     * Area code and exchange must start with 2-9. Any run of non-digits is allowed before, between
     * and after the groups.
     */
    private const val REGEXP_PHONE_IN_CANADA_FORMAT = "\\D*([2-9]\\d{2})(\\D*)([2-9]\\d{2})(\\D*)(\\d{4})\\D*"
    private const val REGEXP_RECIPIENT_NAME_FORMAT = "^[\\p{L}\\p{N}.\\-/+=_ !\$*?@%^#&(){}\\[\\]:;',`<>|¡¿\"\\\\«»–┄~]{1,80}$"
    const val REGEXP_SECURITY_QUESTION_FORMAT = "^[a-zA-Z0-9àâäéèêëïîôöùûüÿçÀÂÄÉÈÊËÏÎÔÖÙÛÜŸÇ+=\$()'’?!%:&#*@^,;_. -]*$"
    private const val REGEXP_TEXTAREA_MESSAGE_FORMAT = "^[\\p{L}\\p{N}.\\-/+=_ !\$*?@%^#&(){}\\[\\]:;',`<>|¡¿\"\\\\«»–┄~\\r\\n\\t]{0,400}$"
    private const val MIN_CHARACTERS_IN_ANSWER = 3
    private const val MAX_CHARACTERS_IN_ANSWER = 25

    private const val REGEXP_SECURITY_ANSWER_FORMAT = "^[a-zA-Z0-9àâäéèêëïîôöùûüÿçÀÂÄÉÈÊËÏÎÔÖÙÛÜŸÇ-]*$"
    private const val REGEXP_SCRIPT_FORMAT = "(.*http.*)|(.*https.*)|(.*function.*)|(.*return.*)|(.*javascript.*)|(.*www.*)"

    /**
     * Function that normalize mobile phone number.
     */
    fun normalizePhoneNumber(context: Context, phoneNumber: CharSequence): String {
        val locale = context.getLocale()

        // Locale.CANADA's language is "en", so any English locale gets dashes and every other
        // language gets the French spacing.
        val format = if (locale.language == Locale.CANADA.language) FORMAT_EN else FORMAT_FR
        // Only the first match is reformatted. Input with no match comes back unchanged.
        return REGEXP_PHONE_FIELD_FORMAT.replaceFirst(phoneNumber, format)
    }

    /**
     * Function that converts phone number to Interac format.
     */
    fun setPhoneToInteracFormat(phoneNumber: CharSequence): String {
        return REGEXP_PHONE_FIELD_FORMAT.replaceFirst(phoneNumber, FORMAT_INTERAC)
    }

    /**
     * Function that validates if is a valid mobile phone number.
     */
    fun isValidPhoneNumber(phoneNumber: CharSequence): Boolean {
        // Every match collapses to its bare digits, so the length is 10 only when the input holds
        // exactly one number and nothing else, e.g. "514 555-1234" gives 10 but "514 555-1234 ext"
        // does not.
        val normalizedNumber = REGEXP_PHONE_FIELD_FORMAT.replace(phoneNumber, FORMAT_INTERAC)

        return normalizedNumber.length == MAX_PHONE_DIGITS &&
            phoneNumber.isNotEmpty() && Pattern.matches(REGEXP_PHONE_IN_CANADA_FORMAT, phoneNumber)
    }

    /**
     * Function that validates the email format.
     */
    fun isValidEmail(email: CharSequence): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email)
                .matches() && !containsTwoConsecutiveDots(email)
    }

    private fun containsTwoConsecutiveDots(emailString: CharSequence): Boolean {
        var containsTwoConsecutiveDots = false

        try {
            for (i in 0 until emailString.length - 2) {
                if (emailString[i] == '.' && emailString[i + 1] == '.') {
                    containsTwoConsecutiveDots = true
                    break
                }
            }
        } catch (e: Exception) {
            // Ne devrait jamais arriver
        }

        return containsTwoConsecutiveDots
    }

    /**
     * Function that validates a recipient name input.
     */
    fun isValidRecipientName(name: CharSequence): Boolean {
        // The whole name must match: 1 to 80 letters or digits in any script, plus the listed
        // punctuation. An empty name fails.
        val regexRecipientNameFormat = Regex(REGEXP_RECIPIENT_NAME_FORMAT)
        return Pattern.matches(regexRecipientNameFormat.toString(), name)
    }

    /**
     * Function that validates a text area input.
     */
    fun isValidTextAreaMessage(message: String): Boolean {
        // Unlike the name, 0 to 400 characters are allowed, including CR, LF and tab, so an empty
        // message passes.
        val regexTextAreaMessageFormat = Regex(REGEXP_TEXTAREA_MESSAGE_FORMAT)
        return Pattern.matches(regexTextAreaMessageFormat.toString(), message)
    }

    /**
     * Function that validates if can set a security question.
     */
    fun isValidQuestion(question: String, answer: String): Boolean {
        val regexSecurityQuestionFormat = Regex(REGEXP_SECURITY_QUESTION_FORMAT)
        val regexScriptFormat = Regex(REGEXP_SCRIPT_FORMAT)

        // Every string contains "", so the isEmpty check is what lets a question pass when no
        // answer is set yet. The script check rejects any question containing "http", "www",
        // "function", "return" or "javascript", in any letter case.
        return question.isNotEmpty() &&
            (!question.lowercase(Locale.ROOT).contains(answer.lowercase(Locale.ROOT)) ||
                answer.isEmpty()) &&
            question.matches(regexSecurityQuestionFormat) &&
            !Patterns.WEB_URL.matcher(question).matches() &&
            !(question.lowercase(Locale.ROOT).matches(regexScriptFormat))
    }

    /**
     * Function that validates if can set a security answer.
     */
    fun isValidAnswer(question: String, answer: String): Boolean {
        val regexSecurityAnswerFormat = Regex(REGEXP_SECURITY_ANSWER_FORMAT)
        val regexScriptFormat = Regex(REGEXP_SCRIPT_FORMAT)

        // The answer must be 3 to 25 characters of letters, accented letters, digits or hyphens,
        // with no spaces. It must differ from the question, ignoring case.
        return (
            answer.isNotEmpty() &&
                (MIN_CHARACTERS_IN_ANSWER <= answer.length) &&
                (answer.length <= MAX_CHARACTERS_IN_ANSWER) &&
                question.lowercase(Locale.ROOT) != answer.lowercase(Locale.ROOT) &&
                answer.matches(regexSecurityAnswerFormat) &&
                !Patterns.WEB_URL.matcher(answer).matches() &&
                !(answer.lowercase(Locale.ROOT).matches(regexScriptFormat))
            )
    }
}

/**
 * Extension method for DsdTextInputField to return [value] as String type.
 *
 * @return value of the DSD Text Input Field.
 */
fun DsdTextInputField.value(): String {
    // The text is returned as a String, so later edits to the field do not change it.
    return editText.text.toString()
}
