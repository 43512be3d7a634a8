package com.gardebex.dsd.richradio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.children
import com.gardebex.dsd.R

/**
 * A LinearLayout grouping DsdRichRadioButton.
 *
 * <p>This class handles the RichRadioGroup specificity :
 * <ul>
 * <li>Keep a single DsdRichRadioButton checked</li>
 * <li>Unify all buttons height</li>
 * <li>Apply spacings between buttons</li>
 * </ul>
 *
 */

class DsdRichRadioGroup : LinearLayout, ViewTreeObserver.OnGlobalLayoutListener {

    private var protectFromChange = false
    private var checkedRichRadioButtonId = -1
    private var itemSpacing = 0

    // called with the group and the new checked id
    var onCheckedChangeListener: ((DsdRichRadioGroup, Int) -> Unit)? = null

    /**
     * Installed through super so that the public setOnHierarchyChangeListener cannot replace it;
     * any user listener is chained behind it instead.
     */
    private val passThroughListener =
        PassThroughHierarchyChangeListener()

    /**
     * Re-filtered from the current children on every access, so it always reflects adds and
     * removals.
     */
    private val richRadioButtons: Sequence<DsdRichRadioButton>
        get() = children.filterIsInstance<DsdRichRadioButton>()

    @JvmOverloads
    constructor(context: Context) : super(context) {
        super.setOnHierarchyChangeListener(passThroughListener)
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) :
        super(context, attrs) {

        super.setOnHierarchyChangeListener(passThroughListener)
        init(context, attrs)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) :
        super(context, attrs, defStyleAttr) {

        super.setOnHierarchyChangeListener(passThroughListener)
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        orientation = HORIZONTAL
        clipChildren = false

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DsdRichRadioGroup, 0, 0
        )

        checkedRichRadioButtonId =
            typedArray.getResourceId(
                R.styleable.DsdRichRadioGroup_dsdCheckedId,
                View.NO_ID
            )

        itemSpacing =
            typedArray.getDimensionPixelSize(R.styleable.DsdRichRadioGroup_dsdItemSpacing, 0)

        // Here we are recycling the typed array
        typedArray.recycle()

        // Card heights are only known after layout, so unification waits for the first global
        // layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * {@inheritDoc}
     */
    override fun onFinishInflate() {

        setupRadioButtonsSpacings()

        super.onFinishInflate()

        // Sync the toggle state with the attribute anyway in order to get disabled state
        // and also be sure that there will be only one child checked.
        if (checkedRichRadioButtonId != View.NO_ID) {
            // The view is checked before the id is stored; setCheckedId then notifies
            // onCheckedChangeListener.
            setCheckedStateForView(checkedRichRadioButtonId, true)
            setCheckedId(checkedRichRadioButtonId)
        }
    }

    /**
     * <p>Sets the listener to be called when a child is either added or removed from this view.</p>
     *
     * @param listener the hierarchy change listener
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {

        // the user listener is delegated to our pass-through listener
        if (listener != null) {
            // A null listener is ignored, so a previously set user listener keeps receiving
            // events.
            passThroughListener.onHierarchyChangeListener = listener
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onGlobalLayout() {
        // Unify the buttons heights once, after the first layout pass

        viewTreeObserver.removeOnGlobalLayoutListener(this)

        unifyButtonsHeight()
    }

    /**
     * Adding or removing a button changes which buttons sit at the edges and may change the
     * tallest card.
     */
    override fun onViewAdded(child: View?) {

        super.onViewAdded(child)

        if (child is DsdRichRadioButton) {
            setupRadioButtonsSpacings()
            unifyButtonsHeight()
        }
    }

