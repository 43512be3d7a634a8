/*
 * Click events of the redirection error view, where a contact tap is the only case.
 */
package com.gardebex.mobile.ui.detailscompte

sealed class RedirectionErrorClickEvent {
    object ContactClick : RedirectionErrorClickEvent()
}
