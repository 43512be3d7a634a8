/*
 * Edits a ConstraintLayout by cloning its current constraints into a ConstraintSet, changing one
 * view's anchors and applying the set back, so other constraints stay as they were.
 */
package com.gardebex.dsd.tools.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

internal fun ConstraintLayout.addConstraint(
    startView: View,
    endView: View,
    startSide: Int,
    endSide: Int,
) {
    with(ConstraintSet()) {
        clone(this@addConstraint)
        // Views are matched by id, so both views need ids; the margin is always 0.
        connect(startView.id, startSide, endView.id, endSide, 0)
        applyTo(this@addConstraint)
    }
}

/**
 * Does the same as removeConstraint but returns the applied set, so callers can reuse it after the
 * change.
 */
internal fun ConstraintLayout.clearConstraint(view: View, side: Int): ConstraintSet =
    with(ConstraintSet()) {
        clone(this@clearConstraint)
        clear(view.id, side)
        applyTo(this@clearConstraint)
        this
    }

internal fun ConstraintLayout.removeConstraint(view: View, side: Int) {
    with(ConstraintSet()) {
        clone(this@removeConstraint)
        clear(view.id, side)
        applyTo(this@removeConstraint)
    }
}

internal fun ConstraintLayout.clearConstraints(view: View, vararg sides: Int): ConstraintSet =
    with(ConstraintSet()) {
        clone(this@clearConstraints)
        sides.forEach { clear(view.id, it) }
        applyTo(this@clearConstraints)
        this
    }
