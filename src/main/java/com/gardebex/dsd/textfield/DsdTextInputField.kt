/*
 * Builds a vertical form field from an inflated binding that holds a label, an edit text, prefix
 * and suffix texts and icons, a guidance line and an error line. When the view is built from XML,
 * init reads the styled attributes and pushes each one through its property setter in a fixed
 * order, then wires the icon listeners, adds the required or optional marker to the label and sets
 * up the password toggle. The error state and the enabled state both paint colours onto the same
 * child views, and clearing an error calls setEnabled again to restore the state colours.
 * onCreateDrawableState adds custom error and filled states for state-based drawables, and a data
 * binding adapter feeds the error attribute into errorMessage.
 */
package com.gardebex.dsd.textfield

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.gardebex.dsd.R
import com.gardebex.dsd.custom.ExtendedEditText
import com.gardebex.dsd.databinding.DsdViewTextInputBinding
import com.gardebex.dsd.tools.extensions.beginDelayedTransition
import com.gardebex.dsd.tools.extensions.isDrawableResource
import com.gardebex.dsd.tools.extensions.setIconColorFromARGB
import com.gardebex.dsd.tools.extensions.showKeyboard
import com.gardebex.dsd.tools.extensions.text

/**
 * Text input field with a label, guidance text, error message,
 * optional prefix/suffix texts and icons.
 */
open class DsdTextInputField : LinearLayout {

    /**
     * Property initializers and init blocks run in source order before any constructor body, so
     * the child views exist before init or setListeners touch them.
     */
    private val binding: DsdViewTextInputBinding = DsdViewTextInputBinding.inflate(
        LayoutInflater.from(this.context), this)

    /**
     * Read from attributes only in init; when true, a tap on the input layout focuses the edit
     * text and opens the keyboard.
     */
    private var isBorderEnabled = true

    /**
     * Reads no attributes, so the textInputFieldType setter never runs and the children keep their
     * layout defaults until properties are assigned.
     */
    constructor(context: Context) : super(context, null) {
        setListeners()
    }

    /**
     * Both attribute constructors go through init, which calls setListeners itself near its end.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Runs after binding and isBorderEnabled are initialized but before the flags declared below
     * it.
     */
    init{
        orientation = VERTICAL
    }

    /**
     * These flags are only read from attributes in init; changing them later has no effect on the
     * label or the password toggle.
     */
    private var isRequired = false
    private var isOptional = false
    private var isPasswordToggleEnabled = false
    /**
     * Starts false, so the first toggle click reveals the text.
     */
    private var isPasswordVisible = false

    /**
     * Only one listener is held; while it is null, icon clicks are dropped.
     */
    private var inputListener: DsdTextInputListener? = null

    // region Properties
    /**
     * Get the input error layout.
     *
     * @return the input error layout.
     */
    private val inputErrorLayout: LinearLayout
        get() = binding.viewTextInputErrorLayout

    private val errorTV: TextView
        get() = binding.viewTextInputErrorText

    /**
     * Get the input layout.
     *
     * @return the input layout.
     */
    val inputLayout: LinearLayout
        get() = binding.viewTextInputLayout

    /**
     * Get the label TextView object.
     *
     * @return the label TextView object.
     */
    private val labelTV: TextView
        get() = binding.viewTextInputLabel

    private val guidanceTV: TextView
        get() = binding.viewTextInputGuideText

    /**
     * Get the prefix icon ImageView object.
     *
     * @return the prefix icon ImageView object.
     */
    val iconPrefixIV: ImageView
        get() = binding.viewTextInputPrefixIcon

    /**
     * Get the suffix icon ImageView object.
     *
     * @return the suffix icon ImageView object.
     */
    val iconSuffixIV: ImageView
        get() = binding.viewTextInputSuffixIcon

    /**
     * Get prefix TextView object.
     *
     * @return the prefix TextView object.
     */
    val textPrefixTV: TextView
        get() = binding.viewTextInputPrefixText

    /**
     * Get suffix TextView object.
     *
     * @return the suffix TextView object.
     */
    val textSuffixTV: TextView
        get() = binding.viewTextInputSuffixText

    /**
     * Get the input EditText object.
     *
     * @return the input EditText object.
     */
    val editText: ExtendedEditText
        get() = binding.viewTextInputEditText