    override fun onViewRemoved(child: View?) {

        super.onViewRemoved(child)

        if (child is DsdRichRadioButton) {
            setupRadioButtonsSpacings()
            unifyButtonsHeight()
        }
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in parameter.
     * Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the radio button to select in this group
     */
    fun check(id: Int) {
        // don't even bother
        if (id == checkedRichRadioButtonId) {
            // Returning early avoids notifying the listener when nothing changes.
            return
        }

        setCheckedStateForView(checkedRichRadioButtonId, false)
        if (id != -1) {
            setCheckedStateForView(id, true)
        }

        setCheckedId(id)
    }

    private fun setCheckedId(id: Int, fromUser: Boolean = true) {
        checkedRichRadioButtonId = id
        if (fromUser) {
            onCheckedChangeListener?.invoke(this, checkedRichRadioButtonId)
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // Returns null when no view has this id. A view with this id that is not a
        // DsdRichRadioButton throws ClassCastException.
        val checkedView = findViewById<View>(viewId) as DsdRichRadioButton?

        if (checkedView != null) {
            checkedView.isChecked = checked
        }
    }

    /**
     * Counts only DsdRichRadioButton children; other children are ignored.
     */
    val buttonsCount: Int
        /**
         * @return the number of buttons in this view
         */
        get() = richRadioButtons.count()

    /**
     * Get the index of the specified radio button in this RadioGroup
     *
     * @param child the radio button to get the index of
     * @return the index of the button, or -1 if the button is not in this RadioGroup
     */
    fun getIndexOfRichRadioButton(child: DsdRichRadioButton): Int {
        // Counts every child, not only buttons, so the result matches the child position.
        var index = 0
        for (button in children) {
            if (button === child) {
                return index
            }
            index++
        }

        return -1
    }

    private fun setupRadioButtonsSpacings() {
        var index = 0
        richRadioButtons.forEach {
            // Index 0 gets only end spacing, index childCount - 1 only start spacing, and the
            // others get both. With itemSpacing 8, neighbouring buttons are 16 px apart.
            when (index) {
                0 -> it.setSpacingForGroup(
                    start = 0,
                    end = itemSpacing
                )
                childCount - 1 ->
                    it.setSpacingForGroup(
                        start = itemSpacing,
                        end = 0
                    )
                else ->
                    it.setSpacingForGroup(
                        start = itemSpacing,
                        end = itemSpacing
                    )
            }
            index++
        }
    }

    private fun unifyButtonsHeight() {

        val buttons = richRadioButtons.toList()
        // Cards not laid out yet have height 0 and never lower the maximum. Cards are only grown,
        // never shrunk.
        var itemHeight = 0

        buttons.forEach {
            itemHeight = if (it.cardView.height > itemHeight) {
                it.cardView.height
            } else {
                itemHeight
            }
        }

        buttons.forEach {
            if (it.cardView.height < itemHeight) {
                it.cardView.apply {
                    layoutParams.height = itemHeight
                    // Reassigning layoutParams triggers requestLayout; changing the height field
                    // alone would not.
                    layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener.
     */
    inner class PassThroughHierarchyChangeListener :
        OnHierarchyChangeListener {
        /**
         * The original hierarchy change listener.
         */
        var onHierarchyChangeListener: OnHierarchyChangeListener? = null

        /**
         *
         * {@inheritDoc}
         */
        override fun onChildViewAdded(parent: View?, child: View?) {

            // Only direct button children are wired to the group; every event is still forwarded.
            if (parent === this@DsdRichRadioGroup && child is DsdRichRadioButton) {
                // set the id that will be used in the DsdRichRadioGroup for check state
                if (child.id == View.NO_ID) {
                    // A button without an id gets one so findViewById can locate it for check
                    // state.
                    child.id = child.hashCode()
                }

                // set the on check changed listener for the button to notify the group
                child.onCheckedChangeListenerInternal = this@DsdRichRadioGroup::onCheckedChangeTrack
            }

            // dispatch to original listener if there is one
            onHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        /**
         *
         * {@inheritDoc}
         */
        override fun onChildViewRemoved(parent: View?, child: View?) {

            if (parent === this@DsdRichRadioGroup && child is DsdRichRadioButton) {
                // A removed button stops reporting check changes to this group.
                child.onCheckedChangeListenerInternal = null
            }

            // dispatch to original listener if there is one
            onHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }

    /**
     * When nothing is checked yet, the button is recorded without notifying
     * onCheckedChangeListener. Otherwise only checks matter, and the previous button is unchecked.
     * Unchecks are ignored.
     */
    internal fun onCheckedChangeTrack(button: DsdRichRadioButton, isChecked: Boolean) {
        val id = button.id
        when {
            checkedRichRadioButtonId == -1 -> {
                setCheckedStateForView(id, true)
                setCheckedId(id, false)
            }
            isChecked -> {
                if (checkedRichRadioButtonId != id) {

                    setCheckedStateForView(checkedRichRadioButtonId, false)
                }

                setCheckedId(id)
            }
        }
    }
}
