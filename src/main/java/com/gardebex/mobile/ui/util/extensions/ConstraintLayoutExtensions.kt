package com.gardebex.mobile.ui.util.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Helper function to create a ConstraintSet then apply it to a ConstraintLayout in order to reduce boilerplate code.
 *
 * @param clone:
 * Configure if the ConstraintSet should be cloned from this [ConstraintLayout] object.
 *
 * If false, a fresh ConstraintSet will be created. Should be used if all previous constraints have been removed. Default = true
 *
 * @param editor:
 * The block of code that will be applied to the ConstraintSet.
 *
 */
fun ConstraintLayout.editConstraints(clone: Boolean = true, editor: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet()
    // Without cloning, applyTo keeps only the constraints set in editor and drops the rest.
    if(clone) {
        constraintSet.clone(this)
    }
    constraintSet.editor()
    constraintSet.applyTo(this)
}

/**
 * Helper function to add a constraint between two views
 *
 * @param startView
 * The beginning ConstraintLayout [View] which will attach onto the other.
 *
 * @param endView
 * The ending ConstraintLayout [View] where the [startView] will attach onto.
 *
 * @param startSide
 * The side of [startView] to connect.
 *
 * @param endSide
 * The side of [endView] to connect to.
 *
 */
fun ConstraintLayout.addConstraint(startView: View, endView: View, startSide: Int, endSide: Int) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    // The margin is always 0. Cloning first keeps every other constraint.
    constraintSet.connect(startView.id, startSide, endView.id, endSide, 0)
    constraintSet.applyTo(this)
}

/**
 * Helper function to remove a constraint from a view
 *
 * @param view
 * The view that needs the constraint to be removed
 *
 * @param side
 * What side of the view to clear.
 *
 * @return
 * Will return a cloned [ConstraintSet] with applied changes,
 * which can be useful to do a batch operation: create a ConstraintSet, clear multiple constraints, applyTo at the end
 *
 */
fun ConstraintLayout.clearConstraint(view: View, side: Int): ConstraintSet {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    constraintSet.clear(view.id, side)
    // The set is already applied here, so further clears on the returned set need another applyTo.
    constraintSet.applyTo(this)
    return constraintSet
}

/**
 * Helper function to remove a constraint from a view
 *
 * @param view
 * The view that needs the constraint to be removed
 *
 * @param side
 * What side of the view to clear.
 *
 */
fun ConstraintLayout.removeConstraint(view: View, side: Int) {
    // Same as clearConstraint, without returning the set.
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    constraintSet.clear(view.id, side)
    constraintSet.applyTo(this)
}
