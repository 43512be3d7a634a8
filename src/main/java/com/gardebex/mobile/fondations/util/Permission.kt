/*
 * Checks and requests one permission at a time from an activity or a fragment, and asks whether to
 * show a rationale, through the AndroidX compat helpers.
 */
package com.gardebex.mobile.fondations.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permission checks and requests; the answer comes back in onRequestPermissionsResult.
 */
object Permission {

    /**
     * A null context gives false, so it reads as not granted instead of throwing.
     */
    fun has(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun request(activity: Activity, permission: String, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)

    /**
     * Asking through the fragment's own request sends the result to that fragment's callback
     * rather than only to the activity's.
     */
    @Suppress("DEPRECATION")
    fun request(fragment: Fragment, permission: String, requestCode: Int) =
        fragment.requestPermissions(arrayOf(permission), requestCode)

    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun shouldShowRationale(fragment: Fragment, permission: String): Boolean =
        fragment.shouldShowRequestPermissionRationale(permission)
}
