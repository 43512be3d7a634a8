/*
 * Event handler for the activation activity; it ignores its parent and adds no handling.
 */
package com.gardebex.mobile.ui.googlepay;

import com.gardebex.mobile.ui.AppEventsHandler;

class GooglePayActivityEventsHandler implements AppEventsHandler {

    GooglePayActivityEventsHandler(final GooglePayA2aActivite parent) {
    }
}
