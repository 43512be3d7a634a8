/*
 * Formats typed characters into the ##-##-#### pattern in a text field and reports a masked value
 * through a callback. watch stores the field and callback and attaches the shared TextWatcher,
 * while the onTextChanged overloads run the same formatting by hand, the second also replacing the
 * callback. The watcher strips spaces and dashes, rebuilds the text from the pattern, writes it
 * back with setText and moves the cursor. An isUpdating flag makes it ignore the change event that
 * its own setText raises.
 */
package com.gardebex.mobile.ui.detailscarte.payment.textwatcher

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText

class PaymentDateInputWatcher {
    companion object {
        private const val DATE_PATTERN = "##-##-####"
        private const val BLANK_SPACE = " "
        private const val EMPTY_STRING = ""
        private const val DATE_DIVIDER = "-"
        private const val FIRST_DIVIDER_INDEX = 2
        private const val SECOND_DIVIDER_INDEX = 5
        private const val DATE_LENGTH = 8
    }

    private var inputEditText: TextInputEditText? = null
    private var onDateUpdated: (String) -> Unit = {}

    fun watch(inputEditText: TextInputEditText, event: (String) -> Unit) {
        this.inputEditText = inputEditText
        this.onDateUpdated = event
        this.inputEditText?.addTextChangedListener(paymentDateInputWatcher)
    }

    fun onTextChanged(value: String) {
        // Passes start and count as 0, so the cursor ends at position 0 of the rewritten text.
        paymentDateInputWatcher.onTextChanged(value, 0, 0, 0)
    }

    fun onTextChanged(value: String, dateUpdated: (String) -> Unit) {
        onDateUpdated = dateUpdated
        paymentDateInputWatcher.onTextChanged(value, 0, 0, 0)
    }

    private val paymentDateInputWatcher = object : TextWatcher {
        var isUpdating = false

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Skip the change triggered by our own setText call
            if (isUpdating) {
                isUpdating = false
                return
            }
            // Only spaces and dashes are removed and every other character stays, so formatting
            // already masked text again gives the same result, e.g. "12-05-" stays "12-05-".
            var rawInput = s.toString().replace(BLANK_SPACE, EMPTY_STRING)
                .replace(
                    DATE_DIVIDER,
                    EMPTY_STRING
                )
            var inputIndex = 0
            val paymentDatePattern = DATE_PATTERN.toCharArray()
            var paymentData = ""
            // Fill each '#' of the pattern with the next typed character, stopping when input runs out
            for (patternChar in paymentDatePattern) {
                // A literal dash is added only after the digit slot before it is filled, so "12"
                // becomes "12-" while "1" stays "1", and characters after the eighth are dropped.
                if (patternChar != '#') {
                    paymentData += patternChar
                    continue
                }
                try {
                    // Indexing past the end of rawInput throws, and that is what ends the loop.
                    paymentData += rawInput[inputIndex]
                } catch (e: Exception) {
                    break
                }
                inputIndex++
            }
            // Set before setText so that the onTextChanged call it triggers is skipped and clears
            // the flag.
            isUpdating = true
            // The callback gets mask(rawInput), not paymentData. For example, "120" gives "12-0 -    ".
            onDateUpdated(mask(rawInput))
            inputEditText?.setText(paymentData)
            // When one character was typed and a dash now sits where it landed, the cursor jumps
            // past the dash: typing 3 after "12" gives "12-3" with the cursor at 4. minOf keeps
            // the index within the text.
            if (count == 1 && paymentData.getOrNull(start)?.toString() == DATE_DIVIDER) {
                inputEditText?.setSelection(minOf(start + count + 1, paymentData.length))
            } else {
                inputEditText?.setSelection(minOf(start + count, paymentData.length))
            }
        }

        override fun afterTextChanged(s: Editable?) {}

        private fun mask(value: String): String {
            // Values longer than eight characters are neither padded nor cut, so the callback can
            // get more than ten characters, e.g. "123456789" gives "12-34-56789".
            return StringBuilder(value.padEnd(DATE_LENGTH)).apply {
                insert(FIRST_DIVIDER_INDEX, DATE_DIVIDER)
                insert(SECOND_DIVIDER_INDEX, DATE_DIVIDER)
            }.toString()
        }
    }
}
