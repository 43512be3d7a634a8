/*
 * A titled field that shows one value from a list of choices and, when tapped, opens a
 * single-choice dialog to pick another. The title, choices and starting index come from XML
 * attributes in init. Assigning choices installs the click handler. A pick made in the dialog goes
 * through selectedIndex and then the onChange callback.
 */
package com.gardebex.mobile.ui.views.selectionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.tools.extensions.text
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.SelectionViewBinding
import timber.log.Timber

class SelectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.iconTextCardStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SelectionViewBinding.inflate(LayoutInflater.from(context), this)
    private val selectionViewTitleTv: TextView get() = binding.selectionViewTitle
    private val selectionViewValueTv: TextView get() = binding.selectionViewSelectedValueText

    var title: CharSequence? by selectionViewTitleTv.text()
    private var valueText: CharSequence? by selectionViewValueTv.text()

    /**
     * The setter installs the click handler before storing the array; the handler reads choices
     * only when clicked, so it still sees the new value.
     */
    var choices: Array<CharSequence> = arrayOf()
        set(value) {
            setOnClickListenerSelectionView()
            field = value
        }

    var onChange: (Int) -> Unit = {}

    var selectedIndex: Int = 0
        set(value) {
            // An index outside the current choices is ignored: with three choices, assigning 5
            // leaves both the index and the shown text unchanged.
            if (value in choices.indices) {
                valueText = choices[value]
                field = value
                // The new value text can change the view's width, so the view is redrawn and
                // measured again.
                invalidate()
                requestLayout()
            }
        }

    /*************************************************
    LIFECYCLE
    *************************************************/
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SelectionView, 0, 0).run {
            try {
                title = getText(2)

                // Choices are read before selectedIndex below, because the index setter drops any
                // value while choices is still empty.
                getTextArray(0).let {
                    if (it != null && it.isNotEmpty()) {
                        choices = it
                    } else Timber.e("SelectionView app:choices est null ou empty!")
                }

                selectedIndex = getInteger(1, 0)

            } finally {
                // Recycling in finally releases the typed array even if a read throws.
                recycle()
            }
        }
    }

    /*************************************************
     * SETUP
     *************************************************/

    fun onChange(lambda: (Int) -> Unit = {}) {
        onChange = lambda
    }

    // appelé à chaque assignation de data à choices
    // si une nouvelle data est set, on set le clickListener
    // de la vue pour afficher la liste des choix
    private fun setOnClickListenerSelectionView() {

        if (hasOnClickListeners())
            setOnClickListener(null)

        setOnClickListener {
            DsdDialogBuilder(context).apply {
                setSingleChoiceItems(this@SelectionView.choices, this@SelectionView.selectedIndex) { dialog, choice ->

                    if (choice != this@SelectionView.selectedIndex) {
                        selectedIndex = choice
                        onChange(choice)
                    }

                    dialog.dismiss()
                }
            }.show()
        }
    }
}
