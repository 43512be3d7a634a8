/*
 * A date field made of a labelled text input, an error section and a calendar icon that opens a
 * Material date picker. Typed text goes through DsdDateSelectorInputWatcher, whose callback copies
 * it into the mask label and passes it to onTextInputChanged; by default that stores it in
 * selectedDate. A date confirmed in the picker is written into the same input. The watcher is
 * started in init, stopped on detach and started again on reattach, with isWatcherStopped
 * recording which of these happened last. XML attributes are read once, in init.
 */
package com.gardebex.dsd.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewDateInputSelectorBinding
import com.gardebex.dsd.dateselector.textwatcher.DsdDateSelectorInputWatcher
import com.gardebex.dsd.tools.date.DsdDateUtil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone

class DsdDateInputSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passed to the picker builder on each icon click when set; null leaves the picker
     * unconstrained.
     */
    var calendarConstraints: CalendarConstraints? = null

    /**
     * Null and empty are treated alike: both hide the error section and restore the neutral label
     * colours, while any other text shows it and turns both labels to the error colour.
     */
    var errorText: CharSequence? = null
        set(value) { // To display or hide the field and change pattern text color
            dateErrorText.text = value
            dateGroup.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            dateInputLabel.setTextColor(
                ContextCompat.getColor(
                    context, if (value.isNullOrEmpty()) R.color.dsd_graphite_4 else R.color.dsd_error_5
                )
            )
            dateInputMaskLabel.setTextColor(
                ContextCompat.getColor(
                    context, if (value.isNullOrEmpty()) R.color.dsd_graphite_T else R.color.dsd_error_5
                )
            )
            datePickerEditText.setShowErrorTextInputField(!value.isNullOrEmpty())
            field = value
        }

    private val binding = DsdViewDateInputSelectorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Default text handler: mirrors each typed value into selectedDate.
     */
    private val defaultOnTextInputChanged: (CharSequence) -> Unit = { text: CharSequence -> selectedDate = text.toString() }

    private var onTextInputChanged: (CharSequence) -> Unit = defaultOnTextInputChanged

    /**
     * Default focus handler: on focus loss the current input text is committed to selectedDate;
     * gaining focus does nothing.
     */
    private val defaultOnFocusChanged: (EditText, Boolean) -> Unit = { text, hasFocus ->
        when(hasFocus) {
            true -> { }
            else -> selectedDate = text.text.toString()
        }
    }
    private var onFocusChanged: (EditText, Boolean) -> Unit = defaultOnFocusChanged

    /**
     * Starts from the inflated layout's label text, which the init block then overwrites with the
     * XML attribute or "".
     */
    var title: CharSequence = dateInputLabel.text
        set(value) {
            dateInputLabel.text = value
            field = value
        }

    var guidanceText: CharSequence = datePattern.text
        set(value) {
            datePattern.text = value
            field = value
        }

    var calendarTitle: CharSequence = ""

    var selectedDate: CharSequence = ""
        set(value) {
            // The default text handler writes the typed text back here, so this check keeps that
            // write from calling setText again with the text the input already holds.
            if (value != field) {
                datePickerEditText.setText(value)
                field = value
            }
        }

    /**
     * Used for both directions of the millis/text conversion, matching the UTC millis
     * MaterialDatePicker works in.
     */
    private val timeZone = TimeZone.getTimeZone("UTC")

    private val dateInputLabel get() = binding.dateInputLabel

    private val datePattern get() = binding.datePattern

    private val datePickerEditText get() = binding.dateInput

    private val dateGroup get() = binding.dateErrorSection

    private val dateErrorText get() = binding.dateInputErrorText

    private val dateCalendarIcon get() = binding.dateCalendarIcon

    private val dateInputMaskLabel get() = binding.dateInputMask

    private val dateInputWatcher = DsdDateSelectorInputWatcher(binding.dateInput)

    /**
     * Set on detach so onAttachedToWindow restarts the watcher only after it was stopped, not on
     * the first attach after init.
     */
    private var isWatcherStopped = false

    /**
     * Groups the display values a caller can supply for this view.
     */
    interface DsdDateInputSelectorContent {
        val title: CharSequence
        val guidanceText: CharSequence
        val calendarTitle: CharSequence
        val dateText: CharSequence
        val errorText: CharSequence?
    }

    /**
     * Groups the callbacks a caller can supply for this view.
     */
    interface DsdDateInputSelectorListener {
        val onTextInputChanged: (CharSequence) -> Unit
        val onTextInputFocusChanged: (EditText, Boolean) -> Unit
        val onCalendarIconClicked: () -> Unit
    }

    /**
     * Replaces any earlier icon listener; the picker is opened before the caller's lambda runs,
     * and init installs this with an empty lambda so the icon works without setup.
     */
    fun setOnCalendarIconClickedListener(onCalendarIconClickedLambda: () -> Unit = {}) {
        if (dateCalendarIcon.hasOnClickListeners()) dateCalendarIcon.setOnClickListener(null)
        dateCalendarIcon.setOnClickListener {
            showDatePicker()
            onCalendarIconClickedLambda()
        }
    }

    /**
     * The default handler always runs first, so selectedDate stays in sync; a later call replaces
     * the previous custom lambda rather than chaining to it.
     */
    fun setOnTextInputChangedListener(onTextInputChangedLambda: (CharSequence) -> Unit = defaultOnTextInputChanged) {
        onTextInputChanged = {
            defaultOnTextInputChanged(it)
            onTextInputChangedLambda(it)
        }
    }

    /**
     * Same wrapping as the text listener: the default focus-loss commit runs before the caller's
     * lambda.
     */
    fun setOnFocusChangedListener(onFocusChangeLambda: (EditText, Boolean) -> Unit = defaultOnFocusChanged) {
        onFocusChanged = { editText, hasFocus ->
            defaultOnFocusChanged(editText, hasFocus)
            onFocusChangeLambda(editText, hasFocus)
        }
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.DsdDateInputSelector, 0, 0).run {
            try {
                // Started before the attributes are applied, so setting selectedDate below already
                // passes through the watcher and mask label.
                dateInputWatcher.watch {
                    dateInputMaskLabel.text = it
                    onTextInputChanged(it)
                }
                title = getText(R.styleable.DsdDateInputSelector_dsdTitleLabel) ?: ""
                selectedDate = getString(R.styleable.DsdDateInputSelector_dsdSelectedDate) ?: ""
                guidanceText = getText(R.styleable.DsdDateInputSelector_dsdGuidanceText) ?: ""
                errorText = getText(R.styleable.DsdDateInputSelector_dsdErrorText)
                calendarTitle = getText(R.styleable.DsdDateInputSelector_dsdCalendarTitle) ?: ""
                setOnCalendarIconClickedListener()
            } finally {
                recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isWatcherStopped) {
            dateInputWatcher.watch {
                dateInputMaskLabel.text = it
                onTextInputChanged(it)
            }
            isWatcherStopped = false
        }
        datePickerEditText.setOnEditorActionListener { textView, action, _ ->
            when (action) {
                // Clearing focus fires the focus handler, which commits the text to selectedDate;
                // returning false leaves the action unconsumed.
                EditorInfo.IME_ACTION_DONE -> textView.clearFocus()
            }
            false
        }
        datePickerEditText.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(datePickerEditText, hasFocus) }
    }

    override fun onDetachedFromWindow() {
        dateInputWatcher.stopWatching()
        isWatcherStopped = true
        super.onDetachedFromWindow()
    }

    private fun showDatePicker() {
        // Focus is taken first so that clearFocus after a confirmed pick fires the focus-loss
        // handler and commits the picked date.
        datePickerEditText.requestFocus()
        val constraintBuilder = setCalendarConstraintsIfNotNull(MaterialDatePicker.Builder.datePicker().setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR).setTitleText(calendarTitle), calendarConstraints)
        val datePicker = constraintBuilder.setSelection(with(DsdDateUtil) { selectedDate.toTimeMillis(timeZone) }).build()
        datePicker.addOnPositiveButtonClickListener {
            datePickerEditText.setText(with(DsdDateUtil) { it.toDateString(timeZone) })
            datePickerEditText.clearFocus()
        }
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            datePicker.show(it, MaterialDatePicker::class.java.simpleName)
        }
    }

    /**
     * Returns the builder unchanged when no constraints are set.
     */
    private fun setCalendarConstraintsIfNotNull(builder: MaterialDatePicker.Builder<Long>, calendarConstraints: CalendarConstraints?) = calendarConstraints?.run { builder.setCalendarConstraints(this) } ?: builder
}
