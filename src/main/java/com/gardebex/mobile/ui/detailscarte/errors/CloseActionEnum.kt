/*
 * Lists the destinations a CloseActions callback can choose between.
 */
package com.gardebex.mobile.ui.detailscarte.errors

enum class CloseActionEnum {
    SUMMARY, CLOSE_AND_DISCONNECT, CLOSE_AND_DISCONNECT_WITH_CUSTOM_MESSAGE, CLOSE_AND_RETURN_TO_DETAIL
}
