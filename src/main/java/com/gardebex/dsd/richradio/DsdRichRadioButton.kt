/*
 * Builds a selectable card that shows a required label, optional text and an optional icon, with
 * checked and error states. The XML constructors go through init; the companion create starts from
 * the one-argument constructor, which inflates nothing. Both paths then run the same sequence:
 * inflate the root binding, set isSmall and _errorEnabled, then fill the card. The check state
 * lives in _checked and is mirrored onto the card. Every change goes through toggle, which acts
 * only when the button is checkable and enabled, and then notifies both listeners.
 */
package com.gardebex.dsd.richradio

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.PointerIcon
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getStringOrThrow

import com.gardebex.dsd.R
import com.gardebex.dsd.databinding.DsdViewRichRadioButtonBinding
import com.gardebex.dsd.tools.extensions.beginDelayedTransition

class DsdRichRadioButton : RelativeLayout, Checkable {

    /* Lateinit */
    private lateinit var binding: DsdViewRichRadioButtonBinding

    /* Public variables */
    var errorMessage: String? = null
        set(value) {
            // The value is stored only when errors are enabled and the view is enabled; otherwise
            // it is dropped, and a later read returns the previous message. INVISIBLE rather than
            // GONE keeps the error line's space reserved.
            if (_errorEnabled && isEnabled && field != value) {
                field = value
                beginDelayedTransition()
                val isErrorTextEmpty = field.isNullOrEmpty()
                binding.rrbCard.setShowError(!isErrorTextEmpty)
                binding.rrbErrorText.visibility =
                    if (isErrorTextEmpty) View.INVISIBLE else View.VISIBLE
                binding.rrbErrorText.text = field
            }
        }

    /**
     * This is set from XML, where size type 2 means small and anything else is normal, or from
     * create. It must be set before inflateCardAndSetupContent, which picks the container layout
     * and font sizes from it.
     */
    var isSmall: Boolean = false
        private set

    private var onCheckedChangeListener: ((DsdRichRadioButton, Boolean) -> Unit)? = null
    /**
     * Called in toggle right after onCheckedChangeListener, with the same new state.
     */
    internal var onCheckedChangeListenerInternal: ((DsdRichRadioButton, Boolean) -> Unit)? = null

    /**
     * The listener is kept here instead of being passed to super, because clicks land on the card.
     * The card's handler calls it after attempting setChecked(true).
     */
    private var onClickListener: OnClickListener? = null

    /* Private variables */
    internal val cardView: CardView by lazy { binding.rrbCard }
    /**
     * This is resolved lazily and is only read in small mode, for the error text's horizontal
     * padding.
     */
    private val spacingSmall by lazy {
        resources.getDimensionPixelSize(R.dimen.dsd_spacing_small)
    }
    private var _checked = false
    private var _errorEnabled = false

    var isCheckable = true
        set(value) {
            if (field == value) return
            // Uncheck while still checkable, otherwise toggle() ignores the request
            if (!value) {
                setChecked(false)
            }
            field = value
            binding.rrbCard.setCheckable(field)
        }

    /* Enums */
    enum class RichRadioButtonType(val layout: Int) {
        STANDARD(R.layout.dsd_view_rich_radio_button_content_standard),
        CENTERED(R.layout.dsd_view_rich_radio_button_content_centered),
        TEXT(R.layout.dsd_view_rich_radio_button_content_text),
        ICON(R.layout.dsd_view_rich_radio_button_content_icon),
    }

    /* Implementations */
    constructor(context: Context) : super(context)

    /**
     * Only the attribute-bearing constructors call init; the one-argument constructor leaves
     * binding uninitialized until create fills it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /* Properties */
    private val labelTV get() = findViewById<TextView>(R.id.dsdRrbLabel)
    /**
     * These are nullable because a content layout may lack the view. Each access repeats the
     * findViewById lookup.
     */
    private val textTV get() = findViewById<TextView?>(R.id.dsdRrbText)
    private val iconIV get() = findViewById<ImageView?>(R.id.dsdRrbIcon)

