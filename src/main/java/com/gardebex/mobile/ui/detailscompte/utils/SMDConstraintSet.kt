/*
 * Wraps ConstraintSet so a layout's constraints can be copied, edited and reapplied, and can turn
 * a group of views into a vertical chain. modifyConstraints clones the layout, runs the caller's
 * block on the copy, then applies it back, so edits take effect only at the end. A margin assigned
 * on the set is held until the next connection helper reads it, then cleared, so each assignment
 * affects only one connection.
 */
package com.gardebex.mobile.ui.detailscompte.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.gardebex.mobile.R

class SMDConstraintSet : ConstraintSet() {

    fun clones(constraintLayout: ConstraintLayout) = clone(constraintLayout)

    fun appliesTo(constraintLayout: ConstraintLayout) = applyTo(constraintLayout)

    // The margin is consumed by the next connection that reads it
    var margin: Int? = null
        get() {
            // Returning the value and nulling it in one read means margin = 8 followed by two
            // reads gives 8, then null.
            return field.also { field = null }
        }

    private infix fun Unit.and(other: Int) =
        other

    /**
     * Runs the block with the view id as receiver, then returns that same id.
     */
    fun constraint(view: Int, block: Int.() -> Unit) =
        view.also { block(it) }

    private fun margin(margin: Int) {
        this.margin = margin
    }

    /**
     * Clears only the end side of each given id; other sides keep their constraints.
     */
    fun removeEndConstraints(vararg ids: Int) {
        ids.forEach {
            clear(it, Constraints.END)
        }
    }

    /**
     * With a pending margin the connection uses it, otherwise it has none; the read also clears
     * the margin for the next helper.
     */
    private fun topToBottomOf(viewId: Int, bottom: Int) = margin?.let {
        connect(viewId, TOP, bottom, BOTTOM, it)
    } ?: connect(viewId, TOP, bottom, BOTTOM)

    private fun topToTopOf(viewId: Int, top: Int) = margin?.let {
        connect(viewId, TOP, top, TOP, it)
    } ?: connect(viewId, TOP, top, TOP)

    private fun bottomToBottomOf(viewId: Int, bottom: Int) = margin?.let {
        connect(viewId, BOTTOM, bottom, BOTTOM, it)
    } ?: connect(viewId, BOTTOM, bottom, BOTTOM)

    private fun startToEndOf(viewId: Int, end: Int) = margin?.let {
        connect(viewId, START, end, END, it)
    } ?: connect(viewId, START, end, END)

    /**
     * Maps each Constraints value to the matching ConstraintSet side constant before clearing it.
     */
    fun clear(viewId: Int, constraint: Constraints) = when (constraint) {
        Constraints.START -> clear(viewId, START)
        Constraints.BOTTOM -> clear(viewId, BOTTOM)
        Constraints.TOP -> clear(viewId, TOP)
        Constraints.END -> clear(viewId, END)
    }

    /**
     * Two or more TextViews are required; with fewer, createVerticalChain leaves the layout
     * untouched.
     */
    private fun shouldCreateVerticalChain(views: List<View>) =
        views.count { it is TextView } > 1

    fun createVerticalChain(views: List<View>) {
        if (shouldCreateVerticalChain(views)) {
            val viewIds = mutableListOf<Int>()
            // Safe to take the first view here because the count check guarantees at least two
            // views.
            val resources = views.first().context.resources
            val minHeight = resources.getDimensionPixelSize(R.dimen.spacing_small)
            val margin = resources.getDimensionPixelSize(R.dimen.spacing_medium)

            views.forEachIndexed { index, view ->
                val viewId = view.id
                // Start and end are cleared so old horizontal links do not fight the new chain or
                // the side-by-side placement.
                clear(viewId, Constraints.END)
                clear(viewId, Constraints.START)

                if (view is TextView) {
                    view.setPadding(0, minHeight, 0, minHeight)
                }

                // An ImageView after the first position sits beside the previous view instead of
                // joining the chain. For [Text A, Image B, Text C], B goes right of A, aligned to
                // A's top and bottom, and the chain holds A and C.
                if (view is ImageView && index >= 1) {
                    val startView = views[index - 1]
                    // Only startToEndOf gets this medium margin, since its read clears it before
                    // the top and bottom alignments.
                    this.margin = margin
                    startToEndOf(view.id, startView.id)
                    topToTopOf(view.id, startView.id)
                    bottomToBottomOf(view.id, startView.id)
                } else {
                    viewIds.add(view.id)
                }
            }
            // Chains the collected ids from the parent's top to its bottom with spread spacing.
            createVerticalChain(
                PARENT_ID,
                TOP,
                PARENT_ID,
                BOTTOM,
                viewIds.toIntArray(),
                null,
                CHAIN_SPREAD
            )
        }
    }
}

/**
 * Clones the current constraints, applies the block's edits to that copy, then writes the result
 * back to the layout.
 */
inline fun ConstraintLayout.modifyConstraints(crossinline constraintsAction: SMDConstraintSet.() -> Unit) {
    SMDConstraintSet().also {
        it.clones(this)
        constraintsAction(it)
        it.appliesTo(this)
    }
}
