/*
 * Amount entry field that shows a shared prefix/suffix string before the number for Locale.CANADA
 * and after it for every other locale. It sizes its text and margins from dimension resources and
 * limits keys to digits, separators and spaces. While the field has focus, a text watcher flags
 * multi-character insertions as copied text and reports the full text to the Observer. When focus
 * is lost and nothing is flagged, AmountFormatter reformats the text, writes it back and reports
 * it to the Observer.
 */
package com.gardebex.mobile.ui.util.dsd.textinputfield

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.ui.util.AmountFormatter
import com.gardebex.mobile.ui.util.extensions.getLocale
import java.util.Locale

class AmountTextInputField : DsdTextInputField {

    companion object {
        /**
         * Digits plus period, comma and space, so either decimal separator and grouping spaces can
         * be typed.
         */
        private const val AMOUNT_ACCEPTED_INPUT = "0123456789., "
        private val PREFIX_SUFFIX_CHARACTER = R.string.virement_interac_transfer_form_amount_prefix_suffix
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    var observer: Observer? = null
    /**
     * Recomputed on each text change made while the field has focus. While it is true, losing
     * focus skips formatting. It is a public var, so outside code can also change it.
     */
    var isTextCopied: Boolean = false
    /**
     * Updated by the focus listener before anything else runs. The setText call made when focus is
     * lost therefore finds this false and leaves isTextCopied unchanged.
     */
    private var inputIsFocus = false

    override fun init(context: Context, attrs: AttributeSet) {
        super.init(context, attrs)

        val textSize = resources.getDimension(R.dimen.amount_text_input_field_text_size)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)

        // This is an exact match. Locale.CANADA is en_CA, so fr_CA and any other locale take the
        // suffix branch.
        when (context.getLocale()) {
            Locale.CANADA -> {
                textInputFieldType = TYPE_AMOUNT_PREFIX
                textPrefix = context.getString(PREFIX_SUFFIX_CHARACTER)
            }
            else -> {
                textInputFieldType = TYPE_AMOUNT_SUFFIX
                textSuffix = context.getString(PREFIX_SUFFIX_CHARACTER)
            }
        }

        (inputLayout.layoutParams).height = resources.getDimensionPixelSize(R.dimen.amount_text_input_field_height)
        val amountEditText = editText
        amountEditText.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Pasting "12.50" into an empty field gives start 0 and count 5, so it is flagged.
                // Typing a single digit gives count 1, which clears the flag.
                if (inputIsFocus) {
                    // We add more than 1 character to the actual text
                    // We remove all the text and add a new string of more than 1 character
                    isTextCopied = (start == 0 || before > 1) && count > 1
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            // This runs after every change but notifies the Observer only while the flag is set. A
            // null editable is reported as an empty string.
            override fun afterTextChanged(editable: Editable?) {
                val amount = editable?.toString() ?: ""
                if (isTextCopied) {
                    observer?.onAmountCopied(amount)
                }
            }
        })

        amountEditText.setOnFocusChangeListener { _, hasFocus ->
            inputIsFocus = hasFocus

            // Formatting runs only when focus is lost, and is skipped while a paste is flagged.
            if (!hasFocus && !isTextCopied) {
                val amount = AmountFormatter.formatAmount(amountEditText.text.toString(), context.getLocale())

                amountEditText.setText(amount)
                observer?.onAmountFormated(amount)
            }
        }

        amountEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setKeyboardInputType()

        // The prefix gets the start margin and the suffix gets the end margin, both at the same
        // text size as the amount.
        with(textPrefixTV) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = padding
            }
        }

        with(textSuffixTV) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = padding
            }
        }
    }

    private fun setKeyboardInputType() {
        val digitsKeyListener = DigitsKeyListener.getInstance(AMOUNT_ACCEPTED_INPUT)
        // Delegating to the DigitsKeyListener keeps its character filter, while the input type is
        // reported as a decimal number, so a numeric keyboard is requested.
        val keyListener = DecimalDigitsKeyListener(digitsKeyListener)
        editText.keyListener = keyListener
    }

    interface Observer {
        fun onAmountFormated(amount: String)
        fun onAmountCopied(amount: String)
    }

    class DecimalDigitsKeyListener(digitsKeyListener: DigitsKeyListener) : KeyListener by digitsKeyListener{
        override fun getInputType() = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
}
