/*
 * Builds a vertical text-area widget from an inflated layout holding a label, guidance text, an
 * editable field, an optional character counter and an error row. The XML constructors read styled
 * attributes into the private fields, then apply the length filter, line limits, texts, label
 * markers, text watcher and touch handler, in that order. The errorMessage setter, setEnabled and
 * onCreateDrawableState share the child text colors and the custom drawable states: an error
 * paints texts red and adds an error state, and clearing it reapplies the enabled colors through
 * setEnabled.
 */
package com.gardebex.dsd.textarea

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.gardebex.dsd.R
import com.gardebex.dsd.custom.ExtendedEditText
import com.gardebex.dsd.databinding.DsdViewTextAreaBinding
import com.gardebex.dsd.tools.extensions.beginDelayedTransition
import com.gardebex.dsd.tools.extensions.showKeyboard
import com.gardebex.dsd.tools.extensions.text

class DsdTextArea : LinearLayout {
    /**
     * Property initializers run in declaration order, so the binding exists before the text
     * delegates below reach its child views.
     */
    private val binding: DsdViewTextAreaBinding = DsdViewTextAreaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each of these properties reads and writes the text of one child view through the text()
     * extension.
     */
    var text by textAreaEditText.text()
    var label by labelAreaTV.text(true)
    var guidanceText by guidanceAreaTV.text(true)

    /**
     * A null or empty value hides the error row; any other value shows it and recolors the texts.
     */
    var errorMessage: String? = null
        set(value) {
            if (value.isNullOrEmpty()) {
                field = value
                textAreaErrorLayout.visibility = View.GONE
                textAreaEditText.setShowErrorTextInputField(false)
                // Going through setEnabled resets the text colors of the current enabled state,
                // undoing the error red applied in the other branch.
                isEnabled = isEnabled
                return
            } else {
                field = value
                // Animates the error row appearing before its visibility changes.
                beginDelayedTransition()
                textAreaErrorLayout.visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
                textAreaEditText.setShowErrorTextInputField(!errorMessage.isNullOrEmpty())
                errorAreaTV.text = errorMessage
                // Guidance text is not recolored here, unlike in updateUiEnabled.
                arrayListOf<TextView>(textAreaEditText, labelAreaTV, counterMaxLengthTV, counterTV)
                    .forEach { it.setTextColor(resources.getColor(R.color.dsd_error_5, null)) }
                // Makes onCreateDrawableState run again so the error state is merged into the
                // drawables.
                refreshDrawableState()
            }
        }

