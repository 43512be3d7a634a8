/*
 * Takes an amount typed by the user and hands it to a listener as a BigDecimal. The init block
 * wires the text field, the clear button and the surrounding layout once. setBalance puts an
 * amount in and readBalance takes it out when Done is pressed, both using the locale PrefsManager
 * gives at that moment. Events before setListener is called are dropped.
 */
package com.gardebex.mobile.ui.views

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.gardebex.mobile.commun.utilitaire.NumberUtils
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.databinding.ViewEdittextBalanceBinding
import com.gardebex.mobile.ui.util.AmountFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Amount field typed on the keyboard, in the app's language: "12,50 $" in French, "$12.50" in
 * English. Done gives the amount to the listener, the clear button empties the field, and back
 * while typing tells the listener the keyboard closed.
 */
class BalanceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Done passes the amount read from the field, the clear button passes zero, and releasing back
     * reports the keyboard closing.
     */
    interface Listener {
        fun updateBalanceAmountState(balance: BigDecimal)
        fun onBalanceErrorClear(balance: BigDecimal)
        fun onKeyBoardClosed()
    }

    val binding = ViewEdittextBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: Listener? = null

    init {
        val isFrench = PrefsManager.isLangueFrancais(context)
        binding.editBalanceCurrencyFront.text = CURRENCY
        binding.editBalanceCurrencyBack.text = CURRENCY
        binding.editBalanceCurrencyFront.visibility = if (isFrench) View.GONE else View.VISIBLE
        binding.editBalanceCurrencyBack.visibility = if (isFrench) View.VISIBLE else View.GONE
        binding.editBalanceBalance.apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Both separators are accepted because the decimal one depends on the language;
            // readBalance does the parsing.
            keyListener = DigitsKeyListener.getInstance("0123456789.,")
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener?.updateBalanceAmountState(readBalance())
                    // True marks Done as handled, so the text view's own handling of it is
                    // skipped; other actions go on to it.
                    true
                } else {
                    false
                }
            }
        }
        binding.editBalanceClearButton.setOnClickListener {
            binding.editBalanceBalance.setText("")
            // Zero matches what readBalance would return for the now empty field.
            listener?.onBalanceErrorClear(BigDecimal.ZERO)
        }
        binding.editBalanceLayout.setOnClickListener {
            // Tapping anywhere in the layout, not only the text, focuses the field and asks for
            // the keyboard.
            binding.editBalanceBalance.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.editBalanceBalance, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setTextSize(size: Float) {
        binding.editBalanceBalance.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.editBalanceCurrencyFront.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        binding.editBalanceCurrencyBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Zero leaves the field empty, ready to type; any other amount is shown with two decimals.
     */
    fun setBalance(balance: BigDecimal) {
        // If the formatter wrote "12,50 $", removing the sign would leave "12,50 " and trim would
        // give "12,50"; each whitespace character that \s matches then becomes a plain space.
        val text = if (balance.signum() == 0) "" else
            NumberUtils.montantFormateur(PrefsManager.getLocale(context), balance, 2)
                .replace(CURRENCY, "").trim().replace("\\s".toRegex(), " ")
        binding.editBalanceBalance.setText(text)
        // Puts the cursor after the last character so typing continues the amount.
        binding.editBalanceBalance.setSelection(text.length)
    }

    /**
     * The typed amount rounded to cents; an empty or unreadable field counts as zero.
     */
    private fun readBalance(): BigDecimal {
        val text = binding.editBalanceBalance.text.toString().trim()
        return try {
            // Going through the double's string keeps its short decimal form: 12.5 becomes 12.5
            // and then 12.50, where BigDecimal(double) would carry the binary expansion.
            BigDecimal(AmountFormatter.toDouble(text, PrefsManager.getLocale(context)).toString())
                .setScale(2, RoundingMode.HALF_UP)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // Pre-IME dispatch sees back before the keyboard does; only ACTION_UP is taken, so one
        // press gives one call, and the result is left to the default handling, so this view does
        // not consume the event.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            listener?.onKeyBoardClosed()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    private companion object {
        const val CURRENCY = "$"
    }
}
