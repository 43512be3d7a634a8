/*
 * Opens a social network link. When the package check passes, it uses the app scheme; otherwise it
 * uses the web path.
 */
package com.gardebex.mobile.domain.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.gardebex.mobile.data.util.PackageUtil
import timber.log.Timber

/**
 * Destination réseau social
 */
class DestinationReseauSocial(private val mNomPackageInfo: String?, private val mScheme: String?, private val mPath: String?) : Navigation {
    override fun navigate(context: Context) {

        // scenario retenu
        if ((!TextUtils.isEmpty(mNomPackageInfo) && !TextUtils.isEmpty(mScheme)) || !TextUtils.isEmpty(mPath)) {
            var uri = if (PackageUtil.isPackageActivated(context, mNomPackageInfo)) {
                Uri.parse(mScheme) // On applique le scheme
            } else {
                // If the path is null, navigate returns without opening anything.
                Uri.parse(mPath ?: return) // On applique l'url
            }

            val intent = Intent(Intent.ACTION_VIEW, uri)

            // When no activity can handle the URI, the error is logged and nothing else happens,
            // with no fallback.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }

        }
    }
}
