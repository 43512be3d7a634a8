/*
 * Limits the tracker to one selection and stops the EmptyItem sentinel from ever being selected.
 */
package com.gardebex.mobile.ui.conseilpersonalise

import androidx.recyclerview.selection.SelectionTracker

class UserAdviceSingleSelectionPredicates(private val userAdviceAdapter: UserAdviceChoiceAdapter) : SelectionTracker.SelectionPredicate<String>() {
    /**
     * A key can change state only if it is not already selected, so tapping the selected choice
     * cannot deselect it; nextState is ignored.
     */
    override fun canSetStateForKey(key: String, nextState: Boolean) =
        userAdviceAdapter.selectionChecker?.isSelected(key)?.not() ?: true &&
            key != UserAdviceDetailsLookup.EmptyItem.selectionKey

    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean =
        position != UserAdviceDetailsLookup.EmptyItem.position

    override fun canSelectMultiple(): Boolean = false
}
