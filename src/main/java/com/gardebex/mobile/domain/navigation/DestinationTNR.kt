/*
 * Navigation whose navigate only constructs a QualtricsPropertiesHelper from the stored URI; the
 * context is not used.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.net.Uri

import com.gardebex.mobile.data.local.qualtrics.QualtricsPropertiesHelper

class DestinationTNR(uri: Uri): Navigation {

    private var mUri: Uri = uri

    override fun navigate(context: Context) {
        QualtricsPropertiesHelper(mUri)
    }
}
