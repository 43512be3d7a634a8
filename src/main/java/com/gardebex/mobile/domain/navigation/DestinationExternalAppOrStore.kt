/*
 * Opens an external app through an ACTION_VIEW intent on the given URI, or falls back to the store
 * page for its package.
 */
package com.gardebex.mobile.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gardebex.mobile.data.util.PackageUtil

class DestinationExternalAppOrStore(
    var packageName: String,
    var uri: Uri,
    var validSignatures: List<String>?
) : Navigation {
    override fun navigate(context: Context) {

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK lets the intent start from a non-activity context, and it opens the other app
        // in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Without a signature list, the check is skipped and treated as passing; with one,
        // PackageUtil decides.
        val validPackage =
            validSignatures?.let { PackageUtil.validateAppSignature(context, packageName, it) }
                ?: true
        val havePackage = validPackage && PackageUtil.isAppInstalled(context, packageName)

        // Falls back to the store when the app is missing, untrusted or can't handle the intent
        if (havePackage && PackageUtil.isIntentSafe(context, intent, packageName))
            context.startActivity(intent)
        else
            DestinationStore(packageName).navigate(context)

    }
}
