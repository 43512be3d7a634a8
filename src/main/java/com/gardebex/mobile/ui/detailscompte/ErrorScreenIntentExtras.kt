/*
 * Sets an Intent's SCREEN_TO_DISPLAY extra to the ERROR secondary view.
 */
package com.gardebex.mobile.ui.detailscompte

import android.content.Intent

internal object ErrorScreenIntentExtras : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("SCREEN_TO_DISPLAY", EopDetailsActivity.EopSecondaryView.ERROR)
    }
}
