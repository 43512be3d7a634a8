/*
 * Contract for reacting to a custom markup tag as it opens or closes, given the output text and
 * the tag's SAX attributes.
 */
package com.gardebex.mobile.ui.util.conseilpersonalise

import android.text.Editable
import org.xml.sax.Attributes

interface IUserAdviceCustomTagHandler {
    fun handleTag(opening: Boolean, tag: String?,
                  output: Editable?, attributes: Attributes?): Boolean
}
