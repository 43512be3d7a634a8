@file:JvmName("SMDConstraintSetKt")

package com.gardebex.mobile.ui.detailscompte.utils

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Clones first so the constraints the block leaves alone are kept, then applies the result back to
 * this layout.
 */
inline fun ConstraintLayout.modifyConstraints(crossinline constraintsAction: SMDConstraintSet.() -> Unit) {
    SMDConstraintSet().also {
        it.clones(this)
        constraintsAction(it)
        it.appliesTo(this)
    }
}
