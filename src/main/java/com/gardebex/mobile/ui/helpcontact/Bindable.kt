/*
 * Contract for view holders that can show one kind of help-contact section.
 */
package com.gardebex.mobile.ui.helpcontact

/**
 * The in-variance lets a binder for a general section type be used where a more specific one is
 * expected.
 */
interface Bindable<in I : HelpContactSections> {
    fun bind(item: I)
}