    /**
     * Get or set the field type.
     *
     * @return the type.
     */
    var textInputFieldType: TextInputFieldType = TYPE_STANDARD
        set(type) {
            // Applies the per-type visibilities first; icon setters called afterwards can override
            // the suffix icon visibility.
            updateItemsVisibility(
                type.textPrefixVisibility, type.textSuffixVisibility,
                type.iconPrefixVisibility, type.iconSuffixVisibility)
            val marginStart = editText.resources.getDimensionPixelSize(type.marginStart)
            val marginEnd = editText.resources.getDimensionPixelSize(type.marginEnd)
            // Existing top and bottom margins are kept so that only start and end change;
            // setMargin takes start and end as its left and right arguments.
            val params = editText.layoutParams as? ViewGroup.MarginLayoutParams
            setMargin(editText, marginStart, marginEnd,
                params?.topMargin ?: 0, params?.bottomMargin ?: 0)

            // STANDARD and ICON leave gravity untouched, so switching from an amount type back to
            // STANDARD keeps the amount gravity.
            if(type == TYPE_TEXT_PREFIX || type == TYPE_TEXT_SUFFIX
                || type == TYPE_AMOUNT_PREFIX || type == TYPE_AMOUNT_SUFFIX) {
                editText.gravity = type.gravity
            }
            field = type
        }

    /**
     * Get or set the input text.
     *
     * @see editText
     */
    var text: CharSequence? by editText.text()

    /**
     * Get or set the label text.
     *
     * @see labelTV.text
     */
    var label: CharSequence? by labelTV.text(true)

