/*
 * Turns a tap on the redirection error view's contact control into a ContactClick event for
 * observers of onClickEvent.
 */
package com.gardebex.mobile.ui.detailscompte

import android.view.View

import androidx.lifecycle.ViewModel

import com.gardebex.mobile.ui.util.SingleLiveEvent

class RedirectionErrorViewModel : ViewModel() {
    val onClickEvent = SingleLiveEvent<RedirectionErrorClickEvent>()

    fun onContactClick(view: View) {
        onClickEvent.value = RedirectionErrorClickEvent.ContactClick
    }
}
