/*
 * Models an action with an optional list of sub-actions; when exactly one sub-action exists, its
 * title and URL replace the parent's, so a single child collapses into the parent.
 */
package com.gardebex.mobile.ui.sommaire.detention.view.model.detention

import com.gardebex.mobile.ui.util.TextResource
import java.io.Serializable

data class Action(
        val actionTitle: TextResource,
        private val urlActionInternal: String,
        val rel: String,
        val typeAssurance: TypeAssuranceEnum = TypeAssuranceEnum.NONE,
        private val subActionsInternal: MutableList<Action> = mutableListOf(),
        val identifiant: String = ""
    ) : Serializable {

    /**
     * Builds a fresh copy on every read, so only addSubActions changes the underlying list.
     */
    val subActions: List<Action>
        get() = this.subActionsInternal.toList()

    val urlAction: String
        get() = if (subActions.size == 1) {
            subActions[0].urlActionInternal
        } else {
            urlActionInternal
        }

    val isDefined: Boolean
        get() = urlActionInternal.isNotEmpty() || subActions.isNotEmpty()

    /**
     * True with zero or one sub-action, false from two on.
     */
    val isOnlyOneAction: Boolean
        get() = subActions.size < 2

    val title: TextResource
        get() = if (subActions.size == 1) {
            subActions[0].actionTitle
        } else {
            actionTitle
        }

    fun addSubActions(vararg subActions: Action) {
        subActionsInternal.addAll(subActions)
    }
}
