/*
 * Declares two update modes, ADD and EDIT, with no extra behaviour.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

enum class NodeUpdateMode {
    ADD, EDIT
}