    /* Init XML */
    private fun init(context: Context, attrs: AttributeSet) {
        inflateButtonRootLayout()
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DsdRichRadioButton, 0, 0)
        // The size and type defaults are both 1, so a missing or unknown value gives a normal
        // STANDARD button.
        isSmall = attributes.getInt(R.styleable.DsdRichRadioButton_dsdButtonSizeType, 1) == 2
        val type = when (attributes.getInt(R.styleable.DsdRichRadioButton_dsdButtonType, 1)) {
            1 -> RichRadioButtonType.STANDARD
            2 -> RichRadioButtonType.CENTERED
            3 -> RichRadioButtonType.TEXT
            4 -> RichRadioButtonType.ICON
            else -> RichRadioButtonType.STANDARD
        }
        // The label attribute is mandatory: getStringOrThrow throws when it is absent from the
        // XML.
        val label = attributes.getStringOrThrow(R.styleable.DsdRichRadioButton_dsdButtonLabel)
        val text = attributes.getString(R.styleable.DsdRichRadioButton_dsdButtonText)
        val icon = attributes.getDrawable(R.styleable.DsdRichRadioButton_dsdButtonIcon)
        _errorEnabled = attributes.getBoolean(R.styleable.DsdRichRadioButton_dsdErrorEnabled, false)
        inflateCardAndSetupContent(type, label, text, icon)
        // The array is recycled only after every attribute has been read and the content has been
        // built.
        attributes.recycle()
    }

    /* Init */
    private fun inflateButtonRootLayout() {
        // Passing this as parent attaches the inflated root directly to this layout.
        binding = DsdViewRichRadioButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun inflateCardAndSetupContent(
        type: RichRadioButtonType,
        pLabel: String,
        pText: String?,
        pIcon: Drawable?,
    ) {
        // The container is added to the card first, because the type layout is inflated into its
        // dsdRrbContentContainer.
        binding.rrbCard.addView(
            LayoutInflater.from(context).inflate(
                if (isSmall) R.layout.dsd_view_rich_radio_button_content_container_small
                else R.layout.dsd_view_rich_radio_button_content_container_normal,
                null,
                false
            )
        )
        val materialInternalContainer = binding.rrbCard.findViewById<ConstraintLayout>(
            R.id.dsdRrbContentContainer
        )
        inflate(context, type.layout, materialInternalContainer)
        // A click only ever asks to check. Clicking a checked button leaves it checked. The
        // external click listener still runs even if toggle refused because the button is disabled
        // or not checkable.
        binding.rrbCard.setOnClickListener {
            setChecked(true)
            onClickListener?.onClick(this)
        }
        binding.rrbCard.setOnHoverListener { view, _ ->
            view.pointerIcon = PointerIcon
                .getSystemIcon(context, PointerIcon.TYPE_HAND)
            // Returning false leaves the hover event unconsumed, so other hover handling still
            // happens.
            false
        }

        // The TEXT layout drops the container's bottom padding; the other padding is kept.
        if (type == RichRadioButtonType.TEXT) {
            materialInternalContainer.setPadding(
                materialInternalContainer.paddingLeft,
                materialInternalContainer.paddingTop,
                materialInternalContainer.paddingRight,
                0
            )
        }
        if (isSmall) {
            // TextView.setTextSize(float) interprets these values as sp.
            labelTV.textSize = SMALL_LABEL_FONT_SIZE
            textTV?.let { text ->
                text.textSize = SMALL_TEXT_FONT_SIZE
            }
            val rrbErrorText: TextView = binding.rrbErrorText
            rrbErrorText.setPadding(
                spacingSmall,
                rrbErrorText.paddingTop,
                spacingSmall,
                rrbErrorText.paddingBottom
            )
        }
        // This rebuilds the drawable state, so onCreateDrawableState sees the _errorEnabled value
        // assigned just before this call.
        refreshDrawableState()
        // These go last because their setters look up views that exist only after the content
        // layout is inflated.
        label = pLabel
        text = pText
        icon = pIcon
    }

    /* Override */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        binding.rrbCard.setOnLongClickListener(l)
    }

    internal fun setSpacingForGroup(start: Int = 0, end: Int = 0) {
        // The existing params must be LinearLayout.LayoutParams. The top and bottom margins are
        // kept, and only start and end are replaced.
        layoutParams = (layoutParams as LinearLayout.LayoutParams).also {
            it.setMargins(start, it.topMargin, end, it.bottomMargin)
        }
    }

    /* Setters / Getters */
    var label: String
        get() = labelTV.text.toString()
        set(value) {
            labelTV.text = value
        }

    var text: String?
        get() = textTV?.text.toString()
        set(value) {
            textTV?.text = value
        }

    var icon: Drawable?
        get() = iconIV?.drawable
        set(value) {
            iconIV?.setImageDrawable(value)
        }

    /* Functions */
    override fun setEnabled(enabled: Boolean) {
        // Unchecking has to happen before disabling, because toggle does nothing once isEnabled is
        // false.
        if (!enabled) setChecked(false)
        binding.rrbCard.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current state is a no-op, so listeners fire only on real transitions. If
        // toggle refuses, _checked stays unchanged.
        if (_checked != checked) {
            toggle()
        }
    }

    override fun isChecked() = _checked

    override fun toggle() {
        if (isCheckable && isEnabled) {
            // The card and _checked flip together, so the two stay in sync as long as changes only
            // pass through here. Listeners receive the new value.
            binding.rrbCard.toggle()
            _checked = !_checked
            onCheckedChangeListener?.invoke(this, _checked)
            onCheckedChangeListenerInternal?.invoke(this, _checked)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved, one for each state that can be merged below. With errors
        // enabled on an enabled view, both sets are added.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (_errorEnabled) {
            mergeDrawableStates(drawableState, ERROR_ENABLED_STATE_SET)
        }
        if (isEnabled) {
            mergeDrawableStates(drawableState, ENABLED_STATE_SET)
        }
        return drawableState
    }

    /* Companions */
    companion object {

        /**
         * These match the integer values of dsdButtonType that init maps to RichRadioButtonType.
         */
        const val STANDARD = 1
        const val CENTERED = 2
        const val TEXT = 3
        const val ICON = 4

        const val SMALL_TEXT_FONT_SIZE = 14f
        const val SMALL_LABEL_FONT_SIZE = 16f

        private val ENABLED_STATE_SET = intArrayOf(android.R.attr.state_enabled)
        private val ERROR_ENABLED_STATE_SET = intArrayOf(R.attr.dsdErrorEnabled)

        /**
         * This reproduces init's steps without an AttributeSet. The binding is inflated first,
         * then the flags are set, so the content built afterwards uses them.
         */
        fun create(parameters: DsdRichRadioButtonParameters): DsdRichRadioButton {
            return DsdRichRadioButton(parameters.context).apply {
                inflateButtonRootLayout()
                isSmall = parameters.isSmall
                _errorEnabled = parameters.isErrorEnabled
                inflateCardAndSetupContent(
                    type = parameters.type,
                    pLabel = parameters.label,
                    pText = parameters.text,
                    pIcon = parameters.icon
                )
            }
        }

        /**
         * Cette fonction n'est plus valide. Veuillez la remplacer par la version prenant en
         * paramètre la data class [DsdRichRadioButtonParameters]
         */
        @Deprecated(
            message = "Cette fonction n'est plus valide. Veuillez la remplacer par la version " +
                "prenant en paramètre la data class DsdRichRadioButtonParameters",
            replaceWith = ReplaceWith(
                expression = "create(parameters)",
                imports = ["com.gardebex.dsd.richradio.DsdRichRadioButtonParameters"]
            ),
        )
        /**
         * The arguments are packed unchanged into DsdRichRadioButtonParameters and passed to the
         * other create.
         */
        fun create(
            context: Context,
            type: RichRadioButtonType,
            isSmall: Boolean = false,
            isErrorEnabled: Boolean = false,
            label: String,
            text: String? = null,
            icon: Drawable? = null,
        ): DsdRichRadioButton {
            return create(
                DsdRichRadioButtonParameters(
                    context = context,
                    type = type,
                    isSmall = isSmall,
                    isErrorEnabled = isErrorEnabled,
                    label = label,
                    text = text,
                    icon = icon,
                )
            )
        }
    }
}