    /**
     * Skips init, so type stays STANDARD, no counter is shown, no length filter or touch handler
     * is set, and the watcher runs without a counter view.
     */
    constructor(context: Context) : super(context) {
        setTextAreaListener()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private val textAreaErrorLayout: LinearLayout
        get() = binding.viewTextAreaErrorLayout

    private val errorAreaTV: TextView
        get() = binding.viewTextAreaErrorText

    val textAreaLayout: LinearLayout
        get() = binding.viewTextAreaLayout

    private val labelAreaTV: TextView
        get() = binding.viewTextAreaLabel

    private val guidanceAreaTV: TextView
        get() = binding.viewTextAreaGuideText

    private val textAreaCounterLayout: LinearLayout
        get() = binding.viewTextAreaCounterLayout

    private val counterTV: TextView
        get() = binding.viewTextAreaCounter

    private val counterMaxLengthTV: TextView
        get() = binding.viewTextAreaCounterMaxLength

    val textAreaEditText: ExtendedEditText
        get() = binding.viewTextAreaEditText

    private var type: Int = STANDARD
    /**
     * Read from the attributes; values above MAX_LENGTH are capped both by setMaxLength and by the
     * counter label.
     */
    private var textAreaMaxLength: Int = MAX_LENGTH
    private var nbLines: Int = -1 // value -1 means it is not set
    private var maxLines: Int = -1
    private var isRequired = false
    private var isOptional = false

    init {
        orientation = VERTICAL
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // The typed array stays in use through the whole method and is recycled at its end.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DsdTextArea, 0, 0)
        type = attributes.getInt(R.styleable.DsdTextArea_dsdTextAreaType, STANDARD)
        isRequired = attributes.getBoolean(R.styleable.DsdTextArea_dsdTextAreaIsRequired, false)
        isOptional = attributes.getBoolean(R.styleable.DsdTextArea_dsdTextAreaIsOptional, false)
        textAreaMaxLength = attributes.getInt(R.styleable.DsdTextArea_dsdTextAreaMaxLength, MAX_LENGTH)
        nbLines = attributes.getInt(R.styleable.DsdTextArea_android_lines, -1)
        maxLines = attributes.getInt(R.styleable.DsdTextArea_android_maxLines, -1)
        textAreaEditText.setImeOptions(
            attributes.getInt(
                R.styleable.DsdTextArea_dsdTextAreaImeOptions,
                EditorInfo.IME_ACTION_DONE,
            ),
        )
        // For example 500 becomes a 420-character filter, and a negative value leaves the filters
        // unchanged.
        setMaxLength(textAreaMaxLength)

        if (nbLines > 0) {
            textAreaEditText.setLines(nbLines)
        }
        // Runs after the lines attribute, so when both are set the lines value stays the minimum
        // and maxLines caps the growth.
        if (maxLines > 0) {
            textAreaEditText.setMaxLines(maxLines)
        }

        // Tapping the outer layout restores touch focus, which updateUiEnabled can turn off, and
        // opens the keyboard.
        textAreaLayout.setOnClickListener {
            textAreaEditText.isFocusableInTouchMode = true
            textAreaEditText.showKeyboard()
        }

        text = attributes.getString(R.styleable.DsdTextArea_android_text)
        label = attributes.getString(R.styleable.DsdTextArea_android_label)
        guidanceText = attributes.getString(R.styleable.DsdTextArea_dsdTextAreaGuidanceText)
        // Assigning here runs the setter even for null, which goes through setEnabled and so
        // applies the enabled or disabled colors at inflation.
        errorMessage = attributes.getString(R.styleable.DsdTextArea_dsdTextAreaErrorMessage)
        // Must follow the label assignment because both read the label text; when both flags are
        // set the label gets the required prefix and the optional suffix.
        setRequiredField()
        setOptionalField()

        // Needs type and textAreaMaxLength already read, since the counter setup depends on them.
        setTextAreaListener()
        setEditTextScroller()
        attributes.getString(R.styleable.DsdTextArea_android_height)?.let {
            // if user set dip as 300dip, it will be 300
            setHeight(it.replace("dip", ""))
        }

        // Passes false only when text is an empty string.
        textAreaEditText.setShowFilledTextInputField(text?.isEmpty() != true)
        attributes.recycle()
    }

    private fun setEditTextScroller() {
        // While the field has focus, the parent is told not to intercept touches so the field can
        // scroll its own content; a scroll action releases the parent again. Returning false lets
        // the EditText still handle the event.
        textAreaEditText.setOnTouchListener { view, event ->
            view.performClick()
            textAreaEditText.let {
                if (it.hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                            return@setOnTouchListener true
                        }

                        else -> return@setOnTouchListener false
                    }
                } else {
                    return@setOnTouchListener false
                }
            }
        }
    }

    private fun setTextAreaListener() {
        if (type == COUNTER) {
            textAreaCounterLayout.visibility = View.VISIBLE
            // Shows the smaller of the configured length and MAX_LENGTH, for example 500 shows
            // 420, matching the filter set in setMaxLength.
            counterMaxLengthTV.text = resources.getString(
                R.string.dsd_text_area_counter_max_length,
                if (textAreaMaxLength >= MAX_LENGTH) MAX_LENGTH.toString() else textAreaMaxLength.toString(),
            )
        }

        // Only a COUNTER area hands the watcher a counter view; every other type passes null.
        textAreaEditText.addTextChangedListener(
            DsdTextAreaOnChangeTextWatcher(
                textAreaEditText,
                if (type == COUNTER) counterTV else null,
            ),
        )
    }

    private fun setRequiredField() {
        if (isRequired && labelAreaTV.text.isNotEmpty()) {
            labelAreaTV.text = resources.getString(R.string.dsd_text_input_field_required_label) + labelAreaTV.text
        }
    }

    private fun setOptionalField() {
        if (isOptional && labelAreaTV.text.isNotEmpty()) {
            labelAreaTV.text = labelAreaTV.text.toString() +
                resources.getString(R.string.dsd_text_input_field_not_required_label)
        }
    }

    private fun setMaxLength(length: Int) {
        if (length < 0) {
            return
        }
        if (length < MAX_LENGTH) {
            // Replaces any filters already on the field instead of adding to them.
            textAreaEditText.filters = arrayOf(InputFilter.LengthFilter(length))
        } else {
            textAreaEditText.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        }
    }

    private fun setHeight(height: String) {
        // The height is taken as dp and converted to pixels; for example 300 at density 2 gives
        // 600 px, and any result not above the minimum dimension is raised to it.
        val minHeight = resources.getDimensionPixelSize(R.dimen.dsd_text_area_min_height)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), resources.displayMetrics)
            .toInt().let {
                if (it > minHeight) {
                    textAreaLayout.layoutParams.height = it
                } else {
                    textAreaLayout.layoutParams.height = minHeight
                }
            }
    }

    /**
     * Both branches use the same selector for the label and counters; only the field color
     * differs. Calling this while an error is shown replaces the error colors.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textAreaEditText.isEnabled = enabled
        if (enabled) {
            updateUiEnabled(
                R.color.dsd_text_area_color_text_selector,
                R.color.dsd_text_input_field_edit_text_color_selector,
                true,
            )
        } else {
            updateUiEnabled(
                R.color.dsd_text_area_color_text_selector,
                R.color.dsd_text_input_field_color_text_selector,
                false,
            )
        }
    }

    private fun updateUiEnabled(
        @ColorRes textsColor: Int,
        @ColorRes editTextColor: Int,
        isEnable: Boolean,
    ) {
        arrayListOf<TextView>(labelAreaTV, guidanceAreaTV, counterTV, counterMaxLengthTV).onEach {
            it.isEnabled = isEnable
            it.setTextColor(resources.getColorStateList(textsColor, null))
        }
        textAreaEditText.apply {
            setTextColor(resources.getColor(editTextColor, null))
            // A disabled field hides its cursor and cannot take focus by touch.
            isCursorVisible = isEnable
            isFocusableInTouchMode = isEnable
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves room for the three custom states that may be merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_SPACE)
        if (!errorMessage.isNullOrEmpty()) {
            mergeDrawableStates(drawableState, ERROR_ENABLED_STATE_SET)
        }
        if (isEnabled) {
            mergeDrawableStates(drawableState, ENABLED_STATE_SET)
        }
        // True for any text except an empty string, mirroring the filled flag set in init.
        if (text?.isEmpty() != true) {
            mergeDrawableStates(drawableState, FILLED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        /**
         * These values are compared with the dsdTextAreaType attribute read in init.
         */
        const val STANDARD = 1
        const val COUNTER = 2
        /**
         * Hard upper bound on characters, applied by setMaxLength and shown by the counter.
         */
        const val MAX_LENGTH = 420

        private val ERROR_ENABLED_STATE_SET = intArrayOf(R.attr.dsdTextAreaErrorEnabled)
        private val ENABLED_STATE_SET = intArrayOf(android.R.attr.enabled)
        private val FILLED_STATE_SET = intArrayOf(R.attr.dsdTextAreaFilled)
        private const val EXTRA_SPACE = 3
    }
}