    /**
     * Get or set the error message of this DsdTextInputField.
     * Error message of this DsdTextInputField, or null if this is not provided.
     *
     * @see errorTV.text
     */
    var errorMessage: String? = null
        set(errorMessage) {
            // Only a non-empty string enters the error branch; inside it, field has just been set
            // to that string, so the checks below resolve to VISIBLE and true.
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                field = errorMessage
                beginDelayedTransition()
                inputErrorLayout.visibility =
                    if (!field.isNullOrEmpty())
                        View.VISIBLE else View.GONE
                editText.showErrorTextInputField =
                    if (!field.isNullOrEmpty())
                        true else false
                errorTV.text = field
                // Error colour goes onto both icons, the edit text, the label and the prefix and
                // suffix texts; the guidance text keeps its colour.
                arrayOf(iconPrefixIV, iconSuffixIV).forEach { icon ->
                    icon.setIconColorFromARGB(
                        resources.getColor(R.color.dsd_error_5, null))
                }
                arrayOf(editText, labelTV, textPrefixTV, textSuffixTV).forEach { view ->
                    view.setTextColor(resources.getColor(R.color.dsd_error_5, null))
                }
                // Rebuilds the drawable state so onCreateDrawableState can add the error state now
                // that errorMessage is non-empty.
                refreshDrawableState()
            } else {
                // Both null and an empty string clear the error, and the stored value stays as
                // given.
                field = errorMessage
                inputErrorLayout.visibility = View.GONE
                editText.showErrorTextInputField = false
                // Goes through the setEnabled override, which reapplies the colours of the current
                // enabled state over the error colours.
                this.isEnabled = isEnabled
            }
        }

    /**
     * Get or set the guidance text.
     *
     * @see guidanceTV.text
     */
    var guidanceText: CharSequence? by guidanceTV.text(true)

    /**
     * Get or set the prefix text.
     *
     * @see textPrefixTV.text
     */
    var textPrefix: CharSequence? by textPrefixTV.text(true)

    /**
     * Get or set the suffix text.
     *
     * @see textSuffixTV.text
     */
    var textSuffix: CharSequence? by textSuffixTV.text(true)

    /**
     * Get or set the icon prefix id.
     */
    var iconPrefix: Int = 0
        set(@DrawableRes iconId) {
            // A non-zero id must resolve to a drawable or require throws IllegalArgumentException
            // with the message below; unlike iconSuffix, visibility is not set here, so it stays
            // as the field type left it.
            if (iconId != 0) {
                require(iconId.isDrawableResource(context)) {
                    "Provided icon resource is not a drawable."
                }
                iconPrefixIV.setImageResource(iconId)
                field = iconId
            } else {
                // Zero hides the icon but does not reset the stored id.
                iconPrefixIV.visibility = View.GONE
            }
        }

    /**
     * Get or set the icon suffix id.
     */
    var iconSuffix: Int = 0
        set(@DrawableRes iconId) {
            // Zero hides the icon and keeps the previous stored id, while a valid id also makes
            // the icon visible.
            if (iconId != 0) {
                require(iconId.isDrawableResource(context)) {
                    "Provided icon resource is not a drawable."
                }
                iconSuffixIV.setImageResource(iconId)
                field = iconId
                // This is why setPasswordField can show the eye icon even when the field type hid
                // the suffix icon.
                iconSuffixIV.visibility = View.VISIBLE
            } else {
                iconSuffixIV.visibility = View.GONE
            }
        }

    // endregion Properties

    // region Private Methods
    /**
     * Initialize this DsdTextInputField from provided attrs.
     *
     * @param context the current Context object
     * @param attrs   the base set of attribute values
     */
    @CallSuper
    protected open fun init(context: Context, attrs: AttributeSet) {
        // The TypedArray is read throughout init and recycled at its end, so no read may move
        // after the recycle call.
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.DsdTextInputField, 0, 0
        )
        // The attribute integer matches the companion constants, so 5 maps to TYPE_AMOUNT_PREFIX,
        // while 1 or any unknown value becomes TYPE_STANDARD.
        val type = when (attributes.getInt(
            R.styleable.DsdTextInputField_dsdTextInputFieldType,STANDARD)) {
                ICON -> TYPE_ICON
                TEXT_PREFIX -> TYPE_TEXT_PREFIX
                AMOUNT_PREFIX -> TYPE_AMOUNT_PREFIX
                AMOUNT_SUFFIX -> TYPE_AMOUNT_SUFFIX
                TEXT_SUFFIX -> TYPE_TEXT_SUFFIX
                else -> TYPE_STANDARD
        }
        isRequired = attributes.getBoolean(R.styleable.DsdTextInputField_dsdTextInputFieldIsRequired,false)
        isOptional = attributes.getBoolean(
            R.styleable.DsdTextInputField_dsdTextInputFieldIsOptional,false)
        isPasswordToggleEnabled = attributes.getBoolean(
            R.styleable.DsdTextInputField_dsdTextInputFieldPasswordToggleEnabled,false)
        isBorderEnabled = attributes.getBoolean(
            R.styleable.DsdTextInputField_dsdTextInputFieldIsBorderEnabled,true)
        // Applied before the icon and text attributes, so their setters below act on the
        // visibilities chosen by the type.
        textInputFieldType = type
        editText.inputType = attributes.getInt(
            R.styleable.DsdTextInputField_dsdInputType,InputType.TYPE_CLASS_TEXT)
        editText.imeOptions = attributes.getInt(
            R.styleable.DsdTextInputField_dsdImeOptions,EditorInfo.IME_ACTION_DONE)
        // Only set when android:digits is present, and replaces the edit text's key listener.
        attributes.getString(R.styleable.DsdTextInputField_android_digits)?.let {
            editText.setKeyListener(DigitsKeyListener.getInstance(it))
        }

        editText.hint = attributes.getString(R.styleable.DsdTextInputField_android_hint)
        // The default of -1 removes all input filters, while 12 installs a single filter cutting
        // input at 12 characters.
        setMaxLength(attributes.getInt(R.styleable.DsdTextInputField_dsdTextInputFieldMaxLength,-1))

        // The tap handler is only installed at construction, so toggling isBorderEnabled
        // afterwards changes nothing.
        if(isBorderEnabled) {
            inputLayout.setOnClickListener {
                editText.isFocusableInTouchMode = true
                editText.showKeyboard()
            }
        }
        refreshDrawableState()

        // The label must be set here, before setRequiredField and setOptionalField read it.
        text = attributes.getString(R.styleable.DsdTextInputField_android_text)
        label = attributes.getString(R.styleable.DsdTextInputField_android_label)
        iconSuffix = attributes.getResourceId(
            R.styleable.DsdTextInputField_dsdTextInputFieldIconSuffix,0)
        iconPrefix = attributes.getResourceId(
            R.styleable.DsdTextInputField_dsdTextInputFieldIconPrefix,0)
        textPrefix = attributes.getString(R.styleable.DsdTextInputField_dsdTextInputFieldPrefixText)
        textSuffix = attributes.getString(R.styleable.DsdTextInputField_dsdTextInputFieldSuffixText)
        guidanceText = attributes.getString(
            R.styleable.DsdTextInputField_dsdTextInputFieldGuidanceText)
        // A missing attribute gives null, which takes the clear branch and calls setEnabled, so
        // enabled colours are painted at construction.
        errorMessage = attributes.getString(
            R.styleable.DsdTextInputField_dsdTextInputFieldErrorMessage)
        // Must come before setPasswordField, because showPassword replaces the suffix icon click
        // listener installed here.
        setListeners()
        setRequiredField()
        setOptionalField()
        setPasswordField()
        // The expression is false only for empty text; null text counts as filled, which matches
        // the check in onCreateDrawableState.
        editText.showFilledTextInputField = if(text?.isEmpty() == true) false else true
        attributes.recycle()
    }

    /**
     * Prefix the label with the required marker.
     */
    private fun setRequiredField() {
        // Prepends the marker string, turning label "Name" into marker plus "Name"; the
        // concatenation produces a plain String, dropping any spans.
        if(isRequired && labelTV.text.isNotEmpty()) {
            labelTV.text = resources.getString(R.string.dsd_text_input_field_required_label) +
                    labelTV.text
        }
    }

    /**
     * Append the optional marker to the label.
     */
    private fun setOptionalField() {
        // If both flags are set, the label ends up with the required marker in front and the
        // optional marker after it.
        if(isOptional && labelTV.text.isNotEmpty()) {
            labelTV.text = labelTV.text.toString() +
                    resources.getString(R.string.dsd_text_input_field_not_required_label)
        }
    }

    /**
     * Set listeners and preferences for password field.
     */
    private fun setPasswordField() {
        // The input type must equal exactly TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD, so
        // any extra flag bit makes this fail and no toggle is installed.
        if(isPasswordToggleEnabled &&
            editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            iconSuffix = R.drawable.dsd_ic_contenus_contour_visible
            showPassword()
        }
    }

    /**
     * Forwards icon clicks to inputListener through lambdas, so a listener set later is still
     * reached.
     */
    private fun setListeners() {
        iconPrefixIV.setOnClickListener {
            inputListener?.onClickIconPreffix()
        }
        iconSuffixIV.setOnClickListener {
            inputListener?.onClickIconSuffix()
        }
        // Each call adds another watcher, and each constructor path calls this once.
        editText.addTextChangedListener(DsdTextInputFieldOnChangeTextWatcher(editText))
    }

    /**
     * Toggles the password visibility when the suffix icon is clicked.
     */
    private fun showPassword() {
        // Replaces the generic suffix listener, so onClickIconSuffix is no longer forwarded for
        // password fields.
        iconSuffixIV.setOnClickListener {
            isPasswordVisible = !isPasswordVisible

            // After the flip, false means masked: the text is hidden and the eye icon offers to
            // reveal it, while true shows the text and the crossed icon.
            if(!isPasswordVisible) {
                editText.transformationMethod = PasswordTransformationMethod()
                iconSuffix = R.drawable.dsd_ic_contenus_contour_visible
            } else {
                iconSuffix = R.drawable.dsd_ic_contenus_contour_non_visible
                editText.transformationMethod = HideReturnsTransformationMethod()
            }
            // The names are swapped relative to setMargin's parameters: the left margin receives
            // dsd_spacing_slight_medium and the right margin dsd_spacing_tiny, and the top margin
            // is set to 0.
            val marginEnd =
                resources.getDimensionPixelSize(R.dimen.dsd_spacing_slight_medium)
            val marginStart =
                resources.getDimensionPixelSize(R.dimen.dsd_spacing_tiny)
            val params = this.layoutParams as? ViewGroup.MarginLayoutParams
            setMargin(
                editText, marginEnd, marginStart, 0, params?.bottomMargin ?: 0)

            // Places the cursor after the last character once the new transformation is in place.
            editText.setSelection(editText.text.toString().length)
        }
    }

    /**
     * Set the max length of this DsdTextInputField text.
     *
     * @param maxLength the new max length.
     */
    private fun setMaxLength(maxLength: Int) {
        // Zero is accepted and yields a filter that allows no characters at all.
        if (maxLength >= 0) {
            editText.setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
        } else {
            editText.setFilters(arrayOfNulls<InputFilter>(0))
        }
    }

    /**
     * Update the texts and icons visibility.
     *
     * @param textPrefixVisibility Text prefix visibility.
     * @param textSuffixVisibility Text suffix visibility.
     * @param iconPrefixVisibility Icon prefix visibility.
     * @param iconSuffixVisibility Icon suffix visibility.
     */
    private fun updateItemsVisibility(
        textPrefixVisibility: Int, textSuffixVisibility: Int,
        iconPrefixVisibility: Int, iconSuffixVisibility: Int
    ) {
        textPrefixTV.visibility = textPrefixVisibility
        textSuffixTV.visibility = textSuffixVisibility
        iconPrefixIV.visibility = iconPrefixVisibility
        iconSuffixIV.visibility = iconSuffixVisibility
    }

    /**
     * Set given margins to given view.
     *
     * @param view Desired view.
     * @param left Left margin.
     * @param right Right margin.
     * @param top Top margin.
     * @param bottom Bottom margin
     */
    private fun setMargin(view: View?, left: Int, right: Int, top: Int, bottom: Int) {
        // The view must carry MarginLayoutParams, or the cast fails.
        val params = view?.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes left, top, right, bottom, which differs from this method's parameter
        // order.
        params.setMargins(left, top, right, bottom)
    }

    /**
     * The errorMessage clear branch relies on this override to paint the state colours back over
     * the error colours.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        if (enabled) {
            // getColor on a selector resource returns the selector's default colour, so the colour
            // is fixed when applied rather than following later state changes.
            updateUiEnabled(
                R.color.dsd_system_3,
                R.color.dsd_system_T,
                R.color.dsd_text_input_field_edit_text_color_selector,true)
        } else {
            updateUiEnabled(
                R.color.dsd_text_input_field_color_text_selector,
                R.color.dsd_text_input_field_color_icon_selector,
                R.color.dsd_text_input_field_color_text_selector,false)
        }
    }

    private fun updateUiEnabled(
        @ColorRes colorResIdText: Int,
        @ColorRes colorResIdIcon: Int,
        @ColorRes colorResIdEditText: Int,
        isEnable: Boolean) {
        // Update view elements
        arrayOf(labelTV, textPrefixTV, textSuffixTV, guidanceTV).forEach {
            // The error text view is not in this list, so it keeps its own colour in both states.
            it.setTextColor(resources.getColor(
                colorResIdText,
                null))
        }
        arrayOf(iconPrefixIV, iconSuffixIV).forEach {
            it.setIconColorFromARGB(resources.getColor(
                colorResIdIcon, null))

        }
        editText.setTextColor(
            editText.resources.getColor(colorResIdEditText,null))
        // Disabling also hides the cursor and stops touch focus.
        editText.isCursorVisible = isEnable
        editText.isFocusableInTouchMode = isEnable
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // EXTRA_SPACE reserves room for the up to three custom states merged below, for example an
        // enabled field with an error and text.
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_SPACE)
        if (!errorMessage.isNullOrEmpty()) {
            mergeDrawableStates(drawableState, ERROR_ENABLED_STATE_SET)
        }
        if(isEnabled) {
            mergeDrawableStates(drawableState, ENABLED_STATE_SET)
        }
        // A null text and any non-empty text both count as filled, so only empty text leaves the
        // filled state out.
        if(text == null || text.isNullOrEmpty().not()) {
            mergeDrawableStates(drawableState, FILLED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        /**
         * Single-attribute sets in the form mergeDrawableStates expects.
         */
        private val ENABLED_STATE_SET = intArrayOf(android.R.attr.enabled)
        private val ERROR_ENABLED_STATE_SET = intArrayOf(R.attr.dsdTextInputFieldErrorEnabled)
        private val FILLED_STATE_SET = intArrayOf(R.attr.dsdTextInputFieldFilled)

        val TYPE_STANDARD = TextInputFieldType.STANDARD

        val TYPE_TEXT_PREFIX = TextInputFieldType.TEXT_PREFIX

        val TYPE_TEXT_SUFFIX= TextInputFieldType.TEXT_SUFFIX

        val TYPE_ICON = TextInputFieldType.ICON

        val TYPE_AMOUNT_PREFIX = TextInputFieldType.AMOUNT_PREFIX

        val TYPE_AMOUNT_SUFFIX = TextInputFieldType.AMOUNT_SUFFIX

        /**
         * These values are the integers of the dsdTextInputFieldType attribute that init maps to
         * the TYPE_ entries.
         */
        const val STANDARD = 1
        const val TEXT_PREFIX = 2
        const val TEXT_SUFFIX = 3
        const val ICON = 4
        const val AMOUNT_PREFIX = 5
        const val AMOUNT_SUFFIX = 6
        /**
         * Equals the number of custom state sets that onCreateDrawableState can merge.
         */
        private const val EXTRA_SPACE = 3
    }

    /**
     * Replaces any earlier listener, and only the latest one receives icon clicks.
     */
    fun setDsdTextInputListener(listener: DsdTextInputListener) {
        inputListener = listener
    }

    /**
     * Receives clicks on the prefix and suffix icons, except suffix clicks in password toggle
     * mode.
     */
    interface DsdTextInputListener {
        fun onClickIconPreffix()
        fun onClickIconSuffix()
    }
}

@BindingAdapter("dsdTextInputFieldErrorMessage")
internal fun setDsdTextInputFieldErrorMessage(inputField: DsdTextInputField, error: CharSequence?) {
    // Null becomes an empty string, so clearing the bound value hides the error through the
    // setter's clear branch.
    inputField.errorMessage = error?.toString().orEmpty()
}
