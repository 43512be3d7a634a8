package com.gardebex.dsd.dateselector.textwatcher

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * Wraps a [TextWatcher] that formats the input of the date selector.
 * It will format the input to be `dd-mm-yyyy` with the separators added automatically.
 *
 * @property inputEditText The [TextInputEditText] that the watcher will be attached to.
 */
internal class DsdDateSelectorInputWatcher(private val inputEditText: TextInputEditText) {

    private var onDateUpdated: (String) -> Unit = {}

    companion object {
        private const val BLANK_SPACE = " "
        private const val EMPTY_STRING = ""
        private const val DATE_LENGTH = 8
        private const val DATE_PATTERN = "##-##-####"
        private const val DATE_DIVIDER = "-"
        private const val FIRST_DIVIDER_INDEX = 2
        private const val SECOND_DIVIDER_INDEX = 5
    }

    // This TextWatcher will format the input to be `dd-mm-yyyy`
    // It will automatically add the separators (-) at the correct positions
    private val dateInputWatcher = object : TextWatcher {
        // setText below re-enters onTextChanged synchronously; this flag makes that nested call
        // return at once and resets itself for the next real edit.
        var isUpdating = false

        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Nothing to do here
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Prevent infinite loop
            if (isUpdating) {
                isUpdating = false
                return
            }

            // Only the typed characters remain here, so "12-03-2" becomes "12032" and the pattern
            // is rebuilt from scratch on every edit.
            val text = sequence.toString().replace(BLANK_SPACE, EMPTY_STRING)
                .replace(DATE_DIVIDER, EMPTY_STRING)
                .trim() // Remove spaces and line breaks and dividers
            var formattedText = EMPTY_STRING
            var textIndex = 0

            // Iterate over the chars in the pattern
            for (char in DATE_PATTERN.toCharArray()) {
                if (char == '#') {
                    try {
                        formattedText += text[textIndex]
                        textIndex++
                    } catch (e: Exception) {
                        break // Out of bounds
                    }
                } else {
                    formattedText += char
                }
            }

            isUpdating = true
            // The callback gets the unformatted digits padded with spaces to 8 and split: "1203"
            // becomes "12-03-" followed by four spaces.
            onDateUpdated(text.mask())
            inputEditText.setText(formattedText)
            val setCursorAt = when {
                // Typing one character that lands on a divider moves the cursor past it. With
                // "12-" shown and "3" typed at index 2, the result is "12-3" and the cursor goes
                // to 4.
                count == 1 && formattedText.getOrNull(start)?.toString() == DATE_DIVIDER -> start + count + 1
                start + count > formattedText.length -> formattedText.length
                else -> start + count
            }
            // Out-of-range positions are skipped rather than passed to setSelection.
            if (setCursorAt in 0..formattedText.length) {
                inputEditText.setSelection(setCursorAt)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            // Nothing to do here
        }

        private fun String.mask() = StringBuilder(this.padEnd(DATE_LENGTH))
            .insert(FIRST_DIVIDER_INDEX, DATE_DIVIDER)
            .insert(SECOND_DIVIDER_INDEX, DATE_DIVIDER)
            .toString()
    }

    /**
     * Each call replaces the previous callback.
     */
    fun watch(onUpdate: (CharSequence) -> Unit = {}) {
        onDateUpdated = onUpdate
        inputEditText.addTextChangedListener(dateInputWatcher)
    }

    fun stopWatching() {
        inputEditText.removeTextChangedListener(dateInputWatcher)
    }

}
